/*
 * One appraisal: who made it, when, the amount and its currency. Amount and date are text, so no
 * number or date format is enforced, and the amount has meaning only together with the currency.
 */
package com.talnerio.mobile.objects.subservice;

/**
 * One appraisal of a home.
 */
public class AppraisalObject {
    private String appraiser;
    private String date;
    private String amount;
    private String currency;

    public void setAppraiser(String appraiser) {
        this.appraiser = appraiser;
    }

    public String getAppraiser() {
        return appraiser;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDate() {
        return date;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getAmount() {
        return amount;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getCurrency() {
        return currency;
    }
}
