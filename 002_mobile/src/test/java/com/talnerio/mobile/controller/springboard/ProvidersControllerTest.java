/*
 * Tests the providers list controller for a service. It covers the real-estate consent popup that
 * gates home-sale providers, loading and filtering the provider list with ratings and logos, the
 * actions taken from the list, and opening websites, documents and other flows. The openService
 * helper stores what the services page leaves in view and page-flow scope. Outcomes depend on
 * viewScope.providerDetailPage: the same actions return success on the list page and
 * success_prv_detail when it is "true". Device behaviour is set through system properties for the
 * OS and connectivity.
 */
package com.talnerio.mobile.controller.springboard;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.talnerio.mobile.AppRun;
import com.talnerio.mobile.objects.springboard.ServiceProviderInfoObject;
import com.talnerio.mobile.util.Utils;

import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;

import standin.MafRuntime;

class ProvidersControllerTest extends AppRun {

    /** What the services page sets before it opens the providers of a service. */
    private void openService(String name, String icon) {
        set("#{viewScope.serviceName}", name);
        set("#{viewScope.serviceIcon}", icon);
        set("#{pageFlowScope.providerSelected}", false);
        set("#{pageFlowScope.serviceActivityId}", 31L);
    }

    /** P1: the home-sale providers open on the real-estate consent popup; its save asks for a contact way and a count. */
    @Test
    void listsProvidersAfterRealEstateConsent() throws Exception {
        loginSpringboard();
        // The stored preference has no contact way and no partner count chosen, so the popup must
        // collect both before saving.
        reply("springboardServices/getRealEstatePreference", json("{'sbRealEstatePreferenceInfoObject': {'sbTransfereeId': 9, 'showEmailInd': 'N'}}"));
        reply("springboardServices/updateRealEstatePreference", json("{'sbRealEstatePreferenceInfoObject': {'sbTransfereeId': 9, 'consentDate': '2027-01-05'}}"));
        reply("serviceProvider/getServiceProviderList", json("{'intHHG': true, 'serviceProviderInfoObject': ["
            + "{'vendorActivityId': 501, 'vendorName': 'Keys Realty', 'vendorActivityStatus': 'displayed', 'prsScore': 80,"
            + " 'vendorlogo': '/appdocument/partner-logo/', 'vendorLogoName': '501_logo.png'},"
            + "{'vendorActivityId': 502, 'vendorName': 'Gone Homes', 'vendorActivityStatus': 'cancelled'},"
            + "{'vendorActivityId': 503, 'vendorName': 'Lyon Nest', 'vendorActivityStatus': 'requested'}]}"));
        openService("Home Sale", "HomeSale");

        // Home Sale returns showRealEstatePopup instead of the list, and the bean's phone and
        // email are filled for the popup.
        assertEquals("showRealEstatePopup", el("#{ProvidersController.serviceNameInit()}"));
        assertEquals("Home Sale", el("#{ProvidersBB.serviceName}"));
        assertEquals("555-0100", el("#{ProvidersBB.phone}"));
        assertEquals("bo@example.com", el("#{ProvidersBB.email}"));
        assertEquals("sbServiceActivityId=31", requests("/springboardServices/getRealEstatePreference").get(0).query);

        // Saving checks the contact way first, then the partner count, setting a separate message
        // for each and sending nothing until both are given.
        assertNull(el("#{ProvidersController.saveRealEstatePref()}"));
        assertEquals("Please select preferred method of contact.", el("#{ProvidersBB.errorMsg}"));
        set("#{ProvidersBB.sbRealEstatePreferenceInfoObject.showPhoneInd}", "Y");
        assertNull(el("#{ProvidersController.saveRealEstatePref()}"));
        assertEquals("Please select partner count to proceed.", el("#{ProvidersBB.countErrorMsg}"));
        assertTrue(requests("/springboardServices/updateRealEstatePreference").isEmpty());
        set("#{ProvidersBB.sbRealEstatePreferenceInfoObject.partnerCount}", "2");
        // Once both are set, the save returns list. The count typed as "2" is sent as the number
        // 2, together with the service activity id from pageFlowScope.
        assertEquals("list", el("#{ProvidersController.saveRealEstatePref()}"));
        String body = requests("/springboardServices/updateRealEstatePreference").get(0).body;
        assertTrue(body.contains("\"showPhoneInd\":\"Y\"") && body.contains("\"sbServiceActivityId\":31") && body.contains("\"partnerCount\":2"), body);

        // The cancelled provider is dropped, leaving the other two in their order; prsScore 80
        // gives a starRating of 4.0.
        assertEquals("success", el("#{ProvidersController.loadProvidersList()}"));
        assertEquals("serviceActivityId=31", requests("/serviceProvider/getServiceProviderList").get(0).query);
        assertEquals(List.of("Keys Realty", "Lyon Nest"), el("#{ProvidersBB.serviceProviders.stream().map(p -> p.vendorName).toList()}"));
        assertEquals(true, el("#{ProvidersBB.intHHG}"));
        assertEquals(4.0f, el("#{ProvidersBB.serviceProviders[0].starRating}"));
        // The logo is fetched from mobileimagereader with an iToken query and returned as a file
        // URI whose file holds the reply. A provider without logo fields gets the default image
        // path.
        reply("relonet/mobileimagereader", "PNG-501");
        String logo = (String) el("#{ProvidersBB.serviceProviders[0].vendorLogoDataUri}");
        assertEquals("PNG-501", Files.readString(Path.of(URI.create(logo))));
        assertTrue(requests("/relonet/mobileimagereader").get(0).query.startsWith("iToken="));
        assertEquals("/images/default-provider.png", el("#{ProvidersBB.serviceProviders[1].vendorLogoDataUri}"));
        assertEquals(List.of(), js());
    }

    /** P3 from the list page: each action goes back to the list, or to the details when the page says it is the detail page. */
    @Test
    void actsOnProviderFromList() throws Exception {
        loginSpringboard();
        reply("serviceProvider/requestQuote", "{}");
        reply("serviceProvider/chooseProvider", "{}");
        reply("springboardServices/getServiceForVendorId", json("{'sbServiceInfoObject': {'serviceActivityId': 32, 'serviceName': 'Moving'}}"));
        reply("serviceProvider/contactRequest", "{}");
        reply("springboardServices/getPrefCurrencyDetails", json("{'preferredCurrencyCode': 'CHF', 'preferredCurrencyLocale': 'de_CH'}"));
        reply("serviceProvider/saveQuote", json("{'errorCode': '500', 'message': 'Quote not saved'}"));
        openService("Moving", "Moving");
        set("#{viewScope.vendorActivityId}", 502L);

        // requestQuote is called with the vendor id from viewScope.
        assertEquals("success", el("#{ProvidersController.submitOrRequestQuote()}"));
        assertEquals("vendorActivityId=502", requests("/serviceProvider/requestQuote").get(0).query);
        // Without providerDetailPage, choosing returns success and loads no service. With it set
        // to "true", the outcome changes and the service for the vendor is loaded into
        // pageFlowScope with id 32.
        assertEquals("success", el("#{ProvidersController.chooseProvider()}"));
        assertTrue(requests("/springboardServices/getServiceForVendorId").isEmpty());
        set("#{viewScope.providerDetailPage}", "true");
        assertEquals("success_prv_detail", el("#{ProvidersController.chooseProvider()}"));
        assertEquals(32L, el("#{pageFlowScope.serviceActivityId}"));
        assertEquals("Moving", el("#{pageFlowScope.serviceInfo.serviceName}"));

        set("#{viewScope.providerForContactRequest}", Utils.getObject(json(
            "{'vendorActivityId': 502, 'nonPartnerContactInd': 'y', 'transfereePhoneInd': 'Y', 'vendorQuote': 900}"), ServiceProviderInfoObject.class));
        assertEquals("success_prv_detail", el("#{ProvidersController.submitContactRequest()}"));
        String contact = requests("/serviceProvider/contactRequest").get(0).query;
        assertTrue(contact.contains("transfereePhoneInd=Y") && contact.contains("transfereeEmailInd=N"), contact);

        // The null-event listener opens the save-quote panel; an errorCode reply then returns
        // null, raises an alert and keeps the panel open. The query holds the quote 900 as 900.0
        // and the currency CHF from the preferred-currency reply.
        el("#{ProvidersController.showSaveQuote(null)}");
        assertNull(el("#{ProvidersController.saveQuote()}"));
        assertEquals(List.of("networkAlert(Quote not saved, )"), js());
        assertEquals(true, el("#{ProvidersBB.showSaveQuote}"));
        String quote = requests("/serviceProvider/saveQuote").get(0).query;
        assertTrue(quote.contains("vendorQuote=900.0") && quote.contains("vendorQuoteCurrency=CHF"), quote);
        reply("serviceProvider/saveQuote", "{}");
        // A successful save returns the detail outcome and closes the panel.
        assertEquals("success_prv_detail", el("#{ProvidersController.saveQuote()}"));
        assertEquals(false, el("#{ProvidersBB.showSaveQuote}"));
    }

    /** P4: the provider's website, a quote document, the next task flow and another feature. */
    @Test
    void opensWebsiteDocumentAndNextFlow() throws Exception {
        loginSpringboard();
        reply("serviceProvider/getServiceProviderList", json("{'serviceProviderInfoObject': [{'vendorActivityId': 501, 'vendorWebsite': 'keys.example',"
            + " 'sbQuoteDetailObjectList': [{'fileName': 'Quote 501.pdf', 'filePath': 'quotes/q-501.pdf', 'fileType': 'QUOTE', 'fileData': 'UVVPVEU='}]}]}"));
        openService("Moving", "Moving");
        el("#{ProvidersController.loadProvidersList()}");

        el("#{ProvidersController.visitWebsite(ProvidersBB.serviceProviders[0].vendorWebsite)}");
        System.setProperty("maf.device.os", "iOS");
        el("#{ProvidersController.visitWebsite(ProvidersBB.serviceProviders[0].vendorWebsite)}");
        assertEquals(List.of("springboardServices.showWebsite(http://keys.example)", "springboardServices.showWebsiteInIOS(http://keys.example)"), js());

        // The document's data is written to a file whose path ends with its filePath, and that
        // file is the one shown; its contents are read back to check them.
        el("#{ProvidersController.showDocument(ProvidersBB.serviceProviders[0].sbQuoteDetailObjectList[0])}");
        String shown = MafRuntime.shownFiles().get(0);
        assertTrue(shown.endsWith("/quotes/q-501.pdf"), shown);
        assertEquals("QUOTE", Files.readString(Path.of(URI.create(shown))));

        set("#{viewScope.nextTaskFlow}", "messages");
        // With only nextTaskFlow set, its value is the outcome.
        assertEquals("messages", el("#{ProvidersController.redirectTaskFlow()}"));
        set("#{viewScope.featureId}", "tasks");
        // While offline, redirectTaskFlow with a featureId and gotoFeature both return null, stay
        // on services and each add an alert, which brings the total to four.
        System.setProperty("maf.device.online", "false");
        assertNull(el("#{ProvidersController.redirectTaskFlow()}"));
        assertNull(el("#{ProvidersController.gotoFeature()}"));
        assertEquals("services", feature());
        assertEquals(4, js().size());
        System.setProperty("maf.device.online", "true");
        // Back online, the switch to the tasks feature goes through.
        assertEquals("success", el("#{ProvidersController.gotoFeature()}"));
        assertEquals("tasks", feature());
    }
}
