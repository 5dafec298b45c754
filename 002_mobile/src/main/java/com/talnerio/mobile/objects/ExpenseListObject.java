/*
 * Describes one expense row as mutable fields with plain getters and setters and no logic of its
 * own. Each row keeps two parallel shapes of data: Label and Value string pairs for start date,
 * end date, amount, detail, xRate, reimAmt and rate type, and an ExpenseFormDefinitionObject for
 * each of those items plus category and expense type. Nothing links the two shapes, so updating a
 * Value string leaves the matching definition object unchanged, and the reverse. Only category and
 * expType start with a value; every other field is null until set.
 */
package com.talnerio.mobile.objects;

//Expense Details

public class ExpenseListObject {
    /**
     * category and expType start as the literal "Select One", so on a fresh row getCategory and
     * getExpType return that text, not null; a check for an unset choice must compare against it.
     */
    private String category = "Select One";
    private String expType = "Select One";

    /**
     * Kept apart from expType; nothing fills one from the other, so the two strings can disagree
     * unless the caller sets both.
     */
    private String expTypeCode;
    /**
     * Only stores this string; the class never generates, checks or compares it, so uniqueness
     * across rows is left to the caller.
     */
    private String rowId;

    /**
     * Dates are plain strings: no format is parsed or enforced, and nothing checks that the end
     * date is not before the start date.
     */
    private String srtDateLabel;
    private String srtDateValue;

    private String endDateLabel;
    private String endDateValue;

    /**
     * Amounts and xRate are strings too; nothing here computes reimAmtValue from expAmtValue and
     * xRateValue, so each value stays exactly as its setter left it.
     */
    private String expAmtLabel;
    private String expAmtValue;

    private String detailLabel;
    private String detailValue;

    private String xRateLabel;
    private String xRateValue;

    private String reimAmtLabel;
    private String reimAmtValue;

    private String rateTypeLabel;
    private String rateTypeValue;

    /**
     * These references are stored and returned as given, not copied, so one definition object
     * passed to several rows or fields is shared by all of them.
     */
    private ExpenseFormDefinitionObject srtDate;
    private ExpenseFormDefinitionObject endDate;
    private ExpenseFormDefinitionObject cateGory;
    private ExpenseFormDefinitionObject exptype;
    private ExpenseFormDefinitionObject expAmt;
    private ExpenseFormDefinitionObject detail;
    private ExpenseFormDefinitionObject xRate;
    private ExpenseFormDefinitionObject reimAmt;
    private ExpenseFormDefinitionObject rateType;


    public void setSrtDate(ExpenseFormDefinitionObject srtDate) {
        this.srtDate = srtDate;
    }

    public ExpenseFormDefinitionObject getSrtDate() {
        return srtDate;
    }

    public void setEndDate(ExpenseFormDefinitionObject endDate) {
        this.endDate = endDate;
    }

    public ExpenseFormDefinitionObject getEndDate() {
        return endDate;
    }

    public void setCateGory(ExpenseFormDefinitionObject cateGory) {
        this.cateGory = cateGory;
    }

    public ExpenseFormDefinitionObject getCateGory() {
        return cateGory;
    }

    public void setExptype(ExpenseFormDefinitionObject exptype) {
        this.exptype = exptype;
    }

    public ExpenseFormDefinitionObject getExptype() {
        return exptype;
    }

    public void setExpAmt(ExpenseFormDefinitionObject expAmt) {
        this.expAmt = expAmt;
    }

    public ExpenseFormDefinitionObject getExpAmt() {
        return expAmt;
    }

    public void setDetail(ExpenseFormDefinitionObject detail) {
        this.detail = detail;
    }

    public ExpenseFormDefinitionObject getDetail() {
        return detail;
    }

    public void setXRate(ExpenseFormDefinitionObject xRate) {
        this.xRate = xRate;
    }

    public ExpenseFormDefinitionObject getXRate() {
        return xRate;
    }

    public void setReimAmt(ExpenseFormDefinitionObject reimAmt) {
        this.reimAmt = reimAmt;
    }

    public ExpenseFormDefinitionObject getReimAmt() {
        return reimAmt;
    }

    public void setRateType(ExpenseFormDefinitionObject rateType) {
        this.rateType = rateType;
    }

    public ExpenseFormDefinitionObject getRateType() {
        return rateType;
    }

    public void setExpTypeCode(String expTypeCode) {
        this.expTypeCode = expTypeCode;
    }

    public String getExpTypeCode() {
        return expTypeCode;
    }

    public void setRowId(String rowId) {
        this.rowId = rowId;
    }

    public String getRowId() {
        return rowId;
    }



    public void setSrtDateLabel(String srtDateLabel) {
        this.srtDateLabel = srtDateLabel;
    }

    public String getSrtDateLabel() {
        return srtDateLabel;
    }

    public void setSrtDateValue(String srtDateValue) {
        this.srtDateValue = srtDateValue;
    }

    public String getSrtDateValue() {
        return srtDateValue;
    }

    public void setEndDateLabel(String endDateLabel) {
        this.endDateLabel = endDateLabel;
    }

    public String getEndDateLabel() {
        return endDateLabel;
    }

    public void setEndDateValue(String endDateValue) {
        this.endDateValue = endDateValue;
    }

    public String getEndDateValue() {
        return endDateValue;
    }

    public void setExpAmtLabel(String expAmtLabel) {
        this.expAmtLabel = expAmtLabel;
    }

    public String getExpAmtLabel() {
        return expAmtLabel;
    }

    public void setExpAmtValue(String expAmtValue) {
        this.expAmtValue = expAmtValue;
    }

    public String getExpAmtValue() {
        return expAmtValue;
    }

    public void setDetailLabel(String detailLabel) {
        this.detailLabel = detailLabel;
    }

    public String getDetailLabel() {
        return detailLabel;
    }

    public void setDetailValue(String detailValue) {
        this.detailValue = detailValue;
    }

    public String getDetailValue() {
        return detailValue;
    }

    public void setXRateLabel(String xRateLabel) {
        this.xRateLabel = xRateLabel;
    }

    public String getXRateLabel() {
        return xRateLabel;
    }

    public void setXRateValue(String xRateValue) {
        this.xRateValue = xRateValue;
    }

    public String getXRateValue() {
        return xRateValue;
    }

    public void setReimAmtLabel(String reimAmtLabel) {
        this.reimAmtLabel = reimAmtLabel;
    }

    public String getReimAmtLabel() {
        return reimAmtLabel;
    }

    public void setReimAmtValue(String reimAmtValue) {
        this.reimAmtValue = reimAmtValue;
    }

    public String getReimAmtValue() {
        return reimAmtValue;
    }

    public void setRateTypeLabel(String rateTypeLabel) {
        this.rateTypeLabel = rateTypeLabel;
    }

    public String getRateTypeLabel() {
        return rateTypeLabel;
    }

    public void setRateTypeValue(String rateTypeValue) {
        this.rateTypeValue = rateTypeValue;
    }

    public String getRateTypeValue() {
        return rateTypeValue;
    }


    /**
     * Overwrites the "Select One" default, and null is stored as given; there is no reset, so
     * restoring the default means passing that text again.
     */
    public void setCategory(String category) {
        this.category = category;
    }

    public String getCategory() {
        return category;
    }

    public void setExpType(String expType) {
        this.expType = expType;
    }

    public String getExpType() {
        return expType;
    }
}
