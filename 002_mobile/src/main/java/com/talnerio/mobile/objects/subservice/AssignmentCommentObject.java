/*
 * Holds one comment tied to an assignment's service or sub-service: its text, topic, priority and
 * dates, who wrote or last updated it, which service and sub-service it belongs to, and paging
 * values such as count and pageCount. All 25 fields are Strings, flags, dates and counts included,
 * so callers must parse them before any boolean, date or numeric use. Each accessor reads or
 * writes one field with no checks; isTransfereeViewable returns the stored String rather than a
 * boolean, and get_commentDate reads the same field as getCommentDate.
 */
package com.talnerio.mobile.objects.subservice;

public class AssignmentCommentObject {
    private String addedFromRelonet;
    /**
     * Viewable flag kept as text; nothing here converts it, so which strings mean true is decided
     * wherever the value is produced or read.
     */
    private String transfereeViewable;
    private String assignmentServiceId;
    /**
     * Field and accessor names keep the spelling assignement, so renaming the getter or setter
     * changes the JavaBeans property name derived from it.
     */
    private String assignementSubServiceId;
    private String upDatedByCOContactId;
    private String commentBy;
    private String topic;
    private String commentId;
    /**
     * commentDate, sortDate, createdDate and updated are separate strings; setting one never
     * changes another, and sorting on sortDate as text orders correctly only if its format sorts
     * lexically.
     */
    private String commentDate;
    private String assignmentSubServiceCode;
    private String assignmentSubServiceName;
    /**
     * Uses a lowercase d in desc, and its getter and setter follow that spelling.
     */
    private String assignmentServicedesc;
    private String priority;
    private String updatedBy;
    private String comment;
    private String assignmentServiceCode;
    private String updatedByUserName;
    private String subServiceDesc;
    private String subServiceName;
    private String coContactName;
    private String sortDate;
    /**
     * count and pageCount are text; parse them before arithmetic (Integer.parseInt("3") gives 3),
     * and expect NumberFormatException for an empty or non-numeric value.
     */
    private String count;
    private String pageCount;
    private String updated;
    private String createdDate;

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public String getTopic() {
        return this.topic;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getComment() {
        return this.comment;
    }

    public void setCommentDate(String commentDate) {
        this.commentDate = commentDate;
    }

    public String getCommentDate() {
        return this.commentDate;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public String getUpdatedBy() {
        return this.updatedBy;
    }

    public void setTransfereeViewable(String transfereeViewable) {
        this.transfereeViewable = transfereeViewable;
    }

    /**
     * Uses the is prefix but returns String; java.beans.Introspector recognises an is-getter only
     * when it returns boolean, so it reports transfereeViewable through the setter alone.
     */
    public String isTransfereeViewable() {
        return this.transfereeViewable;
    }

    public void setUpdated(String updated) {
        this.updated = updated;
    }

    public String getUpdated() {
        return this.updated;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getCreatedDate() {
        return this.createdDate;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public String getCommentId() {
        return this.commentId;
    }

    /**
     * Reads the same commentDate field as getCommentDate, so the two always agree because there is
     * only one backing field.
     */
    public String get_commentDate() {
        return this.commentDate;
    }

    public void setAssignmentServiceCode(String assignmentServiceCode) {
        this.assignmentServiceCode = assignmentServiceCode;
    }

    public String getAssignmentServiceCode() {
        return this.assignmentServiceCode;
    }

    public void setAssignmentSubServiceCode(String assignmentSubServiceCode) {
        this.assignmentSubServiceCode = assignmentSubServiceCode;
    }

    public String getAssignmentSubServiceCode() {
        return this.assignmentSubServiceCode;
    }

    public void setAssignmentServicedesc(String assignmentServicedesc) {
        this.assignmentServicedesc = assignmentServicedesc;
    }

    public String getAssignmentServicedesc() {
        return this.assignmentServicedesc;
    }

    public void setAssignmentSubServiceName(String assignmentSubServiceName) {
        this.assignmentSubServiceName = assignmentSubServiceName;
    }

    public String getAssignmentSubServiceName() {
        return this.assignmentSubServiceName;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public String getPriority() {
        return this.priority;
    }

    public void setAddedFromRelonet(String addedFromRelonet) {
        this.addedFromRelonet = addedFromRelonet;
    }

    public String getAddedFromRelonet() {
        return this.addedFromRelonet;
    }

    public void setUpdatedByUserName(String updatedByUserName) {
        this.updatedByUserName = updatedByUserName;
    }

    public String getUpdatedByUserName() {
        return this.updatedByUserName;
    }

    public void setSubServiceDesc(String subServiceDesc) {
        this.subServiceDesc = subServiceDesc;
    }

    public String getSubServiceDesc() {
        return this.subServiceDesc;
    }

    public void setSubServiceName(String subServiceName) {
        this.subServiceName = subServiceName;
    }

    public String getSubServiceName() {
        return this.subServiceName;
    }

    public void setCoContactName(String coContactName) {
        this.coContactName = coContactName;
    }

    public String getCoContactName() {
        return this.coContactName;
    }

    public void setSortDate(String sortDate) {
        this.sortDate = sortDate;
    }

    public String getSortDate() {
        return this.sortDate;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getCount() {
        return this.count;
    }

    public void setPageCount(String pageCount) {
        this.pageCount = pageCount;
    }

    public String getPageCount() {
        return this.pageCount;
    }

    public void setAssignmentServiceId(String assignmentServiceId) {
        this.assignmentServiceId = assignmentServiceId;
    }

    public String getAssignmentServiceId() {
        return this.assignmentServiceId;
    }

    public void setAssignementSubServiceId(String assignementSubServiceId) {
        this.assignementSubServiceId = assignementSubServiceId;
    }

    public String getAssignementSubServiceId() {
        return this.assignementSubServiceId;
    }

    /**
     * upDatedByCOContactId, updatedBy and updatedByUserName are independent fields; nothing here
     * links an id to its name.
     */
    public void setUpDatedByCOContactId(String upDatedByCOContactId) {
        this.upDatedByCOContactId = upDatedByCOContactId;
    }

    public String getUpDatedByCOContactId() {
        return this.upDatedByCOContactId;
    }

    public void setCommentBy(String commentBy) {
        this.commentBy = commentBy;
    }

    public String getCommentBy() {
        return this.commentBy;
    }
}
