/*
 * Holds the state of one expense form as mutable strings plus a list of ExpenseListObject rows,
 * with no logic beyond plain getters and setters. Most strings come in pairs named with Lable or
 * Label and Value, and each field is kept on its own: setting one never touches its partner, so a
 * caller filling the form sets both. The row list starts empty rather than null, so code that only
 * reads or appends rows works on a fresh object. No field is checked, parsed or defaulted, so
 * every other getter returns null until its setter has run.
 */
package com.talnerio.mobile.objects;

import java.util.ArrayList;
import java.util.List;

public class ExpenseFormViewObject {

    /**
     * Starts as an empty ArrayList; setExpenseListObject replaces this reference rather than
     * copying into it, so passing null makes the getter return null and a later add on that result
     * throws NullPointerException.
     */
    private List<ExpenseListObject> expenseListObject = new ArrayList<ExpenseListObject>();

    private String formNameLable;
    private String formNameValue;

    private String formRefLable;
    private String formRefValue;

    private String totalExpLable;
    private String totalExpValue;

    private String paymentPrefLable;
    private String paymentPrefValue;
    /**
     * Held apart from paymentPrefValue; no method derives one from the other, so changing the
     * preference means setting both.
     */
    private String paymentPrefCode;

    private String emailLable;
    private String emailValue;

    private String receiptLabel;
    private String receiptValue;

    private String currencyLabel;
    private String currencyValue;

    private String reimCurrencyLabel;
    private String reimCurrencyValue;

    /**
     * formStatus, formType and currencyOfExpense accept any string, empty or null included, and
     * store it exactly as given with no set of allowed values.
     */
    private String formStatus;

    private String formType;
    private String currencyOfExpense;

    public void setPaymentPrefCode(String paymentPrefCode)
    {

        this.paymentPrefCode = paymentPrefCode;
    }

    public String getPaymentPrefCode()
    {

        return paymentPrefCode;
    }
    public void setCurrencyOfExpense(String currencyOfExpense) {
        this.currencyOfExpense = currencyOfExpense;
    }

    public String getCurrencyOfExpense() {
        return currencyOfExpense;
    }

    public void setFormType(String formType) {
        this.formType = formType;
    }

    public String getFormType() {
        return formType;
    }
    public void setFormStatus(String formStatus) {
        this.formStatus = formStatus;
    }

    public String getFormStatus() {
        return formStatus;
    }



    /**
     * Stores the caller's list itself, so changes the caller later makes to that list show up
     * through getExpenseListObject, and the reverse.
     */
    public void setExpenseListObject(List<ExpenseListObject> expenseListObject) {
        this.expenseListObject = expenseListObject;
    }

    /**
     * Returns the live list, not a copy; appending to the result adds a row to this form.
     */
    public List<ExpenseListObject> getExpenseListObject() {
        return expenseListObject;
    }




    public void setReceiptLabel(String receiptLabel) {
        this.receiptLabel = receiptLabel;
    }

    public String getReceiptLabel() {
        return receiptLabel;
    }

    public void setReceiptValue(String receiptValue) {
        this.receiptValue = receiptValue;
    }

    public String getReceiptValue() {
        return receiptValue;
    }

    public void setCurrencyLabel(String currencyLabel) {
        this.currencyLabel = currencyLabel;
    }

    public String getCurrencyLabel() {
        return currencyLabel;
    }

    public void setCurrencyValue(String currencyValue) {
        this.currencyValue = currencyValue;
    }

    public String getCurrencyValue() {
        return currencyValue;
    }

    public void setReimCurrencyLabel(String reimCurrencyLabel) {
        this.reimCurrencyLabel = reimCurrencyLabel;
    }

    public String getReimCurrencyLabel() {
        return reimCurrencyLabel;
    }

    public void setReimCurrencyValue(String reimCurrencyValue) {
        this.reimCurrencyValue = reimCurrencyValue;
    }

    public String getReimCurrencyValue() {
        return reimCurrencyValue;
    }
    public void setFormNameLable(String formNameLable) {
        this.formNameLable = formNameLable;
    }

    public String getFormNameLable() {
        return formNameLable;
    }

    public void setFormNameValue(String formNameValue) {
        this.formNameValue = formNameValue;
    }

    public String getFormNameValue() {
        return formNameValue;
    }

    public void setFormRefLable(String formRefLable) {
        this.formRefLable = formRefLable;
    }

    public String getFormRefLable() {
        return formRefLable;
    }

    public void setFormRefValue(String formRefValue) {
        this.formRefValue = formRefValue;
    }

    public String getFormRefValue() {
        return formRefValue;
    }

    public void setTotalExpLable(String totalExpLable) {
        this.totalExpLable = totalExpLable;
    }

    public String getTotalExpLable() {
        return totalExpLable;
    }

    public void setTotalExpValue(String totalExpValue) {
        this.totalExpValue = totalExpValue;
    }

    public String getTotalExpValue() {
        return totalExpValue;
    }

    public void setPaymentPrefLable(String paymentPrefLable) {
        this.paymentPrefLable = paymentPrefLable;
    }

    public String getPaymentPrefLable() {
        return paymentPrefLable;
    }

    public void setPaymentPrefValue(String paymentPrefValue) {
        this.paymentPrefValue = paymentPrefValue;
    }

    public String getPaymentPrefValue() {
        return paymentPrefValue;
    }

    public void setEmailLable(String emailLable) {
        this.emailLable = emailLable;
    }

    public String getEmailLable() {
        return emailLable;
    }

    public void setEmailValue(String emailValue) {
        this.emailValue = emailValue;
    }

    public String getEmailValue() {
        return emailValue;
    }
}
