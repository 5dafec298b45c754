/*
 * Holds the state for relocation-status screens: the selected assignment, its overview, paged
 * lists of assignments, comments and documents, and display settings such as mode and selected
 * page. Each setter swaps the value and fires a property change through a private
 * PropertyChangeSupport. A separate ProviderChangeSupport backs three fire methods that refresh
 * nested paths of the comment and document pagination objects and of the overview object. The
 * setters do not reach those paths when only fields inside such an object change. After a nested
 * object's fields change, the matching fire method is what makes bound views re-read them.
 */
package com.talnerio.mobile.bb;

import com.talnerio.mobile.objects.AssignmentCommentObject;
import com.talnerio.mobile.objects.AssignmentObject;
import com.talnerio.mobile.objects.AttachedDocumentObject;
import com.talnerio.mobile.objects.CommentDetailObject;
import com.talnerio.mobile.objects.PaginationObject;
import com.talnerio.mobile.objects.ReloOverviewObject;

import java.util.ArrayList;
import java.util.List;

import oracle.adfmf.java.beans.PropertyChangeListener;
import oracle.adfmf.java.beans.PropertyChangeSupport;
import oracle.adfmf.java.beans.ProviderChangeListener;
import oracle.adfmf.java.beans.ProviderChangeSupport;

public class ReloStatusBB {

    private String assignmentId;
    private String selectPage;
    private String showButton;
    /**
     * A boxed Integer that is null until set, so unboxing it before the first setPagination throws
     * NullPointerException.
     */
    private Integer pagination;
    private String mode;
    private String documentLink; 

    /**
     * List fields start as empty ArrayLists, while the overview and the three pagination objects
     * start null, so bindings on their nested paths have nothing to read until a setter runs.
     */
    private List<AssignmentObject> lstAssignments = new ArrayList<AssignmentObject>();
    private ReloOverviewObject reloOverviewObject;
    private PaginationObject asgmPaginationObject;

    private List<AssignmentCommentObject> lstComments = new ArrayList<AssignmentCommentObject>();
    private CommentDetailObject commentsObject;
    private PaginationObject commentPaginationObject;

    /**
     * Two document lists are kept: attachedDocuments, which fireDocumentsPageEvents also
     * refreshes, and lstDocuments, which only its own setter notifies.
     */
    private List<AttachedDocumentObject> attachedDocuments = new ArrayList<AttachedDocumentObject>();
    private PaginationObject documentPaginationObject;
    private List<AttachedDocumentObject> lstDocuments = new ArrayList<AttachedDocumentObject>();
    private PropertyChangeSupport propertyChangeSupport = new PropertyChangeSupport(this);
    /**
     * Protected, unlike propertyChangeSupport. It carries provider refreshes only, and provider
     * listeners reach it through addProviderChangeListener.
     */
    protected ProviderChangeSupport pcs = new ProviderChangeSupport(this);

    /**
     * Refreshes six paths under commentPaginationObject: first, previous, next, last, currentPage
     * and totalPage. It fires nothing for commentPaginationObject itself, so it serves views bound
     * to those nested properties after fields of the same object change.
     */
    public void fireCommentsPageEvents() {
        pcs.fireProviderRefresh("commentPaginationObject.first");
        pcs.fireProviderRefresh("commentPaginationObject.previous");
        pcs.fireProviderRefresh("commentPaginationObject.next");
        pcs.fireProviderRefresh("commentPaginationObject.last");
        pcs.fireProviderRefresh("commentPaginationObject.currentPage");
        pcs.fireProviderRefresh("commentPaginationObject.totalPage");
    }
    
    /**
     * Refreshes the same six paths for documentPaginationObject, then attachedDocuments, so the
     * list shown for the current page is re-read too; lstDocuments is not refreshed here.
     */
    public void fireDocumentsPageEvents() {
        pcs.fireProviderRefresh("documentPaginationObject.first");
        pcs.fireProviderRefresh("documentPaginationObject.previous");
        pcs.fireProviderRefresh("documentPaginationObject.next");
        pcs.fireProviderRefresh("documentPaginationObject.last");
        pcs.fireProviderRefresh("documentPaginationObject.currentPage");
        pcs.fireProviderRefresh("documentPaginationObject.totalPage");
        pcs.fireProviderRefresh("attachedDocuments");
    }
    
    /**
     * Refreshes seven overview paths: authorized, destinationAddress, name, originAddress, policy,
     * status and type. Any other field of reloOverviewObject is not refreshed by this call.
     */
    public void fireOverviewPageChange() {
        pcs.fireProviderRefresh("reloOverviewObject.authorized");
        pcs.fireProviderRefresh("reloOverviewObject.destinationAddress");
        pcs.fireProviderRefresh("reloOverviewObject.name");
        pcs.fireProviderRefresh("reloOverviewObject.originAddress");
        pcs.fireProviderRefresh("reloOverviewObject.policy");
        pcs.fireProviderRefresh("reloOverviewObject.status");
        pcs.fireProviderRefresh("reloOverviewObject.type");
    }    
    
    public void setDocumentPaginationObject(PaginationObject documentPaginationObject) {
        PaginationObject oldDocumentPaginationObject = this.documentPaginationObject;
        this.documentPaginationObject = documentPaginationObject;
        propertyChangeSupport.firePropertyChange("documentPaginationObject", oldDocumentPaginationObject, documentPaginationObject);
    }    

    public PaginationObject getDocumentPaginationObject() {
        return documentPaginationObject;
    }

    public void setLstDocuments(List<AttachedDocumentObject> lstDocuments) {
        List<AttachedDocumentObject> oldLstDocuments = this.lstDocuments;
        this.lstDocuments = lstDocuments;
        propertyChangeSupport.firePropertyChange("lstDocuments", oldLstDocuments, lstDocuments);
    }

    public List<AttachedDocumentObject> getLstDocuments() {
        return lstDocuments;
    }
    /**
     * Fires on the new support object, not the old one, so listeners added before the swap are not
     * told and remain only on the old instance. A null argument throws NullPointerException at the
     * fire call.
     */
    public void setPropertyChangeSupport(PropertyChangeSupport propertyChangeSupport) {
        PropertyChangeSupport oldPropertyChangeSupport = this.propertyChangeSupport;
        this.propertyChangeSupport = propertyChangeSupport;
        propertyChangeSupport.firePropertyChange("propertyChangeSupport", oldPropertyChangeSupport, propertyChangeSupport);
    }

    public PropertyChangeSupport getPropertyChangeSupport() {
        return propertyChangeSupport;
    }

    public void setDocumentLink(String documentLink) {
        String oldDocumentLink = this.documentLink;
        this.documentLink = documentLink;
        propertyChangeSupport.firePropertyChange("documentLink", oldDocumentLink, documentLink);
    }

    public String getDocumentLink() {
        return documentLink;
    }

    public void setMode(String mode) {
        String oldMode = this.mode;
        this.mode = mode;
        propertyChangeSupport.firePropertyChange("mode", oldMode, mode);
    }

    public String getMode() {
        return mode;
    }

    public void setSelectPage(String selectPage) {
        String oldSelectPage = this.selectPage;
        this.selectPage = selectPage;
        propertyChangeSupport.firePropertyChange("selectPage", oldSelectPage, selectPage);
    }

    public String getSelectPage() {
        return selectPage;
    }

    public void setAssignmentId(String assignmentId) {
        String oldAssignmentId = this.assignmentId;
        this.assignmentId = assignmentId;
        propertyChangeSupport.firePropertyChange("assignmentId", oldAssignmentId, assignmentId);
    }

    public String getAssignmentId() {
        return assignmentId;
    }

    public void setShowButton(String showButton) {
        String oldShowButton = this.showButton;
        this.showButton = showButton;
        propertyChangeSupport.firePropertyChange("showButton", oldShowButton, showButton);
    }

    public String getShowButton() {
        return showButton;
    }

    public void setPagination(Integer pagination) {
        Integer oldPagination = this.pagination;
        this.pagination = pagination;
        propertyChangeSupport.firePropertyChange("pagination", oldPagination, pagination);
    }

    public Integer getPagination() {
        return pagination;
    }
    /**
     * Replaces the whole list reference; the event carries old and new references, so in-place
     * edits to the list returned by the getter fire nothing.
     */
    public void setLstAssignments(List<AssignmentObject> lstAssignments) {
        List<AssignmentObject> oldLstAssignments = this.lstAssignments;
        this.lstAssignments = lstAssignments;
        propertyChangeSupport.firePropertyChange("lstAssignments", oldLstAssignments, lstAssignments);
    }

    public List<AssignmentObject> getLstAssignments() {
        return lstAssignments;
    }

    public void setReloOverviewObject(ReloOverviewObject reloOverviewObject) {
        ReloOverviewObject oldReloOverviewObject = this.reloOverviewObject;
        this.reloOverviewObject = reloOverviewObject;
        propertyChangeSupport.firePropertyChange("reloOverviewObject", oldReloOverviewObject, reloOverviewObject);
    }

    public ReloOverviewObject getReloOverviewObject() {
        return reloOverviewObject;
    }


    public void setAsgmPaginationObject(PaginationObject asgmPaginationObject) {
        PaginationObject oldAsgmPaginationObject = this.asgmPaginationObject;
        this.asgmPaginationObject = asgmPaginationObject;
        propertyChangeSupport.firePropertyChange("asgmPaginationObject", oldAsgmPaginationObject, asgmPaginationObject);
    }

    public PaginationObject getAsgmPaginationObject() {
        return asgmPaginationObject;
    }

    public void setLstComments(List<AssignmentCommentObject> lstComments) {
        List<AssignmentCommentObject> oldLstComments = this.lstComments;
        this.lstComments = lstComments;
        propertyChangeSupport.firePropertyChange("lstComments", oldLstComments, lstComments);
    }

    public List<AssignmentCommentObject> getLstComments() {
        return lstComments;
    }

    public void setCommentsObject(CommentDetailObject commentsObject) {
        CommentDetailObject oldCommentsObject = this.commentsObject;
        this.commentsObject = commentsObject;
        propertyChangeSupport.firePropertyChange("commentsObject", oldCommentsObject, commentsObject);
    }

    public CommentDetailObject getCommentsObject() {
        return commentsObject;
    }

    /**
     * Despite the parameter name, this sets commentPaginationObject, the same object whose nested
     * paths fireCommentsPageEvents refreshes.
     */
    public void setCommentPaginationObject(PaginationObject paginationObject) {
        PaginationObject oldPaginationObject = this.commentPaginationObject;
        this.commentPaginationObject = paginationObject;
        propertyChangeSupport.firePropertyChange("commentPaginationObject", oldPaginationObject, paginationObject);
    }

    public PaginationObject getCommentPaginationObject() {
        return commentPaginationObject;
    }

    public void setAttachedDocuments(List<AttachedDocumentObject> attachedDocuments) {
        List<AttachedDocumentObject> oldAttachedDocuments = this.attachedDocuments;
        this.attachedDocuments = attachedDocuments;
        propertyChangeSupport.firePropertyChange("attachedDocuments", oldAttachedDocuments, attachedDocuments);
    }

    public List<AttachedDocumentObject> getAttachedDocuments() {
        return attachedDocuments;
    }


    /**
     * Swapping pcs fires a property change, but provider listeners already added stay on the old
     * instance. The three fire methods then notify only listeners added afterwards.
     */
    public void setPcs(ProviderChangeSupport pcs) {
        ProviderChangeSupport oldPcs = this.pcs;
        this.pcs = pcs;
        propertyChangeSupport.firePropertyChange("pcs", oldPcs, pcs);
    }

    public ProviderChangeSupport getPcs() {
        return pcs;
    }

    public void addPropertyChangeListener(PropertyChangeListener l) {
        this.propertyChangeSupport.addPropertyChangeListener(l);

    }

    public void removePropertyChangeListener(PropertyChangeListener l) {
        this.propertyChangeSupport.removePropertyChangeListener(l);
    }

    /**
     * Provider listeners go to pcs and property listeners to propertyChangeSupport, so a view
     * needs both to see setter changes and nested-path refreshes.
     */
    public void addProviderChangeListener(ProviderChangeListener l) {
        this.pcs.addProviderChangeListener(l);
    }

    public void removeProviderChangeListener(ProviderChangeListener l) {
        this.pcs.removeProviderChangeListener(l);
    }
}
