/*
 * Groups the data for a lump-sum sub-service: four text fields about client payroll and payment,
 * four DateInfoObject milestones, and a list of ReimbursementSummaryObject entries. The setters
 * store the references they are given, and the getters hand back those same references. A
 * DateInfoObject or list that is changed after a get is therefore changed inside this object too.
 * The milestone fields start as null, while the list starts empty.
 */
package com.talnerio.mobile.objects.subservice;

import com.talnerio.mobile.objects.ReimbursementSummaryObject;

import java.util.ArrayList;
import java.util.List;

public class LumpSumSubServiceObject {

    private DateInfoObject auditExpenseForm;
    private String clientPayroll;
    /**
     * The amount is a String, and nothing here parses it or ties it to clientPayroll or
     * clientPayrollMessage. Those three values stay consistent only if the caller sets them
     * together.
     */
    private String clientPayrollAmount;
    private String paymentBy;
    private DateInfoObject initiateLumpsumEERF;
    private DateInfoObject paymentDateObject;
    private DateInfoObject receiveExpenseForm;
    private String clientPayrollMessage;
    /**
     * The list starts as an empty ArrayList, so getReimSummaryDetails returns a usable list before
     * any setter call. Passing null to the setter replaces that list with null.
     */
    private List<ReimbursementSummaryObject> reimSummaryDetails = new ArrayList<ReimbursementSummaryObject>();

    public void setAuditExpenseForm(DateInfoObject auditExpenseForm) {
        this.auditExpenseForm = auditExpenseForm;
    }

    public DateInfoObject getAuditExpenseForm() {
        return auditExpenseForm;
    }

    public void setClientPayroll(String clientPayroll) {
        this.clientPayroll = clientPayroll;
    }

    public String getClientPayroll() {
        return clientPayroll;
    }

    public void setClientPayrollAmount(String clientPayrollAmount) {
        this.clientPayrollAmount = clientPayrollAmount;
    }

    public String getClientPayrollAmount() {
        return clientPayrollAmount;
    }

    public void setPaymentBy(String paymentBy) {
        this.paymentBy = paymentBy;
    }

    public String getPaymentBy() {
        return paymentBy;
    }

    public void setInitiateLumpsumEERF(DateInfoObject initiateLumpsumEERF) {
        this.initiateLumpsumEERF = initiateLumpsumEERF;
    }

    public DateInfoObject getInitiateLumpsumEERF() {
        return initiateLumpsumEERF;
    }

    public void setPaymentDateObject(DateInfoObject paymentDateObject) {
        this.paymentDateObject = paymentDateObject;
    }

    public DateInfoObject getPaymentDateObject() {
        return paymentDateObject;
    }

    public void setReceiveExpenseForm(DateInfoObject receiveExpenseForm) {
        this.receiveExpenseForm = receiveExpenseForm;
    }

    public DateInfoObject getReceiveExpenseForm() {
        return receiveExpenseForm;
    }

    public void setClientPayrollMessage(String clientPayrollMessage) {
        this.clientPayrollMessage = clientPayrollMessage;
    }

    public String getClientPayrollMessage() {
        return clientPayrollMessage;
    }

    public void setReimSummaryDetails(List<ReimbursementSummaryObject> reimSummaryDetails) {
        this.reimSummaryDetails = reimSummaryDetails;
    }

    public List<ReimbursementSummaryObject> getReimSummaryDetails() {
        return reimSummaryDetails;
    }
}
