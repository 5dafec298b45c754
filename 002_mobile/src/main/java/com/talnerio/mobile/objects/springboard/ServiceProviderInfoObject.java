/*
 * Holds one service provider's quote, contact and message data and derives display values from it.
 * Setters store raw values, while several getters interpret them. The indicator getters turn any
 * stored value into "Y" or "N", and the *AsBool methods build on those results. The status and
 * vendor-type predicates test the stored strings against fixed keywords through
 * compareVendorActivityStatus and compareVendorType. The website, logo and star-rating getters
 * work out their result from stored fields on every call and fall back to defaults when an input
 * is missing.
 */
package com.talnerio.mobile.objects.springboard;

import com.talnerio.mobile.helper.StringHelper;
import com.talnerio.mobile.objects.request.springboard.AbstractSpringboardRequest;
import com.talnerio.mobile.util.Utils;

import java.util.List;

public class ServiceProviderInfoObject extends AbstractSpringboardRequest {

	/**
	 * Returned by getStarRating whenever there is no positive score to scale.
	 */
	private static final float MIN_STAR_RATING = 0.0f;
	/**
	 * Top of the star scale; getStarRating multiplies the score fraction by this, so a score of
	 * 100 maps to 5.0.
	 */
	private static final float MAX_STAR_RATING = 5.0f;
	/**
	 * Public so ServiceProviderMessageInfoObject can fall back to the same image path; returned
	 * whenever the logo value a getter depends on is missing.
	 */
	public static final String DEFAULT_PROVIDER_LOGO_PATH = "/images/default-provider.png";
	
	// Quote data
    private Long vendorActivityId;
    private Long serviceActivityId;
    private String  serviceName;
	private String vendorLogoName;
	/**
	 * Checked for emptiness by getVendorLogoDataUri and passed as the second argument to
	 * Utils.getURLforImage, after vendorLogoName.
	 */
	private String vendorlogo;
	/**
	 * Read by getStarRating, which treats null, zero or negative values as no rating and divides
	 * positive values by 100.
	 */
	private Long prsScore;
	private String vendorName;
	private Double vendorQuote;
	/**
	 * Like transfereeEmailInd, transfereePhoneInd and realEstateInd, this is stored raw but only
	 * ever read back through yesNoMapUtil as "Y" or "N".
	 */
	private String partnerPortalInd;
	private String expiredMsg;
	private String declinedMsg;
	private String acknowledgeMsg;
	private String vendorWebsite;
	/**
	 * Compared by compareVendorActivityStatus against the keywords of the isActivityStatus*
	 * predicates and the provider-category checks.
	 */
	private String vendorActivityStatus;
	private String transfereeEmail;
	private String transfereePhone;
	/**
	 * Compared with "partner" and "onlnpartner" by the provider-category predicates.
	 */
	private String vendorType;
	private String vendorContactType;
	private String transfereeEmailInd;
	private String transfereePhoneInd;
	private String realEstateInd;
	/**
	 * The setter keeps the caller's list reference and the getter hands back that same reference,
	 * so changes made through either side are shared.
	 */
	private List<DocumentInfoObject> sbQuoteDetailObjectList;
	
	// Messages
	private Long companyId;
	private Long taskActivityId;
	private String companyPhone;
	private List<String> companyEmail;
	private String nonPartnerContactInd;
	private String newMsgInd;
	/**
	 * The counts are primitive ints and start at 0, whereas the boxed fields start as null.
	 */
	private int readMsgCount;
	private int sentMsgCount;
	private int unreadMsgCount;
	    
	private String preferredCurrencyCode;
	private String preferredCurrencyLocale;
	private Double preferredQuoteAmount;
	/**
	 * Set separately from preferredQuoteAmount; no method here formats the amount, so callers must
	 * keep the two in step.
	 */
	private String formattedPreferredQuoteAmount;
	private String formattedVendorQuote;
	
	private String vendorQuoteCurrencyCode;
	private String preferredQuoteCurrencyCode;
	private Double quoteUSDExchangeRate;
	private Double preferredQuoteExchangeRate;
	
	/**
	 * Has no setter; it is overwritten by each getVendorLogoDataUri call that gets past the
	 * empty-logo check.
	 */
	private String vendorLogoDataUri;
	
	public ServiceProviderInfoObject() {}
	
	public void setPreferredQuoteExchangeRate(Double exchangeRate) {
		this.preferredQuoteExchangeRate = exchangeRate;
	}
	
	public Double getPreferredQuoteExchangeRate() {
		return this.preferredQuoteExchangeRate;
	}

	public void setPreferredQuoteAmount(Double preferredQuoteAmount) {
		this.preferredQuoteAmount = preferredQuoteAmount;
	}
	
	public Double getPreferredQuoteAmount() {
		return this.preferredQuoteAmount;
	}
	
	public void setFormattedPreferredQuoteAmount(String formattedQuote) {
		this.formattedPreferredQuoteAmount = formattedQuote;
	}

	public String getFormattedPreferredQuoteAmount() {
		return this.formattedPreferredQuoteAmount;
	}
	
	public void setVendorQuoteCurrencyCode(String vendorQuoteCurrencyCode) {
		this.vendorQuoteCurrencyCode = vendorQuoteCurrencyCode;
	}

	public String getVendorQuoteCurrencyCode() {
		return this.vendorQuoteCurrencyCode;
	}
	
	public void setPreferredQuoteCurrencyCode(String preferredQuoteCurrencyCode) {
		this.preferredQuoteCurrencyCode = preferredQuoteCurrencyCode;
	}
	
	public String getPreferredQuoteCurrencyCode() {
		return this.preferredQuoteCurrencyCode;
	}
	
	public void setQuoteUSDExchangeRate(Double quoteUSDExchangeRate) {
		this.quoteUSDExchangeRate = quoteUSDExchangeRate;
	}
	
	public Double getQuoteUSDExchangeRate() {
		return this.quoteUSDExchangeRate;
	}
	
	public void setFormattedVendorQuote(String formattedDefaultQuote) {
		this.formattedVendorQuote = formattedDefaultQuote;
	}
	
	public String getFormattedVendorQuote() {
		return this.formattedVendorQuote;
	}

	public void setVendorActivityId(Long vendorActivityId){
    	this.vendorActivityId = vendorActivityId;
    }
    
    public Long getVendorActivityId(){
    	return vendorActivityId;
    }
    
    public void setServiceActivityId(Long serviceActivityId){
    	this.serviceActivityId = serviceActivityId;
    }
    
    public Long getServiceActivityId(){
    	return serviceActivityId;
    }

	public void setVendorLogoName(String vendorLogoName){
    	this.vendorLogoName = vendorLogoName;
    }
    
    public String getVendorLogoName(){
    	return vendorLogoName;
    }
    
    public void setVendorlogo(String vendorlogo){
    	this.vendorlogo = vendorlogo;
    }
      
    public String getVendorlogo(){
    	return vendorlogo;
    }
    
    
    public void setPrsScore(Long prsScore){
    	this.prsScore = prsScore;
    }
    
    public Long getPrsScore(){
    	return prsScore;
    }
    
    
    public void setVendorName(String vendorName){
    	this.vendorName = vendorName;
    }
    
    public String getVendorName(){
    	return vendorName;
    }
    
    public void setVendorQuote(Double vendorQuote){
    	this.vendorQuote = vendorQuote;
    }
    
    public Double getVendorQuote(){
    	return vendorQuote;
    }
    
    public void setVendorWebsite(String vendorWebsite){
    	this.vendorWebsite = vendorWebsite;
    }
    
    public String getVendorWebsite(){
    	
    	if(!StringHelper.isNullOrEmpty(vendorWebsite)){
    		
    		if (!vendorWebsite.startsWith("http://") && !vendorWebsite.startsWith("https://")){
    			vendorWebsite = "http://" + vendorWebsite;
            }
    		
    	}
    	
    	return vendorWebsite;
    }
    
    public void setVendorActivityStatus(String vendorActivityStatus){
    	this.vendorActivityStatus = vendorActivityStatus;
    }
    
    public String getVendorActivityStatus(){
    	return vendorActivityStatus;
    }
        
    public void setTransfereeEmail(String transfereeEmail){
    	this.transfereeEmail = transfereeEmail;
    }
    
    public String getTransfereeEmail(){
    	return transfereeEmail;
    }
    
    public void setTransfereePhone(String transfereePhone){
    	this.transfereePhone = transfereePhone;
    }
    
    public String getTransfereePhone(){
    	return transfereePhone;
    }
    
    
    public void setVendorType(String vendorType){
    	this.vendorType = vendorType;
    }
    
    public String getVendorType(){
    	return vendorType;
    }
    
    public void setVendorContactType(String vendorContactType){
    	this.vendorContactType = vendorContactType;
    }
    
    public String getVendorContactType(){
    	return vendorContactType;
    }
    
    public void setTransfereeEmailInd(String transfereeEmailInd){
    	this.transfereeEmailInd = transfereeEmailInd;
    }
    
    public String getTransfereeEmailInd(){
    	// Only a value matching "y" becomes "Y"; null, empty or any other value becomes "N", so
    	// this getter never returns null.
    	return yesNoMapUtil(transfereeEmailInd);
    }
    
    public boolean isTransfereeEmailIndAsBool() {
    	// Tests the normalised value, so it is true exactly when the stored indicator matched "y".
    	return StringHelper.equalsIgnoreCaseTrimNullSafe(getTransfereeEmailInd(), "y");
    }
    
    public void setTransfereePhoneInd(String transfereePhoneInd){
    	this.transfereePhoneInd = transfereePhoneInd;
    }
    
    public String getTransfereePhoneInd(){
    	// Same Y/N normalisation as getTransfereeEmailInd.
    	return yesNoMapUtil(transfereePhoneInd);
    }
    
    public boolean isTransfereePhoneIndAsBool() {
    	return StringHelper.equalsIgnoreCaseTrimNullSafe(getTransfereePhoneInd(), "y");
    }
    
    public void setRealEstateInd(String realEstateInd){
    	this.realEstateInd = realEstateInd;
    }
    
    public String getRealEstateInd(){
    	// Same Y/N normalisation; the three partner categories below depend on this never being
    	// null.
    	return yesNoMapUtil(realEstateInd);
    }
    
    public boolean isRealEstateIndAsBool() {
    	return StringHelper.equalsIgnoreCaseTrimNullSafe(getRealEstateInd(), "y");
    }
    
    public void setPartnerPortalInd(String partnerPortalInd){
    	this.partnerPortalInd = partnerPortalInd;
    }
    
    public String getPartnerPortalInd(){
    	// Same Y/N normalisation, used by isUnrequestedPartnerProvider and
    	// isUnrequestedNonPartnerProvider to tell them apart.
    	return yesNoMapUtil(partnerPortalInd);
    }
    
    public boolean isPartnerPortalIndAsBool() {
    	return StringHelper.equalsIgnoreCaseTrimNullSafe(getPartnerPortalInd(), "y");
    }
    
    
    public void setExpiredMsg(String expiredMsg){
    	this.expiredMsg = expiredMsg;
    }
        
    public String getExpiredMsg(){
    	return expiredMsg;
    }
    
    public void setDeclinedMsg(String declinedMsg){
    	this.declinedMsg = declinedMsg;
    }
    
    public String getDeclinedMsg(){
    	return declinedMsg;
    }
        
    public void setAcknowledgeMsg(String acknowledgeMsg){
    	this.acknowledgeMsg = acknowledgeMsg;
    }
    
    public String getAcknowledgeMsg(){
    	return acknowledgeMsg;
    }
    
    public void setSbQuoteDetailObjectList(List<DocumentInfoObject> sbQuoteDetailObjectList){
    	this.sbQuoteDetailObjectList = sbQuoteDetailObjectList;
    }
    
    public List<DocumentInfoObject> getSbQuoteDetailObjectList(){
    	return sbQuoteDetailObjectList;
    }
    
    public void setCompanyId(Long companyId){
    	this.companyId = companyId;
    }
    
    public Long getCompanyId(){
    	return companyId;
    }
    
    public void setTaskActivityId(Long taskActivityId){
    	this.taskActivityId = taskActivityId;
    }
    
    public Long getTaskActivityId(){
    	return taskActivityId;
    }

    public void setCompanyPhone(String companyPhone){
    	this.companyPhone = companyPhone;
    }
    
    public String getCompanyPhone(){
    	return companyPhone;
    }
    
    public void setCompanyEmail(List<String> companyEmail){
    	this.companyEmail = companyEmail;
    }
    
    public List<String> getCompanyEmail(){
    	return companyEmail;
    }
    
    public void setNonPartnerContactInd(String nonPartnerContactInd){
    	this.nonPartnerContactInd = nonPartnerContactInd;
    }
    
    public String getNonPartnerContactInd(){
    	return nonPartnerContactInd;
    }
    
    public void setNewMsgInd(String newMsgInd){
    	this.newMsgInd = newMsgInd;
    }
    
    public String getNewMsgInd(){
    	return newMsgInd;
    }
    
    public void setReadMsgCount(int readMsgCount){
    	this.readMsgCount = readMsgCount;
    }
    
    public int getReadMsgCount(){
    	return readMsgCount;
    }
    
    public void setSentMsgCount(int sentMsgCount){
    	this.sentMsgCount = sentMsgCount;
    }
    
    public int getSentMsgCount(){
    	return sentMsgCount;
    }
    
    public void setUnreadMsgCount(int unreadMsgCount){
    	this.unreadMsgCount = unreadMsgCount;
    }
    
    public int getUnreadMsgCount(){
    	return unreadMsgCount;
    }
    
    public void setPreferredCurrencyCode(String preferredCurrencyCode){
    	this.preferredCurrencyCode = preferredCurrencyCode;
    }
    
    public String getPreferredCurrencyCode(){
    	return preferredCurrencyCode;
    }
     
    public void setPreferredCurrencyLocale(String preferredCurrencyLocale){
    	this.preferredCurrencyLocale = preferredCurrencyLocale;
    }
   
	public String getPreferredCurrencyLocale() {
		return this.preferredCurrencyLocale;
	}
    
    /**
     * If vendorlogo is empty, the default path is returned and the cached field is left alone. If
     * vendorLogoName has text, the URI is built from the name and the logo. Otherwise the default
     * path is returned. Both of the later branches overwrite vendorLogoDataUri first.
     */
    public String getVendorLogoDataUri() {
    	
    	if (StringHelper.isNullOrEmpty(getVendorlogo())) {
    		return DEFAULT_PROVIDER_LOGO_PATH;
    	}
    	
    	// Trimming means a name made only of whitespace counts as missing and leads to the default
    	// path.
    	if (getVendorLogoName() != null && getVendorLogoName().trim().length() > 0) {
    		vendorLogoDataUri = Utils.getURLforImage(getVendorLogoName(), getVendorlogo());
    	} else {
    		vendorLogoDataUri = DEFAULT_PROVIDER_LOGO_PATH;
    	}
    	
    	return vendorLogoDataUri;
    }
    
    /**
     * For example, a prsScore of 80 gives 80f / 100 = 0.8, and 0.8 × 5.0 = 4.0 stars; null, 0 or a
     * negative score gives 0.0.
     */
    public float getStarRating() {
    	
    	if (getPrsScore() != null && getPrsScore() > 0) {
    		// Casting to float before dividing keeps the fraction; long division would turn 80 /
    		// 100 into 0 and every score below 100 into zero stars.
    		float score = (float) getPrsScore() / 100;
    		return score * MAX_STAR_RATING;
    	}
    	
    	return MIN_STAR_RATING;
    }
    
    public boolean isActivityStatusDisplayed() {
    	return compareVendorActivityStatus("displayed");
    }
    
    /**
     * With isRealEstatePartner, this splits displayed "partner" vendors three ways: portal Y and
     * not real estate, portal N and not real estate, and real estate whatever the portal value.
     * Because the indicators are always Y or N, the three cases cannot overlap and together cover
     * every such vendor.
     */
    public boolean isUnrequestedPartnerProvider() {
    	return isActivityStatusDisplayed() && compareVendorType("partner") 
    			&& isPartnerPortalIndAsBool()
    			&& !isRealEstateIndAsBool();
    }
    
    public boolean isUnrequestedNonPartnerProvider() {
    	return isActivityStatusDisplayed() && compareVendorType("partner") 
    			&& !isPartnerPortalIndAsBool() 
    			&& !isRealEstateIndAsBool();
    }
    
    public boolean isRealEstatePartner() {
    	return isActivityStatusDisplayed() && compareVendorType("partner") 
    			&& isRealEstateIndAsBool();
    }
    
    /**
     * Unlike isOnlinePartner, this also requires the "displayed" status.
     */
    public boolean isOnlinePartnerOnly() {
    	return isActivityStatusDisplayed() && compareVendorType("onlnpartner");
    }

    
    public boolean isActivityStatusRequested() {
    	return compareVendorActivityStatus("requested");
    }
    
    public boolean isActivityStatusReceived() {
    	
    	// Tests "recieved" first and then "received", so either spelling in the stored status
    	// counts as received.
    	boolean isReceived = compareVendorActivityStatus("recieved");
    	
    	if (!isReceived) {
    		isReceived = compareVendorActivityStatus("received");
    	}
    	
    	return isReceived;
    }
    
    public boolean isActivityStatusQuoteSaved() {
    	return compareVendorActivityStatus("quotesaved");
    }
    
    public boolean isActivityStatusContactRequest() {
    	return compareVendorActivityStatus("contactrequest");
    }
    
    public boolean isActivityStatusCancelled() {
    	return compareVendorActivityStatus("cancelled");
    }
    
    public boolean isActivityStatusDeleted() {
    	return compareVendorActivityStatus("deleted");
    }

    public boolean isActivityStatusSelected() {
    	return compareVendorActivityStatus("selected");
    }
    
    public boolean isActivityStatusCustomSelected() {
    	return compareVendorActivityStatus("custom");
    }

    public boolean isActivityStatusQuoteExpired() {
    	return compareVendorActivityStatus("expired");
    }
    
    public boolean isActivityStatusNotSelected() {
    	return compareVendorActivityStatus("notselected");
    }
    
    public boolean isActivityStatusQuoteAcknowledged() {
    	return compareVendorActivityStatus("acknowledged");
    }
    
    public boolean isActivityStatusQuoteDeclined() {
    	return compareVendorActivityStatus("declined");
    }
    
    /**
     * Checks the vendor type only and ignores the activity status, unlike isOnlinePartnerOnly.
     */
    public boolean isOnlinePartner() {
    	return compareVendorType("onlnpartner");
    }
    
    public boolean isRealEstateContactRequest() {
    	// Uses a keyword distinct from the "contactrequest" of isActivityStatusContactRequest, so
    	// each status answers only its own predicate.
    	return compareVendorActivityStatus("realestatecontactrequest");
    }
    
    
    /**
	 * Compare vendorActivityStatus text
	 * 
	 * @param compareTo String to compare with TrimNullSafe and IgnoreCase
	 * @return boolean true if Equal TrimNullSafe IgnoreCase
	 */
	 private boolean compareVendorActivityStatus(String compareTo) {
		return StringHelper.equalsIgnoreCaseTrimNullSafe(getVendorActivityStatus(), compareTo);
	}
		
	 /**
	  * Compare vendorType text
	  *
	  * @param compareTo String to compare with TrimNullSafe and IgnoreCase
	  * @return boolean true if Equal TrimNullSafe IgnoreCase
	  */	
	 private boolean compareVendorType(String compareTo) {
		 return StringHelper.equalsIgnoreCaseTrimNullSafe(getVendorType(), compareTo);
	 }

     private String yesNoMapUtil(String inputYeSNO) {
		
		// Collapses the input to "y" or "n" before upper-casing, so the result is always "Y" or
		// "N" and toUpperCase never sees null.
		inputYeSNO = StringHelper.equalsIgnoreCaseTrimNullSafe(inputYeSNO, "y") ? "y" : "n" ;
		return inputYeSNO.toUpperCase(); 
	  }

	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}

	public String getServiceName() {
		return serviceName;
	}
}
