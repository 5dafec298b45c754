/*
 * Collects a transferee's housing answers as string fields: home purchase, home sale, rental
 * assistance, property management, temporary housing, hotel and furniture rental. It inherits
 * toJson from AbstractSpringboardRequest, which passes the whole instance to Utils.getString.
 * Nearly all accessors store and return the value unchanged. The two temporary-housing date fields
 * are the exception: their setters reformat input through SpringboardObjectHelper.getNewDateString
 * before storing, and their getters return SpringboardObjectHelper.getDateSubString of the stored
 * value, so the stored form and the returned form differ. Only homeSaleAddressInd has a non-null
 * starting value.
 */
package com.talnerio.mobile.objects.request.springboard;

import com.talnerio.mobile.helper.SpringboardObjectHelper;

public class SbQuestionnaireAnswerHousingObject extends AbstractSpringboardRequest {
    /**
     * Values in this block are kept as strings whatever they count or measure, such as bedrooms,
     * budget or cars, so any numeric checking is left to whoever fills or reads them.
     */
    private String furniturerentalrooms;
    private String homepurchaseareas;
    private String homepurchasebathrooms;
    private String homepurchasebedrooms;
    private String homepurchasebudget;
    private String homepurchasecars;
    private String homepurchasecarsgarage;
    private String homepurchasegarden;
    private String homepurchasemortassist;
    private String homepurchaseother;
    private String homepurchaseothernotes;
    private String homepurchasepool;
    private String homepurchasepropertytype;
    private String homepurchasesize;
    private String homepurchasetitleagent;
    private String homepurchaseyard;
    private String homesalepriceestimate;
    private String propmgmtrent;
    private String propmgmtvacant;
    private String rentalassistanceagent;
    private String rentalassistancebedrooms;
    private String rentalassistanceispetmoving;
    private String rentalassistanceonline;
    /**
     * Identifier of the housing-detail record these answers belong to; it is taken as a string and
     * never parsed here.
     */
    private String sbHousingDetailId;
    /**
     * Transferee identifier, also held as a string; SbQuestionnaireAnswerMovingObject has a field
     * with the same name and type.
     */
    private String sbTransfereeId;
    private String temphousingbedrooms;
    private String temphousingdays;
    /**
     * Distinct from tempHousingLocation, declared below: the two names differ only in letter case
     * and each has its own getter and setter, so writing one leaves the other unchanged.
     */
    private String temphousinglocation;
    private String temphousingpet;

    /**
     * Second block of answers, named in camel case; these follow the same store-as-given pattern
     * except for the two date fields and the preset homeSaleAddressInd.
     */
    private String homepurchasesizedetail;
    /**
     * The home-sale address is held as five independent strings; nothing here ties them to
     * homeSaleAddressInd or checks that they are filled together.
     */
    private String homeSaleStreetAddress1;
    private String homeSaleStreetAddress2;
    private String homeSaleCity;
    private String homeSaleState;
    private String homeSaleZipCode;
    /**
     * hotelPet and hotelPetAns are separate fields with separate accessors; setting one never
     * fills the other.
     */
    private String hotelPet;
    private String hotelNumDays;
    private String homePurchaseTownHome;
    private String homePurchaseType;
    private String propManagementType;
    /**
     * Starts as "N", so an instance whose setter is never called still carries "N" here rather
     * than null, unlike every other field in this class.
     */
    private String homeSaleAddressInd = "N";
    /**
     * Holds the value already passed through getNewDateString, not the raw setter argument.
     */
    private String tempHousingMoveDate;
    /**
     * promMgmtMonths and the propmgmt fields above are independent strings; nothing links the
     * months to the rent or vacancy answers.
     */
    private String promMgmtMonths;
    private String hotelPetAns;
    private String tempHousingLocation;
    private String homePurchaseZipCodeInd;
    /**
     * Uses the same convention as tempHousingMoveDate: stored after getNewDateString and read back
     * through getDateSubString.
     */
    private String tempHousingEndDate;
    private String tempHousingOnlineOnly;

    /**
     * Like most setters here, stores the argument as given, including null or an empty string; no
     * trimming or validation happens.
     */
    public void setFurniturerentalrooms(String furniturerentalrooms) {
        this.furniturerentalrooms = furniturerentalrooms;
    }

    public String getFurniturerentalrooms() {
        return furniturerentalrooms;
    }

    public void setHomepurchaseareas(String homepurchaseareas) {
        this.homepurchaseareas = homepurchaseareas;
    }

    public String getHomepurchaseareas() {
        return homepurchaseareas;
    }

    public void setHomepurchasebathrooms(String homepurchasebathrooms) {
        this.homepurchasebathrooms = homepurchasebathrooms;
    }

    public String getHomepurchasebathrooms() {
        return homepurchasebathrooms;
    }

    public void setHomepurchasebedrooms(String homepurchasebedrooms) {
        this.homepurchasebedrooms = homepurchasebedrooms;
    }

    public String getHomepurchasebedrooms() {
        return homepurchasebedrooms;
    }

    public void setHomepurchasebudget(String homepurchasebudget) {
        this.homepurchasebudget = homepurchasebudget;
    }

    public String getHomepurchasebudget() {
        return homepurchasebudget;
    }

    public void setHomepurchasecars(String homepurchasecars) {
        this.homepurchasecars = homepurchasecars;
    }

    public String getHomepurchasecars() {
        return homepurchasecars;
    }

    public void setHomepurchasecarsgarage(String homepurchasecarsgarage) {
        this.homepurchasecarsgarage = homepurchasecarsgarage;
    }

    public String getHomepurchasecarsgarage() {
        return homepurchasecarsgarage;
    }

    public void setHomepurchasegarden(String homepurchasegarden) {
        this.homepurchasegarden = homepurchasegarden;
    }

    public String getHomepurchasegarden() {
        return homepurchasegarden;
    }

    public void setHomepurchasemortassist(String homepurchasemortassist) {
        this.homepurchasemortassist = homepurchasemortassist;
    }

    public String getHomepurchasemortassist() {
        return homepurchasemortassist;
    }

    public void setHomepurchaseother(String homepurchaseother) {
        this.homepurchaseother = homepurchaseother;
    }

    public String getHomepurchaseother() {
        return homepurchaseother;
    }

    public void setHomepurchaseothernotes(String homepurchaseothernotes) {
        this.homepurchaseothernotes = homepurchaseothernotes;
    }

    public String getHomepurchaseothernotes() {
        return homepurchaseothernotes;
    }

    public void setHomepurchasepool(String homepurchasepool) {
        this.homepurchasepool = homepurchasepool;
    }

    public String getHomepurchasepool() {
        return homepurchasepool;
    }

    public void setHomepurchasepropertytype(String homepurchasepropertytype) {
        this.homepurchasepropertytype = homepurchasepropertytype;
    }

    public String getHomepurchasepropertytype() {
        return homepurchasepropertytype;
    }

    public void setHomepurchasesize(String homepurchasesize) {
        this.homepurchasesize = homepurchasesize;
    }

    public String getHomepurchasesize() {
        return homepurchasesize;
    }

    public void setHomepurchasetitleagent(String homepurchasetitleagent) {
        this.homepurchasetitleagent = homepurchasetitleagent;
    }

    public String getHomepurchasetitleagent() {
        return homepurchasetitleagent;
    }

    public void setHomepurchaseyard(String homepurchaseyard) {
        this.homepurchaseyard = homepurchaseyard;
    }

    public String getHomepurchaseyard() {
        return homepurchaseyard;
    }

    public void setHomesalepriceestimate(String homesalepriceestimate) {
        this.homesalepriceestimate = homesalepriceestimate;
    }

    public String getHomesalepriceestimate() {
        return homesalepriceestimate;
    }

    public void setPropmgmtrent(String propmgmtrent) {
        this.propmgmtrent = propmgmtrent;
    }

    public String getPropmgmtrent() {
        return propmgmtrent;
    }

    public void setPropmgmtvacant(String propmgmtvacant) {
        this.propmgmtvacant = propmgmtvacant;
    }

    public String getPropmgmtvacant() {
        return propmgmtvacant;
    }

    public void setRentalassistanceagent(String rentalassistanceagent) {
        this.rentalassistanceagent = rentalassistanceagent;
    }

    public String getRentalassistanceagent() {
        return rentalassistanceagent;
    }

    public void setRentalassistancebedrooms(String rentalassistancebedrooms) {
        this.rentalassistancebedrooms = rentalassistancebedrooms;
    }

    public String getRentalassistancebedrooms() {
        return rentalassistancebedrooms;
    }

    public void setRentalassistanceispetmoving(String rentalassistanceispetmoving) {
        this.rentalassistanceispetmoving = rentalassistanceispetmoving;
    }

    public String getRentalassistanceispetmoving() {
        return rentalassistanceispetmoving;
    }

    public void setRentalassistanceonline(String rentalassistanceonline) {
        this.rentalassistanceonline = rentalassistanceonline;
    }

    public String getRentalassistanceonline() {
        return rentalassistanceonline;
    }

    public void setSbHousingDetailId(String sbHousingDetailId) {
        this.sbHousingDetailId = sbHousingDetailId;
    }

    public String getSbHousingDetailId() {
        return sbHousingDetailId;
    }

    public void setSbTransfereeId(String sbTransfereeId) {
        this.sbTransfereeId = sbTransfereeId;
    }

    public String getSbTransfereeId() {
        return sbTransfereeId;
    }

    public void setTemphousingbedrooms(String temphousingbedrooms) {
        this.temphousingbedrooms = temphousingbedrooms;
    }

    public String getTemphousingbedrooms() {
        return temphousingbedrooms;
    }

    public void setTemphousingdays(String temphousingdays) {
        this.temphousingdays = temphousingdays;
    }

    public String getTemphousingdays() {
        return temphousingdays;
    }

    /**
     * This accessor pair serves only the all-lower-case temphousinglocation field;
     * tempHousingLocation has its own pair further down.
     */
    public void setTemphousinglocation(String temphousinglocation) {
        this.temphousinglocation = temphousinglocation;
    }

    public String getTemphousinglocation() {
        return temphousinglocation;
    }

    public void setTemphousingpet(String temphousingpet) {
        this.temphousingpet = temphousingpet;
    }

    public String getTemphousingpet() {
        return temphousingpet;
    }

    /**
     * homepurchasesizedetail is stored apart from homepurchasesize; neither setter touches the
     * other field.
     */
    public void setHomepurchasesizedetail(String homepurchasesizedetail) {
        this.homepurchasesizedetail = homepurchasesizedetail;
    }

    public String getHomepurchasesizedetail() {
        return homepurchasesizedetail;
    }

    public void setHomeSaleStreetAddress1(String homeSaleStreetAddress1) {
        this.homeSaleStreetAddress1 = homeSaleStreetAddress1;
    }

    public String getHomeSaleStreetAddress1() {
        return homeSaleStreetAddress1;
    }

    public void setHomeSaleStreetAddress2(String homeSaleStreetAddress2) {
        this.homeSaleStreetAddress2 = homeSaleStreetAddress2;
    }

    public String getHomeSaleStreetAddress2() {
        return homeSaleStreetAddress2;
    }

    public void setHomeSaleCity(String homeSaleCity) {
        this.homeSaleCity = homeSaleCity;
    }

    public String getHomeSaleCity() {
        return homeSaleCity;
    }

    public void setHomeSaleState(String homeSaleState) {
        this.homeSaleState = homeSaleState;
    }

    public String getHomeSaleState() {
        return homeSaleState;
    }

    public void setHomeSaleZipCode(String homeSaleZipCode) {
        this.homeSaleZipCode = homeSaleZipCode;
    }

    public String getHomeSaleZipCode() {
        return homeSaleZipCode;
    }

    public void setHotelPet(String hotelPet) {
        this.hotelPet = hotelPet;
    }

    public String getHotelPet() {
        return hotelPet;
    }

    /**
     * hotelNumDays and temphousingdays are separate fields; setting one does not set the other.
     */
    public void setHotelNumDays(String hotelNumDays) {
        this.hotelNumDays = hotelNumDays;
    }

    public String getHotelNumDays() {
        return hotelNumDays;
    }

    public void setHomePurchaseTownHome(String homePurchaseTownHome) {
        this.homePurchaseTownHome = homePurchaseTownHome;
    }

    public String getHomePurchaseTownHome() {
        return homePurchaseTownHome;
    }

    public void setHomePurchaseType(String homePurchaseType) {
        this.homePurchaseType = homePurchaseType;
    }

    public String getHomePurchaseType() {
        return homePurchaseType;
    }

    public void setPropManagementType(String propManagementType) {
        this.propManagementType = propManagementType;
    }

    public String getPropManagementType() {
        return propManagementType;
    }

    /**
     * Replaces the "N" starting value; passing null clears it, after which getHomeSaleAddressInd
     * returns null.
     */
    public void setHomeSaleAddressInd(String homeSaleAddressInd) {
        this.homeSaleAddressInd = homeSaleAddressInd;
    }

    public String getHomeSaleAddressInd() {
        return homeSaleAddressInd;
    }

    /**
     * Reformats the argument with getNewDateString before storing. The parameter is reassigned
     * first, so the field receives the converted value and the raw input is dropped. Calling the
     * setter twice keeps only the second converted value.
     */
    public void setTempHousingMoveDate(String tempHousingMoveDate) {
       tempHousingMoveDate = SpringboardObjectHelper.getNewDateString(tempHousingMoveDate);
       this.tempHousingMoveDate = tempHousingMoveDate;
    }

    /**
     * Returns getDateSubString applied to the stored, already converted value, so setting x and
     * then getting yields getDateSubString(getNewDateString(x)) rather than x itself. If the
     * setter was never called, the field is null and getDateSubString receives null.
     */
    public String getTempHousingMoveDate() {
        return SpringboardObjectHelper.getDateSubString(tempHousingMoveDate);
    }

    public void setPromMgmtMonths(String promMgmtMonths) {
        this.promMgmtMonths = promMgmtMonths;
    }

    public String getPromMgmtMonths() {
        return promMgmtMonths;
    }

    /**
     * Works on hotelPetAns alone; hotelPet is left unchanged.
     */
    public void setHotelPetAns(String hotelPetAns) {
        this.hotelPetAns = hotelPetAns;
    }

    public String getHotelPetAns() {
        return hotelPetAns;
    }

    /**
     * Pairs with the camel-case tempHousingLocation field, not with temphousinglocation.
     */
    public void setTempHousingLocation(String tempHousingLocation) {
        this.tempHousingLocation = tempHousingLocation;
    }

    public String getTempHousingLocation() {
        return tempHousingLocation;
    }

    public void setHomePurchaseZipCodeInd(String homePurchaseZipCodeInd) {
        this.homePurchaseZipCodeInd = homePurchaseZipCodeInd;
    }

    public String getHomePurchaseZipCodeInd() {
        return homePurchaseZipCodeInd;
    }

    /**
     * Applies the same conversion as setTempHousingMoveDate: input goes through getNewDateString
     * and only the result is kept.
     */
    public void setTempHousingEndDate(String tempHousingEndDate) {
        tempHousingEndDate = SpringboardObjectHelper.getNewDateString(tempHousingEndDate);
        this.tempHousingEndDate = tempHousingEndDate;
    }

    /**
     * Like getTempHousingMoveDate, returns getDateSubString of the stored value; nothing here
     * checks that this end date falls after tempHousingMoveDate.
     */
    public String getTempHousingEndDate() {
        return SpringboardObjectHelper.getDateSubString(tempHousingEndDate);
    }

    /**
     * Stored unchanged, like the other answers; it has no link in code to rentalassistanceonline,
     * which has its own accessor pair.
     */
    public void setTempHousingOnlineOnly(String tempHousingOnlineOnly) {
        this.tempHousingOnlineOnly = tempHousingOnlineOnly;
    }

    public String getTempHousingOnlineOnly() {
        return tempHousingOnlineOnly;
    }
}
