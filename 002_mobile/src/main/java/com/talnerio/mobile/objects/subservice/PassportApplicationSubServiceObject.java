/*
 * Holds a passport or immigration application sub-service: text fields for identifiers, codes,
 * applicant and country details, five DateInfoObject milestones, and a list of
 * AssignmentCommentObject entries. Setters store the given values or references and getters return
 * them. Objects and the list obtained through a getter are therefore shared with this instance
 * rather than copied. String and milestone fields read as null until they are set, while the
 * comment list starts empty.
 */
package com.talnerio.mobile.objects.subservice;

import java.util.ArrayList;
import java.util.List;

public class PassportApplicationSubServiceObject {
    private String assignmentId;
    private String initiatedDate;
    private String serviceCode;
    private String subServiceCode;
    private String serviceDescription;
    private String subServiceId;
    private String transfereeName;
    private String applicantName;
    /**
     * This is a single string, not a list, so several required documents must be packed into one
     * text value and read back out by callers.
     */
    private String documentsRequired;
    /**
     * The effective and expiration dates are plain strings. Nothing parses either one or checks
     * that expiration comes after the effective date.
     */
    private String effectiveDate;
    private String expirationDate;
    private String immigrationCountry;

    /**
     * The five milestones below are separate DateInfoObject references with no order enforced
     * between them. Setting submitApplication, for example, does not require initiateService to be
     * set first.
     */
    private DateInfoObject initiateService;
    private DateInfoObject receiveApproveApplication;
    private DateInfoObject receiveImmigrationDocument;
    private DateInfoObject startRenewalExtensionProcess;
    private DateInfoObject submitApplication;
    /**
     * The list is initialized to an empty ArrayList, so getAssignmentComment has a list to return
     * before any setter call.
     */
    private List<AssignmentCommentObject> assignmentComment = new ArrayList<AssignmentCommentObject>();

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

    public void setApplicantName(String applicantName) {
        this.applicantName = applicantName;
    }

    public String getApplicantName() {
        return applicantName;
    }

    public void setDocumentsRequired(String documentsRequired) {
        this.documentsRequired = documentsRequired;
    }

    public String getDocumentsRequired() {
        return documentsRequired;
    }

    public void setEffectiveDate(String effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public String getEffectiveDate() {
        return effectiveDate;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public void setImmigrationCountry(String immigrationCountry) {
        this.immigrationCountry = immigrationCountry;
    }

    public String getImmigrationCountry() {
        return immigrationCountry;
    }

    public void setInitiateService(DateInfoObject initiateService) {
        this.initiateService = initiateService;
    }

    public DateInfoObject getInitiateService() {
        return initiateService;
    }

    public void setReceiveApproveApplication(DateInfoObject receiveApproveApplication) {
        this.receiveApproveApplication = receiveApproveApplication;
    }

    public DateInfoObject getReceiveApproveApplication() {
        return receiveApproveApplication;
    }

    public void setReceiveImmigrationDocument(DateInfoObject receiveImmigrationDocument) {
        this.receiveImmigrationDocument = receiveImmigrationDocument;
    }

    public DateInfoObject getReceiveImmigrationDocument() {
        return receiveImmigrationDocument;
    }

    public void setStartRenewalExtensionProcess(DateInfoObject startRenewalExtensionProcess) {
        this.startRenewalExtensionProcess = startRenewalExtensionProcess;
    }

    public DateInfoObject getStartRenewalExtensionProcess() {
        return startRenewalExtensionProcess;
    }

    public void setSubmitApplication(DateInfoObject submitApplication) {
        this.submitApplication = submitApplication;
    }

    public DateInfoObject getSubmitApplication() {
        return submitApplication;
    }

    /**
     * Takes a List with no element type and stores that reference directly in the field. Passing
     * null replaces the default empty list with null.
     */
    public void setAssignmentComment(List assignmentComment) {
        this.assignmentComment = assignmentComment;
    }

    /**
     * Returns the stored list itself, declared with no element type. Code reading it casts each
     * element to the type it expects, and adding to the list changes this object's comments.
     */
    public List getAssignmentComment() {
        return assignmentComment;
    }

}
