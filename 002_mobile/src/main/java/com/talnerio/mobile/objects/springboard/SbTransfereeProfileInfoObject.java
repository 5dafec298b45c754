/*
 * Carries one transferee's profile as plain string fields: identifiers, names, origin and
 * destination addresses, contact details, a move date, currency preferences, image data and
 * several status codes. Most accessors store or return their field unchanged. The anticipated move
 * date is normalized on the way in and shortened on the way out. The image can be set from and
 * read as a data URI by converting through FileHelper. toJson overrides the base class to
 * serialize the object with Gson without HTML escaping, so the field names themselves form the
 * JSON keys.
 */
package com.talnerio.mobile.objects.springboard;

import com.talnerio.mobile.helper.FileHelper;
import com.talnerio.mobile.helper.SpringboardObjectHelper;
import com.talnerio.mobile.objects.request.springboard.AbstractSpringboardRequest;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.net.URI;
import java.net.URISyntaxException;

/**
 * Extends the request base class, so Gson also writes the base class's own fields when it
 * serializes this object.
 */
public class SbTransfereeProfileInfoObject extends AbstractSpringboardRequest {
    //members
    private String sbTransfereeId;
    /**
     * Identifiers in this object are strings, whereas the task object in this package holds its
     * ids as Long values.
     */
    private String transfereeId;
    private String transfereeFirstName;
    private String transfereeLastName;
    private String assignmentId;
    /**
     * Origin address block. Each field is copied as given, with no check of codes against names;
     * for example, origStateCode and origStateName are set independently.
     */
    private String origStreetAddresss1;
    private String origStreetAddress2;
    private String origCity;
    private String origCityCode;
    private String origStateCode;
    private String origStateName;
    private String origProvince;
    private String origZipCode;
    private String origCountryCode;
    private String origCountryName;
    /**
     * Destination address block, mirroring the origin fields one for one and likewise stored
     * without checks.
     */
    private String destStreetAddresss1;
    private String destStreetAddress2;
    private String destCity;
    private String destCityCode;
    private String destStateCode;
    private String destStateName;
    private String destProvince;
    private String destZipCode;
    private String destCountryCode;
    private String destCountryName;
    private String email;
    private String phoneNumber;
    /**
     * Holds the move date as normalized by the setter; getAnticipatedMovDate returns the
     * getDateSubString view and getAnticipatedMovDate1 returns this stored form unchanged.
     */
    private String anticipatedMovDate;
    private String prefCurrencyCode;
    private String prefCurrencyLocale;
    /**
     * Base64 text of the image; the URI overload and getTransfereeImageAsUri convert it from and
     * to a data URI, while the String setter stores whatever text it is given.
     */
    private String transfereeImage;
    private String lastPage;
    private String initialGreeting;
    /**
     * Stored as free text; unlike the indicator getters of the task object, no accessor here maps
     * it to "Y" or "N" or supplies a default.
     */
    private String setupComplete;
    private String lumpSumType;
    private String paymentType;
    /**
     * Returned exactly as set, so callers comparing it must handle case and null themselves.
     */
    private String syncTasksInd;
    /**
     * These path, file and URI fields are independent plain strings; nothing in this class keeps
     * them consistent with transfereeImage.
     */
    private String transfereeImagePath;
    private String transfereeImageFile;
    private String preferredPronounCode;
    private String houseOwnerStatusCode;

    private String transfereeImageUri;

    //constructors
    public SbTransfereeProfileInfoObject() {
        super();
    }

//////////////////////////////////////////////////////////////////////////////////
//  ACCESSORS                                                                   //
//////////////////////////////////////////////////////////////////////////////////

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    /**
     * Returns the stored text as is; no mapping or default is applied, so an unset value comes
     * back null.
     */
    public String getPaymentType() {
        return paymentType;
    }

    public void setLastPage(String lastPage) {
        this.lastPage = lastPage;
    }

    public String getLastPage() {
        return lastPage;
    }

    public void setSetupComplete(String setupComplete) {
        this.setupComplete = setupComplete;
    }

    public String getSetupComplete() {
        return setupComplete;
    }

    /**
     * Stored without trimming or parsing; toJson writes it back exactly as given.
     */
    public void setSbTransfereeId(String sbTransfereeId) {
        this.sbTransfereeId = sbTransfereeId;
    }

    public String getSbTransfereeId() {
        return sbTransfereeId;
    }

    public void setAssignmentId(String assignmentId) {
        this.assignmentId = assignmentId;
    }

    public String getAssignmentId() {
        return assignmentId;
    }

    /**
     * Field names, as spelled, are the JSON keys Gson writes, so renaming this field changes the
     * serialized payload.
     */
    public void setOrigStreetAddresss1(String origStreetAddresss1) {
        this.origStreetAddresss1 = origStreetAddresss1;
    }

    public String getOrigStreetAddresss1() {
        return origStreetAddresss1;
    }

    public void setOrigStreetAddress2(String origStreetAddress2) {
        this.origStreetAddress2 = origStreetAddress2;
    }

    public String getOrigStreetAddress2() {
        return origStreetAddress2;
    }

    public void setOrigCity(String origCity) {
        this.origCity = origCity;
    }

    public String getOrigCity() {
        return origCity;
    }

    public void setOrigStateCode(String origStateCode) {
        this.origStateCode = origStateCode;
    }

    public String getOrigStateCode() {
        return origStateCode;
    }

    public void setOrigZipCode(String origZipCode) {
        this.origZipCode = origZipCode;
    }

    public String getOrigZipCode() {
        return origZipCode;
    }

    public void setOrigCountryCode(String origCountryCode) {
        this.origCountryCode = origCountryCode;
    }

    public String getOrigCountryCode() {
        return origCountryCode;
    }

    public void setDestStreetAddresss1(String destStreetAddresss1) {
        this.destStreetAddresss1 = destStreetAddresss1;
    }

    public String getDestStreetAddresss1() {
        return destStreetAddresss1;
    }

    public void setDestStreetAddress2(String destStreetAddress2) {
        this.destStreetAddress2 = destStreetAddress2;
    }

    public String getDestStreetAddress2() {
        return destStreetAddress2;
    }

    public void setDestCity(String destCity) {
        this.destCity = destCity;
    }

    public String getDestCity() {
        return destCity;
    }

    public void setDestStateCode(String destStateCode) {
        this.destStateCode = destStateCode;
    }

    public String getDestStateCode() {
        return destStateCode;
    }

    public void setDestZipCode(String destZipCode) {
        this.destZipCode = destZipCode;
    }

    public String getDestZipCode() {
        return destZipCode;
    }

    public void setDestCountryCode(String destCountryCode) {
        this.destCountryCode = destCountryCode;
    }

    public String getDestCountryCode() {
        return destCountryCode;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    /**
     * The parameter is replaced by the normalized string before storing, so the raw caller value
     * is not kept.
     */
    public void setAnticipatedMovDate(String anticipatedMovDate) {
        anticipatedMovDate = SpringboardObjectHelper.getNewDateString(anticipatedMovDate);
        this.anticipatedMovDate = anticipatedMovDate;
    }

    /**
     * Returns the shortened date form; getAnticipatedMovDate1 gives the stored, normalized value
     * itself.
     */
    public String getAnticipatedMovDate() {
        return SpringboardObjectHelper.getDateSubString(anticipatedMovDate);
    }

    public void setPrefCurrencyCode(String prefCurrencyCode) {
        this.prefCurrencyCode = prefCurrencyCode;
    }

    public String getPrefCurrencyCode() {
        return prefCurrencyCode;
    }

    public void setOrigCountryName(String origCountryName) {
        this.origCountryName = origCountryName;
    }

    public String getOrigCountryName() {
        return origCountryName;
    }

    public void setDestCountryName(String destCountryName) {
        this.destCountryName = destCountryName;
    }

    public String getDestCountryName() {
        return destCountryName;
    }

    public void setDestCityCode(String destCityCode) {
        this.destCityCode = destCityCode;
    }

    public String getDestCityCode() {
        return destCityCode;
    }

    public void setOrigCityCode(String origCityCode) {
        this.origCityCode = origCityCode;
    }

    public String getOrigCityCode() {
        return origCityCode;
    }

    public void setOrigStateName(String origStateName) {
        this.origStateName = origStateName;
    }

    public String getOrigStateName() {
        return origStateName;
    }

    public void setDestStateName(String destStateName) {
        this.destStateName = destStateName;
    }

    public String getDestStateName() {
        return destStateName;
    }

    public void setTransfereeId(String transfereeId) {
        this.transfereeId = transfereeId;
    }

    public String getTransfereeId() {
        return transfereeId;
    }

    public void setTransfereeFirstName(String transfereeFirstName) {
        this.transfereeFirstName = transfereeFirstName;
    }

    public String getTransfereeFirstName() {
        return transfereeFirstName;
    }

    public void setTransfereeLastName(String transfereeLastName) {
        this.transfereeLastName = transfereeLastName;
    }

    public String getTransfereeLastName() {
        return transfereeLastName;
    }

    public void setPrefCurrencyLocale(String prefCurrencyLocale) {
        this.prefCurrencyLocale = prefCurrencyLocale;
    }

    public String getPrefCurrencyLocale() {
        return prefCurrencyLocale;
    }

    /**
     * Stores the text directly, without the data-URI conversion the URI overload performs.
     */
    public void setTransfereeImage(String transfereeImage) {
        this.transfereeImage = transfereeImage;
    }

    public String getTransfereeImage() {
        return transfereeImage;
    }

    /**
     * Extracts the base64 content from the data URI via FileHelper and keeps only that text.
     */
    public void setTransfereeImage(URI fileDataAsUri) {
        this.transfereeImage = FileHelper.base64BytesFromDataUri(fileDataAsUri);
    }

    /**
     * Wraps the stored base64 text back into a data URI; a malformed result reaches the caller as
     * URISyntaxException.
     */
    public URI getTransfereeImageAsUri() throws URISyntaxException {
        return FileHelper.base64BytesAsDataUri(transfereeImage);
    }

    public void setOrigProvince(String origProvince) {
        this.origProvince = origProvince;
    }

    public String getOrigProvince() {
        return origProvince;
    }

    public void setDestProvince(String destProvince) {
        this.destProvince = destProvince;
    }

    public String getDestProvince() {
        return destProvince;
    }

    public void setLumpSumType(String lumpSumType) {
        this.lumpSumType = lumpSumType;
    }

    public String getLumpSumType() {
        return lumpSumType;
    }

    public void setSyncTasksInd(String syncTasksInd) {
        this.syncTasksInd = syncTasksInd;
    }

    public String getSyncTasksInd() {
        return syncTasksInd;
    }

    /**
     * Returns the field as stored by the setter, bypassing getDateSubString; since Gson reads
     * fields directly, this is also the form toJson writes.
     */
    public String getAnticipatedMovDate1() {
        return anticipatedMovDate;
    }

    public void setTransfereeImagePath(String transfereeImagePath) {
        this.transfereeImagePath = transfereeImagePath;
    }

    public String getTransfereeImagePath() {
        return transfereeImagePath;
    }

    public void setTransfereeImageFile(String transfereeImageFile) {
        this.transfereeImageFile = transfereeImageFile;
    }

    public String getTransfereeImageFile() {
        return transfereeImageFile;
    }

    /**
     * A plain string, not produced by getTransfereeImageAsUri, which builds its URI from
     * transfereeImage instead.
     */
    public void setTransfereeImageUri(String transfereeImageUri) {
        this.transfereeImageUri = transfereeImageUri;
    }

    public String getTransfereeImageUri() {
        return transfereeImageUri;
    }

    public void setInitialGreeting(String initialGreeting) {
        this.initialGreeting = initialGreeting;
    }

    public String getInitialGreeting() {
        return initialGreeting;
    }

    @Override
    public String toJson() {//override of base class
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        // Gson serializes fields by reflection rather than through the getters, so the normalized
        // date and the free-text status strings are written as stored, and under default settings
        // fields holding null are left out.
        return gson.toJson(this);
    }

    /**
     * Stored and returned unchanged; no list of allowed codes is enforced here.
     */
    public void setPreferredPronounCode(String preferredPronounCode) {
        this.preferredPronounCode = preferredPronounCode;
    }

    public String getPreferredPronounCode() {
        return preferredPronounCode;
    }

    /**
     * Like the other codes, kept as given and written by toJson under this field name.
     */
    public void setHouseOwnerStatusCode(String houseOwnerStatusCode) {
        this.houseOwnerStatusCode = houseOwnerStatusCode;
    }

    public String getHouseOwnerStatusCode() {
        return houseOwnerStatusCode;
    }
}
