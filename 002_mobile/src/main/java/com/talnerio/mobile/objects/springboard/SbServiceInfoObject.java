/*
 * Describes one service tile of the springboard: identity and naming, budget figures with their
 * preformatted strings, partner logo data, indicator strings and UI flags. Most members only store
 * and return values. The helper methods derive status by comparing selectedInd and serviceType
 * against fixed literals through StringHelper.equalsIgnoreCaseTrimNullSafe. isStandard and
 * isSelectedIsQuestionnaireEnabled build on isSelected, so an unexpected selectedInd makes them
 * throw too. getPartnerLogoDataUri rebuilds its value from the logo file name and path each time
 * it is read.
 */
package com.talnerio.mobile.objects.springboard;

import com.talnerio.mobile.helper.StringHelper;
import com.talnerio.mobile.util.Utils;

public class SbServiceInfoObject {

    private Long serviceActivityId;
    private String serviceName;
    private String serviceDesc;
    /**
     * Expected to hold Y or N. isSelected throws for anything else, and setSelected writes
     * uppercase Y or N.
     */
    private String selectedInd;
    /**
     * The classification read by isFullBenefit, isApproved and isOptional, which compare it
     * against aires, approved and optional respectively.
     */
    private String serviceType;
    private String serviceCode;
    private Long partnerDisplayCount;
    private String vendorType;
    /**
     * Display string kept apart from budgetEstMin; setting the Double does not refresh it, and the
     * same holds for the other formatted budget strings.
     */
    private String formattedBudgetEstMin;
    private Double budgetEstMin;
    private Double budgetEstMax;
    private String formattedBudgetEstMax;
    private Double budgetAmount;
    private String formattedBudgetAmount;
    private String gateKeeperInd;
    private String gateKeeperMessage;
    private String status;
    /**
     * Plain flag set by callers; unlike isSelected it is not derived from any indicator string.
     */
    private boolean providerSelected;
    private String partnerLogo;
    private String newMessageInd;
    private String newQuoteInd;
    private String newInvoiceInd;
    private String preferredCurrencyCode;
    private String preferredCurrencyLocale;
    /**
     * Primitive, so it reads as 0 until set.
     */
    private int activeTaskListSize;
    private boolean messagingEnabled;
    private String serviceIcon;
    private boolean questionnaireEnabled;
    /**
     * Independent of isFullBenefit, which looks only at serviceType; setting this flag does not
     * change that result.
     */
    private boolean fullServiceBenefit;
    private String partnerLogoFileName;
    private String partnerLogoFilePath;
    /**
     * Assigned only inside getPartnerLogoDataUri and overwritten on every read, so no earlier
     * value survives to the next call.
     */
    private String partnerLogoDataUri;
    private boolean deleteServiceDisabled;
    /**
     * Budget error details are stored as given; nothing in this class sets or clears them on its
     * own.
     */
    private String budgetErrorCode;
    private String budgetErrorMsg;
    private String firstTimeInd;
    private String tileStatus;
    
    public SbServiceInfoObject() {
        super();
    }

    public void setServiceIcon(String serviceIcon) {
        this.serviceIcon = serviceIcon;
    }

    public String getServiceIcon() {
        return serviceIcon;
    }

    public void setMessagingEnabled(boolean messagingEnabled) {
        this.messagingEnabled = messagingEnabled;
    }

    public boolean isMessagingEnabled() {
        return messagingEnabled;
    }

    public void setQuestionnaireEnabled(boolean questionnaireEnabled) {
        this.questionnaireEnabled = questionnaireEnabled;
    }

    public boolean isQuestionnaireEnabled() {
        return questionnaireEnabled;
    }

    public void setFormattedBudgetEstMin(String formattedBudgetEstMin) {
        this.formattedBudgetEstMin = formattedBudgetEstMin;
    }

    public String getFormattedBudgetEstMin() {
        return formattedBudgetEstMin;
    }

    public void setFormattedBudgetEstMax(String formattedBudgetEstMax) {
        this.formattedBudgetEstMax = formattedBudgetEstMax;
    }

    public String getFormattedBudgetEstMax() {
        return formattedBudgetEstMax;
    }

    public void setFormattedBudgetAmount(String formattedBudgetAmount) {
        this.formattedBudgetAmount = formattedBudgetAmount;
    }

    public String getFormattedBudgetAmount() {
        return formattedBudgetAmount;
    }

    public void setServiceActivityId(Long serviceActivityId) {
        this.serviceActivityId = serviceActivityId;
    }

    public Long getServiceActivityId() {
        return serviceActivityId;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setSelectedInd(String selectedInd) {
        this.selectedInd = selectedInd;
    }

    public String getSelectedInd() {
        return selectedInd;
    }
    
    /**
     * Maps the indicator to a boolean using StringHelper's comparison against y and n. Any value
     * matching neither, such as X, ends in IllegalStateException rather than a default, so the
     * indicator must be populated before this or its callers run.
     */
    public boolean isSelected() {
        if (StringHelper.equalsIgnoreCaseTrimNullSafe("y", getSelectedInd())) {
            return true;
        } else if (StringHelper.equalsIgnoreCaseTrimNullSafe("n", getSelectedInd())) {
            return false;
        }
        
        // otherwise we error..
        throw new IllegalStateException("'selectedInd' must be one of <Y|N>");
    }
    
    /**
     * True only when the service is selected, approved, has the questionnaire enabled and is not
     * optional. isSelected is evaluated first, so a selectedInd other than Y or N throws here even
     * when the later conditions would fail.
     */
    public boolean isSelectedIsQuestionnaireEnabled() {
        if (this.isSelected() && this.isApproved() && this.isQuestionnaireEnabled() && !this.isOptional() ) {
            return true;
        }
        return false;
    }

    /**
     * Writes the indicator in the form isSelected accepts, so isSelected afterwards returns the
     * same boolean without throwing.
     */
    public void setSelected(boolean selected) {
        this.selectedInd = selected ? "Y" : "N";
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    public String getServiceCode() {
        return serviceCode;
    }

    public void setPartnerDisplayCount(Long partnerDisplayCount) {
        this.partnerDisplayCount = partnerDisplayCount;
    }

    public Long getPartnerDisplayCount() {
        return partnerDisplayCount;
    }

    public void setVendorType(String vendorType) {
        this.vendorType = vendorType;
    }

    public String getVendorType() {
        return vendorType;
    }

    public void setBudgetEstMin(Double budgetEstMin) {
        this.budgetEstMin = budgetEstMin;
    }

    public Double getBudgetEstMin() {
        return budgetEstMin;
    }

    public void setBudgetEstMax(Double budgetEstMax) {
        this.budgetEstMax = budgetEstMax;
    }

    public Double getBudgetEstMax() {
        return budgetEstMax;
    }

    public void setBudgetAmount(Double budgetAmount) {
        this.budgetAmount = budgetAmount;
    }

    public Double getBudgetAmount() {
        return budgetAmount;
    }

    public void setGateKeeperInd(String gateKeeperInd) {
        this.gateKeeperInd = gateKeeperInd;
    }

    public String getGateKeeperInd() {
        return gateKeeperInd;
    }

    public void setGateKeeperMessage(String gateKeeperMessage) {
        this.gateKeeperMessage = gateKeeperMessage;
    }

    public String getGateKeeperMessage() {
        return gateKeeperMessage;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public void setServiceDesc(String serviceDesc) {
        this.serviceDesc = serviceDesc;
    }

    public String getServiceDesc() {
        return serviceDesc;
    }

    public void setProviderSelected(boolean providerSelected) {
        this.providerSelected = providerSelected;
    }

    public boolean isProviderSelected() {
        return providerSelected;
    }

    public void setPartnerLogo(String partnerLogo) {
        this.partnerLogo = partnerLogo;
    }

    public String getPartnerLogo() {
        return partnerLogo;
    }

    public void setNewMessageInd(String newMessageInd) {
        this.newMessageInd = newMessageInd;
    }

    public String getNewMessageInd() {
        return newMessageInd;
    }

    public void setNewQuoteInd(String newQuoteInd) {
        this.newQuoteInd = newQuoteInd;
    }

    public String getNewQuoteInd() {
        return newQuoteInd;
    }

    public void setNewInvoiceInd(String newInvoiceInd) {
        this.newInvoiceInd = newInvoiceInd;
    }

    public String getNewInvoiceInd() {
        return newInvoiceInd;
    }

    public void setPreferredCurrencyCode(String preferredCurrencyCode) {
        this.preferredCurrencyCode = preferredCurrencyCode;
    }

    public String getPreferredCurrencyCode() {
        return preferredCurrencyCode;
    }

    public void setPreferredCurrencyLocale(String preferredCurrencyLocale) {
        this.preferredCurrencyLocale = preferredCurrencyLocale;
    }

    public String getPreferredCurrencyLocale() {
        return preferredCurrencyLocale;
    }

    //  ******************* HELPER Methods *************************************
    
    public boolean isFullBenefit() {
        // Based solely on the serviceType literal aires, not on the fullServiceBenefit field.
        return StringHelper.equalsIgnoreCaseTrimNullSafe("aires", this.getServiceType());
    }
    /**
     * False only when the serviceType checks report the service as both full benefit and optional;
     * every other combination counts as selectable.
     */
    public boolean isSelectable() {
        // only full benefit service defined as OPTIONAL are not selectable
        return !this.isFullBenefit() || !this.isOptional();
    }

    public boolean isApproved() {
        return StringHelper.equalsIgnoreCaseTrimNullSafe("approved", this.getServiceType());
    }

    /**
     * Calls isSelected first, so it can throw IllegalStateException. An unselected service is
     * never standard, whatever its type.
     */
    public boolean isStandard() {
        // a STANDARD service is both selected and either APPROVED | OPTIONAL
        return this.isSelected() && (this.isApproved() || this.isOptional());
    }

    public boolean isOptional() {
        return StringHelper.equalsIgnoreCaseTrimNullSafe("optional", this.getServiceType());
    }

    /**
     * Rebuilds the URL from partnerLogoFileName and partnerLogoFilePath through
     * Utils.getURLforImage on every call and stores it in the field, so a change to the name or
     * path shows on the next read.
     */
    public String getPartnerLogoDataUri() {
        this.partnerLogoDataUri = Utils.getURLforImage(this.getPartnerLogoFileName(), this.getPartnerLogoFilePath());
        return partnerLogoDataUri;
    }

    public void setActiveTaskListSize(int activeTaskListSize) {
        this.activeTaskListSize = activeTaskListSize;
    }

    public int getActiveTaskListSize() {
        return activeTaskListSize;
    }

    public void setFullServiceBenefit(boolean fullServiceBenefit) {
        this.fullServiceBenefit = fullServiceBenefit;
    }

    public boolean isFullServiceBenefit() {
        return fullServiceBenefit;
    }

    public void setPartnerLogoFileName(String partnerLogoFileName) {
        this.partnerLogoFileName = partnerLogoFileName;
    }

    public String getPartnerLogoFileName() {
        return partnerLogoFileName;
    }

    public void setPartnerLogoFilePath(String partnerLogoFilePath) {
        this.partnerLogoFilePath = partnerLogoFilePath;
    }

    public String getPartnerLogoFilePath() {
        return partnerLogoFilePath;
    }

    public void setBudgetErrorCode(String budgetErrorCode) {
        this.budgetErrorCode = budgetErrorCode;
    }

    public String getBudgetErrorCode() {
        return budgetErrorCode;
    }

    public void setBudgetErrorMsg(String budgetErrorMsg) {
        this.budgetErrorMsg = budgetErrorMsg;
    }

    public String getBudgetErrorMsg() {
        return budgetErrorMsg;
    }

    public void setDeleteServiceDisabled(boolean deleteServiceDisabled) {
        this.deleteServiceDisabled = deleteServiceDisabled;
    }

    public boolean isDeleteServiceDisabled() {
        return deleteServiceDisabled;
    }

    public void setFirstTimeInd(String firstTimeInd) {
        this.firstTimeInd = firstTimeInd;
    }

    public String getFirstTimeInd() {
        return firstTimeInd;
    }

    public void setTileStatus(String tileStatus) {
        this.tileStatus = tileStatus;
    }

    public String getTileStatus() {
        return tileStatus;
    }
}
