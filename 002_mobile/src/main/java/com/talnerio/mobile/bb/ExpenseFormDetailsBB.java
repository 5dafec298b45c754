/*
 * Holds the screen state of one expense form for a mobile UI built on the ADF Mobile bean classes:
 * header values, totals, the component and expense-row lists, attachment lists and lookup code
 * lists. Most setters save the old value, store the new one and fire a property change under the
 * field's own name, so bound UI fields update. Collections that the UI iterates over are redrawn
 * through provider refreshes on pcs, sent by the three fireUpdate methods and by refreshProperty.
 * Two counts are derived rather than set directly: totalExpenses follows lstExpenseList and
 * totalDocument follows attachedDocuments.
 */
package com.talnerio.mobile.bb;

import com.talnerio.mobile.objects.CategoryExpenseCodeObject;
import com.talnerio.mobile.objects.CodeDescriptionObject;
import com.talnerio.mobile.objects.ExpenseFormObject;
import com.talnerio.mobile.objects.ExpenseTypeCodeObject;
import com.talnerio.mobile.objects.FieldItemObject;
import com.talnerio.mobile.objects.expenseform.ComponentAttributes;
import com.talnerio.mobile.objects.expenseform.ExpenseFormDocumentsObject;
import com.talnerio.mobile.objects.expenseform.ExpenseList;
import com.talnerio.mobile.objects.expenseform.FieldTableObject;
import com.talnerio.mobile.objects.expenseform.FullFormData;

import java.util.ArrayList;
import java.util.List;

import oracle.adfmf.java.beans.PropertyChangeListener;
import oracle.adfmf.java.beans.PropertyChangeSupport;
import oracle.adfmf.java.beans.ProviderChangeListener;
import oracle.adfmf.java.beans.ProviderChangeSupport;

/**
 * Both change supports are built at field initialisation with this bean as the event source, so
 * listeners can be added as soon as the object exists.
 */
public class ExpenseFormDetailsBB {
    /**
     * Both change flags are boxed and start null, so their is-getters return null, not false,
     * until a setter has run.
     */
    private Boolean dataChange;
    private Boolean dataChangeInExpenseItem;

    private String receiptsReqFlag;
    /**
     * Starts false, unlike the two flags above, and is assigned nowhere but its setter, so it is
     * null only if null is passed in.
     */
    private Boolean errorFlag = false;
    /**
     * All list fields start as empty lists, so their getters return an empty list rather than null
     * until a setter stores null.
     */
    private List<ComponentAttributes> allComponents = new ArrayList<ComponentAttributes>();
    private List<ComponentAttributes> expenseDetailsComponents = new ArrayList<ComponentAttributes>(); 
    private List<ExpenseList> expenseList = new ArrayList<ExpenseList>(); 
    private List<CategoryExpenseCodeObject> categoryExpCode = new ArrayList<CategoryExpenseCodeObject>();
    private List<ExpenseTypeCodeObject> expenseTypeCodes = new ArrayList<ExpenseTypeCodeObject>();
    private String uploadReceiptLabel ;
    private String formName;
    private String totalExpense;
    /**
     * Both currency values default to the empty string rather than null, as does receiptsReq, so a
     * bound text shows blank before data arrives.
     */
    private String cuurencyOfExpense = "";
    private String cuurencyOfReim = "";
    private String totalReim;
    /**
     * Typed as ComponentAttributes rather than a String, so callers read the identifier through
     * that object.
     */
    private ComponentAttributes formId;
    private String formStatus;
    private String formType;
    private String payPrefOptional;
    private String formToken ;
    private List <FieldItemObject> fieldItems = new ArrayList<FieldItemObject>();
    private FullFormData fullFormData ;
    private CodeDescriptionObject codeDescriptionObject ;
    private FieldTableObject formDefinition;
    private ExpenseFormObject expenseFormObject;
    private String selectedExpenseRowId;    
    private String receiptsReq="";
    private List<ExpenseFormDocumentsObject> attachedDocuments = new ArrayList<ExpenseFormDocumentsObject>();
    /**
     * New and deleted attachments are tracked in lists of their own; no setter here updates
     * attachedDocuments or totalDocument from them.
     */
    private List<ExpenseFormDocumentsObject> newlyAttachedDocument= new ArrayList<ExpenseFormDocumentsObject>();
    private List<String> deletedAttachedDocument=new ArrayList<String>();
    private ExpenseList expenseObject;
    private String serviceId;
    private String categoryRowId;
    private String expenseRowId;
    private String componentRowId;
    private String componentName;
    private String htmlContent;
    /**
     * Starts at 0; its setter fires a property change with the long values boxed.
     */
    private long uploadSize=0;
    /**
     * Expense rows shown on the form; its size drives totalExpenses through setLstExpenseList. It
     * is separate from expenseList, which has its own setter and no derived count.
     */
    private List<ExpenseList> lstExpenseList = new ArrayList<ExpenseList>();
    /**
     * Fires property changes for single values, while pcs below fires provider refreshes for
     * collections; refreshProperty uses both.
     */
    private PropertyChangeSupport propertyChangeSupport = new PropertyChangeSupport(this);
    protected ProviderChangeSupport pcs = new ProviderChangeSupport(this);
    /**
     * Null until setAttachedDocuments or fireUpdateReceiptsChanges sets it, after which it holds 0
     * or the attachment list size.
     */
    private Integer totalDocument;
    private String expenseFormLabel;
    /**
     * Matches lstExpenseList.size() only as of the last setLstExpenseList call; in-place edits to
     * that list leave it unchanged.
     */
    private int totalExpenses;
    /**
     * payload, option and expenseFormLabel are plain fields whose setters fire no change event.
     */
    private String payload;
    private String option;
   
    
    /**
     * Redraws only the expenseDetailsComponents collection; no property change is fired, so
     * property listeners hear nothing from this call.
     */
    public void fireUpdateExpDetailsChanges() {
        getPcs().fireProviderRefresh("expenseDetailsComponents");
    }
    
    /**
     * Refreshes lstExpenseList first, then allComponents. totalExpenses is not recomputed here, so
     * after rows are added or removed in place, setLstExpenseList is what brings the count back in
     * step.
     */
    public void fireUpdateFormChanges() {
        getPcs().fireProviderRefresh("lstExpenseList");
        getPcs().fireProviderRefresh("allComponents");
    }
    
    /**
     * Unlike setAttachedDocuments, sends no property change for the list itself, only a provider
     * refresh followed by the count update.
     */
    public void fireUpdateReceiptsChanges() { 
        getPcs().fireProviderRefresh("attachedDocuments");
        // The count is read straight from the field after the provider refresh and is pushed out
        // through setTotalDocument, so both the list and its badge count update. A null field
        // counts as 0, matching setAttachedDocuments.
        setTotalDocument(null == this.attachedDocuments ? 0 : this.attachedDocuments.size());
    }
    /**
     * Same pattern as the other bound setters: keep the old value, assign, then fire, so listeners
     * receive both old and new values in one event.
     */
    public void setErrorFlag(Boolean errorFlag) {
        Boolean oldErrorFlag = this.errorFlag;
        this.errorFlag = errorFlag;
        propertyChangeSupport.firePropertyChange("errorFlag", oldErrorFlag, errorFlag);
    }

    public Boolean getErrorFlag() {
        return errorFlag;
    }

    public void setPayPrefOptional(String payPrefOptional) {
        String oldPayPrefOptional = this.payPrefOptional;
        this.payPrefOptional = payPrefOptional;
        propertyChangeSupport.firePropertyChange("payPrefOptional", oldPayPrefOptional, payPrefOptional);
    }

    public String getPayPrefOptional() {
        return payPrefOptional;
    }

    /**
     * Fires the list change before the count change, so listeners see the new rows first. For a
     * list of 4 rows, totalExpenses becomes 4 and is announced both as a property change and as a
     * provider refresh.
     */
    public void setLstExpenseList(List<ExpenseList> lstExpenseList) {
        List<ExpenseList> oldLstExpenseList = this.lstExpenseList;
        this.lstExpenseList = lstExpenseList;
        propertyChangeSupport.firePropertyChange("lstExpenseList", oldLstExpenseList, lstExpenseList);  
        // Reads the field just assigned, so the count always matches the list that was just
        // announced.
        this.setTotalExpenses(this.lstExpenseList.size());
    }

    /**
     * Swapping the support does not move listeners: those added earlier stay registered on the old
     * instance and get no events from later setter calls.
     */
    public void setPropertyChangeSupport(PropertyChangeSupport propertyChangeSupport) {
        this.propertyChangeSupport = propertyChangeSupport;
    }

    public PropertyChangeSupport getPropertyChangeSupport() {
        return propertyChangeSupport;
    }
    
    /**
     * Goes through refreshProperty, so the count is sent both as a property change and as a
     * provider refresh under the name totalExpenses.
     */
    public void setTotalExpenses(int totalExpenses){
        int oldValue = this.totalExpenses;
        this.totalExpenses = totalExpenses;
        refreshProperty("totalExpenses", oldValue, this.totalExpenses);
    }

    public int getTotalExpenses() {
        return totalExpenses;
    }

    public List<ExpenseList> getLstExpenseList() {
        return lstExpenseList;
    }

    /**
     * Kept apart from receiptsReq below; neither setter touches the other field.
     */
    public void setReceiptsReqFlag(String receiptsReqFlag) {
        String oldReceiptsReqFlag = this.receiptsReqFlag;
        this.receiptsReqFlag = receiptsReqFlag;
        propertyChangeSupport.firePropertyChange("receiptsReqFlag", oldReceiptsReqFlag, receiptsReqFlag);
    }

    public String getReceiptsReqFlag() {
        return receiptsReqFlag;
    }

    public void setReceiptsReq(String receiptsReq) {
        String oldReceiptsReq = this.receiptsReq;
        this.receiptsReq = receiptsReq;
        propertyChangeSupport.firePropertyChange("receiptsReq", oldReceiptsReq, receiptsReq);
    }

    public String getReceiptsReq() {
        return receiptsReq;
    }
    /**
     * Separate from selectedExpenseRowId, componentRowId and categoryRowId; each row id has its
     * own setter and event name.
     */
    public void setExpenseRowId(String expenseRowId) {
        String oldExpenseRowId = this.expenseRowId;
        this.expenseRowId = expenseRowId;
        propertyChangeSupport.firePropertyChange("expenseRowId", oldExpenseRowId, expenseRowId);
    }

    public String getExpenseRowId() {
        return expenseRowId;
    }
    public void setUploadSize(long uploadSize) {
        long oldUploadSize = this.uploadSize;
        this.uploadSize = uploadSize;
        propertyChangeSupport.firePropertyChange("uploadSize", oldUploadSize, uploadSize);
    }

    public long getUploadSize() {
        return uploadSize;
    }
    
    /**
     * Stored as a String, like totalExpense; no arithmetic is done on either total in this class.
     */
    public void setTotalReim(String totalReim) {
        String oldTotalReim = this.totalReim;
        this.totalReim = totalReim;
        propertyChangeSupport.firePropertyChange("totalReim", oldTotalReim, totalReim);
    }

    public String getTotalReim() {
        return totalReim;
    }

    public void setCuurencyOfReim(String cuurencyOfReim) {
        String oldCuurencyOfReim = this.cuurencyOfReim;
        this.cuurencyOfReim = cuurencyOfReim;
        propertyChangeSupport.firePropertyChange("cuurencyOfReim", oldCuurencyOfReim, cuurencyOfReim);
    }

    public String getCuurencyOfReim() {
        return cuurencyOfReim;
    }

    public void setDataChangeInExpenseItem(Boolean dataChangeInExpenseItem) {
        Boolean oldDataChangeInExpenseItem = this.dataChangeInExpenseItem;
        this.dataChangeInExpenseItem = dataChangeInExpenseItem;
        propertyChangeSupport.firePropertyChange("dataChangeInExpenseItem", oldDataChangeInExpenseItem, dataChangeInExpenseItem);
    }

    public Boolean isDataChangeInExpenseItem() {
        return dataChangeInExpenseItem;
    }

    public void setDataChange(Boolean dataChange) {
        Boolean oldDataChange = this.dataChange;
        this.dataChange = dataChange;
        propertyChangeSupport.firePropertyChange("dataChange", oldDataChange, dataChange);
    }

    public Boolean isDataChange() {
        return dataChange;
    }

    public void setUploadReceiptLabel(String uploadReceiptLabel) {
        String oldUploadReceiptLabel = this.uploadReceiptLabel;
        this.uploadReceiptLabel = uploadReceiptLabel;
        propertyChangeSupport.firePropertyChange("uploadReceiptLabel", oldUploadReceiptLabel, uploadReceiptLabel);
    }

    public String getUploadReceiptLabel() {
        return uploadReceiptLabel;
    }

    public void setHtmlContent(String htmlContent) {
        String oldHtmlContent = this.htmlContent;
        this.htmlContent = htmlContent;
        propertyChangeSupport.firePropertyChange("htmlContent", oldHtmlContent, htmlContent);
    }

    public String getHtmlContent() {
        return htmlContent;
    }

    /**
     * Holds strings only, not document objects, and is replaced wholesale with no link back to
     * attachedDocuments.
     */
    public void setDeletedAttachedDocument(List<String> deletedAttachedDocument) {
        List<String> oldDeletedAttachedDocument = this.deletedAttachedDocument;
        this.deletedAttachedDocument = deletedAttachedDocument;
        propertyChangeSupport.firePropertyChange("deletedAttachedDocument", oldDeletedAttachedDocument, deletedAttachedDocument);
    }

    public List<String> getDeletedAttachedDocument() {
        return deletedAttachedDocument;
    }

    public void setNewlyAttachedDocument(List<ExpenseFormDocumentsObject> newlyAttachedDocument) {
        List<ExpenseFormDocumentsObject> oldNewlyAttachedDocument = this.newlyAttachedDocument;
        this.newlyAttachedDocument = newlyAttachedDocument;
        propertyChangeSupport.firePropertyChange("newlyAttachedDocument", oldNewlyAttachedDocument, newlyAttachedDocument);
    }

    public List<ExpenseFormDocumentsObject> getNewlyAttachedDocument() {
        return newlyAttachedDocument;
    }

    public void setServiceId(String serviceId) {
        String oldServiceId = this.serviceId;
        this.serviceId = serviceId;
        propertyChangeSupport.firePropertyChange("serviceId", oldServiceId, serviceId);
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setExpenseFormObject(ExpenseFormObject expenseFormObject) {
        ExpenseFormObject oldExpenseFormObject = this.expenseFormObject;
        this.expenseFormObject = expenseFormObject;
        propertyChangeSupport.firePropertyChange("expenseFormObject", oldExpenseFormObject, expenseFormObject);
    }

    public ExpenseFormObject getExpenseFormObject() {
        return expenseFormObject;
    }

    public void setFormToken(String formToken) {
        String oldFormToken = this.formToken;
        this.formToken = formToken;
        propertyChangeSupport.firePropertyChange("formToken", oldFormToken, formToken);
    }

    public String getFormToken() {
        return formToken;
    }

    /**
     * Announces the new list, then derives totalDocument: null or an empty list give 0, otherwise
     * the size, so three documents set totalDocument to 3.
     */
    public void setAttachedDocuments(List<ExpenseFormDocumentsObject> attachedDocuments) {
        List<ExpenseFormDocumentsObject> oldAttachedDocuments = this.attachedDocuments;
        this.attachedDocuments = attachedDocuments;
        propertyChangeSupport.firePropertyChange("attachedDocuments", oldAttachedDocuments, attachedDocuments);
     
        // The null check must come first, because size() would throw on a null list.
        if( null!= this.attachedDocuments && this.attachedDocuments.size()>0){
            setTotalDocument(this.attachedDocuments.size());
        }else{
            setTotalDocument(0);
        }
    }

    /**
     * The only getter that replaces a null list with a new empty one. The replacement is stored
     * without any event, and totalDocument keeps whatever value it had.
     */
    public List<ExpenseFormDocumentsObject> getAttachedDocuments() {
        if(null==attachedDocuments)
            attachedDocuments = new ArrayList<ExpenseFormDocumentsObject>();
        return attachedDocuments;
    }
  
    public void setComponentName(String componentName) {
        String oldComponentName = this.componentName;
        this.componentName = componentName;
        propertyChangeSupport.firePropertyChange("componentName", oldComponentName, componentName);
    }

    public String getComponentName() {
        return componentName;
    }

    public void setFieldItems(List<FieldItemObject> fieldItems) {
        List<FieldItemObject> oldFieldItems = this.fieldItems;
        this.fieldItems = fieldItems;
        propertyChangeSupport.firePropertyChange("fieldItems", oldFieldItems, fieldItems);
    }

    public List<FieldItemObject> getFieldItems() {
        return fieldItems;
    }

    public void setFullFormData(FullFormData fullFormData) {
        FullFormData oldFullFormData = this.fullFormData;
        this.fullFormData = fullFormData;
        propertyChangeSupport.firePropertyChange("fullFormData", oldFullFormData, fullFormData);
    }

    public FullFormData getFullFormData() {
        return fullFormData;
    }

    public void setCodeDescriptionObject(CodeDescriptionObject codeDescriptionObject) {
        CodeDescriptionObject oldCodeDescriptionObject = this.codeDescriptionObject;
        this.codeDescriptionObject = codeDescriptionObject;
        propertyChangeSupport.firePropertyChange("codeDescriptionObject", oldCodeDescriptionObject, codeDescriptionObject);
    }

    public CodeDescriptionObject getCodeDescriptionObject() {
        return codeDescriptionObject;
    }

    public void setSelectedExpenseRowId(String selectedExpenseRowId) {
        String oldSelectedExpenseRowId = this.selectedExpenseRowId;
        this.selectedExpenseRowId = selectedExpenseRowId;
        propertyChangeSupport.firePropertyChange("selectedExpenseRowId", oldSelectedExpenseRowId, selectedExpenseRowId);
    }

    public String getSelectedExpenseRowId() {
        return selectedExpenseRowId;
    }

    public void setExpenseList(List<ExpenseList> expenseList) {
        List<ExpenseList> oldExpenseList = this.expenseList;
        this.expenseList = expenseList;
        propertyChangeSupport.firePropertyChange("expenseList", oldExpenseList, expenseList);
    }

    public List<ExpenseList> getExpenseList() {
        return expenseList;
    }

    public void setComponentRowId(String componentRowId) {
        String oldComponentRowId = this.componentRowId;
        this.componentRowId = componentRowId;
        propertyChangeSupport.firePropertyChange("componentRowId", oldComponentRowId, componentRowId);
    }

    public String getComponentRowId() {
        return componentRowId;
    }

    public void setCategoryRowId(String categoryRowId) {
        String oldCategoryRowId = this.categoryRowId;
        this.categoryRowId = categoryRowId;
        propertyChangeSupport.firePropertyChange("categoryRowId", oldCategoryRowId, categoryRowId);
    }

    public String getCategoryRowId() {
        return categoryRowId;
    }

    public void setCategoryExpCode(List<CategoryExpenseCodeObject> categoryExpCode) {
        List<CategoryExpenseCodeObject> oldCategoryExpCode = this.categoryExpCode;
        this.categoryExpCode = categoryExpCode;
        propertyChangeSupport.firePropertyChange("categoryExpCode", oldCategoryExpCode, categoryExpCode);
    }

    public List<CategoryExpenseCodeObject> getCategoryExpCode() {
        return categoryExpCode;
    }

    public void setExpenseTypeCodes(List<ExpenseTypeCodeObject> expenseTypeCodes) {
        List<ExpenseTypeCodeObject> oldExpenseTypeCodes = this.expenseTypeCodes;
        this.expenseTypeCodes = expenseTypeCodes;
        propertyChangeSupport.firePropertyChange("expenseTypeCodes", oldExpenseTypeCodes, expenseTypeCodes);
    }

    public List<ExpenseTypeCodeObject> getExpenseTypeCodes() {
        return expenseTypeCodes;
    }

    public void setFormType(String formType) {
        String oldFormType = this.formType;
        this.formType = formType;
        propertyChangeSupport.firePropertyChange("formType", oldFormType, formType);
    }

    public String getFormType() {
        return formType;
    }

    /**
     * Fires a property change only; when the list is changed in place instead of replaced,
     * fireUpdateFormChanges is what redraws it.
     */
    public void setAllComponents(List<ComponentAttributes> allComponents) {
        List<ComponentAttributes> oldAllComponents = this.allComponents;
        this.allComponents = allComponents;
        propertyChangeSupport.firePropertyChange("allComponents", oldAllComponents, allComponents);
    }

    public List<ComponentAttributes> getAllComponents() {
        return allComponents;
    }

    public void setFormDefinition(FieldTableObject formDefinition) {
        FieldTableObject oldFormDefinition = this.formDefinition;
        this.formDefinition = formDefinition;
        propertyChangeSupport.firePropertyChange("formDefinition", oldFormDefinition, formDefinition);
    }

    public FieldTableObject getFormDefinition() {
        return formDefinition;
    }

    public void setExpenseObject(ExpenseList expenseObject) {
        ExpenseList oldExpenseObject = this.expenseObject;
        this.expenseObject = expenseObject;
        propertyChangeSupport.firePropertyChange("expenseObject", oldExpenseObject, expenseObject);
    }

    public ExpenseList getExpenseObject() {
        return expenseObject;
    }

    public void setFormStatus(String formStatus) {
        String oldFormStatus = this.formStatus;
        this.formStatus = formStatus;
        propertyChangeSupport.firePropertyChange("formStatus", oldFormStatus, formStatus);
    }

    public String getFormStatus() {
        return formStatus;
    }

    /**
     * Fires a property change only; in-place edits to this list are redrawn through
     * fireUpdateExpDetailsChanges.
     */
    public void setExpenseDetailsComponents(List<ComponentAttributes> expenseDetailsComponents) {
        List<ComponentAttributes> oldExpenseDetailsComponents = this.expenseDetailsComponents;
        this.expenseDetailsComponents = expenseDetailsComponents;
        propertyChangeSupport.firePropertyChange("expenseDetailsComponents", oldExpenseDetailsComponents, expenseDetailsComponents);  
    }

    public List<ComponentAttributes> getExpenseDetailsComponents() {
        return expenseDetailsComponents;
    }

    public void setFormName(String formName) {
        String oldFormName = this.formName;
        this.formName = formName;
        propertyChangeSupport.firePropertyChange("formName", oldFormName, formName);
    }

    public String getFormName() {
        return formName;
    }

    public void setTotalExpense(String totalExpense) {
        String oldTotalExpense = this.totalExpense;
        this.totalExpense = totalExpense;
        propertyChangeSupport.firePropertyChange("totalExpense", oldTotalExpense, totalExpense);
    }

    public String getTotalExpense() {
        return totalExpense;
    }

    public void setCuurencyOfExpense(String cuurencyOfExpense) {
        String oldCuurencyOfExpense = this.cuurencyOfExpense;
        this.cuurencyOfExpense = cuurencyOfExpense;
        propertyChangeSupport.firePropertyChange("cuurencyOfExpense", oldCuurencyOfExpense, cuurencyOfExpense);
    }

    public String getCuurencyOfExpense() {
        return cuurencyOfExpense;
    }

    public void setFormId(ComponentAttributes formId) {
        ComponentAttributes oldFormId = this.formId;
        this.formId = formId;
        propertyChangeSupport.firePropertyChange("formId", oldFormId, formId);
    }

    public ComponentAttributes getFormId() {
        return formId;
    }
    /**
     * Listeners added here receive property changes from every bound setter and from
     * refreshProperty.
     */
    public void addPropertyChangeListener(PropertyChangeListener l) {
        propertyChangeSupport.addPropertyChangeListener(l);
    }

    public void removePropertyChangeListener(PropertyChangeListener l) {
        propertyChangeSupport.removePropertyChangeListener(l);
    }
    /**
     * Provider listeners get the refreshes from the three fireUpdate methods and from
     * refreshProperty, not the plain property changes.
     */
    public void addProviderChangeListener(ProviderChangeListener l) {
        pcs.addProviderChangeListener(l);
    }

    public void removeProviderChangeListener(ProviderChangeListener l) {
        pcs.removeProviderChangeListener(l);
    }

    /**
     * The swap is itself announced as a property change named pcs; provider listeners added before
     * it remain on the old instance.
     */
    public void setPcs(ProviderChangeSupport pcs) {
        ProviderChangeSupport oldPcs = this.pcs;
        this.pcs = pcs;
        propertyChangeSupport.firePropertyChange("pcs", oldPcs, pcs);
    }

    public ProviderChangeSupport getPcs() {
        return pcs;
    }

    /**
     * Goes through refreshProperty, so both listener kinds are told. Null is accepted and is then
     * what getTotalDocument returns.
     */
    public void setTotalDocument(Integer totalDocument) {
        Integer oldValue = this.totalDocument;
        this.totalDocument = totalDocument;
        refreshProperty("totalDocument", oldValue, this.totalDocument);
    }

    public Integer getTotalDocument() {
        return totalDocument;
    }
    /**
     * Used by both count setters. The property change goes out first, then a provider refresh
     * whose key is the same property name.
     */
    private void refreshProperty(String property, Object oldValue, Object newValue) {
        propertyChangeSupport.firePropertyChange(property, oldValue, newValue);
        pcs.fireProviderRefresh(property);
    }

    /**
     * Unlike most setters, stores the value without firing any event, so bound UI is not redrawn
     * by this change alone.
     */
    public void setExpenseFormLabel(String expenseFormLabel) {
        this.expenseFormLabel = expenseFormLabel;
    }

    public String getExpenseFormLabel() {
        return expenseFormLabel;
    }
    /**
     * Also silent; listeners learn nothing of a new payload.
     */
    public void setPayload(String payload) {
        this.payload = payload;
    }

    public String getPayload() {
        return payload;
    }

    /**
     * Silent like setPayload; nothing is fired when the option changes.
     */
    public void setOption(String option) {
        this.option = option;
    }

    public String getOption() {
        return option;
    }
}
