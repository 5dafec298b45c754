/*
 * Describes one offer made on a home as seven String fields with set and get pairs: buyer,
 * beingConsidered, outcome, currency, offer date, offer amount and concession.
 * HomePurchaseSubServiceObject declares it as the element type of its sale-offer list. Every field
 * starts null, and setters store values unchecked and in any order.
 */
package com.talnerio.mobile.objects.subservice;

public class HomeSaleOfferObject
{
    // variables
    private String buyer;
    /**
     * Held as text rather than boolean, so whatever values callers use are stored unchanged,
     * including differences in case or spacing; comparisons must allow for that.
     */
    private String beingConsidered;
    /**
     * Independent of beingConsidered; nothing prevents contradictory combinations of the two.
     */
    private String outcome;
    private String currency;
    private String offerDate;
    /**
     * The amount is unparsed text, and only the caller pairs it with the currency field when a
     * number is needed.
     */
    private String offerAmount;
    /**
     * Stored apart from offerAmount; no net amount is computed from the two.
     */
    private String concession;

    //=================================================================
    //setters and getters for buyer
    //=================================================================
    public void setBuyer(String buyer)
    {
        this.buyer = buyer;
    }

    public String getBuyer()
    {
        return buyer;
    }

    //=================================================================
    //setters and getters for beingConsidered
    //=================================================================
    public void setBeingConsidered(String beingConsidered)
    {
        this.beingConsidered = beingConsidered;
    }

    public String getBeingConsidered()
    {
        return beingConsidered;
    }

    //=================================================================
    //setters and getters for outcome
    //=================================================================
    public void setOutcome(String outcome)
    {
        this.outcome = outcome;
    }

    public String getOutcome()
    {
        return outcome;
    }


    //=================================================================
    //setters and getters for currency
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
    //setters and getters for offerDate
    //=================================================================
    public void setOfferDate(String offerDate)
    {
        this.offerDate = offerDate;
    }

    public String getOfferDate()
    {
        return offerDate;
    }

    //=================================================================
    //setters and getters for offerAmount
    //=================================================================
    public void setOfferAmount(String offerAmount)
    {
        this.offerAmount = offerAmount;
    }

    public String getOfferAmount()
    {
        return offerAmount;
    }

    //=================================================================
    //setters and getters for concession
    //=================================================================
    public void setConcession(String concession)
    {
        this.concession = concession;
    }

    public String getConcession()
    {
        return concession;
    }
}
