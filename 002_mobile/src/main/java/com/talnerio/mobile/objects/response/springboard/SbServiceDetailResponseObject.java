/*
 * Response model for one service's detail view: a caller fills the plain fields through setters,
 * and the derived getters compute display values from them on each call. Quote and invoice lists
 * are filtered from documentList when asked for, and the has-checks build on those filters. The
 * logo getter falls back to a fixed image path, and the task count needs both task totals set
 * first.
 */
package com.talnerio.mobile.objects.response.springboard;

import com.talnerio.mobile.helper.FileHelper;
import com.talnerio.mobile.helper.StringHelper;
import com.talnerio.mobile.objects.response.ErrorResponseObject;
import com.talnerio.mobile.objects.springboard.DocumentInfoObject;
import lombok.Getter;
import lombok.Setter;

import java.util.List;
import java.util.stream.Collectors;

@Getter
public class SbServiceDetailResponseObject extends ErrorResponseObject {

    @Setter
    private Long vendorActivityId;
    @Setter
    private Long companyId;
    private String partnerLogo;
    @Setter
    private String partnerName;

    @Setter
    private List<DocumentInfoObject> documentList;
    @Setter
    private Long messagesRead;
    @Setter
    private Long messagesSent;
    @Setter
    private Long messagesUnRead;
    @Setter
    private Long tasksCompleted;
    @Setter
    private Long totalTasks;
    @Setter
    private Double remainingBudget;
    @Setter
    private String formattedQuoteAmt;
    @Setter
    private String formattedInvoiceAmt;
    @Setter
    private String formattedRemainingBudget;
    @Setter
    private Double quoteAmt;
    @Setter
    private Double invoiceAmt;

    /* these are formatted based on a users preference */
    @Setter
    @Getter
    private String preferredCurrencyCode;
    @Setter
    @Getter
    private String preferredCurrencyLocale;

    @Setter
    @Getter
    private boolean otherServices;
    @Setter
    @Getter
    private boolean partnerPortalAccess;
    @Setter
    @Getter
    private boolean messagingEnabled;

    @Getter
    @Setter
    private boolean questionnaireEnabled;

    public void setPartnerLogo(String partnerLogo) {
        this.partnerLogo = partnerLogo;
    }

    /**
     * A null or empty logo, or any exception from FileHelper.base64BytesAsDataUri, returns the
     * same default image path, so callers get a string either way.
     */
    public String getPartnerLogoAsDataUri() {
        if (StringHelper.isNullOrEmpty(getPartnerLogo())) {
            return "/images/default-provider.png";
        } else {
            try {
                return FileHelper.base64BytesAsDataUri(getPartnerLogo()).toString();
            } catch (Exception e) {
                return "/images/default-provider.png";
            }
        }
    }

    /**
     * Subtracts completed from total, so 5 total and 3 completed give 2. If either value is unset,
     * it throws instead of returning null.
     */
    public Long getTasksRemaining() {
        if (getTotalTasks() != null && getTasksCompleted() != null)
            return getTotalTasks() - getTasksCompleted();
        throw new IllegalStateException("Tasks remaining and completed must not be null in order to calculate");
    }

    /**
     * Returns null rather than an empty list when documentList is unset. Otherwise it returns a
     * new list of the documents whose isQuote is true.
     */
    public List<DocumentInfoObject> getQuotes() {
        if (documentList != null) {
            return documentList.stream().filter(t -> t.isQuote()).collect(Collectors.toList());
        }
        return null;
    }

    public List<DocumentInfoObject> getInvoices() {
        if (documentList != null) {
            return documentList.stream().filter(t -> t.isInvoice()).collect(Collectors.toList());
        }
        return null;
    }

    public boolean hasDocuments() {
        if (documentList != null) {
            return !documentList.isEmpty();
        }
        return false;
    }

    /**
     * Boolean getters named like this expose the has-checks as JavaBean properties such as
     * hasDocuments.
     */
    public boolean getHasDocuments() {
        return hasDocuments();
    }

    /**
     * Runs the quote filter twice. The result is true only when documentList is set and holds at
     * least one quote.
     */
    public boolean hasQuotes() {
        if (this.getQuotes() != null) {
            return !this.getQuotes().isEmpty();
        }
        return false;
    }

    public boolean getHasQuotes() {
        return hasQuotes();
    }

    public boolean hasInvoices() {
        if (this.getInvoices() != null) {
            return !this.getInvoices().isEmpty();
        }
        return false;
    }

    public boolean getHasInvoices() {
        return hasInvoices();
    }
}
