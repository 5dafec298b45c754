/*
 * Holds the state that a mobile expense-form screen binds to: assignment and form identifiers,
 * paging values, the form summary list, attached documents, assignments, comments, a sub-service
 * status object and two flags. Each setter stores the new value and then reports the old and new
 * values through the property-change support, so bound views see whole-value replacements. Changes
 * made inside an existing list or pagination object fire nothing from this class. Callers push
 * those changes to views through the provider-change support, by calling fireUpdateFormList or
 * fireExpenseFormPageEvents. The collapse flag is the only property reported on both channels at
 * once.
 */
package com.talnerio.mobile.bb;

import com.talnerio.mobile.objects.AssignmentCommentObject;
import com.talnerio.mobile.objects.AssignmentObject;
import com.talnerio.mobile.objects.AttachedDocumentObject;
import com.talnerio.mobile.objects.ExpFormSummaryObject;
import com.talnerio.mobile.objects.ExpenseSubServiceObject;
import com.talnerio.mobile.objects.PaginationObject;

import java.util.ArrayList;
import java.util.List;

import oracle.adfmf.java.beans.PropertyChangeListener;
import oracle.adfmf.java.beans.PropertyChangeSupport;
import oracle.adfmf.java.beans.ProviderChangeListener;
import oracle.adfmf.java.beans.ProviderChangeSupport;

public class ExpenseFormBB {
    private String expenseAssignmentId;
    private String sExpenseFormId;
    private String sAssignSubServiceId;
    private String  selectPage;
    private Integer pagination;
    private String documentLink;
    
    /**
     * Boxed, so a caller can still set it to null even though the constructor starts it at TRUE.
     */
    private Boolean showAddButton;
    private boolean collapseStatus;
    private ExpenseSubServiceObject expenseServiceStatus;
    private PaginationObject expenseFormPagination;
    /**
     * These four lists start empty, so their getters return an empty list rather than null until a
     * setter replaces them; a setter may still store null.
     */
    private List<AssignmentCommentObject> commentsList = new ArrayList<AssignmentCommentObject>();
    private List<ExpFormSummaryObject> expFormList = new ArrayList<ExpFormSummaryObject>();
    private List<AttachedDocumentObject> documents = new ArrayList<AttachedDocumentObject>();
    private List<AssignmentObject> lstAssignments = new ArrayList<AssignmentObject>();
    /**
     * Created with this bean as the event source, and every setter reports through it. Listeners
     * added with addPropertyChangeListener are attached to this particular instance only.
     */
    private PropertyChangeSupport propertyChangeSupport = new PropertyChangeSupport(this);

    public ExpenseFormBB() {
        super();
        // This is the only field given a default here, so the button state reads TRUE before any
        // setter runs. The ids, selectPage, pagination, documentLink and the two object fields
        // stay null, and collapseStatus starts false.
        showAddButton = Boolean.TRUE;
    }
    
    /**
     * Refreshes six sub-paths of expenseFormPagination by name through the provider-change
     * support. Call it after changing the PaginationObject in place, because
     * setExpenseFormPagination reports only when the reference itself is replaced.
     */
    public void fireExpenseFormPageEvents(){
        pcs.fireProviderRefresh("expenseFormPagination.first");
        pcs.fireProviderRefresh("expenseFormPagination.previous");
        pcs.fireProviderRefresh("expenseFormPagination.next");
        pcs.fireProviderRefresh("expenseFormPagination.last");
        pcs.fireProviderRefresh("expenseFormPagination.currentPage");
        pcs.fireProviderRefresh("expenseFormPagination.totalPage");
    }
    
    /**
     * Refreshes the whole expFormList provider. Call it after adding to or removing from the
     * current list, because setExpFormList reports only on assignment. getPcs() returns the same
     * field that fireExpenseFormPageEvents uses directly.
     */
    public void fireUpdateFormList(){
        getPcs().fireProviderRefresh("expFormList");
    }
    
    
    public void setShowAddButton(Boolean showAddButton) {
        Boolean oldShowAddButton = this.showAddButton;
        this.showAddButton = showAddButton;
        propertyChangeSupport.firePropertyChange("showAddButton", oldShowAddButton, showAddButton);
    }

    public Boolean getShowAddButton() {
        return showAddButton;
    }
    
    public void setExpenseAssignmentId(String expenseAssignmentId) {
        String oldExpenseAssignmentId = this.expenseAssignmentId;
        this.expenseAssignmentId = expenseAssignmentId;
        propertyChangeSupport.firePropertyChange("expenseAssignmentId", oldExpenseAssignmentId, expenseAssignmentId);
    }

    public String getExpenseAssignmentId() {
        return expenseAssignmentId;
    }

    public void setLstAssignments(List<AssignmentObject> lstAssignments) {
        List<AssignmentObject> oldLstAssignments = this.lstAssignments;
        this.lstAssignments = lstAssignments;
        propertyChangeSupport.firePropertyChange("lstAssignments", oldLstAssignments, lstAssignments);
    }

    public List<AssignmentObject> getLstAssignments() {
        return lstAssignments;
    }

    public void setSExpenseFormId(String sExpenseFormId) {
        String oldSExpenseFormId = this.sExpenseFormId;
        this.sExpenseFormId = sExpenseFormId;
        propertyChangeSupport.firePropertyChange("sExpenseFormId", oldSExpenseFormId, sExpenseFormId);
    }

    public String getSExpenseFormId() {
        return sExpenseFormId;
    }

    public void setDocumentLink(String documentLink) {
        String oldDocumentLink = this.documentLink;
        this.documentLink = documentLink;
        propertyChangeSupport.firePropertyChange("documentLink", oldDocumentLink, documentLink);
    }

    public String getDocumentLink() {
        return documentLink;
    }

    public void setDocuments(List<AttachedDocumentObject> documents) {
        List<AttachedDocumentObject> oldDocuments = this.documents;
        this.documents = documents;
        propertyChangeSupport.firePropertyChange("documents", oldDocuments, documents);
    }

    public List<AttachedDocumentObject> getDocuments() {
        return documents;
    }

    public void setPagination(Integer pagination) {
        Integer oldPagination = this.pagination;
        this.pagination = pagination;
        propertyChangeSupport.firePropertyChange("pagination", oldPagination, pagination);
    }

    public Integer getPagination() {
        return pagination;
    }

    public void setSelectPage(String selectPage) {
        String oldSelectPage = this.selectPage;
        this.selectPage = selectPage;
        propertyChangeSupport.firePropertyChange("selectPage", oldSelectPage, selectPage);
    }

    public String getSelectPage() {
        return selectPage;
    }

    public void setExpenseFormPagination(PaginationObject expenseFormPagination) {
        PaginationObject oldExpenseFormPagination = this.expenseFormPagination;
        this.expenseFormPagination = expenseFormPagination;
        propertyChangeSupport.firePropertyChange("expenseFormPagination", oldExpenseFormPagination, expenseFormPagination);
    }

    public PaginationObject getExpenseFormPagination() {
        return expenseFormPagination;
    }

    public void setSAssignSubServiceId(String sAssignSubServiceId) {
        String oldSAssignSubServiceId = this.sAssignSubServiceId;
        this.sAssignSubServiceId = sAssignSubServiceId;
        propertyChangeSupport.firePropertyChange("sAssignSubServiceId", oldSAssignSubServiceId, sAssignSubServiceId);
    }

    public String getSAssignSubServiceId() {
        return sAssignSubServiceId;
    }


    public void setExpenseServiceStatus(ExpenseSubServiceObject expenseServiceStatus) {
        ExpenseSubServiceObject oldExpenseServiceStatus = this.expenseServiceStatus;
        this.expenseServiceStatus = expenseServiceStatus;
        propertyChangeSupport.firePropertyChange("expenseServiceStatus", oldExpenseServiceStatus, expenseServiceStatus);
    }

    public ExpenseSubServiceObject getExpenseServiceStatus() {
        return expenseServiceStatus;
    }

    public void setExpFormList(List<ExpFormSummaryObject> expFormList) {
        List<ExpFormSummaryObject> oldExpFormList = this.expFormList;
        this.expFormList = expFormList;
        propertyChangeSupport.firePropertyChange("expFormList", oldExpFormList, expFormList);
    }

    public List<ExpFormSummaryObject> getExpFormList() {
        return expFormList;
    }

    /**
     * Stores into commentsList but reports under the name assignmentCommentObject, which matches
     * the getter. Listeners keyed to that name see the change, and no event is ever fired under
     * the name commentsList.
     */
    public void setAssignmentCommentObject(List<AssignmentCommentObject> assignmentCommentObject) {
        List<AssignmentCommentObject> oldAssignmentCommentObject = commentsList;
        commentsList = assignmentCommentObject;
        propertyChangeSupport.firePropertyChange("assignmentCommentObject", oldAssignmentCommentObject, assignmentCommentObject);
    }

    public List<AssignmentCommentObject> getAssignmentCommentObject() {
        return commentsList;
    }

    public void setPropertyChangeSupport(PropertyChangeSupport propertyChangeSupport) {
        PropertyChangeSupport oldPropertyChangeSupport = this.propertyChangeSupport;
        this.propertyChangeSupport = propertyChangeSupport;
        // Fires on the new support, so listeners registered on the old instance get no event and
        // are not carried over. A null argument throws a NullPointerException here, after the
        // field has already been replaced.
        propertyChangeSupport.firePropertyChange("propertyChangeSupport", oldPropertyChangeSupport, propertyChangeSupport);
    }

    public PropertyChangeSupport getPropertyChangeSupport() {
        return propertyChangeSupport;
    }
    
    //ProviderChangeSupport Part Start

    protected ProviderChangeSupport pcs = new ProviderChangeSupport(this);

    /**
     * Delegates to whichever support object the field holds at call time, so a later
     * setPropertyChangeSupport leaves this registration on the old object.
     */
    public void addPropertyChangeListener(PropertyChangeListener l) {
        propertyChangeSupport.addPropertyChangeListener(l);
    }

    public void removePropertyChangeListener(PropertyChangeListener l) {
        propertyChangeSupport.removePropertyChangeListener(l);
    }

    /**
     * Listeners added here receive the refreshes sent by fireExpenseFormPageEvents,
     * fireUpdateFormList and setCollapseStatus, as long as pcs is not replaced afterwards.
     */
    public void addProviderChangeListener(ProviderChangeListener l) {
        pcs.addProviderChangeListener(l);
    }

    public void removeProviderChangeListener(ProviderChangeListener l) {
        pcs.removeProviderChangeListener(l);
    }

    //ProviderChangeSupport Part End

    public void setPcs(ProviderChangeSupport pcs) {
        ProviderChangeSupport oldPcs = this.pcs;
        // Every provider refresh in this class goes through this field, so providers registered on
        // the previous instance stop receiving refreshes once it is swapped.
        this.pcs = pcs;
        propertyChangeSupport.firePropertyChange("pcs", oldPcs, pcs);
    }

    public ProviderChangeSupport getPcs() {
        return pcs;
    }

    public void setCollapseStatus(boolean collapseStatus) {
        boolean oldValue =  this.collapseStatus;
        this.collapseStatus = collapseStatus;
        // For example, going from false to true fires a property change with old false and new
        // true, both autoboxed, followed by a provider refresh named collapseStatus.
        refreshProperty("collapseStatus", oldValue, this.collapseStatus);
    }

    public boolean isCollapseStatus() {
        return collapseStatus;
    }
    
    /**
     * Fires the property change first and the provider refresh second, both under the same name.
     * setCollapseStatus is its only caller.
     */
    private void refreshProperty(String property, Object oldValue, Object newValue) {
        propertyChangeSupport.firePropertyChange(property, oldValue, newValue);
        pcs.fireProviderRefresh(property);
    }
}
