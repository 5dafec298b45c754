/*
 * Holds the state for an expense screen as bindable properties. These cover budget figures as
 * display strings and doubles, the list of services with a collapse flag on each, currency and
 * expense-code lists with the dropdown items built from them, receipts with their count, and alert
 * and notification values. Most setters store the value and then call refreshProperty, which fires
 * a property change and a provider refresh through the change-support objects inherited from
 * AbstractChangeBB. Setting currencies or expense codes rebuilds the matching dropdown list in the
 * same call, and setting a non-null receipts list also updates totalReceipts. Several setters
 * store silently; refreshData fires provider refreshes for four of them afterwards.
 */
package com.talnerio.mobile.bb.springboard;

import com.talnerio.mobile.objects.springboard.CurrencyObject;
import com.talnerio.mobile.objects.springboard.DocumentInfoObject;
import com.talnerio.mobile.objects.springboard.ExpenseCodesInfoObject;
import com.talnerio.mobile.objects.springboard.SbExpenseInfoObject;
import com.talnerio.mobile.objects.springboard.SbServiceLightInfoObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import oracle.adfmf.java.beans.PropertyChangeListener;
import oracle.adfmf.javax.faces.model.SelectItem;

public class ExpensesBB extends AbstractChangeBB {
    /**
     * Starts as a new empty object, so getExpenseObject returns non-null until setExpenseObject is
     * given null.
     */
    private SbExpenseInfoObject expenseObject = new SbExpenseInfoObject();
    private boolean editMode;
    private List<SbServiceLightInfoObject> services;
    /**
     * Starts at -1 until a selection is stored; setSelectedServiceId fires no event, so the view
     * is not told when it changes.
     */
    private Integer selectedServiceId = -1;
    private String totalBudget;
    private Double maxBudgetValue;
    private String totalSpent;
    private String availableToSpend;
    private Double dblAvailableToSpend;
    private String anticipatedTaxDed;
    private Long serviceActivityId;
    private List<CurrencyObject> currencies;
    private List<SelectItem> currencySelectItems;
    private List<SelectItem> servicesSelectItems;
    private List<ExpenseCodesInfoObject> expenseCodeObject;
    private List<SelectItem> expenseCodeSelectItems;
    private String actualAmount;
    private String currency;
    private String dispalyFormat;
    private Double exchangeRate;
    private List<DocumentInfoObject> receipts;
    private Integer totalReceipts = 0;
    private String preferredCurrencyCode;
    private String preferredCurrencyLocale;
    private String expenseDate;
    private String expenseCode;
    private String expenseDesc;
    private Boolean overBudget;
    private boolean fullServiceBenefit;
    private Integer notificationCount = 0;
    /**
     * Starts as "N" and stays so until setShowAlert replaces it, which also fires a refresh.
     */
    private String showAlert = "N";
    private String showAlertMessage;
    private boolean showExchangeRate;
    private String maxDate;
    /**
     * Independent of fullServiceBenefit: each has its own setter, neither fires an event, and
     * setting one leaves the other unchanged.
     */
    private boolean fullBenafitService;
    private String splashScreenText;

    /**
     * Stores the id and flips the collapse flag of the first service whose serviceActivityId
     * equals it. services must be set first, because the loop reads it without a null check. An id
     * that matches no service still fires the refresh but changes no flag. Example: a service with
     * id 7 and collapse flag true becomes false after setServiceActivityId(7), and true again
     * after a second identical call.
     */
    public void setServiceActivityId(Long serviceActivityId) {
        this.serviceActivityId = serviceActivityId;
        for (SbServiceLightInfoObject o : services) {
            // Calls equals on each service's own id, so a service whose id is null makes this line
            // throw before a later match is reached.
            if (o.getServiceActivityId().equals(this.serviceActivityId)) {
                Boolean currentValue = o.isCollapseStatus();
                o.setCollapseStatus(!currentValue);
                break;
            }
        }
        // No old value is passed, because the list is the same object before and after the toggle.
        refreshProperty("services", null, services);
    }

    /**
     * Reads the same field as getServiceActivityId, so both return the id last passed to
     * setServiceActivityId.
     */
    public Long getShowAllReceitps(){
        return serviceActivityId;
    }

    public Long getServiceActivityId(){
        return serviceActivityId;
    }

    /**
     * The argument is not stored. The call only fires a provider refresh for "collapseStatus" and
     * a refresh of services, so the view rereads the flags held on each service object.
     */
    public void setCollapseStatus(boolean collapseStatus) {
        this.providerChangeSupport.fireProviderRefresh("collapseStatus");
        refreshProperty("services", null, this.services);
    }
    /**
     * Registers listeners on the inherited propertyChangeSupport, the object that refreshProperty
     * fires on, so listeners added here receive those events.
     */
    @Override
    public void addPropertyChangeListener(PropertyChangeListener propChangeListener) {
        propertyChangeSupport.addPropertyChangeListener(propChangeListener);
    }

    /**
     * Stores without firing any event. Call setServicesSelectItemsFromAllServices afterwards to
     * rebuild the dropdown. setServiceActivityId also relies on this list being non-null.
     */
    public void setServices(List<SbServiceLightInfoObject> services) {
        this.services = services;
    }

    public List<SbServiceLightInfoObject> getServices() {
        return services;
    }

    public void setSelectedServiceId(Integer selectedServiceId) {
        this.selectedServiceId = selectedServiceId;
    }

    public Integer getSelectedServiceId() {
        return selectedServiceId;
    }

    public void setTotalBudget(String totalBudget) {
        String oldValue = this.totalBudget;
        this.totalBudget = totalBudget;
        refreshProperty("totalBudget", oldValue, this.totalBudget);
    }

    public String getTotalBudget() {
        return totalBudget;
    }

    public void setTotalSpent(String totalSpent) {
        String oldValue = this.totalSpent;
        this.totalSpent = totalSpent;
        refreshProperty("totalSpent", oldValue, this.totalSpent);
    }

    public String getTotalSpent() {
        return totalSpent;
    }

    public void setAvailableToSpend(String availableToSpend) {
        String oldValue = this.availableToSpend;
        this.availableToSpend = availableToSpend;
        refreshProperty("availableToSpend", oldValue, this.availableToSpend);
    }

    public String getAvailableToSpend() {
        return availableToSpend;
    }

    public void setAnticipatedTaxDed(String anticipatedTaxDed) {
        String oldValue = this.anticipatedTaxDed;
        this.anticipatedTaxDed = anticipatedTaxDed;
        refreshProperty("anticipatedTaxDed", oldValue, this.anticipatedTaxDed);
    }

    public String getAnticipatedTaxDed() {
        return anticipatedTaxDed;
    }

    public void setCurrencies(List<CurrencyObject> currencies) {
        List<CurrencyObject> old = this.currencies;
        // null is replaced by an empty list, so the rebuild below and getCurrencies never see null
        // once this setter has run.
        this.currencies = (currencies == null) ? Collections.emptyList() : currencies;
        getPropertyChangeSupport().firePropertyChange("currencies", old, this.currencies);
        getProviderChangeSupport().fireProviderRefresh("currencies");
        // Rebuilding here keeps currencySelectItems in step with currencies. A list set directly
        // through setCurrencySelectItems is replaced on the next call.
        setCurrencySelectItemsFromAllCurrencies(this.currencies);
    }

    private void setCurrencySelectItemsFromAllCurrencies(List<CurrencyObject> currencies) {
        List<SelectItem> oldValue = currencySelectItems;
        // Makes one item per currency, with the code as value and the description as label, sorted
        // by description. A currency with a null description makes the sort throw. Example:
        // descriptions "Yen" and "Euro" give the items Euro, then Yen.
        currencySelectItems =
                currencies.stream().
                        sorted(Comparator.comparing(CurrencyObject::getCurrencyDesc)).
                        map(c -> new SelectItem(c.getCurrencyCode(), c.getCurrencyDesc())).
                        collect(Collectors.toList());

        refreshProperty("currencySelectItems", oldValue, currencySelectItems);
    }

    private void setExpenseCodeSelectItemsFromAllExpenses(List<ExpenseCodesInfoObject> expenseCodeObject) {
        List<SelectItem> items = null;
        // Sorts by getExpenseDescription but labels each item with getSuggestedDescription, so the
        // shown order follows a different text than the shown label. Each item's value is the
        // expense code.
        items = expenseCodeObject.stream().
                sorted(Comparator.comparing(ExpenseCodesInfoObject::getExpenseDescription)).
                map(c -> new SelectItem(c.getExpenseCode(), c.getSuggestedDescription())).
                collect(Collectors.toList());

        // The same list object is cleared and refilled, so no old value is passed.
        if (expenseCodeSelectItems == null)
            expenseCodeSelectItems = new ArrayList<>();
        // Clearing the existing list means a list handed in through setExpenseCodeSelectItems is
        // itself emptied and refilled here.
        expenseCodeSelectItems.clear();

        // The "-1" placeholder always comes first, so an empty code list still yields one item.
        // Example: two expense codes give three items, with the placeholder at index 0.
        SelectItem item = new SelectItem("-1", "Please make a selection");
        expenseCodeSelectItems.add(item);
        expenseCodeSelectItems.addAll(items);
        refreshProperty("expenseCodeSelectItems", null, expenseCodeSelectItems);

    }

    /**
     * Reads services without a null check, so setServices must have been called. Item values are
     * the service activity ids and labels are the names, sorted by name. Unlike the expense codes,
     * no placeholder item is added.
     */
    public void setServicesSelectItemsFromAllServices() {
        List<SelectItem> old = servicesSelectItems;
        servicesSelectItems =
                services.stream().sorted(Comparator.comparing(SbServiceLightInfoObject::getServiceName)).map(c -> new SelectItem(c.getServiceActivityId(),
                        c.getServiceName())).
                        collect(Collectors.toList());

        getPropertyChangeSupport().firePropertyChange("servicesSelectItems", old, servicesSelectItems);
        getProviderChangeSupport().fireProviderRefresh("servicesSelectItems");
    }

    public List<CurrencyObject> getCurrencies() {
        return currencies;
    }

    public void setCurrencySelectItems(List<SelectItem> currencySelectItems) {
        this.currencySelectItems = currencySelectItems;
    }

    public List<SelectItem> getCurrencySelectItems() {
        return currencySelectItems;
    }

    public List<SelectItem> getServicesSelectItems() {
        return servicesSelectItems;
    }

    public void setExpenseObject(SbExpenseInfoObject expenseObject) {
        this.expenseObject = expenseObject;
    }

    public SbExpenseInfoObject getExpenseObject() {
        return expenseObject;
    }
    public void setExpenseCodeObject(List<ExpenseCodesInfoObject> expenseCodeObject) {
        List<ExpenseCodesInfoObject> oldValue = this.expenseCodeObject;
        // null becomes an empty list, which leaves only the placeholder in expenseCodeSelectItems
        // after the rebuild below.
        this.expenseCodeObject = (expenseCodeObject == null) ? Collections.emptyList() : expenseCodeObject;
        refreshProperty("expenseCodeObject", oldValue, this.expenseCodeObject);
        setExpenseCodeSelectItemsFromAllExpenses(this.expenseCodeObject);
    }
    public List<ExpenseCodesInfoObject> getExpenseCodeObject() {
        return expenseCodeObject;
    }
    public void setExpenseCodeSelectItems(List<SelectItem> expenseCodeSelectItems) {
        this.expenseCodeSelectItems = expenseCodeSelectItems;
    }

    public List<SelectItem> getExpenseCodeSelectItems() {
        return expenseCodeSelectItems;
    }

    /**
     * Stores silently. refreshData fires the provider refresh for this property, and does the same
     * for currency, expenseDate and expenseDesc, whose setters are also silent.
     */
    public void setActualAmount(String actualAmount) {
        this.actualAmount = actualAmount;
    }

    public String getActualAmount() {
        return actualAmount;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getCurrency() {
        return currency;
    }

    public void setServicesSelectItems(List<SelectItem> servicesSelectItems) {
        this.servicesSelectItems = servicesSelectItems;
    }
    public void setDispalyFormat(String dispalyFormat) {
        String oldValue = this.dispalyFormat;
        this.dispalyFormat = dispalyFormat;
        refreshProperty("dispalyFormat", oldValue, this.dispalyFormat);
    }
    public String getDispalyFormat() {
        return dispalyFormat;
    }
    public void setExchangeRate(Double exchangeRate) {
        Double oldValue = this.exchangeRate;
        this.exchangeRate = exchangeRate;
        refreshProperty("exchangeRate", oldValue, this.exchangeRate);
    }

    public Double getExchangeRate() {
        return exchangeRate;
    }

    /**
     * Every notifying setter here goes through this method. Listeners get the change event first,
     * then the data provider is told to reread the named property. The name must match the
     * getter's property name for a bound view to pick up the value.
     */
    private void refreshProperty(String property, Object oldValue, Object newValue) {
        this.propertyChangeSupport.firePropertyChange(property, oldValue, newValue);
        this.providerChangeSupport.fireProviderRefresh(property);
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    public boolean isEditMode() {
        return editMode;
    }

    public void setReceipts(List<DocumentInfoObject> receipts) {
        List<DocumentInfoObject> oldValue = this.receipts;
        this.receipts = receipts;
        refreshProperty("receipts", oldValue, this.receipts);
        // A null list leaves totalReceipts at its previous value. Example: setting 3 receipts
        // makes totalReceipts 3; setting null afterwards keeps 3 while receipts is null.
        if(this.receipts != null){
            Integer totalReceipts = this.receipts.size();
            setTotalReceipts(totalReceipts);
        }
    }

    public List<DocumentInfoObject> getReceipts() {
        return receipts;
    }

    /**
     * Public and callable on its own, so totalReceipts is not guaranteed to equal receipts.size().
     */
    public void setTotalReceipts(Integer totalReceipts) {
        Integer oldValue = this.totalReceipts;
        this.totalReceipts = totalReceipts;
        refreshProperty("totalReceipts", oldValue, this.totalReceipts);
    }

    public Integer getTotalReceipts() {
        return totalReceipts;
    }

    public void setMaxBudgetValue(Double maxBudgetValue) {
        Double oldValue = this.maxBudgetValue;
        this.maxBudgetValue = maxBudgetValue;
        refreshProperty("maxBudgetValue", oldValue, this.maxBudgetValue);
    }

    public Double getMaxBudgetValue() {
        return maxBudgetValue;
    }

    /**
     * Set separately from the string availableToSpend, just as maxBudgetValue is set separately
     * from totalBudget. Nothing here derives one value from the other, so callers must set both.
     */
    public void setDblAvailableToSpend(Double dblAvailableToSpend) {
        Double oldValue = this.dblAvailableToSpend;
        this.dblAvailableToSpend = dblAvailableToSpend;
        refreshProperty("dblAvailableToSpend", oldValue, this.dblAvailableToSpend);
    }

    public Double getDblAvailableToSpend() {
        return dblAvailableToSpend;
    }

    public void setPreferredCurrencyCode(String preferredCurrencyCode) {
        String oldValue = this.preferredCurrencyCode;
        this.preferredCurrencyCode = preferredCurrencyCode;
        refreshProperty("preferredCurrencyCode", oldValue, this.preferredCurrencyCode);
    }

    public String getPreferredCurrencyCode() {
        return preferredCurrencyCode;
    }

    public void setPreferredCurrencyLocale(String preferredCurrencyLocale) {
        String oldValue = this.preferredCurrencyLocale;
        this.preferredCurrencyLocale = preferredCurrencyLocale;
        refreshProperty("preferredCurrencyLocale", oldValue, this.preferredCurrencyLocale);
    }

    public String getPreferredCurrencyLocale() {
        return preferredCurrencyLocale;
    }

    public void setExpenseDate(String expenseDate) {
        this.expenseDate = expenseDate;
    }

    public String getExpenseDate() {
        return expenseDate;
    }

    public void setExpenseCode(String expenseCode) {
        String oldValue = this.expenseCode;
        this.expenseCode = expenseCode;
        refreshProperty("expenseCode", oldValue, this.expenseCode);
    }

    public String getExpenseCode() {
        return expenseCode;
    }

    public void setExpenseDesc(String expenseDesc) {
        this.expenseDesc = expenseDesc;
    }

    public String getExpenseDesc() {
        return expenseDesc;
    }

    public void setOverBudget(Boolean overBudget) {
        Object oldValue = this.overBudget;
        this.overBudget = overBudget;
        refreshProperty("overBudget", oldValue, this.overBudget);
    }

    public Boolean getOverBudget() {
        return overBudget;
    }

    public void setFullServiceBenefit(boolean fullServiceBenefit) {
        this.fullServiceBenefit = fullServiceBenefit;
    }

    public boolean isFullServiceBenefit() {
        return fullServiceBenefit;
    }

    public void setNotificationCount(Integer notificationCount) {
        Integer old = this.notificationCount;
        this.notificationCount = notificationCount;
        refreshProperty("notificationCount", old, this.notificationCount);
    }

    public Integer getNotificationCount() {
        return notificationCount;
    }

    public void setShowAlert(String showAlert) {
        String oldValue = this.showAlert;
        this.showAlert = showAlert;
        refreshProperty("showAlert", oldValue, this.showAlert);
    }

    public String getShowAlert() {
        return showAlert;
    }

    public void setShowAlertMessage(String showAlertMessage) {
        String oldValue = this.showAlertMessage;
        this.showAlertMessage = showAlertMessage;
        refreshProperty("showAlertMessage", oldValue, this.showAlertMessage);
    }

    public String getShowAlertMessage() {
        return showAlertMessage;
    }

    public void setShowExchangeRate(boolean showExchangeRate) {
        boolean oldValue = this.showExchangeRate;
        this.showExchangeRate = showExchangeRate;
        refreshProperty("showExchangeRate",oldValue, this.showExchangeRate);
    }

    public boolean isShowExchangeRate() {
        return showExchangeRate;
    }

    public void setMaxDate(String maxDate) {
        this.maxDate = maxDate;
    }

    public String getMaxDate() {
        return maxDate;
    }

    public void setFullBenafitService(boolean fullBenafitService) {
        this.fullBenafitService = fullBenafitService;
    }

    public boolean isFullBenafitService() {
        return fullBenafitService;
    }

    /**
     * Fires provider refreshes only, with no property change events, for the four properties whose
     * setters notify nothing. Call it after setting them so the view shows the new values.
     */
    public void refreshData() {
        providerChangeSupport.fireProviderRefresh("actualAmount");
        providerChangeSupport.fireProviderRefresh("currency");
        providerChangeSupport.fireProviderRefresh("expenseDate");
        providerChangeSupport.fireProviderRefresh("expenseDesc");
        
    }

    public void setSplashScreenText(String splashScreenText) {
        String oldValue = this.splashScreenText;
        this.splashScreenText = splashScreenText;
        refreshProperty("splashScreenText", oldValue, this.splashScreenText);
    }

    public String getSplashScreenText() {
        return splashScreenText;
    }
}
