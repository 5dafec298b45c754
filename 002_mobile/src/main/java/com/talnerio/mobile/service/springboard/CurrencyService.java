/*
 * Fetches currency lists from two resources, each a POST whose only parameter is acceptedId set to
 * Y.
 */
package com.talnerio.mobile.service.springboard;

import static com.talnerio.mobile.service.springboard.ServiceUrl.fromResource;

import com.talnerio.mobile.objects.response.springboard.CurrencyResponseObject;

public class CurrencyService extends AbstractSpringboardService {

    /**
     * The private constructor means the class is used only through its static methods.
     */
    private CurrencyService() { }

    public static CurrencyResponseObject getCurrencies() {
        return invokeService(fromResource("/expenseForm/getCurrencies")
            .withParameter("acceptedId", "Y"), CurrencyResponseObject.class);
    }

    /**
     * Sends the same parameter as getCurrencies, but to the springboardSetup resource.
     */
    public static CurrencyResponseObject getSbCurrencies() {
        return invokeService(fromResource("/springboardSetup/getSbCurrencies")
            .withParameter("acceptedId", "Y"), CurrencyResponseObject.class);
    }

}
