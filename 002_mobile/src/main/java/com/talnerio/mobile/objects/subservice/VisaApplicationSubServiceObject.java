/*
 * Holds one visa-application sub-service record as a mutable bean: the common assignment and
 * service identifiers, applicant and document details, the immigration country, four
 * DateInfoObject milestones and a list of assignment comments. Each field is reached only through
 * its own setter and getter, with no validation, so values are stored exactly as given.
 */
package com.talnerio.mobile.objects.subservice;

import java.util.ArrayList;
import java.util.List;

public class VisaApplicationSubServiceObject {
    private String assignmentId;
    private String initiatedDate;
    private String serviceCode;
    private String subServiceCode;
    private String serviceDescription;
    private String subServiceId;
    private String transfereeName;
    private String applicantName;
    private String documentType;
    private String documentsRequired;
    /**
     * Effective and expiration dates are plain strings, unlike the four milestone fields below, so
     * no format is enforced and comparing them needs parsing by the caller.
     */
    private String effectiveDate;
    private String expirationDate;
    private String immigrationCountry;
    /**
     * The four milestones are DateInfoObject instances stored and returned by reference, so a
     * caller that edits a returned object edits this record.
     */
    private DateInfoObject initiateService;
    private DateInfoObject receiveImmigrationDocument;
    private DateInfoObject startRenewalExtensionProcess;
    private DateInfoObject submitApplication;
    /**
     * Initialized to an empty list, so a fresh record reports no comments instead of null; the
     * field is declared for AssignmentCommentObject elements, while its accessors below use the
     * raw List type.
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
	public void setDocumentType(String documentType) {
		this.documentType = documentType;
	}
	public String getDocumentType() {
		return documentType;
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
	 * Takes a raw List, so the compiler does not check its element type; the list itself, not a
	 * copy, becomes the field.
	 */
	public void setAssignmentComment(List assignmentComment) {
		this.assignmentComment = assignmentComment;
	}
	/**
	 * Returns the stored list by reference as a raw List, so elements come back typed as Object
	 * and a caller expecting AssignmentCommentObject must cast; changes to the returned list
	 * change this record.
	 */
	public List getAssignmentComment() {
		return assignmentComment;
	}
}
