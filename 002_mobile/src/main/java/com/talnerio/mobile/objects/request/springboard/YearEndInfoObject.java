/*
 * Extends AbstractSpringboardRequest with year-end fields: a boxed Long transferee id and eight
 * string fields. Every value except the id is kept as text, so content such as the dependent count
 * or the end dates is neither parsed nor checked here, and callers must format and validate it.
 * Each setter overwrites one field and each getter returns it unchanged, with null for anything
 * never set.
 */
package com.talnerio.mobile.objects.request.springboard;

public class YearEndInfoObject extends AbstractSpringboardRequest {
    /**
     * The id is a boxed Long, so an unset id stays null rather than zero.
     */
    private Long transfereeId;
    
    private String filingStatusCode;
    private String numberDependents;
    private String transfereeDeduction;
    private String transfereeEstimate;
    private String updatedBy;
    private String yearEndYear;
    /**
     * The accessors for this field are setFisalEndDate and getFisalEndDate, spelled as the field
     * is, so any code that binds by property name must use that spelling.
     */
    private String fisalEndDate;
    private String fiscalEndDateExpired;

    public void setTransfereeId(Long transfereeId) {
        this.transfereeId = transfereeId;
    }

    public Long getTransfereeId() {
        return transfereeId;
    }

    public void setFilingStatusCode(String filingStatusCode) {
        this.filingStatusCode = filingStatusCode;
    }

    public String getFilingStatusCode() {
        return filingStatusCode;
    }

    public void setNumberDependents(String numberDependents) {
        this.numberDependents = numberDependents;
    }

    public String getNumberDependents() {
        return numberDependents;
    }

    public void setTransfereeDeduction(String transfereeDeduction) {
        this.transfereeDeduction = transfereeDeduction;
    }

    public String getTransfereeDeduction() {
        return transfereeDeduction;
    }

    public void setTransfereeEstimate(String transfereeEstimate) {
        this.transfereeEstimate = transfereeEstimate;
    }

    public String getTransfereeEstimate() {
        return transfereeEstimate;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public void setYearEndYear(String yearEndYear) {
        this.yearEndYear = yearEndYear;
    }

    public String getYearEndYear() {
        return yearEndYear;
    }

    public void setFisalEndDate(String fisalEndDate) {
        this.fisalEndDate = fisalEndDate;
    }

    public String getFisalEndDate() {
        return fisalEndDate;
    }

    public void setFiscalEndDateExpired(String fiscalEndDateExpired) {
        this.fiscalEndDateExpired = fiscalEndDateExpired;
    }

    public String getFiscalEndDateExpired() {
        return fiscalEndDateExpired;
    }
}
