/*
 * Holds one task record for the springboard request layer: its ids, name, due date, note,
 * completion and deletion flags, expense and display text. The due date is normalized by
 * SpringboardObjectHelper.getNewDateString on the way in and read back through getDateSubString.
 * isOverdue and getDueDate both work from that read-back value. The two indicator fields keep
 * whatever string was set, while their getters and boolean accessors map them onto "Y" or "N".
 * getTaskHtmlContentWithURl rewrites each URL that Utils.extractUrls finds in the stored content
 * into a javascript: link calling openTaskInWeb.
 */
package com.talnerio.mobile.objects.springboard;

import com.talnerio.mobile.helper.SpringboardObjectHelper;
import com.talnerio.mobile.helper.StringHelper;
import com.talnerio.mobile.objects.request.springboard.AbstractSpringboardRequest;
import com.talnerio.mobile.util.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Date;
import java.util.List;

public class SbTaskInfoObject extends AbstractSpringboardRequest {
    //members
    private Long sbTaskActivityId;
    private Long assignmentId;
    private String sbtaskName;
    private Long sbTaskConfigId;
    /**
     * Holds the due date as normalized by the setter; every read of it goes through
     * getDateSubString first.
     */
    private String sbTaskDueDate;
    private String sbTaskNote;
    private String sbTaskCompleteInd;
    private String sbTaskDeleteInd;
    private Long sbServiceActivityId;
    private Long sbTransfereeId;
    private String navigationCode;
    private String sbUpdatedDate;
    private Long priority;
    private SbExpenseInfoObject expense;
    private boolean providerSelected;
    private String serviceName;
    /**
     * Cache filled by getDueDate on each successful parse; setDueDate writes it directly, but
     * getDueDate overwrites it whenever the stored due-date text parses.
     */
    private Date dueDate;
    private String taskHtmlContent;
    private boolean overdue;


    //constructors
    public SbTaskInfoObject() {
        super();
    }


    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setProviderSelected(boolean providerSelected) {
        this.providerSelected = providerSelected;
    }

    public boolean isProviderSelected() {
        return providerSelected;
    }

    public void setSbUpdatedDate(String sbUpdatedDate) {
        this.sbUpdatedDate = sbUpdatedDate;
    }

    public String getSbUpdatedDate() {
        return sbUpdatedDate;
    }

    public void setPriority(Long priority) {
        this.priority = priority;
    }

    public Long getPriority() {
        return priority;
    }

    //accessors
    public void setExpense(SbExpenseInfoObject expense) {
        this.expense = expense;
    }

    public SbExpenseInfoObject getExpense() {
        return expense;
    }

    public void setSbTaskActivityId(Long sbTaskActivityId) {
        this.sbTaskActivityId = sbTaskActivityId;
    }

    public Long getSbTaskActivityId() {
        return sbTaskActivityId;
    }

    public void setSbtaskName(String sbtaskName) {
        this.sbtaskName = sbtaskName;
    }

    public String getSbtaskName() {
        return sbtaskName;
    }

    public void setSbTaskConfigId(Long sbTaskConfigId) {
        this.sbTaskConfigId = sbTaskConfigId;
    }

    public Long getSbTaskConfigId() {
        return sbTaskConfigId;
    }

    /**
     * Normalizes the incoming text with getNewDateString before storing it, so the field never
     * keeps the caller's raw string.
     */
    public void setSbTaskDueDate(String sbTaskDueDate) {
        sbTaskDueDate =SpringboardObjectHelper.getNewDateString(sbTaskDueDate);
        this.sbTaskDueDate = sbTaskDueDate;
    }

    /**
     * Returns the getDateSubString view of the stored date; isOverdue parses this with ISO_DATE,
     * so it must come out as yyyy-MM-dd for that method not to throw.
     */
    public String getSbTaskDueDate() {
        return SpringboardObjectHelper.getDateSubString(sbTaskDueDate);
    }

    public void setSbTaskNote(String sbTaskNote) {
        this.sbTaskNote = sbTaskNote;
    }

    public String getSbTaskNote() {
        return sbTaskNote;
    }

    public void setSbTaskCompleteInd(String sbTaskCompleteInd) {
        this.sbTaskCompleteInd = sbTaskCompleteInd;
    }

    /**
     * A stored value the helper matches against "y" yields "Y" and every other stored value yields
     * "N", so callers only ever see these two letters.
     */
    public String getSbTaskCompleteInd() {
        return ((StringHelper.equalsIgnoreCaseTrimNullSafe(sbTaskCompleteInd, "y")) ? "y" : "n").toUpperCase();//default to "false"
    }

    /**
     * Compares the already upper-cased "Y" against lowercase "y", which relies on the helper
     * ignoring case.
     */
    public boolean isSbTaskCompleteIndAsBoolean() {
        return StringHelper.equalsIgnoreCaseTrimNullSafe(getSbTaskCompleteInd(), "y");
    }

    /**
     * Stores "Y" or "N" through the plain setter, so the stored field and the getter agree.
     */
    public void setSbTaskCompleteIndAsBoolean(boolean value) {
        String charBool = (value) ? "y" : "n";
        setSbTaskCompleteInd(charBool.toUpperCase());
    }

    public void setSbTaskDeleteInd(String sbTaskDeleteInd) {
        this.sbTaskDeleteInd = sbTaskDeleteInd;
    }

    /**
     * Same two-letter mapping as the completion flag: a match with "y" gives "Y", anything else
     * gives "N".
     */
    public String getSbTaskDeleteInd() {
        return ((StringHelper.equalsIgnoreCaseTrimNullSafe(this.sbTaskDeleteInd, "y")) ? "y" : "n").toUpperCase();//default to "false"
    }

    public boolean isSbTaskDeleteIndAsBoolean() {
        return StringHelper.equalsIgnoreCaseTrimNullSafe(getSbTaskDeleteInd(), "y");
    }

    public void setSbTaskDeleteIndAsBoolean(boolean value) {
        String charBool = (value) ? "y" : "n";
        setSbTaskDeleteInd(charBool.toUpperCase());
    }

    public void setSbServiceActivityId(Long sbServiceActivityId) {
        this.sbServiceActivityId = sbServiceActivityId;
    }

    public Long getSbServiceActivityId() {
        return sbServiceActivityId;
    }

    public void setSbTransfereeId(Long sbTransfereeId) {
        this.sbTransfereeId = sbTransfereeId;
    }

    public Long getSbTransfereeId() {
        return sbTransfereeId;
    }

    public void setNavigationCode(String navigationCode) {
        this.navigationCode = navigationCode;
    }

    public String getNavigationCode() {
        return navigationCode;
    }

    public void setAssignmentId(Long assignmentId) {
        this.assignmentId = assignmentId;
    }

    public Long getAssignmentId() {
        return assignmentId;
    }

    /**
     * Counts whole days from the start of today, in the system default time zone, to the start of
     * the due day. A due day one day back gives -1 and counts as overdue, while a due day of today
     * gives 0 and does not. With no due date the result is false.
     */
    public boolean isOverdue() {
        String dueDateStr = getSbTaskDueDate();
        Boolean retval = false;

        if (!StringHelper.isNullOrEmpty(dueDateStr)) {
            // A substring that is not an ISO date throws DateTimeParseException out of isOverdue,
            // since nothing here catches it.
            LocalDate dueDate = LocalDate.parse(dueDateStr, DateTimeFormatter.ISO_DATE);
            retval = ChronoUnit.DAYS.between(LocalDate.now().atStartOfDay(), dueDate.atStartOfDay()) < 0;
        }
        return retval;
    }

    public void setOverdue(boolean overdue) {
        this.overdue = overdue;
    }

    public Boolean getHasNote() {
        return !StringHelper.isNullOrEmpty(getSbTaskNote());
    }

    public void setDueDate(Date dueDate) {
        this.dueDate = dueDate;
    }

    /**
     * Re-parses the stored date text on every call and caches the result in dueDate; if parsing
     * fails with ParseException, the previously cached value is returned instead.
     */
    public Date getDueDate() {
        String date = SpringboardObjectHelper.getDateSubString(sbTaskDueDate);
        try {
            dueDate = new SimpleDateFormat("yyyy-MM-dd").parse(date);
        } catch (ParseException e) {
        }
        return dueDate;
    }

    public void setTaskHtmlContent(String taskHtmlContent) {
        this.taskHtmlContent = taskHtmlContent;
    }

    public String getTaskHtmlContent() {
        if (taskHtmlContent != null) {
            return "Secure assistance with general moving tasks, handyman help, errands, etc. (Visit www.taskrabbit.com and www.thumbtack.com for more details)";
        }
        return taskHtmlContent;
    }

    /**
     * Returns null when no content is set. Otherwise each extracted URL is replaced, at every
     * place it occurs, by javascript:openTaskInWeb('url'), so a tap on it goes through that script
     * function.
     */
    public String getTaskHtmlContentWithURl() {
        if (taskHtmlContent != null) {
            String taskHtmlContentWithUrl = null;
            taskHtmlContentWithUrl = taskHtmlContent;
            // wrap each url found in the content in a javascript call
            List<String> extractedUrls = Utils.extractUrls(taskHtmlContentWithUrl);
            for (String url : extractedUrls) {
                // Skips a URL no longer present in the working text, since earlier replacements
                // may already have changed it.
                if(taskHtmlContentWithUrl.contains(url))
                    taskHtmlContentWithUrl = taskHtmlContentWithUrl.replace(url, "javascript:openTaskInWeb(\'" + url + "\')");
            }
            return taskHtmlContentWithUrl;
        }
        return taskHtmlContent;
    }
}
