/*
 * Tests the provider detail page through both controllers that can load it, then the actions taken
 * on it. Those actions are requesting a quote, choosing the provider, asking to be contacted and
 * saving a quote with a locale-formatted amount. The openProvider helper logs in, scripts the
 * detail reply and sets the scope values the providers page leaves behind. Detail-page actions
 * return success_prv_detail, except saveQuote. Refused steps return null without reaching the
 * backend.
 */
package com.talnerio.mobile.controller.springboard;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.talnerio.mobile.AppRun;

import java.util.List;

import org.junit.jupiter.api.Test;

import standin.BackendStandIn;

class ProvidersDetailControllerTest extends AppRun {

    /**
     * The provider is in the requested status, has an empty nonPartnerContactInd and carries two
     * reviews.
     */
    private static final String DETAIL = "{'vendorDesc': 'Movers since 1990', 'serviceProviderInfoObject': {'vendorActivityId': 501,"
        + " 'vendorName': 'Aires', 'vendorActivityStatus': 'requested', 'nonPartnerContactInd': ''},"
        + " 'serviceProviderReviewInfoObjectList': [{'reviewId': 1, 'reviewScore': 5, 'reviewContent': 'Great'},"
        + " {'reviewId': 2, 'reviewScore': 3, 'reviewContent': 'Late'}]}";

    /** The query of the last request to the path. */
    private String query(String path) {
        // Takes the last recorded request, so repeated calls to one path are checked by their
        // newest query; an empty list makes get(-1) throw IndexOutOfBoundsException.
        List<BackendStandIn.Request> sent = requests(path);
        return sent.get(sent.size() - 1).query;
    }

    /** What the providers page sets before it opens one provider's details. */
    private void openProvider() throws Exception {
        loginSpringboard();
        reply("serviceProvider/getServiceProviderDetail", json(DETAIL));
        set("#{pageFlowScope.providerSelected}", false);
        set("#{pageFlowScope.serviceActivityId}", 31L);
        set("#{viewScope.vendorActivityId}", 501L);
    }

    /** P2: a provider's details and reviews, from the list page's controller and the detail page's. */
    @Test
    void showsProviderDetailAndReviews() throws Exception {
        openProvider();
        // The list controller's load copies vendorActivityId 501 into pageFlowScope and counts
        // both reviews.
        assertEquals("success", el("#{ProvidersController.loadProviderDetail()}"));
        assertEquals("Movers since 1990", el("#{ProvidersBB.serviceProviderDetail.vendorDesc}"));
        assertEquals(2, el("#{ProvidersBB.providerCommentsCount}"));
        assertEquals(501L, el("#{pageFlowScope.vendorActivityId}"));

        // init and then load on the detail controller send a second request for the same vendor.
        assertEquals("success", el("#{ProvidersDetailController.initProviderDetail()}"));
        assertEquals("success", el("#{ProvidersDetailController.loadProviderDetail()}"));
        assertEquals(List.of("vendorActivityId=501", "vendorActivityId=501"),
                     requests("/serviceProvider/getServiceProviderDetail").stream().map(r -> r.query).toList());
        assertEquals("Aires", el("#{ProviderDetailBB.serviceProviderDetail.serviceProviderInfoObject.vendorName}"));
        // The empty nonPartnerContactInd in the reply becomes Y on the bean, and airesRequested is
        // true for this requested provider.
        assertEquals("Y", el("#{ProviderDetailBB.serviceProviderDetail.serviceProviderInfoObject.nonPartnerContactInd}"));
        assertEquals(true, el("#{ProviderDetailBB.airesRequested}"));
        assertEquals("Late", el("#{ProviderDetailBB.serviceProviderReviewInfoObjectList[1].reviewContent}"));
        assertEquals(2, el("#{ProviderDetailBB.providerCommentsCount}"));

        reply("serviceProvider/getServiceProviderDetail", json("{'errorCode': '404', 'message': 'No such provider'}"));
        // An errorCode reply returns null and raises an alert with its message.
        assertNull(el("#{ProvidersDetailController.loadProviderDetail()}"));
        assertEquals(List.of("networkAlert(No such provider, )"), js());
        // Offline, the load returns null with the connection alert and makes no request, so the
        // count stays at three.
        System.setProperty("maf.device.online", "false");
        assertNull(el("#{ProvidersDetailController.loadProviderDetail()}"));
        assertEquals("networkAlert(It appears there is a network connection issue.  Please check your internet connection and try again, Unable to Connect)", js().get(1));
        assertEquals(3, requests("/serviceProvider/getServiceProviderDetail").size());
    }

    /** P3: on the detail page the user requests a quote, chooses the provider, asks to be contacted and saves a quote. */
    @Test
    void actsOnProvider() throws Exception {
        openProvider();
        reply("serviceProvider/requestQuote", json("{'serviceProviderInfoObject': {'vendorActivityId': 501}}"));
        reply("serviceProvider/chooseProvider", json("{'serviceProviderInfoObject': {'vendorActivityId': 501}}"));
        reply("springboardServices/getServiceForVendorId", json("{'sbServiceInfoObject': {'serviceActivityId': 31, 'serviceName': 'Moving'}}"));
        reply("serviceProvider/contactRequest", json("{'serviceProviderInfoObject': {'vendorActivityId': 501}}"));
        reply("serviceProvider/saveQuote", json("{'serviceProviderInfoObject': {'vendorActivityId': 501}}"));
        el("#{ProvidersDetailController.initProviderDetail()}");
        el("#{ProvidersDetailController.loadProviderDetail()}");

        // Both actions use the vendor id from the loaded detail; choosing also loads the service
        // for that vendor into pageFlowScope.
        assertEquals("success_prv_detail", el("#{ProvidersDetailController.submitOrRequestQuote()}"));
        assertEquals("vendorActivityId=501", query("/serviceProvider/requestQuote"));
        assertEquals("success_prv_detail", el("#{ProvidersDetailController.chooseProvider()}"));
        assertEquals("vendorActivityId=501", query("/serviceProvider/chooseProvider"));
        assertEquals("Moving", el("#{pageFlowScope.serviceInfo.serviceName}"));
        assertEquals(31L, el("#{pageFlowScope.serviceActivityId}"));

        set("#{viewScope.providerForContactRequest}", el("#{ProviderDetailBB.serviceProviderDetail.serviceProviderInfoObject}"));
        // With neither email nor phone chosen, the request is refused with contactIndErrorMsg and
        // nothing is sent.
        assertNull(el("#{ProvidersDetailController.submitContactRequest()}"));
        assertEquals("Please select an option", el("#{ProviderDetailBB.contactIndErrorMsg}"));
        set("#{viewScope.providerForContactRequest.transfereeEmailInd}", "Y");
        // Choosing email alone sends phone as N, and nonPartnerContactInd as Y, the value set when
        // the detail loaded.
        assertEquals("success_prv_detail", el("#{ProvidersDetailController.submitContactRequest()}"));
        String contact = query("/serviceProvider/contactRequest");
        assertTrue(contact.contains("nonPartnerContactInd=Y") && contact.contains("transfereeEmailInd=Y")
                   && contact.contains("transfereePhoneInd=N"), contact);

        // A blank amount is rejected with the generic amount message.
        change("ProvidersDetailController.quoteAmtListener", null, " ");
        assertEquals("Please enter valid amount", el("#{ProviderDetailBB.quoteAmtErrorMsg}"));
        // A formatting reply with an errorCode shows its error field, and saveQuote then refuses
        // without sending a request.
        reply("springboardServices/getFormattedNumberOnly", json("{'errorCode': '02', 'error': 'Too many decimals'}"));
        change("ProvidersDetailController.quoteAmtListener", null, "12,345");
        assertEquals("Too many decimals", el("#{ProviderDetailBB.quoteAmtErrorMsg}"));
        assertNull(el("#{ProvidersDetailController.saveQuote()}"));
        assertTrue(requests("/serviceProvider/saveQuote").isEmpty());

        // A good reply clears the error. The query sends the raw text URL-encoded with the fr_FR
        // locale, and the save uses formattedDoubleNumber 1500.5 in EUR.
        reply("springboardServices/getFormattedNumberOnly", json("{'formattedNumber': '1 500,50', 'formattedDoubleNumber': 1500.5}"));
        change("ProvidersDetailController.quoteAmtListener", null, "1 500,50");
        assertNull(el("#{ProviderDetailBB.quoteAmtErrorMsg}"));
        String number = query("/springboardServices/getFormattedNumberOnly");
        assertTrue(number.contains("number=1+500%2C50") && number.contains("locale=fr_FR"), number);
        assertEquals("success", el("#{ProvidersDetailController.saveQuote()}"));
        String quote = query("/serviceProvider/saveQuote");
        // The quote and preferred currencies are both EUR here, and the exchange rate sent is 1.0.
        assertTrue(quote.contains("vendorActivityId=501") && quote.contains("vendorQuote=1500.5") && quote.contains("vendorQuoteCurrency=EUR")
                   && quote.contains("preferredQuoteCurrencyCode=EUR") && quote.contains("preferredQuoteExchangeRate=1.0"), quote);
        // Saving closes the panel, and no alert was raised in the whole flow.
        assertEquals(false, el("#{ProviderDetailBB.showSaveQuote}"));
        assertEquals(List.of(), js());
    }
}
