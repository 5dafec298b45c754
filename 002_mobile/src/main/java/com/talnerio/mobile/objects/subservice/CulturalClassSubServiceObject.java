/*
 * Holds one cultural-class sub-service: the same assignment and service identifiers as
 * AreaTourSubServiceObject, then the attendee, authorization, culture, instructor, location and
 * training type. The class end and start are each a DateInfoObject, so each carries separate
 * actual, estimated and important date strings rather than a single value. Every accessor stores
 * and returns values unchanged, and DateInfoObject references are kept, not copied, so changing
 * one after setting it changes this object's dates.
 */
package com.talnerio.mobile.objects.subservice;

public class CulturalClassSubServiceObject {
    /**
     * These seven identifying fields match those of AreaTourSubServiceObject by name and type, but
     * the two classes share no base type, so code handling both must read each class separately.
     */
    private String assignmentId;
    private String initiatedDate;
    private String serviceCode;
    private String subServiceCode;
    private String serviceDescription;
    private String subServiceId;
    private String transfereeName;

    private String attendee;
    /**
     * Authorization is kept as text, and nothing here checks its value.
     */
    private String authorization;
    private String culture;
    private String instructor;
    private String location;
    private String trainingType;
    /**
     * impDateClassEnd and impDateClassStart are null until set; nothing checks that the start
     * comes before the end, and since the dates are strings such a check would first need parsing.
     */
    private DateInfoObject impDateClassEnd;
    private DateInfoObject impDateClassStart;

    public void setAssignmentId(String assignmentId) {
        this.assignmentId = assignmentId;
    }

    public String getAssignmentId() {
        return this.assignmentId;
    }

    public void setInitiatedDate(String initiatedDate) {
        this.initiatedDate = initiatedDate;
    }

    public String getInitiatedDate() {
        return this.initiatedDate;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    public String getServiceCode() {
        return this.serviceCode;
    }

    public void setSubServiceCode(String subServiceCode) {
        this.subServiceCode = subServiceCode;
    }

    public String getSubServiceCode() {
        return this.subServiceCode;
    }

    public void setServiceDescription(String serviceDescription) {
        this.serviceDescription = serviceDescription;
    }

    public String getServiceDescription() {
        return this.serviceDescription;
    }

    public void setSubServiceId(String subServiceId) {
        this.subServiceId = subServiceId;
    }

    public String getSubServiceId() {
        return this.subServiceId;
    }

    public void setTransfereeName(String transfereeName) {
        this.transfereeName = transfereeName;
    }

    public String getTransfereeName() {
        return this.transfereeName;
    }

    public void setAttendee(String attendee) {
        this.attendee = attendee;
    }

    public String getAttendee() {
        return this.attendee;
    }

    public void setAuthorization(String authorization) {
        this.authorization = authorization;
    }

    public String getAuthorization() {
        return this.authorization;
    }

    public void setCulture(String culture) {
        this.culture = culture;
    }

    public String getCulture() {
        return this.culture;
    }

    public void setInstructor(String instructor) {
        this.instructor = instructor;
    }

    public String getInstructor() {
        return this.instructor;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getLocation() {
        return this.location;
    }

    public void setTrainingType(String trainingType) {
        this.trainingType = trainingType;
    }

    public String getTrainingType() {
        return this.trainingType;
    }

    public void setImpDateClassEnd(DateInfoObject impDateClassEnd) {
        this.impDateClassEnd = impDateClassEnd;
    }

    public DateInfoObject getImpDateClassEnd() {
        return this.impDateClassEnd;
    }

    public void setImpDateClassStart(DateInfoObject impDateClassStart) {
        this.impDateClassStart = impDateClassStart;
    }

    public DateInfoObject getImpDateClassStart() {
        return this.impDateClassStart;
    }
}
