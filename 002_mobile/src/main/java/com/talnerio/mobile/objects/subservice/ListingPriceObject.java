/*
 * Holds one listing price entry as six strings: two dates, a summary, a currency and two amounts.
 * The setters store values as given and the getters return them unchanged.
 */
package com.talnerio.mobile.objects.subservice;

public class ListingPriceObject {
    private String date;
    private String startDate;
    private String summary;
    private String currency;
    /**
     * The amounts are kept as text, so no arithmetic or rounding happens here. A value such as
     * "250000.00" comes back exactly as stored, and pairing it with the currency is left to the
     * caller.
     */
    private String amount;
    private String pspAmount;

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getStartDate() {
        return startDate;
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

    public void setDate(String date) {
        this.date = date;
    }

    public String getDate() {
        return date;
    }

    public void setPspAmount(String pspAmount) {
        this.pspAmount = pspAmount;
    }

    public String getPspAmount() {
        return pspAmount;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getSummary() {
        return summary;
    }
}
