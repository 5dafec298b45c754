/*
 * Holds one expense entry of a service as a request payload: amounts, currency and exchange-rate
 * data, receipts and linked ids, plus preformatted display strings. The expense date is converted
 * through SpringboardObjectHelper when it is set and cut down again when it is read. The receipt
 * helpers derive their results from the receipts list, and toJson writes the whole object out with
 * Gson. Values are only stored: nothing here recalculates one amount from another or from a rate.
 */
package com.talnerio.mobile.objects.springboard;

import com.talnerio.mobile.helper.SpringboardObjectHelper;
import com.talnerio.mobile.objects.request.springboard.AbstractSpringboardRequest;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;

public class SbExpenseInfoObject extends AbstractSpringboardRequest {
    
    private Long expenseActivityId;
    private Long serviceActivityId;
    private String serviceName;
    /**
     * Raw numeric amount. formattedExpenseAmount is a separate string that the caller must set
     * itself, so changing this value leaves the formatted text as it was.
     */
    private Double expenseAmount;
    private String expenseDesc;
    private String currency;
    /**
     * Holds the value as returned by SpringboardObjectHelper.getNewDateString in the setter, not
     * the caller's string. Gson reads this field directly, so toJson emits this stored form rather
     * than what getExpenseDate returns.
     */
    private String expenseDate;
    private Double exchangeRate;
    private String currencyLocale;
    private String expenseCode;
    private String preferredCurrencyCode;
    private String preferredCurrencyLocale;
    private Double userExchangeRate;
    private String taxDeductibleInd;
    private Double systemExchangeRate;
    private Long authDocId;
    /**
     * May be null; getHasReceipts and getTotalReceipts treat null the same as an empty list.
     */
    private List<DocumentInfoObject> receipts;
    private Long sbTransfereeId;
    private Double actualAmount;
    private String formattedExpenseAmount;
    private String formattedActualAmount;
    
    public SbExpenseInfoObject() {
        super();
    }

    public void setFormattedExpenseAmount(String formattedExpenseAmount) {
        this.formattedExpenseAmount = formattedExpenseAmount;
    }

    public String getFormattedExpenseAmount() {
        return formattedExpenseAmount;
    }

    public void setFormattedActualAmount(String formattedActualAmount) {
        this.formattedActualAmount = formattedActualAmount;
    }

    public String getFormattedActualAmount() {
        return formattedActualAmount;
    }
    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setActualAmount(Double actualAmount) {
        this.actualAmount = actualAmount;
    }

    public Double getActualAmount() {
        return actualAmount;
    }

    public void setSbTransfereeId(Long sbTransfereeId) {
        this.sbTransfereeId = sbTransfereeId;
    }

    public Long getSbTransfereeId() {
        return sbTransfereeId;
    }

    public void setServiceActivityId(Long serviceActivityId) {
        this.serviceActivityId = serviceActivityId;
    }

    public Long getServiceActivityId() {
        return serviceActivityId;
    }

    public void setExpenseActivityId(Long expenseActivityId) {
        this.expenseActivityId = expenseActivityId;
    }

    public Long getExpenseActivityId() {
        return expenseActivityId;
    }

    public void setExpenseAmount(Double expenseAmount) {
        this.expenseAmount = expenseAmount;
    }

    public Double getExpenseAmount() {
        return expenseAmount;
    }

    public void setExpenseDesc(String expenseDesc) {
        this.expenseDesc = expenseDesc;
    }

    public String getExpenseDesc() {
        return expenseDesc;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getCurrency() {
        return currency;
    }

    /**
     * Converts the incoming date before storing it, so a later getExpenseDate returns
     * getDateSubString applied to the converted value, not to the original argument.
     */
    public void setExpenseDate(String expenseDate) {
        expenseDate = SpringboardObjectHelper.getNewDateString(expenseDate);
        this.expenseDate = expenseDate;
    }

    /**
     * Derives the result on every call from the stored converted date and leaves the field
     * unchanged.
     */
    public String getExpenseDate() {
        return SpringboardObjectHelper.getDateSubString(expenseDate);
    }

    public void setExchangeRate(Double exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    public Double getExchangeRate() {
        return exchangeRate;
    }

    public void setCurrencyLocale(String currencyLocale) {
        this.currencyLocale = currencyLocale;
    }

    public String getCurrencyLocale() {
        return currencyLocale;
    }

    public void setReceipts(List<DocumentInfoObject> receipts) {
        this.receipts = receipts;
    }

    public List<DocumentInfoObject> getReceipts() {
        return receipts;
    }

    public void setExpenseCode(String expenseCode) {
        this.expenseCode = expenseCode;
    }

    public String getExpenseCode() {
        return expenseCode;
    }

    public void setPreferredCurrencyCode(String preferredCurrencyCode) {
        this.preferredCurrencyCode = preferredCurrencyCode;
    }

    public String getPreferredCurrencyCode() {
        return preferredCurrencyCode;
    }

    public void setUserExchangeRate(Double userExchangeRate) {
        this.userExchangeRate = userExchangeRate;
    }

    public Double getUserExchangeRate() {
        return userExchangeRate;
    }

    public void setTaxDeductibleInd(String taxDeductibleInd) {
        this.taxDeductibleInd = taxDeductibleInd;
    }

    public String getTaxDeductibleInd() {
        return taxDeductibleInd;
    }

    public void setSystemExchangeRate(Double systemExchangeRate) {
        this.systemExchangeRate = systemExchangeRate;
    }

    public Double getSystemExchangeRate() {
        return systemExchangeRate;
    }

    public void setAuthDocId(Long authDocId) {
        this.authDocId = authDocId;
    }

    public Long getAuthDocId() {
        return authDocId;
    }

    public void setPreferredCurrencyLocale(String preferredCurrencyLocale) {
        this.preferredCurrencyLocale = preferredCurrencyLocale;
    }

    public String getPreferredCurrencyLocale() {
        return preferredCurrencyLocale;
    }

    /**
     * True only when receipts is non-null and has at least one entry; a null list gives false
     * instead of a NullPointerException.
     */
    public Boolean getHasReceipts() {
        return (getReceipts() != null && !getReceipts().isEmpty());
    }

    /**
     * Guards against null before taking the size: null or empty gives 0, and a list of three
     * documents gives 3.
     */
    public Integer getTotalReceipts() {
        int totalReceipts = (getReceipts() != null && !getReceipts().isEmpty()) ? getReceipts().size() : 0;
        return totalReceipts;
    }
    
    /**
     * Gson serialises by reflection over the fields of this object and its superclasses, so the
     * stored expenseDate and the raw Double values are written, not getter results, and fields
     * left null are omitted. With HTML escaping disabled, characters such as < > & appear
     * literally instead of as unicode escapes.
     */
    @Override
    public String toJson() {
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        return gson.toJson(this);
    } 
}
