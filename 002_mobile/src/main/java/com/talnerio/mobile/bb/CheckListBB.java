/*
 * Holds the state of checklist screens. This covers the checklist grouped by time frame in
 * oCheckListTypesObject, a list of items for a chosen date, the item being edited, and selection
 * values such as group name, relocation type, row id and sequence numbers. Each setter records the
 * old value and fires a property change with the old and new values, so bound views update one
 * field at a time. Whole lists are refreshed by path through pcs: fireUpdateChanges handles the
 * seven time-frame lists and fireUpdateChkListByDate handles the date list. These refreshes matter
 * when list contents change without a setter call, since that fires no property event.
 */
package com.talnerio.mobile.bb;

import com.talnerio.mobile.objects.CheckListItemObject;
import com.talnerio.mobile.objects.CheckListTypesObject;
import com.talnerio.mobile.objects.ItemlListObject;

import java.util.ArrayList;
import java.util.List;

import oracle.adfmf.java.beans.PropertyChangeListener;
import oracle.adfmf.java.beans.PropertyChangeSupport;
import oracle.adfmf.java.beans.ProviderChangeListener;
import oracle.adfmf.java.beans.ProviderChangeSupport;

public class CheckListBB {
    private String itemList;
    private String groupName;
    private String relocationType;
    private Integer sequenceNumber;
    private String dateListType;
    private String rowId;
    private String categorySequence;
    /**
     * Null until setCheckListItemForEdit is called, because the field has no initial value.
     */
    private ItemlListObject checkListItemForEdit;
    private CheckListTypesObject oCheckListTypesObject;
    /**
     * Starts as an empty list rather than null, so a view can iterate it before any setter runs.
     * The setter can still replace it with null.
     */
    private List<CheckListItemObject> timeFrameCheckListItems = new ArrayList<CheckListItemObject>();
    /**
     * Also starts empty. It is replaced through setCheckListBydate and refreshed by path through
     * fireUpdateChkListByDate.
     */
    private List<ItemlListObject> checkListBydate = new ArrayList<ItemlListObject>();
    private PropertyChangeSupport propertyChangeSupport = new PropertyChangeSupport(this);
    protected ProviderChangeSupport pcs = new ProviderChangeSupport(this);
    /**
     * Starts false. It is exposed as the wrapper type through isDataChange, so it returns null if
     * null is ever set.
     */
    private Boolean dataChange = false;
    public CheckListBB() {
        
    }
    
    /**
     * Refreshes the seven time-frame list paths by name only and reads nothing from
     * oCheckListTypesObject. It uses the pcs field directly, while fireUpdateChkListByDate goes
     * through getPcs; both reach the same object unless getPcs is overridden.
     */
    public void fireUpdateChanges(){
        pcs.fireProviderRefresh("oCheckListTypesObject.lst_6_8WeeksBefore");
        pcs.fireProviderRefresh("oCheckListTypesObject.lst_4_6WeeksBefore");
        pcs.fireProviderRefresh("oCheckListTypesObject.lst_2_3WeeksBefore");
        pcs.fireProviderRefresh("oCheckListTypesObject.lst_1WeeksBefore");
        pcs.fireProviderRefresh("oCheckListTypesObject.lst_2_3DaysBefore");
        pcs.fireProviderRefresh("oCheckListTypesObject.lstMovingDay");
        pcs.fireProviderRefresh("oCheckListTypesObject.lstAfterMove");
        
        
        
    }
    /**
     * Tells the view to re-read the whole checkListBydate path, which also picks up items added to
     * or removed from the same list instance.
     */
    public void fireUpdateChkListByDate(){
        getPcs().fireProviderRefresh("checkListBydate");
    }

    public void setDateListType(String dateListType) {
        String oldDateListType = this.dateListType;
        this.dateListType = dateListType;
        propertyChangeSupport.firePropertyChange("dateListType", oldDateListType, dateListType);
    }

    public String getDateListType() {
        return dateListType;
    }

    public void setRelocationType(String relocationType) {
        String oldRelocationType = this.relocationType;
        this.relocationType = relocationType;
        propertyChangeSupport.firePropertyChange("relocationType", oldRelocationType, relocationType);
    }

    public String getRelocationType() {
        return relocationType;
    }

    public void setCheckListItemForEdit(ItemlListObject checkListItemForEdit) {
        ItemlListObject oldCheckListItemForEdit = this.checkListItemForEdit;
        this.checkListItemForEdit = checkListItemForEdit;
        propertyChangeSupport.firePropertyChange("checkListItemForEdit", oldCheckListItemForEdit,
                                                 checkListItemForEdit);
    }

    public ItemlListObject getCheckListItemForEdit() {
        return checkListItemForEdit;
    }

    public void setCategorySequence(String categorySequence) {
        String oldCategorySequence = this.categorySequence;
        this.categorySequence = categorySequence;
        propertyChangeSupport.firePropertyChange("categorySequence", oldCategorySequence, categorySequence);
    }

    public String getCategorySequence() {
        return categorySequence;
    }

    public void setSequenceNumber(Integer sequenceNumber) {
        Integer oldSequenceNumber = this.sequenceNumber;
        this.sequenceNumber = sequenceNumber;
        propertyChangeSupport.firePropertyChange("sequenceNumber", oldSequenceNumber, sequenceNumber);
    }

    public void setRowId(String rowId) {
        String oldRowId = this.rowId;
        this.rowId = rowId;
        propertyChangeSupport.firePropertyChange("rowId", oldRowId, rowId);
    }

    public String getRowId() {
        return rowId;
    }

    public Integer getSequenceNumber() {
        return sequenceNumber;
    }

    public void setGroupName(String groupName) {
        String oldGroupName = this.groupName;
        this.groupName = groupName;
        propertyChangeSupport.firePropertyChange("groupName", oldGroupName, groupName);
    }

    public String getGroupName() {
        return groupName;
    }

    public void setItemList(String itemList) {
        String oldItemList = this.itemList;
        this.itemList = itemList;
        propertyChangeSupport.firePropertyChange("itemList", oldItemList, itemList);
    }

    public String getItemList() {
        return itemList;
    }

    /**
     * The event name oCheckListTypesObject matches the prefix of the provider paths refreshed in
     * fireUpdateChanges.
     */
    public void setOCheckListTypesObject(CheckListTypesObject oCheckListTypesObject) {
        CheckListTypesObject oldOCheckListTypesObject = this.oCheckListTypesObject;
        this.oCheckListTypesObject = oCheckListTypesObject;
        propertyChangeSupport.firePropertyChange("oCheckListTypesObject", oldOCheckListTypesObject,
                                                 oCheckListTypesObject);
    }

    /**
     * Returns null until setOCheckListTypesObject is called, since the field has no initial value.
     */
    public CheckListTypesObject getOCheckListTypesObject() {
        return oCheckListTypesObject;
    }

    /**
     * Fires an event for the list reference only. Edits made inside the list afterwards need
     * fireUpdateChkListByDate to reach the view.
     */
    public void setCheckListBydate(List<ItemlListObject> checkListBydate) {
        List<ItemlListObject> oldCheckListBydate = this.checkListBydate;
        this.checkListBydate = checkListBydate;
        propertyChangeSupport.firePropertyChange("checkListBydate", oldCheckListBydate, checkListBydate);
    }

    /**
     * The event is fired on the new support object. Listeners added to the old one stay there and
     * receive none of the later events.
     */
    public void setPropertyChangeSupport(PropertyChangeSupport propertyChangeSupport) {
        PropertyChangeSupport oldPropertyChangeSupport = this.propertyChangeSupport;
        this.propertyChangeSupport = propertyChangeSupport;
        propertyChangeSupport.firePropertyChange("propertyChangeSupport", oldPropertyChangeSupport,
                                                 propertyChangeSupport);
    }

    public PropertyChangeSupport getPropertyChangeSupport() {
        return propertyChangeSupport;
    }

    public List<ItemlListObject> getCheckListBydate() {
        return checkListBydate;
    }

    /**
     * Replacing the list fires one event with both list references. Changes made inside the list
     * fire nothing.
     */
    public void setTimeFrameCheckListItems(List<CheckListItemObject> timeFrameCheckListItems) {
        List<CheckListItemObject> oldTimeFrameCheckListItems = this.timeFrameCheckListItems;
        this.timeFrameCheckListItems = timeFrameCheckListItems;
        propertyChangeSupport.firePropertyChange("timeFrameCheckListItems", oldTimeFrameCheckListItems,
                                                 timeFrameCheckListItems);
    }

    public List<CheckListItemObject> getTimeFrameCheckListItems() {
        return timeFrameCheckListItems;
    }

    public void addPropertyChangeListener(PropertyChangeListener l) {
        this.propertyChangeSupport.addPropertyChangeListener(l);
    }

    public void removePropertyChangeListener(PropertyChangeListener l) {
        this.propertyChangeSupport.removePropertyChangeListener(l);
    }
    /**
     * Provider listeners registered before the swap remain on the old pcs, while fireUpdateChanges
     * and fireUpdateChkListByDate fire on the new one.
     */
    public void setPcs(ProviderChangeSupport pcs) {
        ProviderChangeSupport oldPcs = this.pcs;
        this.pcs = pcs;
        propertyChangeSupport.firePropertyChange("pcs", oldPcs, pcs);
    }

    public ProviderChangeSupport getPcs() {
        return pcs;
    }

    public void addProviderChangeListener(ProviderChangeListener l) {

        this.pcs.addProviderChangeListener(l);
    }

    public void removeProviderChangeListener(ProviderChangeListener l) {

        this.pcs.removeProviderChangeListener(l);
    }

 
    /**
     * Fires dataChange with the old and new flag values. A change from false to true, for example,
     * reports old false and new true.
     */
    public void setDataChange(Boolean dataChange) {
        Boolean oldDataChange = this.dataChange;
        this.dataChange = dataChange;
        propertyChangeSupport.firePropertyChange("dataChange", oldDataChange, dataChange);
    }

    public Boolean isDataChange() {
        return dataChange;
    }
}
