package com.talnerio.mobile.objects;

/**
 * Summary of one expense form. Every value is stored as a String without parsing, including count,
 * total and the dates, so number and date conversion is left to callers.
 */
public class ExpFormSummaryObject {

	/**
	 * count is text. Parse it before arithmetic or numeric sorting, since as strings "10" orders
	 * before "9".
	 */
	private String count;
	private String createdOn;
	private String formCurrency;
	private String formId;
	private String formName;
	private String formStatus;
	/**
	 * formTotal is held apart from formCurrency. Read the two together, because the total alone
	 * does not say which currency it is in.
	 */
	private String formTotal;
	private String serviceId;
	private String subServiceId;
	private String submittedOn;


	/**
	 * @param count the count to set
	 */
	public void setCount(String count) {
		this.count = count;
	}
	/**
	 * @return the count
	 */
	public String getCount() {
		return count;
	}
	/**
	 * @param createdOn the createdOn to set
	 */
	public void setCreatedOn(String createdOn) {
		this.createdOn = createdOn;
	}
	/**
	 * @return the createdOn
	 */
	public String getCreatedOn() {
		return createdOn;
	}
	/**
	 * @param formCurrency the formCurrency to set
	 */
	public void setFormCurrency(String formCurrency) {
		this.formCurrency = formCurrency;
	}
	/**
	 * @return the formCurrency
	 */
	public String getFormCurrency() {
		return formCurrency;
	}
	/**
	 * @param formId the formId to set
	 */
	public void setFormId(String formId) {
		this.formId = formId;
	}
	/**
	 * @return the formId
	 */
	public String getFormId() {
		return formId;
	}
	/**
	 * @param formName the formName to set
	 */
	public void setFormName(String formName) {
		this.formName = formName;
	}
	/**
	 * @return the formName
	 */
	public String getFormName() {
		return formName;
	}
	/**
	 * @param formStatus the formStatus to set
	 */
	public void setFormStatus(String formStatus) {
		this.formStatus = formStatus;
	}
	/**
	 * @return the formStatus
	 */
	public String getFormStatus() {
		return formStatus;
	}
	/**
	 * @param formTotal the formTotal to set
	 */
	public void setFormTotal(String formTotal) {
		this.formTotal = formTotal;
	}
	/**
	 * @return the formTotal
	 */
	public String getFormTotal() {
		return formTotal;
	}
	/**
	 * @param serviceId the serviceId to set
	 */
	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}
	/**
	 * @return the serviceId
	 */
	public String getServiceId() {
		return serviceId;
	}
	/**
	 * @param subServiceId the subServiceId to set
	 */
	public void setSubServiceId(String subServiceId) {
		this.subServiceId = subServiceId;
	}
	/**
	 * @return the subServiceId
	 */
	public String getSubServiceId() {
		return subServiceId;
	}
	/**
	 * @param submittedOn the submittedOn to set
	 */
	public void setSubmittedOn(String submittedOn) {
		this.submittedOn = submittedOn;
	}
	/**
	 * @return the submittedOn
	 */
	public String getSubmittedOn() {
		return submittedOn;
	}
}
