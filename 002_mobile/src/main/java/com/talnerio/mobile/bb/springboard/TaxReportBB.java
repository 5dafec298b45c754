/*
 * Holds the state behind a tax report screen: three response objects, three transferee flags and
 * three text values. The setters for the year-end response, the estimate-enable flag, the
 * dependents count, the deduction and the estimate go through refreshProperty. It notifies
 * property listeners and refreshes providers using support objects inherited from
 * AbstractChangeBB. The remaining setters only assign the field, so this class announces no change
 * for them.
 */
package com.talnerio.mobile.bb.springboard;

import com.talnerio.mobile.objects.response.springboard.TaxSummaryTextResponse;
import com.talnerio.mobile.objects.response.springboard.YearEndHelpTextResponse;
import com.talnerio.mobile.objects.response.springboard.YearEndResponseObject;

public class TaxReportBB extends AbstractChangeBB {

    private YearEndHelpTextResponse yearEndHelpTextResponse;

    private TaxSummaryTextResponse taxSummaryTextResponse;

    private YearEndResponseObject yearEndResponseObject;
    
    private boolean dometicTransferee;
    private boolean transfereeEstimateEnable;
    private boolean lumpsumAsComponent;
    
    private String numberDependents;
    private String transfereeDeduction;
    private String transfereeEstimate;
    
    public TaxReportBB() {
        super();
    }

    public void setYearEndHelpTextResponse(YearEndHelpTextResponse yearEndHelpTextResponse) {
        this.yearEndHelpTextResponse = yearEndHelpTextResponse;
    }

    public YearEndHelpTextResponse getYearEndHelpTextResponse() {
        return yearEndHelpTextResponse;
    }


    public void setTaxSummaryTextResponse(TaxSummaryTextResponse taxSummaryTextResponse) {
        this.taxSummaryTextResponse = taxSummaryTextResponse;
    }

    public TaxSummaryTextResponse getTaxSummaryTextResponse() {
        return taxSummaryTextResponse;
    }
    
    public void setYearEndResponseObject(YearEndResponseObject yearEndResponseObject) {
        // The old value is captured before assignment so listeners receive the before and after
        // pair for this property.
        YearEndResponseObject oldValue = this.yearEndResponseObject;
        this.yearEndResponseObject = yearEndResponseObject;
        refreshProperty("yearEndResponseObject", oldValue, this.yearEndResponseObject);
    }

    public YearEndResponseObject getYearEndResponseObject() {
        return yearEndResponseObject;
    }

    /**
     * This is a plain assignment with no change event, unlike setTransfereeEstimateEnable below.
     */
    public void setDometicTransferee(boolean dometicTransferee) {
        this.dometicTransferee = dometicTransferee;
    }

    public boolean isDometicTransferee() {
        return dometicTransferee;
    }

    public void setTransfereeEstimateEnable(boolean transfereeEstimateEnable) {
        boolean oldValue = this.transfereeEstimateEnable;
        this.transfereeEstimateEnable = transfereeEstimateEnable;
        refreshProperty("transfereeEstimateEnable", oldValue, this.transfereeEstimateEnable);
    }

    public boolean isTransfereeEstimateEnable() {
        return transfereeEstimateEnable;
    }

    /**
     * Fires a property change event for the named property, then a provider refresh under the same
     * name, both through support objects inherited from the parent class. The name passed is the
     * bean property name, for example "numberDependents", so it must stay in step with the getter
     * and setter pair.
     */
    private void refreshProperty(String property, Object oldValue, Object newValue) {
        this.propertyChangeSupport.firePropertyChange(property, oldValue, newValue);
        this.providerChangeSupport.fireProviderRefresh(property);
    }

    /**
     * Like the help-text and tax-summary setters, this change is not announced to listeners.
     */
    public void setLumpsumAsComponent(boolean lumpsumAsComponent) {
        this.lumpsumAsComponent = lumpsumAsComponent;
    }

    public boolean isLumpsumAsComponent() {
        return lumpsumAsComponent;
    }

    /**
     * The count is stored as text and never parsed here; any string, null included, is accepted
     * and passed on to listeners.
     */
    public void setNumberDependents(String numberDependents){
        String oldValue = this.numberDependents;
        this.numberDependents = numberDependents;
        refreshProperty("numberDependents", oldValue, this.numberDependents);
    }

    public String getNumberDependents() {
        return numberDependents;
    }

    public void setTransfereeDeduction(String transfereeDeduction) {
        String oldValue = this.transfereeDeduction;
        this.transfereeDeduction = transfereeDeduction;
        refreshProperty("transfereeDeduction", oldValue, this.transfereeDeduction);
    }

    public String getTransfereeDeduction() {
        return transfereeDeduction;
    }

    public void setTransfereeEstimate(String transfereeEstimate) {
        String oldValue = this.transfereeEstimate;
        this.transfereeEstimate = transfereeEstimate;
        refreshProperty("transfereeEstimate", oldValue, this.transfereeEstimate);
    }

    public String getTransfereeEstimate() {
        return transfereeEstimate;
    }
}
