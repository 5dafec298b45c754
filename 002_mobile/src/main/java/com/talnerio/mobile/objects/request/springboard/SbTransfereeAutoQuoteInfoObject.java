/*
 * Holds a transferee id and four indicator strings for an auto quote request, each set and read
 * through its own accessor pair; every field starts null and the setters store their arguments
 * unchanged.
 */
package com.talnerio.mobile.objects.request.springboard;

public class SbTransfereeAutoQuoteInfoObject extends AbstractSpringboardRequest{
	
	/**
	 * A boxed Long, so it stays null until set; unboxing it unchecked throws NullPointerException.
	 */
	private Long sbTransfereeId;
	/**
	 * Indicator values are not restricted here: any string, including null or empty, is stored as
	 * given.
	 */
	private String autoQuoteInd;
	private String contactPhoneInd;
	private String contactEmailInd;
	private String autoQuoteReminderInd;
	public void setSbTransfereeId(Long sbTransfereeId) {
		this.sbTransfereeId = sbTransfereeId;
	}
	public Long getSbTransfereeId() {
		return sbTransfereeId;
	}
	public void setAutoQuoteInd(String autoQuoteInd) {
		this.autoQuoteInd = autoQuoteInd;
	}
	public String getAutoQuoteInd() {
		return autoQuoteInd;
	}
	public void setContactPhoneInd(String contactPhoneInd) {
		this.contactPhoneInd = contactPhoneInd;
	}
	public String getContactPhoneInd() {
		return contactPhoneInd;
	}
	public void setContactEmailInd(String contactEmailInd) {
		this.contactEmailInd = contactEmailInd;
	}
	public String getContactEmailInd() {
		return contactEmailInd;
	}
	public void setAutoQuoteReminderInd(String autoQuoteReminderInd) {
		this.autoQuoteReminderInd = autoQuoteReminderInd;
	}
	public String getAutoQuoteReminderInd() {
		return autoQuoteReminderInd;
	}
	
}
