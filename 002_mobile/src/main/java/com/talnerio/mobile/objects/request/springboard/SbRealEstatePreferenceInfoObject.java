/*
 * Holds a transferee's real estate preference values: an id, two indicator strings for showing
 * phone and email, a service activity id, a partner count and a consent date as text, each behind
 * its own accessor pair.
 */
package com.talnerio.mobile.objects.request.springboard;

public class SbRealEstatePreferenceInfoObject extends AbstractSpringboardRequest{
	/**
	 * The three Long fields are boxed, so an unset value stays null; unboxing one into a long
	 * without a check throws NullPointerException.
	 */
	private Long sbTransfereeId;
	private String showPhoneInd;
	private String showEmailInd;
	private Long sbServiceActivityId;
	private Long partnerCount;
	/**
	 * Kept as a String; no date format is parsed or checked here.
	 */
	private String consentDate;
	public void setSbTransfereeId(Long sbTransfereeId) {
		this.sbTransfereeId = sbTransfereeId;
	}
	public Long getSbTransfereeId() {
		return sbTransfereeId;
	}
	public void setShowPhoneInd(String showPhoneInd) {
		this.showPhoneInd = showPhoneInd;
	}
	public String getShowPhoneInd() {
		return showPhoneInd;
	}
	public void setShowEmailInd(String showEmailInd) {
		this.showEmailInd = showEmailInd;
	}
	public String getShowEmailInd() {
		return showEmailInd;
	}
	public void setSbServiceActivityId(Long sbServiceActivityId) {
		this.sbServiceActivityId = sbServiceActivityId;
	}
	public Long getSbServiceActivityId() {
		return sbServiceActivityId;
	}
	public void setPartnerCount(Long partnerCount) {
		this.partnerCount = partnerCount;
	}
	public Long getPartnerCount() {
		return partnerCount;
	}
	public void setConsentDate(String consentDate) {
		this.consentDate = consentDate;
	}
	public String getConsentDate() {
		return consentDate;
	}
	
}
