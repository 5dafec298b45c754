/*
 * Client calls for a transferee's payment preferences. They save, list, read and delete accounts,
 * validate routing numbers, IBAN account numbers and zip codes, and check the primary account for
 * a currency. Each is a POST to a /paymentPref resource. savePaymentPreferenceDetails sends its
 * info object as the JSON body; every other method sends its arguments as URL parameters in call
 * order.
 */
package com.talnerio.mobile.service.springboard;

import static com.talnerio.mobile.service.springboard.ServiceUrl.fromResource;

import com.talnerio.mobile.objects.response.springboard.PaymentPrefSwiftValidationResponse;
import com.talnerio.mobile.objects.response.springboard.PaymentPreferenceAcctResponseObject;
import com.talnerio.mobile.objects.response.springboard.PaymentPreferenceListResponseObject;
import com.talnerio.mobile.objects.response.springboard.SbPrimaryCheckResponseObject;
import com.talnerio.mobile.objects.springboard.PaymentPreferenceInfoObject;

public class PaymentPrefService extends AbstractSpringboardService {
    /**
     * The reply uses the same account response type as getPaymentPreferenceDetails and
     * deletePaymentAccount.
     */
    public static PaymentPreferenceAcctResponseObject savePaymentPreferenceDetails(PaymentPreferenceInfoObject paymentPreferenceInfoObject) {
        return invokeServiceWithRequest(
            fromResource("/paymentPref/savePaymentPreferenceDetails"), PaymentPreferenceAcctResponseObject.class, paymentPreferenceInfoObject);
    }

    public static PaymentPreferenceAcctResponseObject deletePaymentAccount(String paymentPreferenceId) {
        return invokeService(fromResource("/paymentPref/deletePaymentAccount")
            .withParameter("paymentPreferenceId", paymentPreferenceId), PaymentPreferenceAcctResponseObject.class);
    }

    /**
     * paymentConfId is sent under the name paymentConfirmationId, so the parameter name differs
     * from the argument name.
     */
    public static PaymentPreferenceAcctResponseObject getPaymentPreferenceDetails(String sbTransfereeId, String paymentConfId) {
        return invokeService(fromResource("/paymentPref/getPaymentPreferenceDetails")
            .withParameter("sbTransfereeId=", sbTransfereeId)
            .withParameter("paymentConfirmationId", paymentConfId), PaymentPreferenceAcctResponseObject.class);
    }

    public static PaymentPreferenceListResponseObject getPaymentPreferenceList(String sbTransfereeId) {
        return invokeService(fromResource("/paymentPref/getPaymentPreferenceList")
            .withParameter("sbTransfereeId=", sbTransfereeId), PaymentPreferenceListResponseObject.class);
    }

    /**
     * The country code is sent with the routing number; the reply type is shared with the IBAN and
     * zip code checks.
     */
    public static PaymentPrefSwiftValidationResponse validateSwiftRouting(String routingNumber, String countryCode) {
        return invokeService(fromResource("/paymentPref/validateSwiftRouting")
            .withParameter("routingNumber=", routingNumber)
            .withParameter("countryCode=", countryCode), PaymentPrefSwiftValidationResponse.class);
    }

    /**
     * Uses the same parameters and reply type as validateSwiftRouting, but the number checked is
     * the account number.
     */
    public static PaymentPrefSwiftValidationResponse validateAccountIban(String accountNumber, String countryCode) {
        return invokeService(fromResource("/paymentPref/validateAccountIban")
            .withParameter("accountNumber=", accountNumber)
            .withParameter("countryCode=", countryCode), PaymentPrefSwiftValidationResponse.class);
    }

    /**
     * Sends the currency description as well as its code, both alongside the transferee id.
     */
    public static SbPrimaryCheckResponseObject checkPrimary(String sbTransfereeId, String currencyCode, String currencyDesc) {
        return invokeService(fromResource("/paymentPref/checkPrimaryInd")
            .withParameter("sbTransfereeId=", sbTransfereeId)
            .withParameter("currencyCode=", currencyCode)
            .withParameter("currencyDesc=", currencyDesc), SbPrimaryCheckResponseObject.class);
    }

    /**
     * Takes only a zip code, with no country, and reuses the validation response type.
     */
    public static PaymentPrefSwiftValidationResponse validateZipCode(String zipCode) {
        return invokeService(fromResource("/paymentPref/validateZipCode")
            .withParameter("zipCode=", zipCode), PaymentPrefSwiftValidationResponse.class);
    }
}
