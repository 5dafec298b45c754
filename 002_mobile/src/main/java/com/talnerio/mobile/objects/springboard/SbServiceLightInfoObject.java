/*
 * Summarises one service for the expense view: its identity and type, budget, a list of
 * SbExpenseInfoObject entries with totals and tax figures, preformatted amount strings, and UI
 * state such as collapse and completion. Most members only hold values. getBudgetAmount and
 * getExpensesListSize instead default or compute their results and write them back to their
 * fields. A PropertyChangeSupport bound to this instance lets listeners register through
 * addPropertyChangeListener.
 */
package com.talnerio.mobile.objects.springboard;

import java.util.List;

import oracle.adfmf.java.beans.PropertyChangeListener;
import oracle.adfmf.java.beans.PropertyChangeSupport;

public class SbServiceLightInfoObject {
    // need to add the bean Property change support...
    protected PropertyChangeSupport propertyChangeSupport = new PropertyChangeSupport(this);

    private String serviceName;
    private Long serviceActivityId;
    private String serviceType;
    /**
     * Indicator kept as a String and read and written as given; unlike SbServiceInfoObject,
     * nothing here interprets or validates it.
     */
    private String isSelected;
    private String status;
    private String displayExpenseInd;
    private Long sbTransfereeId;
    private Double budgetAmount;
    private List<SbExpenseInfoObject> expensesList;
    /**
     * Cached count. getExpensesListSize recomputes it from expensesList on each read, so a value
     * passed to setExpensesListSize is replaced before it can be returned.
     */
    private Integer expensesListSize;
    /**
     * Stored as given, not summed from expensesList, so a caller that changes the list must update
     * this total as well.
     */
    private Double totalExpensesAmount;
    private Double anticipatedTaxDeduction;
    /**
     * Starts false and is only assigned from a primitive boolean, so it never holds null and
     * isCollapseStatus can unbox it.
     */
    private Boolean collapseStatus = false;
    private String expenseText;
    private String preferredCurrencyCode;
    private String preferredCurrencyLocale;
    private String formattedTotalExpensesAmount;
    private String formattedBudgetAmount;
    private String formattedAnticipatedTaxDeduction;
    private String formattedTotalToSpend;
    /**
     * Stored independently of budgetAmount and totalExpensesAmount; no arithmetic between them
     * happens in this class.
     */
    private Double totalToSpend;
    private boolean completed;

    public SbServiceLightInfoObject() {
        super();
    }

    public void setTotalToSpend(Double totalToSpend) {
        this.totalToSpend = totalToSpend;
    }

    public Double getTotalToSpend() {
        return totalToSpend;
    }

    public void setFormattedTotalToSpend(String formattedTotalToSpend) {
        this.formattedTotalToSpend = formattedTotalToSpend;
    }

    public String getFormattedTotalToSpend() {
        return formattedTotalToSpend;
    }

    public void setFormattedTotalExpensesAmount(String formattedTotalExpensesAmount) {
        this.formattedTotalExpensesAmount = formattedTotalExpensesAmount;
    }

    public String getFormattedTotalExpensesAmount() {
        return formattedTotalExpensesAmount;
    }

    public void setFormattedBudgetAmount(String formattedBudgetAmount) {
        this.formattedBudgetAmount = formattedBudgetAmount;
    }

    public String getFormattedBudgetAmount() {
        return formattedBudgetAmount;
    }

    public void setFormattedAnticipatedTaxDeduction(String formattedAnticipatedTaxDeduction) {
        this.formattedAnticipatedTaxDeduction = formattedAnticipatedTaxDeduction;
    }

    public String getFormattedAnticipatedTaxDeduction() {
        return formattedAnticipatedTaxDeduction;
    }

    public void setPreferredCurrencyLocale(String preferredCurrencyLocale) {
        this.preferredCurrencyLocale = preferredCurrencyLocale;
    }

    public String getPreferredCurrencyLocale() {
        return preferredCurrencyLocale;
    }

    public void setPreferredCurrencyCode(String preferredCurrencyCode) {
        this.preferredCurrencyCode = preferredCurrencyCode;
    }

    public String getPreferredCurrencyCode() {
        return preferredCurrencyCode;
    }

    public void setExpenseText(String expenseText) {
        this.expenseText = expenseText;
    }

    public String getExpenseText() {
        return expenseText;
    }

  public void setCollapseStatus(boolean collapseStatus) {
    this.collapseStatus = collapseStatus;
  }

  public boolean isCollapseStatus() {
    return collapseStatus;
  }
  

    /**
     * Registers the listener with the shared support object; it then hears only the changes
     * reported through propertyChangeSupport.
     */
    public void addPropertyChangeListener(PropertyChangeListener propChangeListener) {
        propertyChangeSupport.addPropertyChangeListener(propChangeListener); 
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceActivityId(Long serviceActivityId) {
        this.serviceActivityId = serviceActivityId;
    }

    public Long getServiceActivityId() {
        return serviceActivityId;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setIsSelected(String isSelected) {
        this.isSelected = isSelected;
    }

    public String getIsSelected() {
        return isSelected;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public void setDisplayExpenseInd(String displayExpenseInd) {
        this.displayExpenseInd = displayExpenseInd;
    }

    public String getDisplayExpenseInd() {
        return displayExpenseInd;
    }

    public void setSbTransfereeId(Long sbTransfereeId) {
        this.sbTransfereeId = sbTransfereeId;
    }

    public Long getSbTransfereeId() {
        return sbTransfereeId;
    }

    public void setBudgetAmount(Double budgetAmount) {
        this.budgetAmount = budgetAmount;
    }

    public Double getBudgetAmount() {
        // A null budget becomes 0.0 and is written back, so after the first read the field itself
        // holds 0.0 and later reads never see null.
        if (this.budgetAmount == null) {
            this.budgetAmount = 0.0;
        }
        return budgetAmount;
    }

    public void setExpensesList(List<SbExpenseInfoObject> expensesList) {
        this.expensesList = expensesList;
    }

    public List<SbExpenseInfoObject> getExpensesList() {
        return expensesList;
    }

    public void setTotalExpensesAmount(Double totalExpensesAmount) {
        this.totalExpensesAmount = totalExpensesAmount;
    }

    public Double getTotalExpensesAmount() {
        return totalExpensesAmount;
    }

    public void setAnticipatedTaxDeduction(Double anticipatedTaxDeduction) {
        this.anticipatedTaxDeduction = anticipatedTaxDeduction;
    }

    public Double getAnticipatedTaxDeduction() {
        return anticipatedTaxDeduction;
    }

    public void setExpensesListSize(Integer expensesListSize) {
        this.expensesListSize = expensesListSize;
    }

    public Integer getExpensesListSize() {
        // Recounts on every call: a null list counts as 0, and a list of four expenses gives 4.
        this.expensesListSize = expensesList != null ? expensesList.size() : 0;
        return expensesListSize;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    public boolean isCompleted() {
        return completed;
    }
}
