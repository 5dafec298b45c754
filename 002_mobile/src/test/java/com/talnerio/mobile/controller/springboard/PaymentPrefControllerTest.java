/*
 * Exercises the payment-preference controller across listing, adding, editing and deleting bank
 * accounts. It also covers the validation and primary-account checks that gate saving, and the
 * set-up variant with its step navigation. The open helper logs in, opens a feature, stores
 * appStatus in viewScope and scripts every backend reply the flows need; an empty JSON object acts
 * as a success for the validation, save and action-code calls. Each flow calls
 * loadInitialPaymentPrefDetails, then addNewPayment or editNewPayment, then checkPrimary. Only
 * after checkPrimary returns savePayment does savePaymentPreferenceDetails run.
 */
package com.talnerio.mobile.controller.springboard;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.talnerio.mobile.AppRun;

import java.util.List;

import org.junit.jupiter.api.Test;

class PaymentPrefControllerTest extends AppRun {

    /**
     * appStatus decides the outcome of loadInitialPaymentPrefDetails, mainApp or setup here. With
     * it goes the outcome that the later add and save calls return.
     */
    private void open(String feature, String appStatus) throws Exception {
        loginSpringboard();
        go(feature);
        set("#{viewScope.appStatus}", appStatus);
        // P1 is the primary ACH account and the only one marked springboardInd Y; P2 is a wire
        // account without that flag.
        reply("paymentPref/getPaymentPreferenceList", json("{'paymentPreferenceListInfoObject': ["
            + "{'paymentPrefId': 'P1', 'primaryInd': 'Y', 'paymentType': 'ACH', 'accountDesc': 'Checking 1234', 'springboardInd': 'Y'},"
            + "{'paymentPrefId': 'P2', 'primaryInd': 'N', 'paymentType': 'WIRE', 'accountDesc': 'Giro 9876'}]}"));
        reply("springboardServices/getStatesList", json("{'stateCodesInfoObject': [{'stateCode': 'TX', 'stateName': 'Texas'}]}"));
        reply("springboardServices/getCountryDetails", json("{'countryCodeInfoObject': [{'countryCode': 'US', 'countryDisplayName': 'United States'},"
            + " {'countryCode': 'DE', 'countryDisplayName': 'Germany'}]}"));
        reply("springboardSetup/getSbCurrencies", json("{'currencyObject': [{'currencyCode': 'USD', 'currencyDesc': 'US Dollar'},"
            + " {'currencyCode': 'EUR', 'currencyDesc': 'Euro'}]}"));
        reply("paymentPref/validateSwiftRouting", "{}");
        reply("paymentPref/validateAccountIban", "{}");
        reply("paymentPref/savePaymentPreferenceDetails", "{}");
        reply("springboardServices/updateTransfereeActionCodes", "{}");
    }

    /**
     * The type listener fires first, moving the form from an empty type to WIRE, before the
     * account fields are filled. The DE country code and IBAN-style number send this account
     * through the IBAN validation, whose query carries countryCode=DE.
     */
    private void newWireAccount() {
        change("PaymentPrefController.paymentTypeChangeListener", "", "WIRE");
        set("#{PaymentPrefBB.paymentPreferenceInfoObject.accountType}", "CHECKING");
        set("#{PaymentPrefBB.paymentPreferenceInfoObject.accountCurrency}", "EUR");
        set("#{PaymentPrefBB.paymentPreferenceInfoObject.benPaymentPreferenceBankInfoObject.countryCode}", "DE");
        set("#{PaymentPrefBB.paymentPreferenceInfoObject.benPaymentPreferenceBankInfoObject.swiftRoutingNo}", "DEUTDEFF");
        set("#{PaymentPrefBB.paymentPreferenceInfoObject.benPaymentPreferenceBankInfoObject.acctBanNo}", "DE89370400440532013000");
    }

    /** B5 in the main app: list, add a wire account made primary, edit an ACH account, delete. */
    @Test
    void managesPaymentPreferences() throws Exception {
        open("sb_more", "mainApp");
        assertEquals("mainApp", el("#{PaymentPrefController.loadInitialPaymentPrefDetails()}"));
        assertEquals(2, ((List<?>) el("#{PaymentPrefBB.paymentPreferenceListInfoObject}")).size());
        // Of the two listed accounts, the lump-sum list keeps one and the expense-form list keeps
        // both.
        assertEquals(1, ((List<?>) el("#{PaymentPrefBB.lumpSumPaymentPreferenceListInfoObject}")).size());
        assertEquals(2, ((List<?>) el("#{PaymentPrefBB.expFormPaymentPreferenceListInfoObject}")).size());

        set("#{viewScope.springboardInd}", "Y");
        assertEquals("addNewPayment", el("#{PaymentPrefController.addNewPayment()}"));
        // Each list holds three entries against the two in the replies, so the controller adds one
        // entry of its own to each.
        assertEquals(3, ((List<?>) el("#{PaymentPrefBB.currencyCodes}")).size());
        assertEquals(3, ((List<?>) el("#{PaymentPrefBB.countryCodes}")).size());
        newWireAccount();
        // Called with a null event, the listener turns hasIntermediaryBank on, which the saved
        // body then carries as true.
        el("#{PaymentPrefController.intermediaryChangeListener(null)}");
        assertEquals(true, el("#{PaymentPrefBB.paymentPreferenceInfoObject.hasIntermediaryBank}"));
        // A primaryCheck of false lets checkPrimary return savePayment and mark the new account
        // primary. Its request carries the currency's description, Euro, found from the EUR code
        // in the currency list.
        reply("paymentPref/checkPrimaryInd", "{\"primaryCheck\": false}");
        assertEquals("savePayment", el("#{PaymentPrefController.checkPrimary()}"));
        assertEquals("Y", el("#{PaymentPrefBB.paymentPreferenceInfoObject.primaryInd}"));
        assertTrue(requests("/paymentPref/validateAccountIban").get(0).query.contains("countryCode=DE"));
        assertTrue(requests("/paymentPref/checkPrimaryInd").get(0).query.contains("currencyDesc=Euro"));
        assertEquals("success", el("#{PaymentPrefController.savePaymentPreferenceDetails()}"));
        // The body is JSON; besides the form fields it holds springboardInd taken from viewScope,
        // a MAIL location type and an updatedByUserName.
        String saved = requests("/paymentPref/savePaymentPreferenceDetails").get(0).body;
        assertTrue(saved.contains("\"paymentType\":\"WIRE\"") && saved.contains("\"springboardInd\":\"Y\"")
                   && saved.contains("\"assignmentLocationType\":\"MAIL\"") && saved.contains("\"updatedByUserName\":\"alice\"")
                   && saved.contains("\"hasIntermediaryBank\":true"), saved);
        assertEquals("Bank information added!", el("#{PaymentPrefBB.showAlertMessage}"));

        set("#{viewScope.paymentType}", "ACH");
        set("#{viewScope.paymentPrefId}", "P1");
        reply("paymentPref/getPaymentPreferenceDetails", json("{'paymentPreferenceInfoObject': {'paymentInfoId': 'P1', 'paymentType': 'ACH',"
            + " 'accountType': 'CHECKING', 'accountCurrency': 'USD', 'primaryInd': 'Y', 'benPaymentPreferenceBankInfoObject':"
            + " {'swiftRoutingNo': '111000025', 'acctBanNo': '1234'}}}"));
        // Editing fetches the account by its id, sent as paymentConfirmationId, and returns the
        // Edit outcome.
        assertEquals("Edit", el("#{PaymentPrefController.editNewPayment()}"));
        assertTrue(requests("/paymentPref/getPaymentPreferenceDetails").get(0).query.contains("paymentConfirmationId=P1"));
        assertEquals("savePayment", el("#{PaymentPrefController.checkPrimary()}"));
        // Index 1 because the wire account's checkPrimary already called validateSwiftRouting
        // once. The ACH check sends the routing number with country US.
        String query = requests("/paymentPref/validateSwiftRouting").get(1).query;
        assertTrue(query.contains("routingNumber=111000025") && query.contains("countryCode=US"), query);
        assertEquals("success", el("#{PaymentPrefController.savePaymentPreferenceDetails()}"));
        assertEquals("Bank information updated!", el("#{PaymentPrefBB.showAlertMessage}"));

        set("#{viewScope.paymentPrefId}", "P2");
        set("#{viewScope.primaryInd}", "N");
        reply("paymentPref/deletePaymentAccount", "{}");
        // Deleting P2 goes through because viewScope.primaryInd is N; the id is sent as
        // paymentPreferenceId.
        assertEquals("success", el("#{PaymentPrefController.deletePayment()}"));
        assertEquals("paymentPreferenceId=P2", requests("/paymentPref/deletePaymentAccount").get(0).query);
        assertEquals("Bank information deleted", el("#{PaymentPrefBB.showAlertMessage}"));
        // None of these steps raised a script alert.
        assertEquals(List.of(), js());
    }

    /** B5: a bad IBAN, a primary conflict and a primary account's deletion stop with an alert. */
    @Test
    void refusesBadAccountOrPrimaryChange() throws Exception {
        open("sb_more", "mainApp");
        el("#{PaymentPrefController.loadInitialPaymentPrefDetails()}");
        el("#{PaymentPrefController.addNewPayment()}");
        newWireAccount();
        // An errorCode reply from the IBAN check stops checkPrimary with a null outcome and shows
        // its message through validationPayAlert.
        reply("paymentPref/validateAccountIban", json("{'errorCode': 'V2', 'message': 'The IBAN is not valid'}"));
        assertEquals(null, el("#{PaymentPrefController.checkPrimary()}"));
        reply("paymentPref/validateAccountIban", "{}");
        // With the IBAN accepted, a primaryCheck of true stops on the warning message instead of
        // returning savePayment.
        reply("paymentPref/checkPrimaryInd", json("{'primaryCheck': true, 'warningMsg': 'You already have a primary EUR account'}"));
        assertEquals(null, el("#{PaymentPrefController.checkPrimary()}"));
        set("#{viewScope.primaryInd}", "Y");
        // A primary account, flagged by viewScope.primaryInd Y, is refused with an alert.
        assertEquals(null, el("#{PaymentPrefController.deletePayment()}"));
        assertEquals(List.of("validationPayAlert(The IBAN is not valid, )",
                             "primaryCheckAlert(You already have a primary EUR account, )", "networkAlert(Primary account cannot be deleted, )"), js());
        // All three refusals happen before any save or delete request is sent.
        assertTrue(requests("/paymentPref/savePaymentPreferenceDetails").isEmpty());
        assertTrue(requests("/paymentPref/deletePaymentAccount").isEmpty());
    }

    /** B5 in set-up: the account is saved as the primary springboard one; next, back and skip record the set-up steps. */
    @Test
    void setUpPaymentPreference() throws Exception {
        // In set-up, add and save return their own outcomes, and the saved account goes out with
        // primaryInd and springboardInd both Y.
        open("setup", "setup");
        assertEquals("setup", el("#{PaymentPrefController.loadInitialPaymentPrefDetails()}"));
        assertEquals("addNewSetupPayment", el("#{PaymentPrefController.addNewPayment()}"));
        newWireAccount();
        assertEquals("savePayment", el("#{PaymentPrefController.checkPrimary()}"));
        assertEquals("completeSetup", el("#{PaymentPrefController.savePaymentPreferenceDetails()}"));
        String saved = requests("/paymentPref/savePaymentPreferenceDetails").get(0).body;
        assertTrue(saved.contains("\"primaryInd\":\"Y\"") && saved.contains("\"springboardInd\":\"Y\""), saved);
        // Saving in set-up records two action-code updates; skipping later records a third.
        assertEquals(2, requests("/springboardServices/updateTransfereeActionCodes").size());

        reply("springboardSetup/savePageAction", "{}");
        // Next records the services sub-page and back records my_budget, each through a
        // savePageAction query.
        assertEquals("next", el("#{PaymentPrefController.nextAction()}"));
        assertTrue(requests("/springboardSetup/savePageAction").get(0).query.contains("transfereeSubPageCode=services"));
        assertEquals("back", el("#{PaymentPrefController.backAction()}"));
        assertTrue(requests("/springboardSetup/savePageAction").get(1).query.contains("transfereeSubPageCode=my_budget"));
        assertEquals("success", el("#{PaymentPrefController.skipPayPref()}"));
        assertEquals(3, requests("/springboardServices/updateTransfereeActionCodes").size());
    }
}
