/*
 * Carries the details of one area-tour sub-service on an assignment: the assignment and service
 * identifiers, the transferee, the tour's focus and meeting place, and the service provider's
 * contact details. Every value, including initiatedDate, is a plain String stored and returned
 * unchanged, so no parsing or format checking happens here. Unlike CulturalClassSubServiceObject
 * it has no DateInfoObject fields, and unlike the destination objects it does not implement
 * Serializable.
 */
package com.talnerio.mobile.objects.subservice;

public class AreaTourSubServiceObject {
	private String assignmentId;
	/**
	 * Kept as text in whatever format the caller supplies; comparing two values means parsing them
	 * first, since string order need not match date order.
	 */
	private String initiatedDate;
	private String serviceCode;
	private String subServiceCode;
	private String serviceDescription;
	/**
	 * subServiceId and subServiceCode are separate fields, and nothing here keeps them consistent
	 * with each other.
	 */
	private String subServiceId;
	private String transfereeName;
	private String areaOfFocus;
	private String meetingLocation;
	/**
	 * The four serviceProvider fields are independent; setting one does not clear or fill the
	 * others.
	 */
	private String serviceProviderName;
	private String serviceProviderPhone;
	private String serviceProviderFax;
	private String serviceProviderEmail;
	
	public void setAssignmentId(String assignmentId){
		this.assignmentId = assignmentId;
	}
	public String getAssignmentId(){
		return this.assignmentId;
	}
	public void setInitiatedDate(String initiatedDate){
		this.initiatedDate = initiatedDate;
	}
	public String getInitiatedDate(){
		return this.initiatedDate;
	}
	public void setServiceCode(String serviceCode){
		this.serviceCode = serviceCode;
	}
	public String getServiceCode(){
		return this.serviceCode;
	}
	public void setSubServiceCode(String subServiceCode){
		this.subServiceCode = subServiceCode;
	}
	public String getSubServiceCode(){
		return this.subServiceCode;
	}
	public void setServiceDescription(String serviceDescription){
		this.serviceDescription = serviceDescription;
	}
	public String getServiceDescription(){
		return this.serviceDescription;
	}
	public void setSubServiceId(String subServiceId){
		this.subServiceId = subServiceId;
	}
	public String getSubServiceId(){
		return this.subServiceId;
	}
	public void setTransfereeName(String transfereeName){
		this.transfereeName = transfereeName;
	}
	public String getTransfereeName(){
		return this.transfereeName;
	}
	
	public void setAreaOfFocus(String areaOfFocus){
		this.areaOfFocus = areaOfFocus;
	}
	public String getAreaOfFocus(){
		return this.areaOfFocus;
	}
	public void setMeetingLocation(String meetingLocation){
		this.meetingLocation = meetingLocation;
	}
	public String getMeetingLocation(){
		return this.meetingLocation;
	}
	public void setServiceProviderName(String serviceProviderName){
		this.serviceProviderName = serviceProviderName;
	}
	public String getServiceProviderName(){
		return this.serviceProviderName;
	}
	public void setServiceProviderPhone(String serviceProviderPhone){
		this.serviceProviderPhone = serviceProviderPhone;
	}
	public String getServiceProviderPhone(){
		return this.serviceProviderPhone;
	}
	public void setServiceProviderFax(String serviceProviderFax){
		this.serviceProviderFax = serviceProviderFax;
	}
	public String getServiceProviderFax(){
		return this.serviceProviderFax;
	}
	public void setServiceProviderEmail(String serviceProviderEmail){
		this.serviceProviderEmail = serviceProviderEmail;
	}
	public String getServiceProviderEmail(){
		return this.serviceProviderEmail;
	}
}
