/*
 * Holds one temporary-lodging sub-service record as a mutable bean: the shared assignment and
 * service identifiers, the lodging booking details and two DateInfoObject milestones, each reached
 * through a plain setter and getter pair. There is no constructor logic or validation, so every
 * field stays null until its setter runs and any value, null included, is accepted as given.
 */
package com.talnerio.mobile.objects.subservice;

public class TempLodgingSubServiceObject {
	/**
	 * These first seven fields match, name for name, those of the travel-assistance and
	 * visa-application records in this package, but there is no shared supertype, so code handling
	 * the common part must treat each class separately.
	 */
	private String assignmentId;
    private String initiatedDate;
    private String serviceCode;
    private String subServiceCode;
    private String serviceDescription;
    private String subServiceId;
    private String transfereeName;
    private String authorization;
    private String confirmationNumber;
    /**
     * Duration, rate and the two counts are held as text rather than numbers; any arithmetic on
     * them needs the caller to parse them and cope with null or non-numeric content.
     */
    private String duration;
    private String lodgingLocation;
    private String lodgingName;
    private String lodgingPhone;
    private String lodgingRate;
    private String noOfBedrooms;
    private String noOfFamilyMembers;
    private String policyExceptions;
    private String preference;
    /**
     * The move-in and move-out milestones are DateInfoObject values rather than strings; the
     * setters store and the getters return the very instance passed in, so changing a returned
     * DateInfoObject changes this record too.
     */
    private DateInfoObject moveIn;
    private DateInfoObject moveOut;
	public void setAssignmentId(String assignmentId) {
		this.assignmentId = assignmentId;
	}
	public String getAssignmentId() {
		return assignmentId;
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
	public void setAuthorization(String authorization) {
		this.authorization = authorization;
	}
	public String getAuthorization() {
		return authorization;
	}
	public void setConfirmationNumber(String confirmationNumber) {
		this.confirmationNumber = confirmationNumber;
	}
	public String getConfirmationNumber() {
		return confirmationNumber;
	}
	public void setDuration(String duration) {
		this.duration = duration;
	}
	public String getDuration() {
		return duration;
	}
	public void setLodgingLocation(String lodgingLocation) {
		this.lodgingLocation = lodgingLocation;
	}
	public String getLodgingLocation() {
		return lodgingLocation;
	}
	public void setLodgingName(String lodgingName) {
		this.lodgingName = lodgingName;
	}
	public String getLodgingName() {
		return lodgingName;
	}
	public void setLodgingPhone(String lodgingPhone) {
		this.lodgingPhone = lodgingPhone;
	}
	public String getLodgingPhone() {
		return lodgingPhone;
	}
	public void setLodgingRate(String lodgingRate) {
		this.lodgingRate = lodgingRate;
	}
	public String getLodgingRate() {
		return lodgingRate;
	}
	public void setNoOfBedrooms(String noOfBedrooms) {
		this.noOfBedrooms = noOfBedrooms;
	}
	public String getNoOfBedrooms() {
		return noOfBedrooms;
	}
	public void setNoOfFamilyMembers(String noOfFamilyMembers) {
		this.noOfFamilyMembers = noOfFamilyMembers;
	}
	public String getNoOfFamilyMembers() {
		return noOfFamilyMembers;
	}
	public void setPolicyExceptions(String policyExceptions) {
		this.policyExceptions = policyExceptions;
	}
	public String getPolicyExceptions() {
		return policyExceptions;
	}
	public void setPreference(String preference) {
		this.preference = preference;
	}
	public String getPreference() {
		return preference;
	}
	public void setMoveIn(DateInfoObject moveIn) {
		this.moveIn = moveIn;
	}
	public DateInfoObject getMoveIn() {
		return moveIn;
	}
	public void setMoveOut(DateInfoObject moveOut) {
		this.moveOut = moveOut;
	}
	public DateInfoObject getMoveOut() {
		return moveOut;
	}
}
