/*
 * Backs a profile setup screen. It holds the profile info object, SelectItem lists for states,
 * countries, currencies, pronouns and locales, origin and destination codes and flags, and the
 * profile image. The list setters turn domain objects into SelectItem entries that map a code to
 * its display text, and all but the locale setter put a placeholder at index 0. Bound setters keep
 * the old value, store the new one, then raise a property change and a provider refresh with the
 * same name; plain setters raise nothing. The profile image reaches the view either as a device
 * path or as a data URI that FileHelper builds from base64 text.
 */
package com.talnerio.mobile.bb.springboard;

import com.talnerio.mobile.helper.FileHelper;
import com.talnerio.mobile.objects.springboard.CountryCodeInfoObject;
import com.talnerio.mobile.objects.springboard.CurrencyObject;
import com.talnerio.mobile.objects.springboard.LocaleInfoObject;
import com.talnerio.mobile.objects.springboard.PreferredPronounsObject;
import com.talnerio.mobile.objects.springboard.SbTransfereeProfileInfoObject;
import com.talnerio.mobile.objects.springboard.StateCodesInfoObject;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import oracle.adfmf.javax.faces.model.SelectItem;

public class SetupBB extends AbstractChangeBB {  
    private SbTransfereeProfileInfoObject sbTransfereeProfileInfoObject;
    private List<SelectItem> stateCodes; 
    private List<SelectItem> currencyCodes;
    private List<SelectItem> countryCodes;
    private List<SelectItem> prefPronouns;
    private String originCountryFlag;
    private String destCountryFlag;
    /**
     * Starts at the bundled default image path, so the view has an image to show before any setter
     * runs.
     */
    private String devicePathToProfileImage = DEFAULT_PROFILE_IMAGE_DEVICE_PATH;
    /**
     * Starts true; each setStateRefresh call also re-announces the profile object.
     */
    private boolean stateRefresh = true;
    private List<SelectItem> prefCurrencyLocales;
    private List<CurrencyObject> currencyCodesObject;
    private String appStatus;
    private URI transfereeImageUri;
    private String transfereeImage;
    /**
     * Set by the caller; nothing here derives it from the size of prefCurrencyLocales.
     */
    private int localeCount;
    private boolean imageExist;
    private String originCountryCode;
    private String destCountryCode;
    private String oldAnticipatedMovDate;
    private boolean addressChange;
    private String maxDate;   
    private String intialGreetingFlg;
    private String firstName;
    private String lastName;
    private boolean otherPronounInd;
    private String otherPronounText;
    private List<SelectItem> homeOwnerStatusCodes;
    private static final String DEFAULT_PROFILE_IMAGE_DEVICE_PATH = "/images/default-profile.png";

    public SetupBB() {
        super();
    }
    
    public void setOriginCountryCode(String originCountryCode) {
        String oldCode = this.originCountryCode;
        this.originCountryCode= originCountryCode;
        propertyChangeSupport.firePropertyChange("originCountryCode",oldCode, this.originCountryCode);
        providerChangeSupport.fireProviderRefresh("originCountryCode");
    }

    public String getOriginCountryCode() {
        return originCountryCode;
    }

    public void setDestCountryCode(String destCountryCode) {
        String oldCode = this.destCountryCode;
        this.destCountryCode= destCountryCode;
        propertyChangeSupport.firePropertyChange("destCountryCode",oldCode, this.destCountryCode);
        providerChangeSupport.fireProviderRefresh("destCountryCode");
    }

    public String getDestCountryCode() {
        return destCountryCode;
    }
    
    /**
     * Refreshes only the origin country code nested in the profile object, for use after that
     * field is set in place rather than the object being replaced.
     */
    public void fireOriginCountryChanges(){  
        providerChangeSupport.fireProviderRefresh("sbTransfereeProfileInfoObject.origCountryCode");
    }
    
    public void fireDestCountryChanges(){  
        providerChangeSupport.fireProviderRefresh("sbTransfereeProfileInfoObject.destCountryCode");
    }
    
    public void setImageExist(boolean imageExist) {
        boolean oldStatus = this.imageExist;
        this.imageExist = imageExist;
        propertyChangeSupport.firePropertyChange("imageExist",oldStatus, this.imageExist);
        providerChangeSupport.fireProviderRefresh("imageExist");
    }

    public boolean isImageExist() {
        return imageExist;
    }

    public void setCurrencyCodes(List<CurrencyObject> currencyCodes) {
        List<SelectItem> oldCurrencyCodes=this.currencyCodes;
        // Each currency becomes a SelectItem of code and description; a null list throws here
        // before the field changes, so the old list stays.
        this.currencyCodes = currencyCodes.stream().map(s -> new SelectItem(s.getCurrencyCode(), s.getCurrencyDesc())).collect(Collectors.toList());  
        // The placeholder goes at index 0 with the integer -1 as its value, so three currencies
        // yield four entries and every currency sits one index later than in the input.
        this.currencyCodes.add(0, new SelectItem(-1, "Please make a selection"));
        propertyChangeSupport.firePropertyChange("currencyCodes", oldCurrencyCodes, this.currencyCodes);
        providerChangeSupport.fireProviderRefresh("currencyCodes");            
    }

    public List<SelectItem> getCurrencyCodes() {
        return currencyCodes;
    }

    public void setPrefPronouns(List<PreferredPronounsObject> prefPronouns) {
        List<SelectItem> oldPrefPronouns = this.prefPronouns;
        this.prefPronouns = prefPronouns.stream().map(s -> new SelectItem(s.getCode(), s.getDesc())).collect(Collectors.toList()); 
        // The placeholder value here is the string "-1", unlike the integer -1 used by the state,
        // country and currency lists, so a check against it must use the matching type.
        this.prefPronouns.add(0, new SelectItem("-1", "Preferred Pronouns"));
        propertyChangeSupport.firePropertyChange("prefPronouns", oldPrefPronouns, this.prefPronouns);
        providerChangeSupport.fireProviderRefresh("prefPronouns");
    }

    public List<SelectItem> getPrefPronouns() {
        return prefPronouns;
    }

    public void setSbTransfereeProfileInfoObject(SbTransfereeProfileInfoObject sbTransfereeProfileInfoObject) {
        SbTransfereeProfileInfoObject old = this.sbTransfereeProfileInfoObject;
        this.sbTransfereeProfileInfoObject = sbTransfereeProfileInfoObject;
        propertyChangeSupport.firePropertyChange("sbTransfereeProfileInfoObject", old, this.sbTransfereeProfileInfoObject);
        providerChangeSupport.fireProviderRefresh("sbTransfereeProfileInfoObject");        
    }
    
    public void fireTranfereeObject(){        
    }

    public SbTransfereeProfileInfoObject getSbTransfereeProfileInfoObject() {
        return sbTransfereeProfileInfoObject;
    }

    public void setStateCodes(List<StateCodesInfoObject> stateCodes) {
        List<SelectItem> oldStateCodes = this.stateCodes;
        // States map code to name; a null list throws before the field changes, as with the
        // currency setter.
        this.stateCodes = stateCodes.stream().map(s -> new SelectItem(s.getStateCode(), s.getStateName())).collect(Collectors.toList());
        this.stateCodes.add(0, new SelectItem(-1, "Please make a selection"));
        propertyChangeSupport.firePropertyChange("stateCodes",oldStateCodes, this.stateCodes);
        providerChangeSupport.fireProviderRefresh("stateCodes");
    }

    public List<SelectItem> getStateCodes() {
        return stateCodes;
    }
    
    
    public void setCountryCodes(List<CountryCodeInfoObject> countryCodes) {
        List<SelectItem> oldCountryCodes = this.countryCodes;
        // Countries map code to display name; the placeholder added next shifts every country down
        // by one index.
        this.countryCodes = countryCodes.stream().map(s -> new SelectItem(s.getCountryCode(), s.getCountryDisplayName())).collect(Collectors.toList());
        this.countryCodes.add(0, new SelectItem(-1, "Please make a selection"));
        propertyChangeSupport.firePropertyChange("countryCodes",oldCountryCodes, this.countryCodes);
        providerChangeSupport.fireProviderRefresh("countryCodes");
    }

    public List<SelectItem> getCountryCodes() {
        return countryCodes;
    }
    
    public void setOriginCountryFlag(String originCountryFlag) {
        String oldOriginCountryFlag = this.originCountryFlag;
        this.originCountryFlag = originCountryFlag;
        propertyChangeSupport.firePropertyChange("originCountryFlag", oldOriginCountryFlag, this.originCountryFlag);
        providerChangeSupport.fireProviderRefresh("originCountryFlag");
    }

    public String getOriginCountryFlag() {
        return originCountryFlag;
    }

    public void setDestCountryFlag(String destCountryFlag) {
        String oldDestCountryFlag = this.destCountryFlag;
        this.destCountryFlag = destCountryFlag;
        propertyChangeSupport.firePropertyChange("destCountryFlag", oldDestCountryFlag, this.destCountryFlag);
        providerChangeSupport.fireProviderRefresh("destCountryFlag");
    }

    public String getDestCountryFlag() {
        return destCountryFlag;
    }

    public void setDevicePathToProfileImage(String devicePathToProfileImage) {      
        // prefers the profile's image as a data URI; keeps the given path if that fails
        try{
            // Reads from the profile object, so the profile should be set first; a null profile or
            // undecodable image data falls into the catch and the argument is kept.
            String imageData = sbTransfereeProfileInfoObject.getTransfereeImage();
            // The parameter itself is overwritten with the data URI, so the assignment below
            // stores the URI when decoding succeeds.
            devicePathToProfileImage = FileHelper.base64BytesAsDataUri(imageData).toString();
        }catch(Exception e){}        
        this.devicePathToProfileImage = devicePathToProfileImage;
    }

    public String getDevicePathToProfileImage() {
        return devicePathToProfileImage;
    }

    public void setStateRefresh(boolean stateRefresh) {
        boolean old = this.stateRefresh;
        this.stateRefresh = stateRefresh;
        propertyChangeSupport.firePropertyChange("stateRefresh", old, this.stateRefresh);
        providerChangeSupport.fireProviderRefresh("stateRefresh");
        
        // Passes the same profile object as old and new value to re-announce it, so bindings under
        // the profile re-read after the state toggle; the provider refresh below does the same for
        // provider paths.
        propertyChangeSupport.firePropertyChange("sbTransfereeProfileInfoObject", sbTransfereeProfileInfoObject, sbTransfereeProfileInfoObject);
        providerChangeSupport.fireProviderRefresh("sbTransfereeProfileInfoObject");
    }
    
    public boolean isStateRefresh() {
        return stateRefresh;
    }

    /**
     * No placeholder is added, so the list maps one to one onto the given locales. A null list
     * gives an empty one.
     */
    public void setPrefCurrencyLocales(List<LocaleInfoObject> prefCurrencyLocales) {
        List<SelectItem> oldPrefLocale = this.prefCurrencyLocales;
        this.prefCurrencyLocales = prefCurrencyLocales == null ? new ArrayList<SelectItem>() : prefCurrencyLocales.stream().map(s -> new SelectItem(s.getLocaleString(), s.getDisplayFormat())).collect(Collectors.toList());
        propertyChangeSupport.firePropertyChange("prefCurrencyLocales",oldPrefLocale, this.prefCurrencyLocales);
        providerChangeSupport.fireProviderRefresh("prefCurrencyLocales");
    }

    public List<SelectItem> getPrefCurrencyLocales() {
        return prefCurrencyLocales;
    }

    /**
     * Raw currency objects kept next to the SelectItem list; setting them does not rebuild
     * currencyCodes.
     */
    public void setCurrencyCodesObject(List<CurrencyObject> currencyCodesObject) {
        this.currencyCodesObject = currencyCodesObject;
    }

    public List<CurrencyObject> getCurrencyCodesObject() {
        return currencyCodesObject;
    }

    public void setAppStatus(String appStatus) {        
        this.appStatus = appStatus;
    }

    public String getAppStatus() {
        return appStatus;
    }
    
    /**
     * Holds base64 image text; getTransfereeImageUri turns it into a data URI on each read.
     */
    public void setTransfereeImage(String transfereeImage) {
        String old = this.transfereeImage;
        this.transfereeImage = transfereeImage;
        propertyChangeSupport.firePropertyChange("transfereeImage", old, this.transfereeImage);
        providerChangeSupport.fireProviderRefresh("transfereeImage");
    }

    public String getTransfereeImage() {
        return transfereeImage;
    }

    public void setTransfereeImageUri(URI transfereeImageUri) {
        URI old = this.transfereeImageUri;
        this.transfereeImageUri = transfereeImageUri;
        propertyChangeSupport.firePropertyChange("transfereeImageUri", old, this.transfereeImageUri);
        providerChangeSupport.fireProviderRefresh("transfereeImageUri");
    }

    /**
     * Builds the URI from transfereeImage on every read instead of returning the stored
     * transfereeImageUri field, and may throw URISyntaxException while doing so.
     */
    public URI getTransfereeImageUri() throws URISyntaxException {
        return FileHelper.base64BytesAsDataUri(transfereeImage);
    }
    
    /**
     * Returns the URI given to setTransfereeImageUri, unchanged.
     */
    public URI getTransfereeImageUri1() {
        return transfereeImageUri;
    }

    public void setLocaleCount(int localeCount) {
        int oldCount = this.localeCount;
        this.localeCount = localeCount;
        propertyChangeSupport.firePropertyChange("localeCount",oldCount, this.localeCount);
        providerChangeSupport.fireProviderRefresh("localeCount");
    }

    public int getLocaleCount() {
        return localeCount;
    }

    public void setOldAnticipatedMovDate(String oldAnticipatedMovDate) {
        this.oldAnticipatedMovDate = oldAnticipatedMovDate;
    }

    public String getOldAnticipatedMovDate() {
        return oldAnticipatedMovDate;
    }

    /**
     * Stored without events, so views see a change only when they read it again.
     */
    public void setAddressChange(boolean addressChange) {
        this.addressChange = addressChange;
    }

    public boolean isAddressChange() {
        return addressChange;
    }

    public void setMaxDate(String maxDate) {
        this.maxDate = maxDate;
    }

    public String getMaxDate() {
        return maxDate;
    }


    public void setIntialGreetingFlg(String intialGreetingFlg) {
        this.intialGreetingFlg = intialGreetingFlg;
    }

    public String getIntialGreetingFlg() {
        return intialGreetingFlg;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getLastName() {
        return lastName;
    }

    /**
     * Raises events so a view can show or hide the free-text pronoun field; the text itself is set
     * without events.
     */
    public void setOtherPronounInd(boolean otherPronounInd) {
        
        boolean oldOtherPronounInd = this.otherPronounInd;
        this.otherPronounInd = otherPronounInd;
        propertyChangeSupport.firePropertyChange("otherPronounInd", oldOtherPronounInd, this.otherPronounInd);
        providerChangeSupport.fireProviderRefresh("otherPronounInd");
    }

    public boolean isOtherPronounInd() {
        return otherPronounInd;
    }

    public void setOtherPronounText(String otherPronounText) {
        this.otherPronounText = otherPronounText;
    }

    public String getOtherPronounText() {
        return otherPronounText;
    }
    
    public void setHomeOwnerStatusCodes(List<SelectItem> homeOwnerStatusCodes) {
        this.homeOwnerStatusCodes = homeOwnerStatusCodes;
    }

    public List<SelectItem> getHomeOwnerStatusCodes() {
        // Builds a new three-item list on each call and stores it in the field, so a read always
        // returns OWN, RENT and OTHER whatever an earlier setHomeOwnerStatusCodes call stored.
        homeOwnerStatusCodes = new ArrayList<SelectItem>();
        homeOwnerStatusCodes.add(new SelectItem("OWN", "I currently own a home"));
        homeOwnerStatusCodes.add(new SelectItem("RENT", "I currently rent a home"));
        homeOwnerStatusCodes.add(new SelectItem("OTHER", "Other"));
        return homeOwnerStatusCodes;
    }
}
