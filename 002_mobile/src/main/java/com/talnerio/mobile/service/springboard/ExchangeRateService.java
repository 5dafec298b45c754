/*
 * Asks the server to convert an amount from one currency code to another, posting the two codes
 * and the amount as URL parameters.
 */
package com.talnerio.mobile.service.springboard;

import static com.talnerio.mobile.service.springboard.ServiceUrl.fromResource;

import com.talnerio.mobile.objects.response.springboard.ExchangeRateResponseObject;

public class ExchangeRateService extends AbstractSpringboardService {
    private ExchangeRateService() { }

    public static ExchangeRateResponseObject getNewExchangeRate(String oldCurrencyCode, String newCurrencyCode, Double number) {
        // A null amount becomes 0, which String.valueOf then sends as 0.0; an amount of 12.5 is
        // sent as 12.5.
        number = number == null ? 0 : number;

        return invokeService(fromResource("/springboardServices/getNewExchangeRate")
            .withParameter("oldCurrencyCode", oldCurrencyCode)
            .withParameter("newCurrencyCode", newCurrencyCode)
            .withParameter("number=", String.valueOf(number)), ExchangeRateResponseObject.class);
    }
}
