/*
 * Response adding a preferred currency code and a locale, both as strings, to ErrorResponseObject.
 * Neither is parsed here, so callers must convert and validate the text themselves. Both read null
 * until set.
 */
package com.talnerio.mobile.objects.response;

public class SbPreferredCurrencyResponseObject extends ErrorResponseObject {
   private String preferredCurrencyCode;
   private String preferredCurrencyLocale;

    public void setPreferredCurrencyCode(String preferredCurrencyCode) {
        this.preferredCurrencyCode = preferredCurrencyCode;
    }

    public String getPreferredCurrencyCode() {
        return preferredCurrencyCode;
    }

    public void setPreferredCurrencyLocale(String preferredCurrencyLocale) {
        this.preferredCurrencyLocale = preferredCurrencyLocale;
    }

    public String getPreferredCurrencyLocale() {
        return preferredCurrencyLocale;
    }
}
