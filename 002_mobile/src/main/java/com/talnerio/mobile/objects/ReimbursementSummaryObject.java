/*
 * Holds one payment line as six strings, payment type, currency, amount, tax withheld, amount
 * received and payment date, each stored and returned unchanged.
 */
package com.talnerio.mobile.objects;

public class ReimbursementSummaryObject {

    private String paymentType;
    private String currency;
    /**
     * amount, taxWithheld and amountReceived are plain text; nothing checks that amountReceived
     * equals amount less taxWithheld, so with amount "100" and taxWithheld "20" any amountReceived
     * value is kept as given.
     */
    private String amount;
    private String taxWithheld;
    private String amountReceived;
    private String paymentDate;

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getCurrency() {
        return currency;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getAmount() {
        return amount;
    }

    public void setTaxWithheld(String taxWithheld) {
        this.taxWithheld = taxWithheld;
    }

    public String getTaxWithheld() {
        return taxWithheld;
    }

    public void setAmountReceived(String amountReceived) {
        this.amountReceived = amountReceived;
    }

    public String getAmountReceived() {
        return amountReceived;
    }

    public void setPaymentDate(String paymentDate) {
        this.paymentDate = paymentDate;
    }

    public String getPaymentDate() {
        return paymentDate;
    }
}
