/*
 * Groups what one sub-service record carries: identifier and text strings, two
 * ServiceExpFormDatesObject date holders and a list of AttachedDocumentObject items, all reached
 * through plain getters and setters. The attachment list starts empty; the two date holders and
 * every string start null.
 */
package com.talnerio.mobile.objects;

import java.util.ArrayList;
import java.util.List;

public class ExpenseSubServiceObject {

    private String assignmentId;
    private String subServiceId;
    private String serviceDescription;
    private String transfereeName;
    /**
     * airesReceivesFrom and expenseFormAudited are separate ServiceExpFormDatesObject references;
     * each getter returns null until its setter runs, so reading their dates needs a null check
     * first.
     */
    private ServiceExpFormDatesObject airesReceivesFrom;
    private List<AttachedDocumentObject> attachedDocuments = new ArrayList<AttachedDocumentObject>();
    private ServiceExpFormDatesObject expenseFormAudited;


    public void setAiresReceivesFrom(ServiceExpFormDatesObject airesReceivesFrom) {
        this.airesReceivesFrom = airesReceivesFrom;
    }

    public ServiceExpFormDatesObject getAiresReceivesFrom()
    {

        return airesReceivesFrom;
    }


    public void setAssignmentId(String assignmentId) {
        this.assignmentId = assignmentId;
    }

    public String getAssignmentId() {
        return assignmentId;
    }

    /**
     * Stores the given list reference rather than a copy, replacing the empty default; passing
     * null makes getAttachedDocuments return null.
     */
    public void setAttachedDocuments(List<AttachedDocumentObject> attachedDocuments) {
        this.attachedDocuments = attachedDocuments;
    }

    public List<AttachedDocumentObject> getAttachedDocuments() {
        return attachedDocuments;
    }

    public void setExpenseFormAudited(ServiceExpFormDatesObject expenseFormAudited) {
        this.expenseFormAudited = expenseFormAudited;
    }

    public ServiceExpFormDatesObject getExpenseFormAudited() {
        return expenseFormAudited;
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
}
