/*
 * Holds a social security certificate sub-service: six text fields naming the sub-service,
 * applicant, partner and primary contact, seven DateInfoObject milestones, and a list of
 * AssignmentCommentObject entries. Setters store what they are given, and getters return the same
 * references, so a milestone or list changed after being read is changed in this object. The
 * milestones read as null until set, and the comment list starts empty.
 */
package com.talnerio.mobile.objects.subservice;

import java.util.ArrayList;
import java.util.List;

public class SocialSecurityTaxCertificateSubServiceObject {
    /**
     * Unlike the passport and meet-and-greet objects, this one keeps no assignmentId or
     * transfereeName. The record carries subServiceId and subServiceName instead.
     */
    private String subServiceName;
    private String applicantName;
    private String immigrationPartner;
    private String primaryContactName;
    private String primaryContactPhone;
    private String subServiceId;
    private DateInfoObject initiateService;
    private DateInfoObject informationFromTransferee;
    /**
     * The accessor pair keeps the field name's lowercase s after "submit", so
     * getSubmitsocialSSCertificate is the exact method name callers must use.
     */
    private DateInfoObject submitsocialSSCertificate;
    private DateInfoObject receiveNotificationOfSSCertificate;
    private DateInfoObject ssCertificateReceived;
    /**
     * The expiry date is a DateInfoObject like the process milestones, not a String. Nothing here
     * checks it against ssCertificateReceived or startRenewalExtensionProcess.
     */
    private DateInfoObject ssCertificateExpiryDate;
    private DateInfoObject startRenewalExtensionProcess;
    /**
     * The list starts as an empty ArrayList, so the getter returns a list before any setter call.
     * The setter swaps in the given list reference, and a null argument is stored as given.
     */
    private List<AssignmentCommentObject> assignmentComment = new ArrayList<AssignmentCommentObject>();


    public void setSubServiceName(String subServiceName) {
        this.subServiceName = subServiceName;
    }

    public String getSubServiceName() {
        return subServiceName;
    }

    public void setApplicantName(String applicantName) {
        this.applicantName = applicantName;
    }

    public String getApplicantName() {
        return applicantName;
    }

    public void setImmigrationPartner(String immigrationPartner) {
        this.immigrationPartner = immigrationPartner;
    }

    public String getImmigrationPartner() {
        return immigrationPartner;
    }

    public void setPrimaryContactName(String primaryContactName) {
        this.primaryContactName = primaryContactName;
    }

    public String getPrimaryContactName() {
        return primaryContactName;
    }

    public void setPrimaryContactPhone(String primaryContactPhone) {
        this.primaryContactPhone = primaryContactPhone;
    }

    public String getPrimaryContactPhone() {
        return primaryContactPhone;
    }

    public void setSubServiceId(String subServiceId) {
        this.subServiceId = subServiceId;
    }

    public String getSubServiceId() {
        return subServiceId;
    }

    public void setInitiateService(DateInfoObject initiateService) {
        this.initiateService = initiateService;
    }

    public DateInfoObject getInitiateService() {
        return initiateService;
    }

    public void setInformationFromTransferee(DateInfoObject informationFromTransferee) {
        this.informationFromTransferee = informationFromTransferee;
    }

    public DateInfoObject getInformationFromTransferee() {
        return informationFromTransferee;
    }

    public void setSubmitsocialSSCertificate(DateInfoObject submitsocialSSCertificate) {
        this.submitsocialSSCertificate = submitsocialSSCertificate;
    }

    public DateInfoObject getSubmitsocialSSCertificate() {
        return submitsocialSSCertificate;
    }

    public void setReceiveNotificationOfSSCertificate(DateInfoObject receiveNotificationOfSSCertificate) {
        this.receiveNotificationOfSSCertificate = receiveNotificationOfSSCertificate;
    }

    public DateInfoObject getReceiveNotificationOfSSCertificate() {
        return receiveNotificationOfSSCertificate;
    }

    public void setSsCertificateReceived(DateInfoObject ssCertificateReceived) {
        this.ssCertificateReceived = ssCertificateReceived;
    }

    public DateInfoObject getSsCertificateReceived() {
        return ssCertificateReceived;
    }

    public void setSsCertificateExpiryDate(DateInfoObject ssCertificateExpiryDate) {
        this.ssCertificateExpiryDate = ssCertificateExpiryDate;
    }

    public DateInfoObject getSsCertificateExpiryDate() {
        return ssCertificateExpiryDate;
    }

    public void setStartRenewalExtensionProcess(DateInfoObject startRenewalExtensionProcess) {
        this.startRenewalExtensionProcess = startRenewalExtensionProcess;
    }

    public DateInfoObject getStartRenewalExtensionProcess() {
        return startRenewalExtensionProcess;
    }

    public void setAssignmentComment(List<AssignmentCommentObject> assignmentComment) {
        this.assignmentComment = assignmentComment;
    }

    public List<AssignmentCommentObject> getAssignmentComment() {
        return assignmentComment;
    }
}
