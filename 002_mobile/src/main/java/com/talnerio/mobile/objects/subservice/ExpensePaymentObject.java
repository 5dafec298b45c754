/*
 * Carries one expense payment as five String fields with set and get pairs: a billing comment, a
 * currency, two amounts and a pay date. The amounts and the date are kept as text and never
 * parsed, so any arithmetic or date check must convert them first and handle null or malformed
 * values. Fields start null and setters store whatever they receive.
 */
package com.talnerio.mobile.objects.subservice;

public class ExpensePaymentObject
{
    private String billingComment;
    private String currency;
    /**
     * The US and foreign amounts are stored independently; nothing here derives one from the other
     * using the currency, so a caller changing one must update the other itself.
     */
    private String usAmount;
    private String foreignAmount;
    private String payDate;

    //=================================================================
    //set and get billing comment
    //=================================================================
    public void setBillingComment(String billingComment)
    {
        this.billingComment = billingComment;
    }

    public String getBillingComment()
    {
        return billingComment;
    }

    //=================================================================
    //set and get currency
    //=================================================================
    public void setCurrency(String currency)
    {
        this.currency = currency;
    }

    public String getCurrency()
    {
        return currency;
    }

    //=================================================================
    //set and get US amount
    //=================================================================
    public void setUsAmount(String usAmount)
    {
        this.usAmount = usAmount;
    }

    public String getUsAmount()
    {
        return usAmount;
    }

    //=================================================================
    //set and get Foreign Amount
    //=================================================================
    public void setForeignAmount(String foreignAmount)
    {
        this.foreignAmount = foreignAmount;
    }

    public String getForeignAmount()
    {
        return foreignAmount;
    }

    //=================================================================
    //set and get pay date
    //=================================================================
    public void setPayDate(String payDate)
    {
        this.payDate = payDate;
    }

    public String getPayDate()
    {
        return payDate;
    }
}
