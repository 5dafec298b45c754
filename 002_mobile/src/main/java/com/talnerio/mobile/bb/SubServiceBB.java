/*
 * Holds the screen state for one service and its sub-services: the sub-service lists, comments,
 * attachments, two pagination objects, addresses, counts, three collapse flags and one selected
 * sub-service object of generic type T. Each setter stores the new value and reports the old and
 * new values through propertyChangeSupport. The comment list, comment object and collapse setters
 * go through refreshProperty, which also sends a provider refresh on pcs under the same name. The
 * two fire...PageEvents methods send only provider refreshes for paging paths and one list, with
 * no field change. This lets bound views reread paging values that were changed inside a
 * pagination object without a setter call.
 */
package com.talnerio.mobile.bb;

import com.talnerio.mobile.objects.AssignmentCommentObject;
import com.talnerio.mobile.objects.AttachedDocumentObject;
import com.talnerio.mobile.objects.PaginationObject;
import com.talnerio.mobile.objects.SubServiceObject;

import java.util.ArrayList;
import java.util.List;

import oracle.adfmf.java.beans.PropertyChangeListener;
import oracle.adfmf.java.beans.PropertyChangeSupport;
import oracle.adfmf.java.beans.ProviderChangeListener;
import oracle.adfmf.java.beans.ProviderChangeSupport;

/**
 * T is used only as the type of subServiceObject, so one instance carries exactly one kind of
 * selected sub-service and nothing else depends on it.
 */
public class SubServiceBB <T>{

    private String serviceType;

    private String subServiceId;

    /**
     * Boxed Integer, so it stays null until setServicePaginationCount runs rather than reading as
     * zero.
     */
    private Integer servicePaginationCount;

    private Integer subServicePaginatioCount;

    private String selectPage;

    private String subServiceRouterType;

    private String originAddress;

    private String destinationAddress;

    private String documentLink;

    /**
     * Both counts are kept as strings and start at "0" instead of null, so a view bound to them
     * shows zero before any setter call.
     */
    private String shipmentServiceCount = "0";
    
    private String expenseServiceCount = "0";
    

    private T subServiceObject;

    /**
     * Starts as an empty list, so getHasFullBenefitServices returns false until setSubService
     * supplies at least one entry.
     */
    private List<SubServiceObject> subService = new ArrayList<SubServiceObject>();

    private List<SubServiceObject> expeSubService = new ArrayList<SubServiceObject>();

    private List<SubServiceObject> shipSubService = new ArrayList<SubServiceObject>();

    private List<AssignmentCommentObject> commentsList = new ArrayList<AssignmentCommentObject>();

    private List<AttachedDocumentObject> attachmentList = new ArrayList<AttachedDocumentObject>();

    /**
     * Null until setServicePagination runs; fireServicePageEvents refreshes paths beneath this
     * property name whatever it currently holds.
     */
    private PaginationObject servicePagination;

    private PaginationObject subServicePagination;

    /**
     * Receives every ordinary property-change event; setPropertyChangeSupport can swap it, and
     * listeners stay with the instance they were added to.
     */
    private PropertyChangeSupport propertyChangeSupport = new PropertyChangeSupport(this);

    /**
     * Protected, so subclasses can fire provider refreshes through the same instance; each refresh
     * goes to whichever instance is held here at the moment of the call.
     */
    protected ProviderChangeSupport pcs = new ProviderChangeSupport(this);

    private boolean collapseStatus;
    
    private boolean commentsCollapseStatus;
    
    /**
     * Starts true, while collapseStatus and commentsCollapseStatus start false.
     */
    private boolean overviewCollapseStatus = true;
    
    private AssignmentCommentObject commentObject;
    

    public void setShipmentServiceCount(String shipmentServiceCount) {
        String oldShipmentServiceCount = this.shipmentServiceCount;
        this.shipmentServiceCount = shipmentServiceCount;
        propertyChangeSupport.firePropertyChange("shipmentServiceCount", oldShipmentServiceCount, 
                                                 shipmentServiceCount);
    }

    public String getShipmentServiceCount() {
        return shipmentServiceCount;
    }

    public void setExpenseServiceCount(String expenseServiceCount) {
        String oldExpenseServiceCount = this.expenseServiceCount;
        this.expenseServiceCount = expenseServiceCount;
        propertyChangeSupport.firePropertyChange("expenseServiceCount", oldExpenseServiceCount, 
                                                 expenseServiceCount);
    }

    public String getExpenseServiceCount() {
        return expenseServiceCount;
    }
    
    public void setDocumentLink(String documentLink) {
        String oldDocumentLink = this.documentLink;
        this.documentLink = documentLink;
        propertyChangeSupport.firePropertyChange("documentLink", oldDocumentLink, documentLink);
    }

    public String getDocumentLink() {
        return documentLink;
    }

    public void setOriginAddress(String originAddress) {
        String oldOriginAddress = this.originAddress;
        this.originAddress = originAddress;
        propertyChangeSupport.firePropertyChange("originAddress", oldOriginAddress, originAddress);
    }

    public String getOriginAddress() {
        return originAddress;
    }

    public void setDestinationAddress(String destinationAddress) {
        String oldDestinationAddress = this.destinationAddress;
        this.destinationAddress = destinationAddress;
        propertyChangeSupport.firePropertyChange("destinationAddress", oldDestinationAddress, 
                                                 destinationAddress);
    }

    public String getDestinationAddress() {
        return destinationAddress;
    }
 
    /**
     * Fires only a property change, unlike setCommentsList, which also sends a provider refresh
     * through refreshProperty.
     */
    public void setAttachmentList(List<AttachedDocumentObject> attachmentList) {
        List<AttachedDocumentObject> oldAttachmentList = this.attachmentList;
        this.attachmentList = attachmentList;
        propertyChangeSupport.firePropertyChange("attachmentList", oldAttachmentList, 
                                                 attachmentList);
    }

    public List<AttachedDocumentObject> getAttachmentList() {
        return attachmentList;
    }

    /**
     * Goes through refreshProperty, so both property listeners and provider listeners hear of the
     * new list under the name "commentsList".
     */
    public void setCommentsList(List<AssignmentCommentObject> commentsList) {
        List<AssignmentCommentObject> oldValue = this.commentsList;
        this.commentsList = commentsList;
        refreshProperty("commentsList", oldValue, this.commentsList);
    }

    public List<AssignmentCommentObject> getCommentsList() {
        return commentsList;
    }

    public void setSubServiceRouterType(String subServiceRouterType) {
        String oldSubServiceRouterType = this.subServiceRouterType;
        this.subServiceRouterType = subServiceRouterType;
        propertyChangeSupport.firePropertyChange("subServiceRouterType", oldSubServiceRouterType, 
                                                 subServiceRouterType);
    }

    public String getSubServiceRouterType() {
        return subServiceRouterType;
    }

    /**
     * The event carries values of type T unchanged, so listeners must know which T this instance
     * was created with.
     */
    public void setSubServiceObject(T subServiceObject) {
        T oldSubServiceObject = this.subServiceObject;
        this.subServiceObject = subServiceObject;

        propertyChangeSupport.firePropertyChange("subServiceObject", oldSubServiceObject, 
                                                 subServiceObject);
    }

    public T getSubServiceObject() {
        return subServiceObject;
    }

    /**
     * Sends one provider refresh for each of the six paging paths under servicePagination and one
     * for subService, changing no field. Property-change listeners hear nothing from this call.
     */
    public void fireServicePageEvents() {
        pcs.fireProviderRefresh("servicePagination.first");
        pcs.fireProviderRefresh("servicePagination.previous");
        pcs.fireProviderRefresh("servicePagination.next");
        pcs.fireProviderRefresh("servicePagination.last");
        pcs.fireProviderRefresh("servicePagination.currentPage");
        pcs.fireProviderRefresh("servicePagination.totalPage");
        pcs.fireProviderRefresh("subService");

    }

    /**
     * Mirrors fireServicePageEvents for subServicePagination's six paging paths, but the list it
     * refreshes afterwards is expeSubService rather than subService.
     */
    public void fireSubServicePageEvents() {
        pcs.fireProviderRefresh("subServicePagination.first");
        pcs.fireProviderRefresh("subServicePagination.previous");
        pcs.fireProviderRefresh("subServicePagination.next");
        pcs.fireProviderRefresh("subServicePagination.last");
        pcs.fireProviderRefresh("subServicePagination.currentPage");
        pcs.fireProviderRefresh("subServicePagination.totalPage");
        pcs.fireProviderRefresh("expeSubService");

    }
    
    /**
     * Sorts before storing, so getSubService always returns the list ordered by description, and
     * the event reports the already-sorted list as the new value.
     */
    public void setSubService(List<SubServiceObject> subService) {
        List<SubServiceObject> oldSubService = this.subService;
        // List.sort works in place, so the caller's own list object is reordered too: descriptions
        // "Visa", "Housing" come back as "Housing", "Visa" under compareTo. A null list throws
        // NullPointerException here, before the field changes or any event fires.
        subService.sort((o1, o2) -> o1.getSubServiceDescription().compareTo(o2.getSubServiceDescription()));
        this.subService = subService;
        propertyChangeSupport.firePropertyChange("subService", oldSubService, subService);
    }

    public List<SubServiceObject> getSubService() {
        return subService;
    }

    /**
     * Stored in the order given; unlike setSubService, no sorting happens here.
     */
    public void setExpeSubService(List<SubServiceObject> expeSubService) {
        List<SubServiceObject> oldExpeSubService = this.expeSubService;
        this.expeSubService = expeSubService;
        propertyChangeSupport.firePropertyChange("expeSubService", oldExpeSubService, expeSubService);
    }

    public List<SubServiceObject> getExpeSubService() {
        return expeSubService;
    }

    /**
     * Also kept in caller order, with no sort and no provider refresh.
     */
    public void setShipSubService(List<SubServiceObject> shipSubService) {
        List<SubServiceObject> oldShipSubService = this.shipSubService;
        this.shipSubService = shipSubService;
        propertyChangeSupport.firePropertyChange("shipSubService", oldShipSubService, shipSubService);
    }

    public List<SubServiceObject> getShipSubService() {
        return shipSubService;
    }

    /**
     * Fires one property change for the whole object. The paging sub-properties reach provider
     * listeners only through fireServicePageEvents.
     */
    public void setServicePagination(PaginationObject servicePagination) {
        PaginationObject oldServicePagination = this.servicePagination;
        this.servicePagination = servicePagination;
        propertyChangeSupport.firePropertyChange("servicePagination", oldServicePagination, 
                                                 servicePagination);
    }

    public PaginationObject getServicePagination() {
        return servicePagination;
    }


    public void setSubServicePagination(PaginationObject subServicePagination) {
        PaginationObject oldSubServicePagination = this.subServicePagination;
        this.subServicePagination = subServicePagination;
        propertyChangeSupport.firePropertyChange("subServicePagination", oldSubServicePagination, 
                                                 subServicePagination);
    }

    public PaginationObject getSubServicePagination() {
        return subServicePagination;
    }

    /**
     * Listeners added earlier through addProviderChangeListener stay on the old instance. Later
     * provider refreshes reach only listeners registered after the swap.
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
        propertyChangeSupport.addPropertyChangeListener(l);
    }

    public void removePropertyChangeListener(PropertyChangeListener l) {
        propertyChangeSupport.removePropertyChangeListener(l);
    }

    /**
     * Registers on the pcs instance held at this moment, so the order of calls relative to setPcs
     * decides which instance the listener is on.
     */
    public void addProviderChangeListener(ProviderChangeListener l) {
        pcs.addProviderChangeListener(l);
    }

    public void removeProviderChangeListener(ProviderChangeListener l) {
        pcs.removeProviderChangeListener(l);
    }

    public void setServicePaginationCount(Integer servicePaginationCount) {
        Integer oldServicePaginationCount = this.servicePaginationCount;
        this.servicePaginationCount = servicePaginationCount;
        propertyChangeSupport.firePropertyChange("servicePaginationCount", oldServicePaginationCount, 
                                                 servicePaginationCount);
    }

    public Integer getServicePaginationCount() {
        return servicePaginationCount;
    }

    public void setServiceType(String serviceType) {
        String oldServiceType = this.serviceType;
        this.serviceType = serviceType;
        propertyChangeSupport.firePropertyChange("serviceType", oldServiceType, serviceType);
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setSubServicePaginatioCount(Integer subServicePaginatioCount) {
        Integer oldSubServicePaginatioCount = this.subServicePaginatioCount;
        this.subServicePaginatioCount = subServicePaginatioCount;
        propertyChangeSupport.firePropertyChange("subServicePaginatioCount", oldSubServicePaginatioCount, 
                                                 subServicePaginatioCount);
    }

    public Integer getSubServicePaginatioCount() {
        return subServicePaginatioCount;
    }

    public void setSelectPage(String selectPage) {
        String oldSelectPage = this.selectPage;
        this.selectPage = selectPage;
        propertyChangeSupport.firePropertyChange("selectPage", oldSelectPage, selectPage);
    }

    public String getSelectPage() {
        return selectPage;
    }

    public void setSubServiceId(String subServiceId) {
        String oldSubServiceId = this.subServiceId;
        this.subServiceId = subServiceId;
        propertyChangeSupport.firePropertyChange("subServiceId", oldSubServiceId, subServiceId);
    }

    public String getSubServiceId() {
        return subServiceId;
    }

    /**
     * Computed on every call from subService, so no change event exists for it. True only when the
     * list is non-null and holds at least one entry; the result is autoboxed to Boolean.
     */
    public Boolean getHasFullBenefitServices() {
        return subService!= null && subService.size() >0;
    }


    public void setCollapseStatus(boolean collapseStatus) {
        boolean oldValue = this.collapseStatus;
        this.collapseStatus = collapseStatus;
        refreshProperty("collapseStatus", oldValue, this.collapseStatus);
    }

    public boolean isCollapseStatus() {
        return collapseStatus;
    }
    
    /**
     * Notifies both channels under one name. Property listeners get the old and new values, and
     * provider listeners get a refresh for the same path. Five setters use it: the comment list,
     * the comment object and the three collapse flags.
     */
    private void refreshProperty(String property, Object oldValue, Object newValue) {
        propertyChangeSupport.firePropertyChange(property, oldValue, newValue);
        pcs.fireProviderRefresh(property);
    }
    
    /**
     * Swaps the support object without firing any event and without moving listeners, so listeners
     * added before the swap receive nothing afterwards.
     */
    public void setPropertyChangeSupport(PropertyChangeSupport propertyChangeSupport) {
        this.propertyChangeSupport = propertyChangeSupport;
    }

    public PropertyChangeSupport getPropertyChangeSupport() {
        return propertyChangeSupport;
    }

    /**
     * The booleans are autoboxed when passed to refreshProperty, so listeners see Boolean old and
     * new values.
     */
    public void setCommentsCollapseStatus(boolean commentsCollapseStatus) {
        boolean oldValue = this.commentsCollapseStatus;
        this.commentsCollapseStatus = commentsCollapseStatus;
        refreshProperty("commentsCollapseStatus", oldValue, this.commentsCollapseStatus);
    }

    public boolean isCommentsCollapseStatus() {
        return commentsCollapseStatus;
    }

    public void setCommentObject(AssignmentCommentObject commentObject) {
        AssignmentCommentObject oldValue = this.commentObject;
        this.commentObject = commentObject;
        refreshProperty("commentObject", oldValue, this.commentObject);
    }

    public AssignmentCommentObject getCommentObject() {
        return commentObject;
    }

    /**
     * Setting false after the initial true is the first change this flag can report, because it
     * starts as true.
     */
    public void setOverviewCollapseStatus(boolean overviewCollapseStatus) {
        boolean oldValue = this.overviewCollapseStatus;
        this.overviewCollapseStatus = overviewCollapseStatus;
        refreshProperty("overviewCollapseStatus", oldValue, this.overviewCollapseStatus);
    }

    public boolean isOverviewCollapseStatus() {
        return overviewCollapseStatus;
    }
}
