/*
 * Holds one home search sub-service record as a mutable bean of eighteen Strings and one
 * ContactObject, with no logic beyond storing and returning what the setters receive. No
 * constructor is declared, so the implicit no-argument one leaves every field null until it is
 * set. Setters may be called in any order and never validate or convert their input.
 */
package com.talnerio.mobile.objects.subservice;

/**
 * Declares no supertype, so its first seven fields share names with HomeSaleSubServiceObject but
 * not a common type. Code that handles both classes must read each one separately.
 */
public class HomeSearchSubServiceObject {

    private String assignmentId;
    private String initiatedDate;
    private String serviceCode;
    private String subServiceCode;
    private String serviceDescription;
    private String subServiceId;
    private String transfereeName;
    /**
     * Values that read like yes or no, such as this one and furnished, are plain Strings. The
     * caller decides what each stored text means.
     */
    private String agentLeaseNegotiation;
    private String areaOfFocus;
    private String authorization;
    private String homeType;
    private String meetLocation;
    private String furnished;
    /**
     * Room counts are Strings, so "2.5" and "two" are both stored unchanged. A caller that parses
     * them with Integer.parseInt must handle NumberFormatException.
     */
    private String noOfBathrooms;
    private String noOfBedrooms;
    private String preference;
    private String searchType;
    private String signatoryParty;
    /**
     * The only non-String field. It stays null until setServiceProviderContact is called, so
     * readers of getServiceProviderContact must allow for null.
     */
    private ContactObject serviceProviderContact;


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

    public void setAgentLeaseNegotiation(String agentLeaseNegotiation) {
        this.agentLeaseNegotiation = agentLeaseNegotiation;
    }

    public String getAgentLeaseNegotiation() {
        return agentLeaseNegotiation;
    }

    public void setAreaOfFocus(String areaOfFocus) {
        this.areaOfFocus = areaOfFocus;
    }

    public String getAreaOfFocus() {
        return areaOfFocus;
    }

    public void setAuthorization(String authorization) {
        this.authorization = authorization;
    }

    public String getAuthorization() {
        return authorization;
    }

    public void setHomeType(String homeType) {
        this.homeType = homeType;
    }

    public String getHomeType() {
        return homeType;
    }

    public void setMeetLocation(String meetLocation) {
        this.meetLocation = meetLocation;
    }

    public String getMeetLocation() {
        return meetLocation;
    }

    public void setFurnished(String furnished) {
        this.furnished = furnished;
    }

    public String getFurnished() {
        return furnished;
    }

    public void setNoOfBathrooms(String noOfBathrooms) {
        this.noOfBathrooms = noOfBathrooms;
    }

    public String getNoOfBathrooms() {
        return noOfBathrooms;
    }

    public void setNoOfBedrooms(String noOfBedrooms) {
        this.noOfBedrooms = noOfBedrooms;
    }

    public String getNoOfBedrooms() {
        return noOfBedrooms;
    }

    public void setPreference(String preference) {
        this.preference = preference;
    }

    public String getPreference() {
        return preference;
    }

    public void setSearchType(String searchType) {
        this.searchType = searchType;
    }

    public String getSearchType() {
        return searchType;
    }

    public void setSignatoryParty(String signatoryParty) {
        this.signatoryParty = signatoryParty;
    }

    public String getSignatoryParty() {
        return signatoryParty;
    }

    /**
     * Stores the given reference without copying it. The getter below returns that same object,
     * and null is accepted.
     */
    public void setServiceProviderContact(ContactObject serviceProviderContact) {
        this.serviceProviderContact = serviceProviderContact;
    }

    public ContactObject getServiceProviderContact() {
        return serviceProviderContact;
    }
}
