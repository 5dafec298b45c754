/*
 * Keeps the state of a budget setup screen: the budget detail, a formatted remaining budget,
 * drop-down choices for currency codes and locales, two error messages, display flags and status
 * strings. The event support objects it fires through come from AbstractChangeBB. Setters for
 * values a view displays fire a property change and then a provider refresh under the property's
 * name; the other setters store their value silently. The fire...Changes methods refresh single
 * paths inside budgetDetail, so a view can reread them after the detail object was changed in
 * place.
 */
package com.talnerio.mobile.bb.springboard;

import com.talnerio.mobile.objects.springboard.BudgetDetailInfoObject;
import com.talnerio.mobile.objects.springboard.CurrencyObject;
import com.talnerio.mobile.objects.springboard.LocaleInfoObject;

import java.util.List;
import java.util.stream.Collectors;

import oracle.adfmf.javax.faces.model.SelectItem;

/**
 * propertyChangeSupport and providerChangeSupport are not declared here; they are inherited from
 * AbstractChangeBB.
 */
public class BudgetSetupBB extends AbstractChangeBB {
    
    private BudgetDetailInfoObject budgetDetail;
    
    private String formattedRemainingBudget;
    
    /**
     * Both display flags start false and change only through their setters, which notify both
     * channels.
     */
    private boolean showAddContributionAmt = false;
    
    private boolean showChangeCurrency = false;
    
    /**
     * Holds SelectItem entries built by setCurrencyCodes; null until that setter first runs.
     */
    private List<SelectItem> currencyCodes;
    
    private List<SelectItem> currencyLocales;
    
    private List<CurrencyObject> currencyCodesObject;
    
    /**
     * Defaults to true, unlike the other booleans here, which start false.
     */
    private boolean paymentPrefExist = true; 
    
    private String currentServiceActivityId;
    
    private String transfereeAmtErrorMsg;
    
    private String taxWithHeldErrorMsg;
    
    private boolean compAiresPaid;
    
    private boolean hasErrorOnPage;

    private String tempAppStatus;

    private String appStatus;    
    
    public BudgetSetupBB() {
        super();
    }
    

    /**
     * Stores the flag without firing any event, so bound views are not told of the change.
     */
    public void setCompAiresPaid(boolean compAiresPaid) {
        this.compAiresPaid = compAiresPaid;
    }

    public boolean isCompAiresPaid() {
        return compAiresPaid;
    }

    /**
     * Fires both channels even when the message is null, so clearing an error reaches listeners
     * the same way as setting one.
     */
    public void setTransfereeAmtErrorMsg(String transfereeAmtErrorMsg) {
        String old = this.transfereeAmtErrorMsg;
        this.transfereeAmtErrorMsg = transfereeAmtErrorMsg;
        propertyChangeSupport.firePropertyChange("transfereeAmtErrorMsg", old, this.transfereeAmtErrorMsg);
        providerChangeSupport.fireProviderRefresh( "transfereeAmtErrorMsg" );
    }

    public String getTransfereeAmtErrorMsg() {
        return transfereeAmtErrorMsg;
    }

    public void setTaxWithHeldErrorMsg(String taxWithHeldErrorMsg) {
        String old = this.taxWithHeldErrorMsg;
        this.taxWithHeldErrorMsg = taxWithHeldErrorMsg;
        propertyChangeSupport.firePropertyChange("taxWithHeldErrorMsg", old, this.taxWithHeldErrorMsg);
        providerChangeSupport.fireProviderRefresh( "taxWithHeldErrorMsg" );
    }

    public String getTaxWithHeldErrorMsg() {
        return taxWithHeldErrorMsg;
    }

    public void setCurrencyCodesObject(List<CurrencyObject> currencyCodesObject) {
        this.currencyCodesObject = currencyCodesObject;
    }
    
    /**
     * Refreshes only budgetDetail.selectedServices; other budgetDetail paths and property
     * listeners are left untouched.
     */
    public void fireBudgetAmountChanges(){
        providerChangeSupport.fireProviderRefresh( "budgetDetail.selectedServices" );
    }
    
    public void fireTransfereeAmountChanges(){
        providerChangeSupport.fireProviderRefresh( "budgetDetail.formattedTransfereeContributionAmt" );      
    }
    
    public void fireTaxWithHeldAmountChanges(){
        providerChangeSupport.fireProviderRefresh( "budgetDetail.formattedTaxWithHeld" );  
    }
    
    public List<CurrencyObject> getCurrencyCodesObject() {
        return currencyCodesObject;
    }

    public void setCurrentServiceActivityId(String currentServiceActivityId) {
        this.currentServiceActivityId = currentServiceActivityId;
    }

    public String getCurrentServiceActivityId() {
        return currentServiceActivityId;
    }

    /**
     * Takes CurrencyObject items but stores SelectItem entries, so the getter returns the
     * converted list, not the argument. Each item becomes value = currency code and label =
     * description. A null argument throws NullPointerException before the field changes.
     */
    public void setCurrencyCodes(List<CurrencyObject> currencyCodes) {
        List<SelectItem> oldCurrencyCodes = this.currencyCodes;
        this.currencyCodes = currencyCodes.stream()
                        .map(s -> new SelectItem(s.getCurrencyCode(), s.getCurrencyDesc()))
                        .collect( Collectors.toList() );
        // The prompt item with value -1 is inserted at index 0 after mapping, so two currencies
        // yield three items with the prompt first. Every call builds a fresh list, so repeated
        // calls never stack prompts.
        this.currencyCodes.add( 0,new SelectItem(-1, "Please make a selection") ) ;
        propertyChangeSupport.firePropertyChange("currencyCodes", oldCurrencyCodes, this.currencyCodes);
        providerChangeSupport.fireProviderRefresh( "currencyCodes" );
    }

    public List<SelectItem> getCurrencyCodes() {
        return this.currencyCodes;
    }
    
    /**
     * Each locale becomes value = locale string and label = display format. No prompt is added, so
     * an empty input gives an empty choice list.
     */
    public void setCurrencyLocales(List<LocaleInfoObject> currencyLocales) {
        List<SelectItem> oldPrefLocale = this.currencyLocales;
        this.currencyLocales = currencyLocales.stream()
                            .map(s -> new SelectItem(s.getLocaleString(), s.getDisplayFormat()))
                              .collect( Collectors.toList() );
        
        propertyChangeSupport.firePropertyChange("currencyLocales", oldPrefLocale, this.currencyLocales);
        providerChangeSupport.fireProviderRefresh( "currencyLocales" );
     }
  
    public List<SelectItem> getCurrencyLocales() {
        return this.currencyLocales;
    }
    
    public void setShowAddContributionAmt(boolean showAddContributionAmt) {
        boolean oldContAmtInd = this.showAddContributionAmt;
        this.showAddContributionAmt = showAddContributionAmt;
        propertyChangeSupport.firePropertyChange("showAddContributionAmt", oldContAmtInd, this.showAddContributionAmt);
        providerChangeSupport.fireProviderRefresh( "showAddContributionAmt" );
    }

    public boolean isShowAddContributionAmt() {
        return showAddContributionAmt;
    }
    
    public void setShowChangeCurrency(boolean showChangeCurrency) {
        boolean oldShowChangeCurrency = this.showChangeCurrency;
        this.showChangeCurrency = showChangeCurrency;
        propertyChangeSupport.firePropertyChange("showChangeCurrency", oldShowChangeCurrency, this.showChangeCurrency);
        providerChangeSupport.fireProviderRefresh( "showChangeCurrency" );
    }

    public boolean isShowChangeCurrency() {
        return showChangeCurrency;
    }

    /**
     * Refreshes the whole budgetDetail path; the fire...Changes methods cover single sub-paths
     * when the object itself stays the same.
     */
    public void setBudgetDetail(BudgetDetailInfoObject budgetDetail) {
        BudgetDetailInfoObject old = this.budgetDetail;
        this.budgetDetail = budgetDetail;
        propertyChangeSupport.firePropertyChange("budgetDetail", old, this.budgetDetail);
        providerChangeSupport.fireProviderRefresh( "budgetDetail" );
    }

    public BudgetDetailInfoObject getBudgetDetail() {
        return this.budgetDetail;
    }

    public void setFormattedRemainingBudget(String formattedRemainingBudget) {
        String old = this.formattedRemainingBudget;
        this.formattedRemainingBudget = formattedRemainingBudget;
        propertyChangeSupport.firePropertyChange("formattedRemainingBudget", old, this.formattedRemainingBudget);
        providerChangeSupport.fireProviderRefresh( "formattedRemainingBudget" );
    }

    public String getFormattedRemainingBudget() {
        return formattedRemainingBudget;
    }

    /**
     * Stored without an event and defaults to true.
     */
    public void setPaymentPrefExist(boolean paymentPrefExist) {
        this.paymentPrefExist = paymentPrefExist;
    }

    public boolean isPaymentPrefExist() {
        return paymentPrefExist;
    }

    public void setHasErrorOnPage(boolean hasErrorOnPage) {
        this.hasErrorOnPage = hasErrorOnPage;
    }

    public boolean isHasErrorOnPage() {
        return hasErrorOnPage;
    }

    /**
     * Both status strings are stored without events, so a view reading them picks up changes only
     * on its next read.
     */
    public void setTempAppStatus(String tempAppStatus) {
        this.tempAppStatus = tempAppStatus;
    }

    public String getTempAppStatus() {
        return tempAppStatus;
    }

    public void setAppStatus(String appStatus) {
        this.appStatus = appStatus;
    }

    public String getAppStatus() {
        return appStatus;
    }

}
