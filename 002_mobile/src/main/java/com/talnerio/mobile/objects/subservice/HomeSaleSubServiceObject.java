/*
 * Holds one home sale sub-service record as a mutable bean. Scalar values are kept as Strings
 * exactly as set, five dates are kept as DateInfoObject references, and repeated entries are kept
 * in eight typed lists. The class does nothing beyond assignment and return, so no value is
 * parsed, validated, trimmed or cross-checked, and setters give the same result in any order. The
 * constructor gives every list an empty ArrayList, while every String and DateInfoObject field
 * starts null. Lists are shared by reference in both directions, so this object and its callers
 * see each other's changes.
 */
package com.talnerio.mobile.objects.subservice;

import java.util.ArrayList;
import java.util.List;

/**
 * No equals, hashCode or toString is declared, so two instances holding identical values are
 * unequal under equals and print in the default Object form.
 */
public class HomeSaleSubServiceObject {

    /**
     * Counts such as this one and daysOnMarket are Strings, so "12" and "012" are different stored
     * values. Any arithmetic needs the caller to parse first, and an empty string or null is kept
     * as given.
     */
    private String daysInInventory;
    private String daysOnMarket;
    private String assignmentId;
    /**
     * Kept apart from the appraisal list and from the appraisalOffer* fields: setting one never
     * updates the others.
     */
    private String appraisedOffer;
    private String city;
    private String state;
    private String dateAppraisalOrdered;
    private String buyoutCurrency;
    /**
     * Stored independently of every other date field. Nothing here relates date252 to date253 or
     * to the estimated and actual pairs that follow.
     */
    private String date252;
    private String date253;
    /**
     * Each estimated and actual pair from here through actualClosingDate is two unrelated Strings.
     * Setting the actual value neither clears nor checks the estimate, and no ordering, such as
     * contract before closing, is enforced.
     */
    private String estDateIntoInv;
    private String actualDateIntoInv;
    private String estContractDate;
    private String actualContractDate;
    private String estVacateDate;
    private String actualVacateDate;
    private String estProrationDate;
    private String actualProrationDate;
    private String estClosingDate;
    private String actualClosingDate;
    /**
     * A separate field from initiationDate further down; the two are never synchronised, so a
     * caller must pick one and set it consistently.
     */
    private String initiatedDate;
    private String serviceCode;
    private String subServiceCode;
    private String serviceDescription;
    private String subServiceId;
    private String transfereeName;
    /**
     * Amounts from here on are Strings, with any currency held in a separate field that is paired
     * only by name. Compared as Strings, "1200".compareTo("950") is negative because '1' sorts
     * before '9', so numeric comparisons must parse both values first.
     */
    private String airesPurchasePriceAmount;
    private String appraisalAmount;
    private String appraisalCurrency;
    private String appraisalDate;
    private String appraisalOfferEmployeeAmount;
    private String appraisalOfferEmployeeCurrency;
    private String appraisalOfferEmployeeDate;
    private String appraisalOfferExpirationAmount;
    private String appraisalOfferExpirationCurrency;
    private String appraisalOfferExpirationDate;
    private String appraisalOrderedAmount;
    private String appraisalOrderedCurrency;
    private String appraisalOrderedDate;
    private String bmaDate;
    /**
     * A general currency value tied by the code to no particular amount field, unlike the
     * *Currency fields paired by name.
     */
    private String currency;
    private String finalSalePrice;
    /**
     * Independent of the homeSaleTypes list: writing this String neither adds to nor reads from
     * that list.
     */
    private String homeSaleType;
    private String initiationDate;
    private String inspectionHistoryClear;
    private String inspectionHistoryDate;
    /**
     * The three inspectionHistory* Strings sit beside the homeInspection list without any link to
     * it, so a caller may fill either or both.
     */
    private String inspectionHistoryType;
    private String listingAgency;
    private String netAcquisitionPrice;
    private String netConcessionAmount;
    private String netResaleConcessionAmount;
    private String netResalePrice;
    private String offerHistoryAmount;
    private String offerHistoryCurrency;
    private String offerHistoryDate;
    /**
     * These offerHistory* values are separate from the homeSaleOfferObjects list, and no method
     * derives one from the other.
     */
    private String offerHistoryResult;
    private String participantAmount;
    private String participantCurrency;
    private String participantDate;
    private String pricingSummary;
    private String probableSalePrice;
    private String serviceStatus;
    private String suggestedListPrice;
    private String telephone;
    private String website;
    /**
     * The bma* prices and currency are distinct from suggestedListPrice, probableSalePrice and
     * currency above. Setting one pair leaves the other unchanged.
     */
    private String bmaSuggestedListPrice;
    private String bmaProbableSalePrice;
    private String bmaCurrency;
    /**
     * These DateInfoObject fields start null and are not linked to the String estimated and actual
     * dates. For example, setVacateDate changes neither estVacateDate nor actualVacateDate.
     */
    private DateInfoObject vacateDate;
    private DateInfoObject prorationDate;
    private DateInfoObject closingDate;
    private DateInfoObject contractDate;
    private DateInfoObject datePurchasedFromEmployee;
    /**
     * Every list below is created empty in the constructor, so a getter returns null only after
     * its setter has been given null.
     */
    private List<HomeSaleTypeObject> homeSaleTypes;
    private List<ListingPriceObject> listingPrice;
    private List<ListingAgentObject> listingAgent;
    /**
     * Has the same element type as listingPrice but is a separate list. Adding to one leaves the
     * other unchanged, unless the same list object is passed to both setters.
     */
    private List<ListingPriceObject> bmaSummary;
    private List<AssignmentCommentObject> assignmentComment;
    private List<AppraisalObject> appraisal;
    private List<HomeInspectionObject> homeInspection;
    private List<HomeSaleOfferObject> homeSaleOfferObjects;

    /**
     * Creating the eight lists here lets callers call get...().add(...) on a fresh instance
     * without a null check. After construction each list has size 0, while every scalar and date
     * field is still null.
     */
    public HomeSaleSubServiceObject(){

        // Each list is a fresh ArrayList, so two instances never share a list unless a setter
        // later makes them share one.
        homeSaleTypes = new ArrayList<>();
        listingPrice = new ArrayList<>();
        listingAgent = new ArrayList<>();
        bmaSummary = new ArrayList<>();
        assignmentComment = new ArrayList<>();
        appraisal = new ArrayList<>();
        homeInspection = new ArrayList<>();
        homeSaleOfferObjects = new ArrayList<>();
    }

    /**
     * Like every setter in the class, this one overwrites the field without checking. Passing null
     * is accepted, and the matching getter then returns null.
     */
    public void setDaysInInventory(String daysInInventory) {
        this.daysInInventory = daysInInventory;
    }

    public String getDaysInInventory() {
        return daysInInventory;
    }

    public void setDaysOnMarket(String daysOnMarket) {
        this.daysOnMarket = daysOnMarket;
    }

    public String getDaysOnMarket() {
        return daysOnMarket;
    }

    public void setAssignmentId(String assignmentId) {
        this.assignmentId = assignmentId;
    }

    public String getAssignmentId() {
        return assignmentId;
    }

    public void setAppraisedOffer(String appraisedOffer) {
        this.appraisedOffer = appraisedOffer;
    }

    public String getAppraisedOffer() {
        return appraisedOffer;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCity() {
        return city;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getState() {
        return state;
    }

    public void setDateAppraisalOrdered(String dateAppraisalOrdered) {
        this.dateAppraisalOrdered = dateAppraisalOrdered;
    }

    public String getDateAppraisalOrdered() {
        return dateAppraisalOrdered;
    }

    public void setBuyoutCurrency(String buyoutCurrency) {
        this.buyoutCurrency = buyoutCurrency;
    }

    public String getBuyoutCurrency() {
        return buyoutCurrency;
    }

    /**
     * Accepts any String; no date format is checked here or in the other date setters.
     */
    public void setDate252(String date252) {
        this.date252 = date252;
    }

    public String getDate252() {
        return date252;
    }

    public void setDate253(String date253) {
        this.date253 = date253;
    }

    public String getDate253() {
        return date253;
    }

    public void setEstDateIntoInv(String estDateIntoInv) {
        this.estDateIntoInv = estDateIntoInv;
    }

    public String getEstDateIntoInv() {
        return estDateIntoInv;
    }

    public void setActualDateIntoInv(String actualDateIntoInv) {
        this.actualDateIntoInv = actualDateIntoInv;
    }

    public String getActualDateIntoInv() {
        return actualDateIntoInv;
    }

    public void setEstContractDate(String estContractDate) {
        this.estContractDate = estContractDate;
    }

    public String getEstContractDate() {
        return estContractDate;
    }

    public void setActualContractDate(String actualContractDate) {
        this.actualContractDate = actualContractDate;
    }

    public String getActualContractDate() {
        return actualContractDate;
    }

    public void setEstVacateDate(String estVacateDate) {
        this.estVacateDate = estVacateDate;
    }

    public String getEstVacateDate() {
        return estVacateDate;
    }

    public void setActualVacateDate(String actualVacateDate) {
        this.actualVacateDate = actualVacateDate;
    }

    public String getActualVacateDate() {
        return actualVacateDate;
    }

    public void setEstProrationDate(String estProrationDate) {
        this.estProrationDate = estProrationDate;
    }

    public String getEstProrationDate() {
        return estProrationDate;
    }

    public void setActualProrationDate(String actualProrationDate) {
        this.actualProrationDate = actualProrationDate;
    }

    public String getActualProrationDate() {
        return actualProrationDate;
    }

    public void setEstClosingDate(String estClosingDate) {
        this.estClosingDate = estClosingDate;
    }

    public String getEstClosingDate() {
        return estClosingDate;
    }

    /**
     * Does not touch estClosingDate or the closingDate DateInfoObject, which keep whatever values
     * they already held.
     */
    public void setActualClosingDate(String actualClosingDate) {
        this.actualClosingDate = actualClosingDate;
    }

    public String getActualClosingDate() {
        return actualClosingDate;
    }

    public void setInitiatedDate(String initiatedDate) {
        this.initiatedDate = initiatedDate;
    }

    public String getInitiatedDate() {
        return initiatedDate;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    public String getServiceCode() {
        return serviceCode;
    }

    public void setSubServiceCode(String subServiceCode) {
        this.subServiceCode = subServiceCode;
    }

    public String getSubServiceCode() {
        return subServiceCode;
    }

    public void setServiceDescription(String serviceDescription) {
        this.serviceDescription = serviceDescription;
    }

    public String getServiceDescription() {
        return serviceDescription;
    }

    public void setSubServiceId(String subServiceId) {
        this.subServiceId = subServiceId;
    }

    public String getSubServiceId() {
        return subServiceId;
    }

    public void setTransfereeName(String transfereeName) {
        this.transfereeName = transfereeName;
    }

    public String getTransfereeName() {
        return transfereeName;
    }

    public void setAiresPurchasePriceAmount(String airesPurchasePriceAmount) {
        this.airesPurchasePriceAmount = airesPurchasePriceAmount;
    }

    public String getAiresPurchasePriceAmount() {
        return airesPurchasePriceAmount;
    }

    public void setAppraisalAmount(String appraisalAmount) {
        this.appraisalAmount = appraisalAmount;
    }

    public String getAppraisalAmount() {
        return appraisalAmount;
    }

    public void setAppraisalCurrency(String appraisalCurrency) {
        this.appraisalCurrency = appraisalCurrency;
    }

    public String getAppraisalCurrency() {
        return appraisalCurrency;
    }

    public void setAppraisalDate(String appraisalDate) {
        this.appraisalDate = appraisalDate;
    }

    public String getAppraisalDate() {
        return appraisalDate;
    }

    public void setAppraisalOfferEmployeeAmount(String appraisalOfferEmployeeAmount) {
        this.appraisalOfferEmployeeAmount = appraisalOfferEmployeeAmount;
    }

    public String getAppraisalOfferEmployeeAmount() {
        return appraisalOfferEmployeeAmount;
    }

    public void setAppraisalOfferEmployeeCurrency(String appraisalOfferEmployeeCurrency) {
        this.appraisalOfferEmployeeCurrency = appraisalOfferEmployeeCurrency;
    }

    public String getAppraisalOfferEmployeeCurrency() {
        return appraisalOfferEmployeeCurrency;
    }

    public void setAppraisalOfferEmployeeDate(String appraisalOfferEmployeeDate) {
        this.appraisalOfferEmployeeDate = appraisalOfferEmployeeDate;
    }

    public String getAppraisalOfferEmployeeDate() {
        return appraisalOfferEmployeeDate;
    }

    public void setAppraisalOfferExpirationAmount(String appraisalOfferExpirationAmount) {
        this.appraisalOfferExpirationAmount = appraisalOfferExpirationAmount;
    }

    public String getAppraisalOfferExpirationAmount() {
        return appraisalOfferExpirationAmount;
    }

    public void setAppraisalOfferExpirationCurrency(String appraisalOfferExpirationCurrency) {
        this.appraisalOfferExpirationCurrency = appraisalOfferExpirationCurrency;
    }

    public String getAppraisalOfferExpirationCurrency() {
        return appraisalOfferExpirationCurrency;
    }

    public void setAppraisalOfferExpirationDate(String appraisalOfferExpirationDate) {
        this.appraisalOfferExpirationDate = appraisalOfferExpirationDate;
    }

    public String getAppraisalOfferExpirationDate() {
        return appraisalOfferExpirationDate;
    }

    public void setAppraisalOrderedAmount(String appraisalOrderedAmount) {
        this.appraisalOrderedAmount = appraisalOrderedAmount;
    }

    public String getAppraisalOrderedAmount() {
        return appraisalOrderedAmount;
    }

    public void setAppraisalOrderedCurrency(String appraisalOrderedCurrency) {
        this.appraisalOrderedCurrency = appraisalOrderedCurrency;
    }

    public String getAppraisalOrderedCurrency() {
        return appraisalOrderedCurrency;
    }

    public void setAppraisalOrderedDate(String appraisalOrderedDate) {
        this.appraisalOrderedDate = appraisalOrderedDate;
    }

    public String getAppraisalOrderedDate() {
        return appraisalOrderedDate;
    }

    public void setBmaDate(String bmaDate) {
        this.bmaDate = bmaDate;
    }

    public String getBmaDate() {
        return bmaDate;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getCurrency() {
        return currency;
    }

    public void setFinalSalePrice(String finalSalePrice) {
        this.finalSalePrice = finalSalePrice;
    }

    public String getFinalSalePrice() {
        return finalSalePrice;
    }

    public void setHomeSaleType(String homeSaleType) {
        this.homeSaleType = homeSaleType;
    }

    public String getHomeSaleType() {
        return homeSaleType;
    }

    /**
     * Writes only initiationDate; getInitiatedDate keeps returning its own, possibly different,
     * value.
     */
    public void setInitiationDate(String initiationDate) {
        this.initiationDate = initiationDate;
    }

    public String getInitiationDate() {
        return initiationDate;
    }

    /**
     * Held as a String rather than a boolean, so "false" is a non-null, non-empty value. Any yes
     * or no test must be made by the caller.
     */
    public void setInspectionHistoryClear(String inspectionHistoryClear) {
        this.inspectionHistoryClear = inspectionHistoryClear;
    }

    public String getInspectionHistoryClear() {
        return inspectionHistoryClear;
    }

    public void setInspectionHistoryDate(String inspectionHistoryDate) {
        this.inspectionHistoryDate = inspectionHistoryDate;
    }

    public String getInspectionHistoryDate() {
        return inspectionHistoryDate;
    }

    public void setInspectionHistoryType(String inspectionHistoryType) {
        this.inspectionHistoryType = inspectionHistoryType;
    }

    public String getInspectionHistoryType() {
        return inspectionHistoryType;
    }

    public void setListingAgency(String listingAgency) {
        this.listingAgency = listingAgency;
    }

    public String getListingAgency() {
        return listingAgency;
    }

    public void setNetAcquisitionPrice(String netAcquisitionPrice) {
        this.netAcquisitionPrice = netAcquisitionPrice;
    }

    public String getNetAcquisitionPrice() {
        return netAcquisitionPrice;
    }

    public void setNetConcessionAmount(String netConcessionAmount) {
        this.netConcessionAmount = netConcessionAmount;
    }

    public String getNetConcessionAmount() {
        return netConcessionAmount;
    }

    public void setNetResaleConcessionAmount(String netResaleConcessionAmount) {
        this.netResaleConcessionAmount = netResaleConcessionAmount;
    }

    public String getNetResaleConcessionAmount() {
        return netResaleConcessionAmount;
    }

    public void setNetResalePrice(String netResalePrice) {
        this.netResalePrice = netResalePrice;
    }

    public String getNetResalePrice() {
        return netResalePrice;
    }

    public void setOfferHistoryAmount(String offerHistoryAmount) {
        this.offerHistoryAmount = offerHistoryAmount;
    }

    public String getOfferHistoryAmount() {
        return offerHistoryAmount;
    }

    public void setOfferHistoryCurrency(String offerHistoryCurrency) {
        this.offerHistoryCurrency = offerHistoryCurrency;
    }

    public String getOfferHistoryCurrency() {
        return offerHistoryCurrency;
    }

    public void setOfferHistoryDate(String offerHistoryDate) {
        this.offerHistoryDate = offerHistoryDate;
    }

    public String getOfferHistoryDate() {
        return offerHistoryDate;
    }

    public void setOfferHistoryResult(String offerHistoryResult) {
        this.offerHistoryResult = offerHistoryResult;
    }

    public String getOfferHistoryResult() {
        return offerHistoryResult;
    }

    public void setParticipantAmount(String participantAmount) {
        this.participantAmount = participantAmount;
    }

    public String getParticipantAmount() {
        return participantAmount;
    }

    public void setParticipantCurrency(String participantCurrency) {
        this.participantCurrency = participantCurrency;
    }

    public String getParticipantCurrency() {
        return participantCurrency;
    }

    public void setParticipantDate(String participantDate) {
        this.participantDate = participantDate;
    }

    public String getParticipantDate() {
        return participantDate;
    }

    public void setPricingSummary(String pricingSummary) {
        this.pricingSummary = pricingSummary;
    }

    public String getPricingSummary() {
        return pricingSummary;
    }

    public void setProbableSalePrice(String probableSalePrice) {
        this.probableSalePrice = probableSalePrice;
    }

    public String getProbableSalePrice() {
        return probableSalePrice;
    }

    public void setServiceStatus(String serviceStatus) {
        this.serviceStatus = serviceStatus;
    }

    public String getServiceStatus() {
        return serviceStatus;
    }

    public void setSuggestedListPrice(String suggestedListPrice) {
        this.suggestedListPrice = suggestedListPrice;
    }

    public String getSuggestedListPrice() {
        return suggestedListPrice;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public String getWebsite() {
        return website;
    }

    /**
     * Leaves suggestedListPrice as it was; the two list prices are read through different getters.
     */
    public void setBmaSuggestedListPrice(String bmaSuggestedListPrice) {
        this.bmaSuggestedListPrice = bmaSuggestedListPrice;
    }

    public String getBmaSuggestedListPrice() {
        return bmaSuggestedListPrice;
    }

    public void setBmaProbableSalePrice(String bmaProbableSalePrice) {
        this.bmaProbableSalePrice = bmaProbableSalePrice;
    }

    public String getBmaProbableSalePrice() {
        return bmaProbableSalePrice;
    }

    public void setBmaCurrency(String bmaCurrency) {
        this.bmaCurrency = bmaCurrency;
    }

    public String getBmaCurrency() {
        return bmaCurrency;
    }

    /**
     * Stores the given reference without copying it, and null is accepted. The same holds for the
     * other four DateInfoObject setters.
     */
    public void setVacateDate(DateInfoObject vacateDate) {
        this.vacateDate = vacateDate;
    }

    public DateInfoObject getVacateDate() {
        return vacateDate;
    }

    public void setProrationDate(DateInfoObject prorationDate) {
        this.prorationDate = prorationDate;
    }

    public DateInfoObject getProrationDate() {
        return prorationDate;
    }

    public void setClosingDate(DateInfoObject closingDate) {
        this.closingDate = closingDate;
    }

    public DateInfoObject getClosingDate() {
        return closingDate;
    }

    public void setContractDate(DateInfoObject contractDate) {
        this.contractDate = contractDate;
    }

    public DateInfoObject getContractDate() {
        return contractDate;
    }

    public void setDatePurchasedFromEmployee(DateInfoObject datePurchasedFromEmployee) {
        this.datePurchasedFromEmployee = datePurchasedFromEmployee;
    }

    public DateInfoObject getDatePurchasedFromEmployee() {
        return datePurchasedFromEmployee;
    }

    /**
     * Replaces the list the constructor created, and the old list is no longer referenced here.
     * Passing null removes the non-null default, so later get...().add(...) calls would throw
     * NullPointerException.
     */
    public void setHomeSaleTypes(List<HomeSaleTypeObject> homeSaleTypes) {
        this.homeSaleTypes = homeSaleTypes;
    }

    /**
     * Returns the live list, not a copy. On a new instance, getHomeSaleTypes().add(t) changes the
     * size reported by the next getHomeSaleTypes() call from 0 to 1.
     */
    public List<HomeSaleTypeObject> getHomeSaleTypes() {
        return homeSaleTypes;
    }

    /**
     * Keeps the caller's list object itself, so later changes the caller makes to that list appear
     * through getListingPrice.
     */
    public void setListingPrice(List<ListingPriceObject> listingPrice) {
        this.listingPrice = listingPrice;
    }

    public List<ListingPriceObject> getListingPrice() {
        return listingPrice;
    }

    public void setListingAgent(List<ListingAgentObject> listingAgent) {
        this.listingAgent = listingAgent;
    }

    public List<ListingAgentObject> getListingAgent() {
        return listingAgent;
    }

    /**
     * Calling this with the same list passed to setListingPrice makes both getters return one
     * shared list, so an addition through either shows in both.
     */
    public void setBmaSummary(List<ListingPriceObject> bmaSummary) {
        this.bmaSummary = bmaSummary;
    }

    public List<ListingPriceObject> getBmaSummary() {
        return bmaSummary;
    }

    public void setAssignmentComment(List<AssignmentCommentObject> assignmentComment) {
        this.assignmentComment = assignmentComment;
    }

    public List<AssignmentCommentObject> getAssignmentComment() {
        return assignmentComment;
    }

    /**
     * Has no effect on appraisalAmount, appraisalDate or the other scalar appraisal fields.
     */
    public void setAppraisal(List<AppraisalObject> appraisal) {
        this.appraisal = appraisal;
    }

    public List<AppraisalObject> getAppraisal() {
        return appraisal;
    }

    public void setHomeInspection(List<HomeInspectionObject> homeInspection) {
        this.homeInspection = homeInspection;
    }

    public List<HomeInspectionObject> getHomeInspection() {
        return homeInspection;
    }

    /**
     * Like the other list setters, this stores the reference as given, so null or a list shared
     * with another instance is kept unchanged.
     */
    public void setHomeSaleOfferObjects(List<HomeSaleOfferObject> homeSaleOfferObjects) {
        this.homeSaleOfferObjects = homeSaleOfferObjects;
    }

    /**
     * Returns the stored list itself. Removing an entry through it removes that entry from this
     * object's state.
     */
    public List<HomeSaleOfferObject> getHomeSaleOfferObjects() {
        return homeSaleOfferObjects;
    }
}
