/*
 * Holds the state behind a task add/edit page: the task being edited, the services, currencies and
 * expense codes offered for selection, the receipts and expense attached, and the mode flags. Most
 * setters record the old value, store the new one and call refreshProperty, which fires a property
 * change and then a provider refresh so bound views redraw. Setting a source list (services,
 * currencies or expense codes) rebuilds its select-item list. The label getters such as
 * getCategoryName scan those select items, so they find labels only after the matching list setter
 * has run. Creating and updating modes come from the task's activity ID and the read-only flag.
 */
package com.talnerio.mobile.bb.springboard;

import com.talnerio.mobile.objects.springboard.CurrencyObject;
import com.talnerio.mobile.objects.springboard.DocumentInfoObject;
import com.talnerio.mobile.objects.springboard.ExpenseCodesInfoObject;
import com.talnerio.mobile.objects.springboard.SbExpenseInfoObject;
import com.talnerio.mobile.objects.springboard.SbServiceInfoObject;
import com.talnerio.mobile.objects.springboard.SbTaskInfoObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import oracle.adfmf.javax.faces.model.SelectItem;

/**
 * BB bindings for the task add/edit page.
 */
public class TaskAddEditBB extends AbstractChangeBB
{
    /** Flag specifying if {@link #services} has data. */
    private Boolean hasServices = false;

    /** Flag specifying if the task has a note being added. */
    private Boolean addingNote = false;

    /** Flag specifying if the task has an expense/receipts being added. */
    private Boolean addingExpense = false;

    /** Flag specifying if the task is in Edit mode. */
    private Boolean editMode = false;

    /** Holds the expense info. */
    private SbExpenseInfoObject expense;
    
    /** Holds the selected activity ID (if any). */
    private String sbServiceActivityId = "-1";

    /** Holds all {@link SbServiceInfoObject}s. */
    private List<SbServiceInfoObject> services;

    /** Holds the select items of the {@link SbServiceInfoObject#isStandard() standard} {@link #services}. */
    private List<SelectItem> serviceSelectItems;

    /**
     * Currencies as last set, with null stored as an empty list; this is the source for
     * currencySelectItems.
     */
    private List<CurrencyObject> currencies;

    /**
     * Currency choices sorted by description, with the currency code as value and the description
     * as label; unlike the service and expense-code lists it has no placeholder entry.
     */
    private List<SelectItem> currencySelectItems;

    private List<DocumentInfoObject> receipts;
    
    /**
     * Starts at 0 and changes only when setReceipts receives a non-null list, so setting null
     * receipts leaves the last count in place.
     */
    private Integer totalReceipts = 0;
    
    /**
     * Expense codes as last set; null is stored as an empty list.
     */
    private List<ExpenseCodesInfoObject> expenseCodeObject;

    /**
     * Expense-code choices: a "-1" placeholder first, then one item per code with the code as
     * value and the suggested description as label.
     */
    private List<SelectItem> expenseCodeSelectItems;
    /** The selected task. */
    private SbTaskInfoObject task;

    /** The exchange rate. */
    private Double exchangeRate;

    /** Flag specifying if the exchange rate is being shown. */
    private boolean showExchangeRate;

    /** Holds the currency. */
    private String currency;
    
    /**
     * These three strings are stored and returned as given; their setters fire no change events.
     */
    private String eventDueDate;
    
    private String eventTitle;
    
    private String maxDate;

    /** Flag specifying if the task is in read-only mode. */
    private boolean readOnly;
    
    /**
     * Notifies property listeners only, without the provider refresh that refreshProperty adds.
     */
    public void setTask(SbTaskInfoObject task)
    {
      SbTaskInfoObject old = null;
      old = this.task;
      this.task = task;
      getPropertyChangeSupport().firePropertyChange("task", old, this.task);
    }

    public SbTaskInfoObject getTask()
    {
      return task;
    }
    
    /**
     * Like setTask, this and setAddingExpense notify property listeners only.
     */
    public void setAddingNote(Boolean addingNote)
    {
        Boolean old = this.addingNote;
        this.addingNote = addingNote;
        getPropertyChangeSupport().firePropertyChange("addingNote", old, this.addingNote);
    }

    public Boolean getAddingNote()
    {
        return addingNote;
    }
    
    public void setAddingExpense(Boolean addingExpense)
    {
        Boolean old = this.addingExpense;
        this.addingExpense = addingExpense;
        getPropertyChangeSupport().firePropertyChange(
                "addingExpense", old, this.addingExpense);
    }

    public Boolean getAddingExpense()
    {
        return addingExpense;
    }
    
    /**
     * Null is stored as an empty list, so the isEmpty check and the rebuild below never see null.
     * The list must be stored first because both dependent updates read it back through
     * getServices.
     */
    public void setServices(List<SbServiceInfoObject> services)
    {
        List<SbServiceInfoObject> accessorServices = services == null
                                                   ? Collections.emptyList()
                                                   : services;
        
        List<SbServiceInfoObject> oldValue = this.services;
        this.services = accessorServices;
        refreshProperty("services", oldValue, this.services);

        // update services-dependent details
        setHasServices(!getServices().isEmpty());
        setServiceSelectItemsFromAllServices(getServices());
    }

    public List<SbServiceInfoObject> getServices()
    {
        return services == null ? Collections.emptyList() : services;
    }

    /**
     * Private, so hasServices changes only through setServices; it fires a property change but no
     * provider refresh.
     */
    private void setHasServices(Boolean hasServices)
    {
        Boolean old = this.hasServices;
        this.hasServices = hasServices;
        propertyChangeSupport.firePropertyChange("hasServices", old, this.hasServices);
    }

    public Boolean getHasServices()
    {
        return hasServices;
    }

    /**
     * Keeps only standard services, ordered by service type, and turns each into an item with the
     * activity ID as value and the name as label, behind a "-1" placeholder. For example, standard
     * services of type 2 and type 1 plus one non-standard service give the placeholder, then the
     * type-1 item, then the type-2 item.
     */
    private void setServiceSelectItemsFromAllServices(List<SbServiceInfoObject> allServices)
    {
        List<SelectItem> items = null;

        items = allServices.stream()
                           .filter(s -> s.isStandard())
                           .sorted(Comparator.comparing(SbServiceInfoObject::getServiceType))
                           .map(s -> new SelectItem(s.getServiceActivityId(), s.getServiceName()))
                           .collect(Collectors.toList());
        
        // The list is created once and then cleared and refilled in place, so no old value is
        // passed.
        if (serviceSelectItems == null)
        {
            serviceSelectItems = new ArrayList<>();
        }
        
        serviceSelectItems.clear();
        // The placeholder value "-1" equals the initial sbServiceActivityId, so until another ID
        // is set getCategoryName returns this placeholder's label.
        SelectItem item = new SelectItem("-1", "Please make a selection");
        serviceSelectItems.add(item);
        serviceSelectItems.addAll(items);

        refreshProperty("serviceSelectItems", null, serviceSelectItems);
    }

    public List<SelectItem> getServiceSelectItems()
    {
        return serviceSelectItems == null ? Collections.emptyList()
                                          : serviceSelectItems;
    }

    /**
     * True when there is no task or the task carries no activity ID.
     */
    public Boolean getCreatingTask()
    {
        return getTask() == null || getTask().getSbTaskActivityId() == null;
    }

    /**
     * A task with an activity ID counts as updating only when the page is not read-only. For
     * example, a task with an ID and readOnly true gives false here and false from
     * getCreatingTask, so neither mode applies.
     */
    public Boolean getUpdatingTask()
    {
        boolean isUpdatingTask = !getCreatingTask() && !isReadOnly();
        return isUpdatingTask;
    }
    
    /**
     * Null becomes an empty list, so the select-item rebuild below always gets a list to stream.
     */
    public void setCurrencies(List<CurrencyObject> currencies)
    {
        List<CurrencyObject> oldValue = this.currencies;
        this.currencies = currencies == null ? Collections.emptyList() : currencies;
        refreshProperty("currencies", oldValue, this.currencies);
        setCurrencySelectItemsFromAllCurrencies(this.currencies);
    }

    public List<CurrencyObject> getCurrencies()
    {
        return currencies == null ? Collections.emptyList() : currencies;
    }
    
    /**
     * Builds a new list on every call, so the previous list can be passed as the old value.
     */
    private void setCurrencySelectItemsFromAllCurrencies(List<CurrencyObject> currencies)
    {
        List<SelectItem> oldValue = currencySelectItems;
        currencySelectItems = currencies.stream()
                                            .sorted(Comparator.comparing(CurrencyObject::getCurrencyDesc))
                                            .map(c -> new SelectItem(c.getCurrencyCode(), c.getCurrencyDesc()))
                                            .collect(Collectors.toList());

        refreshProperty("currencySelectItems", oldValue, currencySelectItems);
    }

    public List<SelectItem> getCurrencySelectItems()
    {
        return currencySelectItems == null ? Collections.emptyList()
                                           : currencySelectItems;
    }
    
    /**
     * The list is stored as given, including null; the count is recalculated only when it is
     * non-null.
     */
    public void setReceipts(List<DocumentInfoObject> receipts)
    {
        List<DocumentInfoObject> oldValue = this.receipts;
        this.receipts = receipts;
        refreshProperty("receipts", oldValue, this.receipts);
        if(this.receipts!=null)
        {
        Integer totalReceipts = this.receipts.size();
        setTotalReceipts(totalReceipts);
        }
        
    }

    public List<DocumentInfoObject> getReceipts()
    {
        return receipts;
    }
        
    public void setTotalReceipts(Integer totalReceipts)
    {
        Integer oldValue = this.totalReceipts;
        this.totalReceipts = totalReceipts;
        refreshProperty("totalReceipts", oldValue, this.totalReceipts);
    }

    public Integer getTotalReceipts()
    {
        return totalReceipts;
    }

    /** Set method for expenseCodeObject. */
    public void setExpenseCodeObject(List<ExpenseCodesInfoObject> expenseCodeObject)
    {
        List<ExpenseCodesInfoObject> oldValue = this.expenseCodeObject;
        // Null becomes an empty list, so the rebuild below always has a list to stream.
        this.expenseCodeObject = expenseCodeObject == null ? Collections.emptyList() : expenseCodeObject;

        // refresh properties
        refreshProperty("expenseCodeObject", oldValue, this.expenseCodeObject);
        setExpenseCodeSelectItemsFromAllExpenses(this.expenseCodeObject);
    }

    /**
     * Items are sorted by expense description but labelled with the suggested description, so the
     * shown labels follow the order of a different text field. As with the service items, the list
     * is cleared and refilled in place behind a "-1" placeholder, which is why no old value is
     * passed.
     */
    private void setExpenseCodeSelectItemsFromAllExpenses(List<ExpenseCodesInfoObject> expenseCodeObject)
    {
        List<SelectItem> items = null;

        items = expenseCodeObject.stream()
                   .sorted(Comparator.comparing(ExpenseCodesInfoObject::getExpenseDescription))
                   .map(c -> new SelectItem(c.getExpenseCode(), c.getSuggestedDescription()))
                   .collect(Collectors.toList());

        if (expenseCodeSelectItems == null)
        {
            expenseCodeSelectItems = new ArrayList<>();
        }

        expenseCodeSelectItems.clear();
        SelectItem item = new SelectItem("-1", "Please make a selection");
        expenseCodeSelectItems.add(item);
        expenseCodeSelectItems.addAll(items);

        refreshProperty("expenseCodeSelectItems", null, expenseCodeSelectItems);
    }

    /**
     * Most setters here go through this, so the property listeners and the data provider are told
     * of a change under the same name.
     */
    private void refreshProperty(String property, Object oldValue, Object newValue)
    {
        propertyChangeSupport.firePropertyChange(property, oldValue, newValue);
        providerChangeSupport.fireProviderRefresh(property);
    }
    
    /** Get method for expenseCodeObject. */
    public List<ExpenseCodesInfoObject> getExpenseCodeObject()
    {
        return expenseCodeObject;
    }

    /** Set method for expenseCodeSelectItems. */
    public void setExpenseCodeSelectItems(List<SelectItem> expenseCodeSelectItems)
    {
        // The list given here is the one a later setExpenseCodeObject clears and refills in place,
        // so that call changes the caller's list.
        List<SelectItem> oldValue = this.expenseCodeSelectItems;
        this.expenseCodeSelectItems = expenseCodeSelectItems;

        // refresh properties
        refreshProperty("expenseCodeSelectItems", oldValue, this.expenseCodeSelectItems);
    }

    /** Get method for expenseCodeSelectItems. */
    public List<SelectItem> getExpenseCodeSelectItems()
    {
        return expenseCodeSelectItems;
    }

    public void setExchangeRate(Double exchangeRate)
    {
        Double oldValue = this.exchangeRate;
        this.exchangeRate = exchangeRate;

        // refresh properties
        refreshProperty("exchangeRate", oldValue, this.exchangeRate);
    }

    public Double getExchangeRate()
    {
        return exchangeRate;
    }

    /** Set method for sbServiceActivityId. */
    public void setSbServiceActivityId(String sbServiceActivityId)
    {
        // No change event is fired. getCategoryName reads this field on each call, so its label
        // follows the new ID on the next read.
        this.sbServiceActivityId = sbServiceActivityId;
    }

    /** Get method for sbServiceActivityId. */
    public String getSbServiceActivityId()
    {
        return sbServiceActivityId;
    }
    
    public void setExpense(SbExpenseInfoObject expense)
    {
        SbExpenseInfoObject oldValue = this.expense;
        this.expense = expense;
        refreshProperty("expense", oldValue, this.expense);
    }
    
    public SbExpenseInfoObject getExpense()
    {
        return expense;
    }
    
    /**
     * True whenever an expense object is set, whatever its contents.
     */
    public Boolean getHasExpense()
    {
        return getExpense() != null;
    }

    public void setShowExchangeRate(boolean showExchangeRate)
    {
        boolean oldValue = this.showExchangeRate;
        this.showExchangeRate = showExchangeRate;
        refreshProperty("showExchangeRate", oldValue, this.showExchangeRate);
    }

    public boolean isShowExchangeRate()
    {
        return showExchangeRate;
    }
    
    public void setCurrency(String currency)
    {
        String oldValue = this.currency;
        this.currency = currency;
        refreshProperty("currency", oldValue, this.currency);
    }

    public String getCurrency()
    {
        return currency;
    }

    public void setEventDueDate(String eventDueDate)
    {
        this.eventDueDate = eventDueDate;
    }

    public String getEventDueDate()
    {
        return eventDueDate;
    }

    public void setEventTitle(String eventTitle)
    {
        this.eventTitle = eventTitle;
    }

    public String getEventTitle()
    {
        return eventTitle;
    }

    public void setMaxDate(String maxDate)
    {
        this.maxDate = maxDate;
    }

    public String getMaxDate()
    {
        return maxDate;
    }

    /**
     * Stored without any change event, as is readOnly below.
     */
    public void setEditMode(Boolean editMode)
    {
        this.editMode = editMode;
    }

    public Boolean getEditMode()
    {
        return editMode;
    }

    public void setReadOnly(boolean readOnly)
    {
        this.readOnly = readOnly;
    }

    public boolean isReadOnly()
    {
        return readOnly;
    }
    
    /**
     * Returns the label of the service item whose value matches sbServiceActivityId, or null when
     * the ID is null or no item matches.
     */
    public String getCategoryName()
    {
        String label = null;

        if (sbServiceActivityId != null)
        {
            // Before setServices has run there are no items and so no label. The item value is
            // turned into text before comparing, e.g. a value of 42 becomes "42".
            for (SelectItem item : getServiceSelectItems())
            {
                if (sbServiceActivityId.equals(item.getValue() + ""))
                {
                    label = item.getLabel();
                    break;
                }
            }
        }
        return label;
    }
    
    /**
     * Compares the currency code directly with each item value, without turning it into text, and
     * returns the description label. It returns null when no currency is set or none matches, and
     * it reads currencySelectItems as built by setCurrencies.
     */
    public String getCurrencyName()
    {
        String label = null;

        if (currency != null)
        {
            for (SelectItem item : currencySelectItems)
            {
                if (currency.equals(item.getValue()))
                {
                    label = item.getLabel();
                    break;
                }
            }
        }
        return label;
    }
    
    /**
     * Returns the suggested-description label for the task's expense code, or null when no item
     * matches; the "-1" placeholder matches only a code of "-1".
     */
    public String getExpenseCodeName()
    {
        String label = null;

        // Without a task there is no label. The code is looked up from the task's expense, not from the
        // expense field.
        if (task != null && task.getExpense() != null)
        {
            String expenseCode = task.getExpense().getExpenseCode();
            if (expenseCode != null)
            {
                for (SelectItem item : expenseCodeSelectItems)
                {
                    if (expenseCode.equals(item.getValue()))
                    {
                        label = item.getLabel();
                        break;
                    }
                }
            }
        }
        return label;
    }
}
