/*
 * Holds one home-purchase sub-service record: thirteen String fields describing the purchase, plus
 * three lists of child records for sale offers, inspections and assignment comments. The String
 * fields behave like the other sub-service records: null until set and stored unchecked. The lists
 * start as empty ArrayLists, so their getters return a usable, non-null list until a setter
 * replaces it with null. The list getters hand back the very list this object holds, so adding to
 * or removing from the returned list changes this record's contents directly.
 */
package com.talnerio.mobile.objects.subservice;

import java.util.ArrayList;
import java.util.List;

// =================================================================
// Home purchase Object
//=================================================================

public class HomePurchaseSubServiceObject
{
    // variables for class
    private String assignmentId;
    private String subServiceId;
    private String transfereeName;
    private String agencyName;
    private String agentName;
    /**
     * The actual and estimated closing dates are separate fields; nothing keeps them consistent or
     * fills one from the other, and both are unparsed text.
     */
    private String closingActualDate;
    private String closingEstimationDate;
    private String lender;
    private String propertyAddress;
    /**
     * The amount and its currency are split across two fields; the amount string is never parsed,
     * so callers converting it must pair it with purchasePriceCurrency and handle null or
     * malformed text.
     */
    private String purchasePriceAmount;
    private String purchasePriceCurrency;
    private String selectionDate;
    /**
     * Kept as text, which preserves leading zeros, plus signs and separators that a numeric type
     * would drop.
     */
    private String telephone;
    /**
     * Declared with element type HomeSaleOfferObject, but the setter below accepts a raw List, so
     * the compiler does not check what callers store; elements read back are HomeSaleOfferObject
     * only if every caller supplied that type.
     */
    private List<HomeSaleOfferObject> homeSaleOfferObjects = new ArrayList<>();
    /**
     * Starts empty and follows the same raw-List setter pattern, so the element type holds only as
     * far as callers keep it.
     */
    private List<HomeInspectionObject> homeInspectionObjects = new ArrayList<>();
    /**
     * Same pattern for comments: an empty list at first, replaced wholesale by
     * setAssignmentComment.
     */
    private List<AssignmentCommentObject> assignmentComment  = new ArrayList<>();

    // =================================================================
    //set and get Assignment ID
    //=================================================================
    public void setAssignmentId(String assignmentId)
    {
        this.assignmentId = assignmentId;
    }

    public String getAssignmentId()
    {
        return assignmentId;
    }

    //=================================================================
    //Set and get servicet Id
    //=================================================================
    public void setSubServiceId(String subServiceId)
    {
        this.subServiceId = subServiceId;
    }
    public String getSubServiceId()
    {
        return subServiceId;
    }

    //=================================================================
    //Set and get transfeeName
    //=================================================================
    public void setTransfereeName(String transfereeName)
    {
        this.transfereeName = transfereeName;
    }

    public String getTransfereeName()
    {
        return transfereeName;
    }

    //=================================================================
    //Set and get agency name
    //=================================================================
    public void setAgencyName(String agencyName)
    {
        this.agencyName = agencyName;
    }

    public String getAgencyName()
    {
        return agencyName;
    }

    //=================================================================
    //Set and get agentName
    //=================================================================
    public void setAgentName(String agentName)
    {
        this.agentName = agentName;
    }

    public String getAgentName()
    {
        return agentName;
    }

    //=================================================================
    //Set and get closingActualDate
    //=================================================================
    public void setClosingActualDate(String closingActualDate)
    {
        this.closingActualDate = closingActualDate ;
    }

    public String getClosingActualDate()
    {
        return closingActualDate;
    }

    //=================================================================
    //Set and get closingEstimationDate
    //=================================================================
    public void setClosingEstimationDate(String closingEstimationDate)
    {
        this.closingEstimationDate = closingEstimationDate ;
    }

    public String getClosingEstimationDate()
    {
        return closingEstimationDate;
    }

    //=================================================================
     //Set and get lender
    //=================================================================
    public void setLender(String lender)
    {
        this.lender = lender ;
    }

    public String getLender()
    {
        return lender;
    }

    //=================================================================
    //Set and get property Address
    //=================================================================
    public void setPropertyAddress(String propertyAddress)
    {
        this.propertyAddress = propertyAddress ;
    }

    public String getPropertyAddress()
    {
        return propertyAddress;
    }


    //=================================================================
    //Set and get purchasePriceAmount
    //=================================================================
    public void setPurchasePriceAmount(String purchasePriceAmount)
    {
        this.purchasePriceAmount = purchasePriceAmount ;
    }

    public String getPurchasePriceAmount()
    {
        return purchasePriceAmount;
    }

    //=================================================================
    //Set and get purchasePriceCurrency
    //=================================================================
    public void setPurchasePriceCurrency(String purchasePriceCurrency)
    {
        this.purchasePriceCurrency = purchasePriceCurrency ;
    }

    public String getPurchasePriceCurrency()
    {
        return purchasePriceCurrency;
    }

    //=================================================================
    //Set and get selectionDate
    //=================================================================
    public void setSelectionDate(String selectionDate)
    {
        this.selectionDate = selectionDate ;
    }

    public String getSelectionDate()
    {
        return selectionDate;
    }


    //=================================================================
    //Set and get telephone
    //=================================================================
    public void setTelephone(String telephone)
    {
        this.telephone = telephone ;
    }

    public String getTelephone()
    {
        return telephone;
    }

    //=================================================================
    //Set and get HomeSaleOfferObjects
    //=================================================================
    public void setHomeSaleOfferObjects(List homeSaleOfferObjects)
    {
        // Stores the caller's list reference itself rather than a copy, so later changes the
        // caller makes to that list show up here; passing null makes getHomeSaleOfferObjects
        // return null instead of an empty list.
        this.homeSaleOfferObjects = homeSaleOfferObjects ;
    }

    /**
     * Returns a raw List, so elements come back as Object and need a cast to HomeSaleOfferObject;
     * the list returned is the one this object holds.
     */
    public List getHomeSaleOfferObjects ()
    {
        return homeSaleOfferObjects ;
    }

    //=================================================================
    //Set and get HomeInspectionObjects
    //=================================================================
    public void setHomeInspectionObjects(List homeInspectionObjects)
    {
        // Replaces the whole inspection list with the caller's reference; no elements are merged
        // or copied.
        this.homeInspectionObjects = homeInspectionObjects ;
    }

    /**
     * Elements come back as Object and must be cast to HomeInspectionObject by the caller.
     */
    public List getHomeInspectionObjects ()
    {
        return homeInspectionObjects ;
    }

   //=================================================================
    //Set and get assignmentComment
    //=================================================================
    public void setAssignmentComment(List assignmentComment)
    {
        // Replaces the comment list with the caller's reference; null leaves getAssignmentComment
        // returning null rather than an empty list.
        this.assignmentComment = assignmentComment ;
    }

    public List getAssignmentComment ()
    {
        return assignmentComment ;
    }



}
