/*
 * Carries one message on a vendor activity, with its read flag, creation timestamp, attachments
 * and partner logo, and serialises itself to JSON with Gson. The static factory fills only the
 * ids, text and attachments of a new message; every other field comes through setters. The
 * creation date is converted by SpringboardObjectHelper when stored, and the display getters parse
 * the stored string into date and time text on each call. The read state is one indicator string
 * that both setMessageReadInd and setMessageRead write.
 */
package com.talnerio.mobile.objects.springboard;

import com.talnerio.mobile.helper.SpringboardObjectHelper;
import com.talnerio.mobile.helper.StringHelper;
import com.talnerio.mobile.objects.request.springboard.AbstractSpringboardRequest;
import com.talnerio.mobile.util.Utils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.time.LocalDateTime;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Collections;
import java.util.List;

public class ServiceProviderMessageInfoObject extends AbstractSpringboardRequest {

	private String sbTransfereeId;
	private String vendorActivityId;
	private String sbMessageId;
	private String messageReadInd;
	private String messageReadDate;
	private String message;
	private String createdBy;
	private String createdDate;
	private String authDocId;	
	private List<DocumentInfoObject> documents;
	/**
	 * Serialised by toJson along with the other fields; starts as false.
	 */
	private boolean showMoreMessage = false;
	private String userType;
	private String partnerLogo;
	private String partnerLogoPath;
	/**
	 * Filled only by getPartnerLogoDataUri when a logo is present. Gson skips null fields by
	 * default, so toJson includes this field only after such a call.
	 */
	private String partnerLogoDataUri;
	
	public ServiceProviderMessageInfoObject(){}
	
	
	public void setUserType(String userType){
		this.userType = userType;
	}
	
	public String getUserType(){
		return userType;
	}
	
	public void setPartnerLogo(String partnerLogo) {
    	this.partnerLogo = partnerLogo;
    }
      
    public String getPartnerLogo(){
    	return partnerLogo;
    }
    
    
	/**
	 * 
	 * @param sbTransfereeId Input transfereeId
	 * @param vendorActivityId vendorActivityId
	 * @param message           Message
	 * @param attachments Attachments
	 */
	public static final ServiceProviderMessageInfoObject createForTransfereeOnVendorActivityWithMessageAndAttachments(
			final String sbTransfereeId,
			final String vendorActivityId,
			final String message,
			final List<DocumentInfoObject> attachments) {
		
		// Only four fields are set; the read flag, the dates and ids such as sbMessageId stay
		// null. The attachments list is kept as given, and null is allowed because getDocuments
		// handles it.
		final ServiceProviderMessageInfoObject s = new ServiceProviderMessageInfoObject();
		s.setSbTransfereeId(sbTransfereeId);
		s.setVendorActivityId(vendorActivityId);
		s.setMessage(message);		
		s.setDocuments(attachments);
		return s;
	}

	public void setMessageReadInd(String messageReadInd) {
		this.messageReadInd = messageReadInd;
	}
	
	public void setMessageRead(final Boolean messageRead) {
		// Writes the same field as setMessageReadInd, so whichever of the two setters runs last
		// decides isMessageRead.
		messageReadInd = SpringboardObjectHelper.booleanIndFromBoolean(messageRead);
	}

	public String getMessageReadInd() {
		return messageReadInd;
	}

	public boolean isMessageRead(){
		return SpringboardObjectHelper.asBooleanInd(getMessageReadInd());
	}
	
	/**
	 * Returns the same value as isMessageRead under a get-prefixed name.
	 */
	public boolean getIsMessageRead() {
	   return isMessageRead();	
	}
	
	public LocalDateTime getMessageCreatedDate() {
		
		// Reads the stored, already converted field rather than getCreatedDate, which returns
		// SpringboardObjectHelper.getDateSubString of it.
		String date = createdDate;
	    // Parsing into a ZonedDateTime needs an offset or zone in the text; without one, or when
	    // createdDate is null, this throws, and so do both display getters below.
	    ZonedDateTime result = ZonedDateTime.parse(date, DateTimeFormatter.ISO_DATE_TIME);
	    // Keeps the wall-clock time exactly as written and drops the offset, so no conversion to
	    // another zone takes place.
	    LocalDateTime localDateTime = result.toLocalDateTime();
		return localDateTime;
	}
	
	public String getMsgCreatedDate() {
		// ofPattern without a locale uses the default locale, which decides the language of the
		// month abbreviation.
		DateTimeFormatter format = DateTimeFormatter.ofPattern("dd MMM yyyy");
		LocalDateTime localDateTime = getMessageCreatedDate();
		return format.format(localDateTime).toString();
	}
	
	public String getMsgCreatedTime() {
		
		// Uses a 12-hour clock with an AM/PM marker; for example, 14:05 is shown as "2:05 PM" in
		// an English locale.
		DateTimeFormatter format = DateTimeFormatter.ofPattern("h:mm a");
		LocalDateTime localDateTime = getMessageCreatedDate();
		return format.format(localDateTime);
		
	}
	

	public void setMessage(String message){
		this.message = message;
	}	
	
	public String getMessage(){
		return message;
	}

	public void setCreatedBy(String createdBy){
		this.createdBy = createdBy;
	}
	
	public String getCreatedBy(){
		return createdBy;
	}
	
	public void setSbTransfereeId(String sbTransfereeId){
		this.sbTransfereeId = sbTransfereeId;
	}
	
	public String getSbTransfereeId(){
		return sbTransfereeId;
	}
	
	public void setVendorActivityId(String vendorActivityId){
		this.vendorActivityId = vendorActivityId;
	}
	
	public String getVendorActivityId(){
		return vendorActivityId;
	}
	
	public void setSbMessageId(String sbMessageId){
		this.sbMessageId = sbMessageId;
	}
	
	public String getSbMessageId(){
		return sbMessageId;
	}

	public void setMessageReadDate(String messageReadDate){
		this.messageReadDate = messageReadDate;
	}
	
	public String getMessageReadDate(){
		return messageReadDate;
	}
	
	public void setCreatedDate(String createdDate){
		
		// Converting to compatible date
		createdDate = SpringboardObjectHelper.getNewDateString(createdDate);
		
		// The field therefore never holds the raw input, only the converted string that
		// getMessageCreatedDate parses.
		this.createdDate = createdDate;
	}
	
	public String getCreatedDate(){
		return SpringboardObjectHelper.getDateSubString(createdDate);
	}
	
	public void setAuthDocId(String authDocId){
		this.authDocId = authDocId;
	}
	
	public String getAuthDocId(){
		return authDocId;
	}
	
	public void setDocuments(List<DocumentInfoObject> documents){
		this.documents = documents;
	}
	
	public List<DocumentInfoObject> getDocuments(){
		if (documents != null) {
			return documents;
		}
		
		// Returns an immutable empty list instead of null, so callers can iterate without checking
		// but cannot add to the result.
		return Collections.emptyList();
	}
	
	public boolean hasDocuments() {
		return (documents != null) && !documents.isEmpty();
	}
	
	public boolean getHasDocuments() {
		return hasDocuments();
	}
	
	@Override
	public String toJson(){
		
		Gson gson = new GsonBuilder()
	    	      .disableHtmlEscaping()
	    	      .create();
		
		return gson.toJson(this);
	}
	
	public void setShowMoreMessage(boolean showMoreMessage) {
		this.showMoreMessage = showMoreMessage;
	}

	public boolean isShowMoreMessage() {
		return showMoreMessage;
	}
	
	public String getPartnerLogoDataUri() {
		
		if (StringHelper.isNullOrEmpty(getPartnerLogo())) {
			return ServiceProviderInfoObject.DEFAULT_PROVIDER_LOGO_PATH;
		}
				
    	// The path is not checked here; a null partnerLogoPath is passed on to
    	// Utils.getURLforImage as it is.
    	partnerLogoDataUri = Utils.getURLforImage(getPartnerLogo(), getPartnerLogoPath());
    	
    	return partnerLogoDataUri;
    }
	
	
	public void setPartnerLogoPath(String partnerLogoPath) {
		this.partnerLogoPath = partnerLogoPath;
	}

	public String getPartnerLogoPath() {
		return partnerLogoPath;
	}


	public int getDocumentCount() {
		
		int documentCount = 0;
		// A null list and an empty list both give 0.
		if (documents != null && documents.size() > 0) {
			documentCount = documents.size();
		}
		
		return documentCount;
	}

}
