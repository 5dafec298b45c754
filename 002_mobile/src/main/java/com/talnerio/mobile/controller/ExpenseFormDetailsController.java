/*
 * Drives the expense form detail screen and the expense item screen. A form is fetched from
 * ExpenseFormService and its three XML parts are parsed into a FullFormData. That data is turned
 * into lists of ComponentAttributes, and all state (totals, currencies, receipts, picker lists and
 * dirty flags) is kept in the shared ExpenseFormDetailsBB bean. Page actions and JavaScript
 * callbacks then change that bean: addNewExpense folds item edits back into the expense list, and
 * receipts move between the attached, newly attached and deleted lists. saveOrSubmitForm validates
 * the form, serializes it to an XML payload stored on the bean, and either calls submitExpenseForm
 * or leaves that call to the container JavaScript. loadExpenseDetailsInView or createNewForm must
 * run first, because every later action reads the form data, form type and lists they store.
 */
package com.talnerio.mobile.controller;

import com.talnerio.mobile.bb.ExpenseFormBB;
import com.talnerio.mobile.bb.ExpenseFormDetailsBB;
import com.talnerio.mobile.controller.springboard.AbstractSpringboardController;
import com.talnerio.mobile.helper.JSONparserHelper;
import com.talnerio.mobile.helper.ValidationHelper;
import com.talnerio.mobile.helper.ViewResponseHelper;
import com.talnerio.mobile.objects.CategoryExpenseCodeObject;
import com.talnerio.mobile.objects.CodeDescriptionObject;
import com.talnerio.mobile.objects.DBItemObject;
import com.talnerio.mobile.objects.ExpenseFormObject;
import com.talnerio.mobile.objects.ExpenseTypeCodeObject;
import com.talnerio.mobile.objects.FieldItemObject;
import com.talnerio.mobile.objects.SetRowIdObject;
import com.talnerio.mobile.objects.ViewDocumentResponseObject;
import com.talnerio.mobile.objects.expenseform.CellObject;
import com.talnerio.mobile.objects.expenseform.ComponentAttributes;
import com.talnerio.mobile.objects.expenseform.DataElementObject;
import com.talnerio.mobile.objects.expenseform.ExpenseColumnObject;
import com.talnerio.mobile.objects.expenseform.ExpenseFormDocumentsObject;
import com.talnerio.mobile.objects.expenseform.ExpenseFormInfoObject;
import com.talnerio.mobile.objects.expenseform.ExpenseFormViewComponents;
import com.talnerio.mobile.objects.expenseform.ExpenseList;
import com.talnerio.mobile.objects.expenseform.FieldRowObject;
import com.talnerio.mobile.objects.expenseform.FieldTableObject;
import com.talnerio.mobile.objects.expenseform.FullFormData;
import com.talnerio.mobile.objects.expenseform.NewExpenseListObject;
import com.talnerio.mobile.objects.expenseform.NewExpenseObject;
import com.talnerio.mobile.objects.expenseform.RowObject;
import com.talnerio.mobile.objects.response.CategoryExpCodeResponseObject;
import com.talnerio.mobile.objects.response.CodeDescriptionResponseObject;
import com.talnerio.mobile.objects.response.ExpenseFormDetailResponseObject;
import com.talnerio.mobile.objects.response.PaymentPreferenceResponseObject;
import com.talnerio.mobile.service.ExpenseFormService;
import com.talnerio.mobile.util.AppConstants;
import com.talnerio.mobile.util.Utils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import oracle.adf.model.datacontrols.device.DeviceManager;
import oracle.adf.model.datacontrols.device.DeviceManagerFactory;
import oracle.adfmf.amx.event.ActionEvent;
import oracle.adfmf.framework.api.AdfmfContainerUtilities;
import oracle.adfmf.framework.api.AdfmfJavaUtilities;
import oracle.adfmf.framework.exception.AdfException;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.io.FileUtils;
import org.simpleframework.xml.Serializer;
import org.simpleframework.xml.core.Persister;

/**
 * Nearly every action has the same shape: show the busy indicator, do the work, send any exception
 * to ViewResponseHelper, and hide the indicator in a finally block. Each returns a navigation
 * outcome, or null to stay on the current page.
 */
public class ExpenseFormDetailsController extends AbstractSpringboardController{

    /**
     * Bean of the form list screen. Its form id selects which form is loaded here, and it is
     * refreshed after a save or submit so the list shows the new state.
     */
    private ExpenseFormBB expenseFormBB = null;
    /**
     * Backing bean holding all state of the detail and item screens. Methods read and write it
     * instead of fields of this controller, so any instance resolved through EL sees the same
     * data.
     */
    private ExpenseFormDetailsBB expenseFormDetailBB = null;
    
    /**
     * Form list controller, used only to reload the list of forms after a successful save or
     * submit.
     */
    private ExpenseFormController expenseFormCtl = null;
    /**
     * Shared preferences of the signed-in user. They supply the assignment, company, transferee
     * and service ids, the user name, and the springboard transferee flag used by service calls
     * and the submitted form.
     */
    private Map<String, String> oUserData = null;
    private Integer iPageNumber = 1;
    private Integer iCount = -1;

    /**
     * Resolves both beans and the list controller through EL once, at construction, so later
     * methods use these references directly.
     */
    public ExpenseFormDetailsController() {
        super();
        expenseFormBB = (ExpenseFormBB) AdfmfJavaUtilities.getELValue("#{expenseFormBB}");
        expenseFormDetailBB = (ExpenseFormDetailsBB) AdfmfJavaUtilities.getELValue("#{expenseDetailBB}");
        oUserData = (Map) AdfmfJavaUtilities.getELValue("#{UserData.sharedPreference}");
        // The key is read with its trailing equals sign exactly as written. When a value is
        // present it becomes the form id that loadExpenseDetailsInView loads next.
        if (oUserData.get("expenseFormId=") != null) {
            expenseFormBB.setSExpenseFormId(oUserData.get("expenseFormId="));
        }
        expenseFormCtl = (ExpenseFormController) AdfmfJavaUtilities.getELValue("#{ExpenseForm}");
    }

    /**
     *  Loads the expense form details in view
     */
    public String loadExpenseDetailsInView() {

        // Loads the form whose id is in the list bean and parses its XML. One combined call then
        // fetches the descriptions for the form's drop-downs and its expense categories. The
        // expense list and form components are rebuilt, and totals, currencies, receipt labels and
        // the parsed data are written into the detail bean. Returns success, or null to stay when
        // offline, on an empty or flagged response, or on any exception.
        try {

            ViewResponseHelper.showIndicator();
            
            // This early return still runs the finally block, so the indicator shown just before
            // is hidden again.
            if (ViewResponseHelper.isDeviceOffline()) {
                return null;
            }
            
            // Clears the page's local storage first, so values cached for a previously opened form
            // do not show up in this one.
            ViewResponseHelper.invokeJavaScriptFunctionAlert("clearLocalStorage", new Object[] { }, getCurrentFeatureId());
            
            String sExpenseFormId = expenseFormBB.getSExpenseFormId();
            
            ExpenseFormDetailResponseObject oResponseObject = ExpenseFormService.getFormDetail(sExpenseFormId);
            
            if(oResponseObject == null) {
                return null;
            }
            
            // A true result means the helper flagged the response, so loading stops without
            // touching the bean.
            if(ViewResponseHelper.responseHandler(oResponseObject)) {
                return null;
            }
            
            // Shared decimal format from Utils. It formats the plain total below and the total
            // expense near the end.
            DecimalFormat format = Utils.getDecimalFormat();
            
            // A response without a form object gets the same alert as an exception, since every
            // later step reads from that object.
            if (oResponseObject.getExpenseFormObject() == null) {
                ViewResponseHelper.invokeJavaScriptFunctionNetworkAlert(new Object[] { "Unable to load the expense report.  Please contact your Acme rep if you need further assistance.", "Unable to load expense form" }, getCurrentFeatureId());
                return null;
            }

            // Parses form data, data definition and form definition into one FullFormData. The
            // definition's field rows drive the form components, and the data's table rows hold
            // one expense item each.
            FullFormData fullFormData = JSONparserHelper.getObjectsfromXML(oResponseObject.getExpenseFormObject().getFormData(), oResponseObject.getExpenseFormObject().getFormDataDefinition(), oResponseObject.getExpenseFormObject().getFormDefinition());
            
            //CallComboWebservice
            String sAssignmentId = oUserData.get("ExpenseAssignmentId");
            String sCompanyId = oUserData.get("companyId");
            String sFormtype = oResponseObject.getExpenseFormObject().getFormType();
            // dbItemLst describes the currency, reimbursement currency and payment preference
            // fields with their current codes. expCodeLst holds one entry per category cell. Both
            // go into a single service call, which returns the descriptions and the category and
            // expense type codes that the steps below need.
            List<DBItemObject> dbItemLst = getDbItemObject(fullFormData.getFormDefinition().getFieldRow(), oResponseObject);
            List<CategoryExpenseCodeObject> expCodeLst = getCategoryExpenseCode(fullFormData.getFormData().getTable().getTable());
            CodeDescriptionResponseObject codeDescriptionObject = ExpenseFormService.getCodeDescriptionObject(sAssignmentId, sCompanyId, sFormtype, dbItemLst, expCodeLst);
            
            //Expense Table
            List<ExpenseList> expenseList = getExpenseList(fullFormData.getFormData().getTable().getTable(), codeDescriptionObject.getCodeDescriptionObject().getCategoryExpnsTypeCodes(), oResponseObject.getExpenseFormObject().getFormStatus());
            // getExpenseList gives null when the table rows or the returned codes are missing. An
            // empty list keeps totals, numbering and later additions working; the total of an
            // empty list formats as zero.
            if (expenseList == null) {
                expenseList = new ArrayList<>();
            }
            
            // setRowData numbers the items 0, 1, 2 before the components are built. Each row id
            // then equals the item's index in the list that addNewExpense and deleteExpense later
            // index into.
            ExpenseFormViewComponents formViewComponents = populateUi(oResponseObject, fullFormData, codeDescriptionObject, setRowData(expenseList));
            
            // This string is compared with false in saveOrSubmitForm to decide whether the
            // uploaded-receipts check runs.
            expenseFormDetailBB.setReceiptsReqFlag(oResponseObject.getExpenseFormObject().getOriginalReceiptsRequired()); //Set Mandatory Receipts flag
            
            expenseFormDetailBB.setAllComponents(formViewComponents.getAllComponents());
            
            //Sets the currency of expense
            expenseFormDetailBB.setCuurencyOfExpense(oResponseObject.getExpenseFormObject().getCurrencyOfExpense());
            // International forms total each item as amount times exchange rate, in the
            // reimbursement currency. Other forms total the plain amounts in the expense currency.
            // Example: items of 10.00 at rate 1.5 and 4.00 at rate 2 give a reimbursement total of
            // 23 before formatting.
            if (oResponseObject.getExpenseFormObject().getFormType().equalsIgnoreCase("INTERNATIONAL")) {
                
                String reimbursementTotalExpense = getFormTotalForReimbursement(expenseList);
                
                expenseFormDetailBB.setTotalReim(reimbursementTotalExpense);
                
                expenseFormDetailBB.setCuurencyOfReim(oResponseObject.getExpenseFormObject().getCurrencyOfReimbursement());
            }
            else {
                
                String totalExpense = getFormTotal(expenseList);
                
                 // getFormTotal already returns formatted text. Here it is parsed into a Double
                 // and formatted once more, and a blank total is shown as empty text.
                 expenseFormDetailBB.setTotalReim((totalExpense != null && totalExpense.trim().length() !=0) ? format.format(new Double(totalExpense)) : "");
                 expenseFormDetailBB.setCuurencyOfReim(oResponseObject.getExpenseFormObject().getCurrencyOfExpense());
            }
            
            expenseFormDetailBB.setFormId(formViewComponents.getFormId());
            expenseFormDetailBB.setFormName(formViewComponents.getFormName());
            expenseFormDetailBB.setFormStatus(oResponseObject.getExpenseFormObject().getFormStatus());
            expenseFormDetailBB.setPayPrefOptional(oResponseObject.getExpenseFormObject().getPayPrefOptional());
            
            //Get form total
            expenseFormDetailBB.setTotalExpense(format.format(new Double(getFormTotal(expenseList))));
            
            // The receipt button label depends on whether documents exist and whether the status
            // is O, the status this controller sets on submit. A submitted form only gets a view
            // label, or none when it has no receipts; other forms may also upload.
            if (oResponseObject.getExpenseFormObject().getAttachedDocumentObjects() != null) {
                if(oResponseObject.getExpenseFormObject().getFormStatus().equalsIgnoreCase("O")){
                    expenseFormDetailBB.setUploadReceiptLabel("View Receipts");
                }
                else {
                    expenseFormDetailBB.setUploadReceiptLabel("Upload/View Receipts");
                }
                expenseFormDetailBB.setAttachedDocuments(oResponseObject.getExpenseFormObject().getAttachedDocumentObjects());
            } else {
                expenseFormDetailBB.setAttachedDocuments(null);
                if(oResponseObject.getExpenseFormObject().getFormStatus().equalsIgnoreCase("O")){
                    expenseFormDetailBB.setUploadReceiptLabel(null);
                }
                else {
                    expenseFormDetailBB.setUploadReceiptLabel("Upload Receipts");
                }
            }
            // The form type picks the totals rule and the validations later on.
            // viewAttachedDocuments appends the token to links of stored documents.
            expenseFormDetailBB.setFormType(oResponseObject.getExpenseFormObject().getFormType());
            expenseFormDetailBB.setFormToken(oResponseObject.getExpenseFormObject().getToken());
            
            // The definition and full data stay on the bean because the item screen,
            // createNewExpense and addNewExpense rebuild components from them without another
            // service call.
            expenseFormDetailBB.setFormDefinition(fullFormData.getFormDefinition());
            expenseFormDetailBB.setFullFormData(fullFormData);
            
            // The code description object is kept because addNewExpense rebuilds the form
            // components later and needs the currency and payment descriptions again.
            expenseFormDetailBB.setCodeDescriptionObject(codeDescriptionObject.getCodeDescriptionObject());
            expenseFormDetailBB.setExpenseList(expenseList);
            
            expenseFormDetailBB.setExpenseFormObject(oResponseObject.getExpenseFormObject());
            
            //Sets the default value of dataChange
            expenseFormDetailBB.setDataChange(false);
            
        } catch (Exception e) {
            // Any failure here, such as a parse error or a null part of the response, ends in the
            // same load alert instead of the shared exception handler.
            ViewResponseHelper.invokeJavaScriptFunctionNetworkAlert(new Object[] { "Unable to load the expense report.  Please contact your Acme rep if you need further assistance.", "Unable to load expense form" }, getCurrentFeatureId());
            return null;
        } finally {
            ViewResponseHelper.hideIndicator();
        }
        // Reached only when every step succeeded. This outcome drives navigation to the detail
        // page.
        return "success";
    }

    /**
     *  Load expense details screen
     */
    public String loadExpenseItemDetailInView() {

        // Opens one expense item. The category list is made available, the category row matching
        // the item's category text is recorded, and the item's components are built from the
        // definition's expense columns. The selected expense object must already be on the bean;
        // without it the method stays on the page.
        try {
            
            ViewResponseHelper.showIndicator();

            ExpenseList expenseObject = expenseFormDetailBB.getExpenseObject();
            
            if (expenseObject == null) {
                return null;
            }

            List<CategoryExpenseCodeObject> tempList = null;

            // Categories loaded earlier already carry row ids, so only the matching row is looked
            // up. Otherwise they are fetched and numbered first. Matching compares description
            // text ignoring case, and the loop does not stop, so with duplicate descriptions the
            // last match wins.
            if ((expenseFormDetailBB.getCategoryExpCode() != null ) && (expenseFormDetailBB.getCategoryExpCode().size() != 0)) {
                tempList = expenseFormDetailBB.getCategoryExpCode();
                
                if (tempList == null) {
                    return null;
                }
                
                for (Integer i = 0; i < tempList.size(); i++) {
                    if (tempList.get(i).getCategoryDesc().equalsIgnoreCase(expenseObject.getCategoryValue())) {
                        expenseFormDetailBB.setCategoryRowId(tempList.get(i).getRowId());
                    }
                }
            } 
            
            else {
                
                // Null here means offline, a flagged response, or no list. The item screen is then
                // not opened.
                tempList = getCategoryExpenseTypeCodes();
                
                if (tempList == null) {
                    return null;
                }

                for (Integer i = 0; i < tempList.size(); i++) {
                    // Row ids are list indexes as text, so a chosen row id can later be turned
                    // back into a list index with new Integer.
                    tempList.get(i).setRowId(i.toString());
                        if (tempList.get(i).getCategoryDesc().equalsIgnoreCase(expenseObject.getCategoryValue())) {
                            expenseFormDetailBB.setCategoryRowId(tempList.get(i).getRowId());
                        }    
                }
            }

            expenseFormDetailBB.setCategoryExpCode(tempList);

            // Each component is filled from the ExpenseList field named by its expense column.
            // Null means the expense object or the definition is missing.
            List<ComponentAttributes> expenseViewData = populateUi(expenseObject, expenseFormDetailBB.getFormDefinition());

            if(expenseViewData == null){
                return null;
            }
            
            // A freshly opened item starts unchanged. Editing sets this flag, and
            // onBackButtonPressFromExpenseItem checks it before leaving.
            expenseFormDetailBB.setDataChangeInExpenseItem(false);
            expenseFormDetailBB.setExpenseDetailsComponents(setRowData(expenseViewData));
            // The opened item's row id is what addNewExpense removes on its delete path and what
            // deleteExpense removes.
            expenseFormDetailBB.setSelectedExpenseRowId(expenseObject.getRowId());
            
        } catch (Exception e) {
            ViewResponseHelper.exceptionResponseHandler();
            return null;
        } finally {
            ViewResponseHelper.hideIndicator();
        }
        return "success";
    }

    /**
     *  Load category list in view
     */
    public String  loadCategoryList(){
        
        // Serves both pickers of the item screen, chosen by pageFlowScope.type. category returns
        // categoryList and expType returns expCodeList, after filling the bean's lists if needed.
        // Expense types are taken from the chosen category's entry, so without a category row id
        // the user is alerted and the method returns null.
        try{
        
            ViewResponseHelper.showIndicator();
            
            String dropDownType = (String) AdfmfJavaUtilities.getELValue("#{pageFlowScope.type}");
            
            if(dropDownType == null){
                return null;
            }
            
            if(dropDownType.equalsIgnoreCase("category")){
                
                // The category list is fetched and numbered only when it is empty, as after
                // createNewExpense or releaseExpenseItemData cleared it. A loaded list is reused.
                if(expenseFormDetailBB.getCategoryExpCode().size() == 0 && expenseFormDetailBB.getCategoryExpCode() != null){
                    List<CategoryExpenseCodeObject> tempList = getCategoryExpenseTypeCodes();
                    
                    if(tempList == null){
                        return null;
                    }
                    
                    for(Integer i =0; i < tempList.size() ; i++){
                        tempList.get(i).setRowId(i.toString());
                    }
                    
                    expenseFormDetailBB.setCategoryExpCode(tempList);
                }
                return "categoryList";
            }
            else if(dropDownType.equalsIgnoreCase("expType")){
                
                if(expenseFormDetailBB.getCategoryRowId() != null){
                    
                    if(expenseFormDetailBB.getCategoryExpCode().size() == 0 && expenseFormDetailBB.getCategoryExpCode() != null){
                        
                        List<CategoryExpenseCodeObject> tempList = getCategoryExpenseTypeCodes();
                        
                        if(tempList == null){
                            return null;
                        }
                        
                        for(Integer i =0; i < tempList.size() ; i++){
                            tempList.get(i).setRowId(i.toString());
                        }
                        
                        expenseFormDetailBB.setCategoryExpCode(tempList);
                    }

                    // The category row id is the index given when the list was numbered, so it
                    // picks the chosen category directly. For example, row id 2 selects the third
                    // category's expense types.
                    List<ExpenseTypeCodeObject> tempList = expenseFormDetailBB.getCategoryExpCode().get(new Integer(expenseFormDetailBB.getCategoryRowId())).getExpenseTypeCodes();
                    
                    // The types are renumbered every time, so their row ids match their positions
                    // when onSelectExpenseCode looks them up.
                    for(Integer i =0; i < tempList.size() ; i++){
                        tempList.get(i).setRowId(i.toString());
                    }
                    
                    expenseFormDetailBB.setExpenseTypeCodes(tempList);
                    
                    return "expCodeList";
                }
                else{
                    ViewResponseHelper.invokeJavaScriptFunctionNetworkAlert(new Object[] { "Please select a category first.", "" }, getCurrentFeatureId());
                }
            }
            
        }
        catch(Exception e){
            ViewResponseHelper.exceptionResponseHandler();
            return null;
        }
        finally{
            ViewResponseHelper.hideIndicator();
        }
        return null;
    }

    /**
     * Runs after a category is picked on the item screen. It writes the category description into
     * the component at the bean's component row id, resets the expense type component and loads
     * the category's types. A category row id of 0 returns null with no change, so the first list
     * entry is never applied here.
     */
    public String loadExpenseTypeCodesInViewOnSelectCategory() {
        
        try {
            
            ViewResponseHelper.showIndicator();
            
            String rowId = expenseFormDetailBB.getCategoryRowId();
            
            if (rowId.equalsIgnoreCase("0")) {
                return null;
            }
            
            String componentRowId = expenseFormDetailBB.getComponentRowId();
            
            // The category row id is a list index, as set by the numbering in loadCategoryList or
            // loadExpenseItemDetailInView.
            String categoryDesc = expenseFormDetailBB.getCategoryExpCode().get(new Integer(rowId)).getCategoryDesc();
            
            List<ExpenseTypeCodeObject> tempList = expenseFormDetailBB.getCategoryExpCode().get(new Integer(rowId)).getExpenseTypeCodes();
            
            for (Integer i = 0; i < tempList.size(); i++) {
                tempList.get(i).setRowId(i.toString());
            }
            
            List<ComponentAttributes> tempComponents = expenseFormDetailBB.getExpenseDetailsComponents();
            
            // A type chosen earlier belongs to the old category, so its component shows Select One
            // again. The type code stored on that component is left as it was.
            for(ComponentAttributes tempAtt : tempComponents){
                if(tempAtt.getName().equalsIgnoreCase("expType")){
                    tempAtt.setValue("Select One");
                }
            }
            
            // Marks the item as changed, so leaving the item screen asks first.
            if(!expenseFormDetailBB.isDataChangeInExpenseItem()){
                expenseFormDetailBB.setDataChangeInExpenseItem(true);
            }
            
            expenseFormDetailBB.setExpenseTypeCodes(tempList);
            
            // componentRowId is the index of the tapped component in the item components, as
            // numbered by setRowData.
            expenseFormDetailBB.getExpenseDetailsComponents().get(new Integer(componentRowId)).setValue(categoryDesc);

            // Fires the bean's change notice for the item components so the page redraws the new
            // values.
            expenseFormDetailBB.fireUpdateExpDetailsChanges();

        } 
        
        catch (Exception e) {
            ViewResponseHelper.exceptionResponseHandler();
            return null;
        } 
        
        finally {
            ViewResponseHelper.hideIndicator();
        }
        
        return "success" ;
    }

    /**
     * Handles a pick in the expense type list. A note is shown when the type does not require
     * receipts. The description then becomes the component value and the code its type code. Save
     * checks and receipt checks compare the code, while the page shows the description. A row id
     * of 0 returns null, as in the category handler.
     */
    public String onSelectExpenseCode() {
        
        try {
            
            try{
                
                ViewResponseHelper.showIndicator();
                
                String rowId = expenseFormDetailBB.getExpenseRowId();
                
                if (rowId.equalsIgnoreCase("0")) {
                    return null;
                }
                
                // The receipts value is set on the bean outside this class and reset to empty by
                // releaseExpenseItemData. Only N, after trimming, shows the note.
                if (expenseFormDetailBB.getReceiptsReq().trim().equalsIgnoreCase("N")) {
                    ViewResponseHelper.invokeJavaScriptFunctionNetworkAlert(new Object[] {"Receipts are not mandatory for the expense type marked in green.", ""}, getCurrentFeatureId());
                }
                
                String componentRowId = expenseFormDetailBB.getComponentRowId();
                
                // The expense type row id is an index into the list numbered in loadCategoryList
                // or loadExpenseTypeCodesInViewOnSelectCategory.
                String expDesc = expenseFormDetailBB.getExpenseTypeCodes().get(new Integer(rowId)).getExpenseDesc();
                String expCode = expenseFormDetailBB.getExpenseTypeCodes().get(new Integer(rowId)).getExpenseCode();
                
                // The component is updated only when nullCheck returns true for all four values.
                if (ValidationHelper.nullCheck(rowId, componentRowId, expDesc, expCode)) {
                    
                    if(!expenseFormDetailBB.isDataChangeInExpenseItem()){
                        expenseFormDetailBB.setDataChangeInExpenseItem(true);
                    }
                    
                    expenseFormDetailBB.getExpenseDetailsComponents().get(new Integer(componentRowId)).setValue(expDesc);
                    expenseFormDetailBB.getExpenseDetailsComponents().get(new Integer(componentRowId)).setExpTypeCode(expCode);

                    expenseFormDetailBB.fireUpdateExpDetailsChanges();

                }
                
            }
            
            catch (Exception e) {
                ViewResponseHelper.exceptionResponseHandler();
                return null;
            }
        
        }
        
        finally {
            ViewResponseHelper.hideIndicator();
        }
        
        return "success";
    }

    /**
     * Stores no date itself. It passes the date field's name from pageFlowScope to the page's
     * onDateSelect function and marks the item as changed.
     */
    public void setDate(ActionEvent actionEvent) {
        String name = (String) AdfmfJavaUtilities.getELValue("#{pageFlowScope.name}");
        ViewResponseHelper.invokeJavaScriptFunctionAlert("onDateSelect", new Object[] { name, "" }, getCurrentFeatureId());
        if(!expenseFormDetailBB.isDataChangeInExpenseItem()){
            expenseFormDetailBB.setDataChangeInExpenseItem(true);
        }
    }

    /**
     * Prepares a blank item screen from the definition's expense columns, with a limit of 20 items
     * per form. Dates, amount and detail start empty, and category and expense type start at
     * Select One. Reimbursement amount, rate type and exchange rate take the column's default
     * value. Columns with any other element name get no component.
     */
    public String createNewExpense() {

        try {

            ViewResponseHelper.showIndicator();
            
            // With 20 items already in the list the next one is refused, so a form holds at most
            // 20.
            if ((expenseFormDetailBB.getExpenseList() != null) && (expenseFormDetailBB.getExpenseList().size() >= 20)) {
                ViewResponseHelper.invokeJavaScriptFunctionNetworkAlert(new Object[] { "The max allowed number of expenses per form is 20.  Please delete those lines and resubmit.", "Warning" }, getCurrentFeatureId());
                return null;
            }
            
            FullFormData fullFormData = expenseFormDetailBB.getFullFormData();
            
            List<ExpenseColumnObject> expenseComponentObject = fullFormData.getFormDefinition().getExpenseTable().getExpenseColumn();
            
            List<ComponentAttributes> expenseTypeDetail = new ArrayList<>();
            
            // No selected row means there is nothing to delete for this item;
            // deleteSelectedExpense returns null while this stays unset.
            expenseFormDetailBB.setSelectedExpenseRowId(null);
            
            // Both picker lists are emptied, so loadCategoryList fetches fresh codes the first
            // time a picker opens.
            expenseFormDetailBB.getCategoryExpCode().clear();
            expenseFormDetailBB.getExpenseTypeCodes().clear();

            // Components follow the order of the expense columns in the definition, not the order
            // of the branches below.
            for (ExpenseColumnObject column : expenseComponentObject) {

                String elementName = column.getElementName();

                ComponentAttributes tempObject = new ComponentAttributes();

                if (elementName.equalsIgnoreCase("srvStartDate")) {
                    tempObject = getComponentAttributeObjects(column);
                    tempObject.setValue("");
                    expenseTypeDetail.add(tempObject);
                }
                
                else if (elementName.equalsIgnoreCase("srvEndDate")) {
                    tempObject = getComponentAttributeObjects(column);
                    tempObject.setValue("");
                    expenseTypeDetail.add(tempObject);
                }
                
                else if (elementName.equalsIgnoreCase("expAmount")) {
                    
                    DecimalFormat dec = Utils.getDecimalFormat();
                    tempObject = getComponentAttributeObjects(column);
                    tempObject.setValue("");
                    expenseTypeDetail.add(tempObject);
                }
                
                else if (elementName.equalsIgnoreCase("category")) {
                    tempObject = getComponentAttributeObjects(column);
                    tempObject.setValue("Select One");
                    expenseTypeDetail.add(tempObject);
                } 
                
                else if (elementName.equalsIgnoreCase("expType")) {
                    tempObject = getComponentAttributeObjects(column);
                    tempObject.setValue("Select One");
                    expenseTypeDetail.add(tempObject);
                } 
                
                else if (elementName.equalsIgnoreCase("detail")) {
                    tempObject = getComponentAttributeObjects(column);
                    tempObject.setValue("");
                    expenseTypeDetail.add(tempObject);
                }
                
                else if (elementName.equalsIgnoreCase("reimAmnt")) {
                    // Unlike the other fields, these three take their start value from the column
                    // definition.
                    tempObject = getComponentAttributeObjects(column);
                    tempObject.setValue(column.getDefaultValue());
                    expenseTypeDetail.add(tempObject);
                } 
                
                else if (elementName.equalsIgnoreCase("rateType")) {
                    tempObject = getComponentAttributeObjects(column);
                    tempObject.setValue(column.getDefaultValue());
                    expenseTypeDetail.add(tempObject);
                }
                
                else if (elementName.equalsIgnoreCase("xRate")) {
                    tempObject = getComponentAttributeObjects(column);
                    tempObject.setValue(column.getDefaultValue());
                    expenseTypeDetail.add(tempObject);
                }
            }
            
            expenseFormDetailBB.setDataChangeInExpenseItem(false);
            // Components are numbered by position, so the handlers can address them by component
            // row id.
            expenseFormDetailBB.setExpenseDetailsComponents(setRowData(expenseTypeDetail) );
        
        } catch (Exception e) {
            ViewResponseHelper.exceptionResponseHandler();
            return null;
        } finally {
            ViewResponseHelper.hideIndicator();
        }
        return "success";
    }

    /**
     * Receives the item screen's fields as JSON. Option 1 builds an ExpenseList from the named
     * fields, then replaces the item at rowId, or appends it when rowId is empty, and rebuilds the
     * form components. Any other option removes the selected item and copies form-level values
     * from the JSON into the form components. Both paths then recompute totals and mark the form
     * as changed. The item state is always released in finally. Returns the row id, or null on
     * failure.
     */
    public String addNewExpense(String jsonString, String rowId, String option) {
        try {

            ViewResponseHelper.showIndicator();

            ExpenseList tempObject = new ExpenseList();
            
            if(option.equalsIgnoreCase("1")){
                
                NewExpenseListObject newExpObject = Utils.getObject(jsonString, NewExpenseListObject.class, NewExpenseObject.class);
                List<NewExpenseObject> tempData = newExpObject.getExpenseListObject();

                DecimalFormat dec = Utils.getDecimalFormat();

                for (NewExpenseObject temp : tempData) {

                    // Fields are matched by exact, case-sensitive name; unknown names are ignored.
                    // Amounts are parsed and formatted with the shared decimal format, so a
                    // non-number amount throws and the whole call fails.
                    switch (temp.getName()) {
                        case "category":
                            tempObject.setCategoryElementName(temp.getName());
                            tempObject.setCategoryValue(temp.getValue());
                            break;
                        case "srvStartDate":
                            tempObject.setSrvStartElementName(temp.getName());
                            tempObject.setSrvStartDate(temp.getValue());
                            break;
                        case "rateType":
                            tempObject.setRateTypeElementName(temp.getName());
                            tempObject.setRateType(temp.getValue());
                             break;
                        case "expAmount":
                            tempObject.setAmountElementName(temp.getName());
                             tempObject.setAmount(dec.format(new Double(temp.getValue())));
                                break;
                        case "reimAmnt":
                            tempObject.setReimAmntElementName(temp.getName());
                            tempObject.setReimAmnt(dec.format(new Double(temp.getValue())));
                                break;
                        case "expType":
                            tempObject.setExpTypeElementName(temp.getName());
                            tempObject.setExpTypeValue(temp.getValue());
                            tempObject.setExpTypeCode(temp.getCode());
                           break;
                        case "srvEndDate":
                            tempObject.setSrvEndDateElementName(temp.getName());
                            tempObject.setSrvEndDate(temp.getValue());
                            break;
                        // The exchange rate overwrites the reimbursement amount with amount times
                        // rate, unformatted. Example: amount 12.50 at rate 0.8 gives 10.0. This
                        // needs expAmount earlier in the JSON, and a reimAmnt field that comes
                        // after this one replaces the product.
                        case "xRate": {
                            tempObject.setXrateElementName(temp.getName());
                            tempObject.setXRate(temp.getValue());
                            
                            tempObject.setReimAmntElementName("reimAmnt");
                            
                            Double total =  new Double(temp.getValue()) * new Double(tempObject.getAmount());
                            
                            tempObject.setReimAmnt(total.toString());
                            
                            break;
                        }
                        case "detail":
                            tempObject.setDetailElementName(temp.getName());
                            tempObject.setDetail(temp.getValue());
                            break;
                    }
                }

                // rowId is a list index as text. set replaces the item in place, so an edited item
                // keeps its position.
                if (rowId.length() > 0) {
                    expenseFormDetailBB.getExpenseList().set(new Integer(rowId), tempObject);
                } else {
                    expenseFormDetailBB.getExpenseList().add(tempObject);
                }

                // The form components are rebuilt from the stored form data because the expense
                // placeholder and the serial numbers depend on the updated list.
                ExpenseFormViewComponents formViewComponents = populateUi(expenseFormDetailBB.getFullFormData(), expenseFormDetailBB.getCodeDescriptionObject(), setRowData(expenseFormDetailBB.getExpenseList()));

                expenseFormDetailBB.setAllComponents(formViewComponents.getAllComponents());
                expenseFormDetailBB.fireUpdateFormChanges();
            }
            
            else{
                
                NewExpenseListObject newFormObject = Utils.getObject(jsonString, NewExpenseListObject.class, NewExpenseObject.class);
                
                // The delete path ignores the rowId argument and uses the selected row id, which
                // is also the value returned.
                rowId = expenseFormDetailBB.getSelectedExpenseRowId();
                
                // intValue makes remove take an index. With an Integer object, remove would
                // instead look for an equal element.
                expenseFormDetailBB.getExpenseList().remove(new Integer(rowId).intValue());

                // Renumbering keeps row ids equal to indexes. For example, removing row 1 of three
                // makes the old row 2 become row 1.
                setRowData(expenseFormDetailBB.getExpenseList());
                
                // Form-level values typed on the page travel in the JSON and are copied into the
                // form components, so they survive the refresh.
                resetFormDetailsComponents(newFormObject);
                
            }
            
            // This total is stored exactly as getFormTotal formats it, without the second
            // formatting used when loading.
            String totalExpense = getFormTotal(expenseFormDetailBB.getExpenseList());
            
            expenseFormDetailBB.setTotalExpense(totalExpense);
            
            if(expenseFormDetailBB.getFormType().equalsIgnoreCase("INTERNATIONAL")){
                
                String reimbursementTotalExpense = getFormTotalForReimbursement(expenseFormDetailBB.getExpenseList());
                
                expenseFormDetailBB.setTotalReim(reimbursementTotalExpense);
            }
            else{
                // Non-international forms show the plain total as the reimbursement total too.
                expenseFormDetailBB.setTotalReim(totalExpense);
            }
            
            expenseFormDetailBB.fireUpdateFormChanges();
            expenseFormDetailBB.setDataChangeInExpenseItem(false);
            // Marks the form as changed, so onBackButtonPress warns until the form is saved.
            expenseFormDetailBB.setDataChange(true);
        
        } catch (Exception nfe) {
            ViewResponseHelper.exceptionResponseHandler();
            return null;
        } finally {
            // Runs even after a failure, so the item screen's lists, selection and local storage
            // are always cleared when this method ends.
            releaseExpenseItemData();
            ViewResponseHelper.hideIndicator();
        }
        return rowId;
    }

    /**
     * Loads the choices for one form-level drop-down, named by the bean's component name, using
     * that field's lookup description. The first returned entry is always dropped, and lists other
     * than payment preference get USD moved to the front. An empty payment preference list keeps
     * the page in place, with a message that depends on the springboard transferee flag.
     */
    public String loadPaymentPrefListInView() {

        try {

            ViewResponseHelper.showIndicator();
            
            if (ViewResponseHelper.isDeviceOffline()) {
                return null;
            }

            String fieldType = expenseFormDetailBB.getComponentName();
            
            // Builds the lookup from the stored definition and data, so the current code of the
            // field is sent along with it.
            DBItemObject dbItemObject = getDbItemObject(expenseFormDetailBB.getFullFormData(), fieldType);

            PaymentPreferenceResponseObject oResponseObject = ExpenseFormService.getFieldItems(dbItemObject);
            
            if(oResponseObject == null) {
                return null;
            }
            
            if(ViewResponseHelper.responseHandler(oResponseObject)) {
                return null;
            }
            
            if (oResponseObject.getFieldItemObject() != null && oResponseObject.getFieldItemObject().size() > 0) {
                
                // The first entry of the response is removed every time. A single-entry response
                // therefore leaves an empty list.
                oResponseObject.getFieldItemObject().remove(0);

                List<FieldItemObject> fieldItemsList = oResponseObject.getFieldItemObject();
                
                // Only non-payment lists are reordered. A payment preference list keeps the server
                // order.
                if(!fieldType.equalsIgnoreCase("payPreference")){
                    
                    fieldItemsList = rearrangeFieldItems(fieldItemsList);
                    
                    oResponseObject.setFieldItemObject(fieldItemsList);
                }
                
                expenseFormDetailBB.setFieldItems(oResponseObject.getFieldItemObject());

                // Checked after the first entry was removed, so a one-entry payment response
                // counts as having no payment preferences.
                if (fieldType.equalsIgnoreCase("payPreference") && expenseFormDetailBB.getFieldItems().size() == 0 ) {
                    
                    String message = null;
                    String springBoardTransferee = oUserData.get("springboardTransfereeFlag");
                    // The flag must equal exactly true; a missing value counts as false.
                    boolean isSBTransferee = "true".equals(springBoardTransferee);
                    if (isSBTransferee) {
                        message = "Please add your account details in the 'More' section to submit an expense.";
                    }
                    else{
                        message = "There are no payment preferences entered, please log into ReloNet Web Services to add an account.";
                    }

                    ViewResponseHelper.invokeJavaScriptFunctionNetworkAlert(new Object[] { message, "Payment Preference"  }, getCurrentFeatureId());
                    
                    return null;
                }
                
                return "success";
            } 
            
            else{

                // A missing or empty response list also stays on the page. Only payment preference
                // gets the longer instructions.
                if (fieldType.equalsIgnoreCase("payPreference")) {
                    ViewResponseHelper.invokeJavaScriptFunctionNetworkAlert(new Object[] {"Please specify the desired method of payment for these expenses by selecting a payment preference from the list. If there is no payment preference, please do so by contacting your Acme representative or by logging in to Relonet Web Services via www.acme.example.", "Payment Preference" }, getCurrentFeatureId());
                }
                else{
                    ViewResponseHelper.invokeJavaScriptFunctionNetworkAlert(new Object[] {"Data not available", "" }, getCurrentFeatureId());
                }
                
            }
        } 
        
        catch (Exception e) {
           ViewResponseHelper.exceptionResponseHandler();
           return null;
        } 
        
        finally {
            ViewResponseHelper.hideIndicator();
        }
        return null;
    }

    /**
     * Applies a choice from a form-level list. The code and description come from pageFlowScope
     * and are stored in every form component whose name equals the bean's component name. For
     * currency fields the code also updates the bean's currency. The three known fields are passed
     * to the page's persistDropDownData function as well, so the page's stored copy matches.
     */
    public String onSelectFielfItems() {

        try {

            ViewResponseHelper.showIndicator();

            String code = (String) AdfmfJavaUtilities.getELValue("#{pageFlowScope.code}");
            String desc = (String) AdfmfJavaUtilities.getELValue("#{pageFlowScope.desc}");

            String id = expenseFormDetailBB.getComponentRowId();
            String fieldType = expenseFormDetailBB.getComponentName();
            
            // Without a component name there is nothing to match, so the method returns before any
            // change.
            if (fieldType == null) {
                return null;
            }
            
            ComponentAttributes compAttr = null;
            
            // When several components share the name, all of them are updated, and the last one
            // found is the one written back below.
            for (ComponentAttributes tempAtt : expenseFormDetailBB.getAllComponents()) {
                if (tempAtt.getName() != null && tempAtt.getName().equalsIgnoreCase(expenseFormDetailBB.getComponentName())) {
                    tempAtt.setValue(code);
                    tempAtt.setCodeDesc(desc);
                    compAttr = tempAtt;
                }
            }


            if (fieldType.equalsIgnoreCase("currency") ) {
                
                expenseFormDetailBB.setCuurencyOfExpense(code);
                
                ViewResponseHelper.invokeJavaScriptFunctionAlert("persistDropDownData", new Object[] { fieldType, desc, code }, getCurrentFeatureId());
                
            } 
            
            else if (fieldType.equalsIgnoreCase("reimCurrency")) {
                expenseFormDetailBB.setCuurencyOfReim(code);
                ViewResponseHelper.invokeJavaScriptFunctionAlert("persistDropDownData", new Object[] { fieldType, desc, code }, getCurrentFeatureId());
            } 
            
            else if (fieldType.equalsIgnoreCase("payPreference")) {
                ViewResponseHelper.invokeJavaScriptFunctionAlert("persistDropDownData", new Object[] { fieldType, desc, code }, getCurrentFeatureId());

            }
            
            // Marks the form as changed, so back navigation warns.
            if (!expenseFormDetailBB.isDataChange()) {
                expenseFormDetailBB.setDataChange(true);
            }
            
            // Writes the matched component back at the index given by the bean's component row id.
            expenseFormDetailBB.getAllComponents().set(new Integer(id), compAttr);
        } 
        
        catch (Exception e) {
            ViewResponseHelper.exceptionResponseHandler();
            return null;
        } 
        
        finally {
          ViewResponseHelper.hideIndicator();
        }
        
        return "success";
    }

    /**
     * Opens a receipt. Without an id, the url from pageFlowScope goes unchanged to the page's
     * viewImage function. With an id, the form token is appended to the url, the file is fetched
     * with Utils.getDocumentFromLink, and it is shown in the device file viewer; otherwise the
     * returned error is shown.
     */
    public void viewAttachedDocuments(ActionEvent actionevent) {

        try {

            ViewResponseHelper.showIndicator();

            if(ViewResponseHelper.isDeviceOffline()) {
                return;
            }
            
            String url = (String) AdfmfJavaUtilities.getELValue("#{pageFlowScope.url}");
            String fileName = (String) AdfmfJavaUtilities.getELValue("#{pageFlowScope.fileName}");
            String id = (String) AdfmfJavaUtilities.getELValue("#{pageFlowScope.id}");

            if (id == null) {
                ViewResponseHelper.invokeJavaScriptFunctionAlert("viewImage", new Object[] { url }, getCurrentFeatureId());
            } else {

                // The token stored when the form was loaded is appended directly, so the url from
                // the page must end where the token belongs.
                url = url + expenseFormDetailBB.getFormToken();

                ViewDocumentResponseObject oResponseObject = Utils.getDocumentFromLink(url, fileName);
                
                if(oResponseObject ==  null) {
                    return;
                }
                
                if (oResponseObject.getSPath() != null) {
                    DeviceManager dm = DeviceManagerFactory.getDeviceManager();
                    dm.displayFile(oResponseObject.getSPath(), oResponseObject.getSFileName() );
                } else {
                    
                    // A response with neither a path nor an error ends quietly, with no alert.
                    if (oResponseObject.getError() == null) {
                        return;
                    }
                    
                    ViewResponseHelper.invokeJavaScriptFunctionNetworkAlert(new Object[] { oResponseObject.getError(), "" }, getCurrentFeatureId());
                }

            }

        } catch (Exception e) {
            ViewResponseHelper.exceptionResponseHandler();
            return;
        } finally {
            ViewResponseHelper.hideIndicator();
        }

    }

    /**
     * Takes a receipt picture from the source chosen by option, after two checks: the running
     * upload size must not exceed 15 MB, and fewer than 20 receipts may be attached. The decoded
     * size of the picture is added to the running total, and the image data goes to the page's
     * getReceiptDescription function. uploadDocuments later takes that data with a description.
     */
    public void selectFileForUpload(String option) {

        // Parsed before the try block, so a non-number option throws to the caller instead of
        // reaching the handler.
        Integer optionForUpload = new Integer(option);

        try {
            
            ViewResponseHelper.showIndicator();
            
            long uploadSize = expenseFormDetailBB.getUploadSize();

            // The size is read from its display text. The digits are kept, and a KB reading is
            // divided by 1024, while any other reading is taken as whole megabytes. Example: 3 MB
            // gives 3, and 900 KB gives 900 / 1024 = 0 by integer division.
            String temp = FileUtils.byteCountToDisplaySize(uploadSize);

            Integer totalSize;
            
            if (temp.matches("(.*)KB")) { //KBs
                totalSize = (new Integer(temp.replaceAll("\\D+", ""))) / 1024;
            } 
            
            else { //MBs
                totalSize = new Integer(temp.replaceAll("\\D+", ""));
            }

            // The limit is checked against what was added before this picture, so one large
            // picture can push the total past 15.
            if (totalSize > 15) {
                ViewResponseHelper.invokeJavaScriptFunctionNetworkAlert(new Object[] { "You can not upload more than 15mb.", "Warning" }, getCurrentFeatureId());
                return;
            }
            
            else if (expenseFormDetailBB.getAttachedDocuments().size() >= 20) {
                ViewResponseHelper.invokeJavaScriptFunctionNetworkAlert(new Object[] { "You can not upload more than 20 receipts.", "Warning" }, getCurrentFeatureId());
                return;
            }

            try {
                
                DeviceManager dm = DeviceManagerFactory.getDeviceManager();
                // The 0 argument and the base64 decoding in getUploadSize show that the result is
                // handled as encoded image data, not as a file path.
                String imageLink = dm.getPicture(AppConstants.PICTURE_QUALITY, 0, optionForUpload, false, AppConstants.DEFAULT_VALUE, AppConstants.DEFAULT_VALUE, AppConstants.DEFAULT_VALUE);

                // A cancelled picker returns no data, and nothing is added.
                if (imageLink == null || imageLink.equalsIgnoreCase("")) {
                    return;
                }
                
                long size = getUploadSize(imageLink);
                   
                long tempData = expenseFormDetailBB.getUploadSize();
                
                tempData = tempData + size;
                
                // The running total only grows here and is reset to zero by releaseData and
                // resetDataAfterFormSubmit; deleting a receipt does not lower it.
                expenseFormDetailBB.setUploadSize(tempData);

                ViewResponseHelper.invokeJavaScriptFunctionAlert("getReceiptDescription", new Object[] { imageLink }, getCurrentFeatureId());
                
            } catch (Exception ex) {
                ViewResponseHelper.invokeJavaScriptFunctionAlert(ex.getMessage(), new Object[] {}, getCurrentFeatureId());
            }
            
            finally{
                
                // Runs after the picker closes, also when no picture was taken, so the header is
                // realigned on iOS every time.
                if(DeviceManagerFactory.getDeviceManager().getOs().equalsIgnoreCase("iOS")){
                    ViewResponseHelper.invokeJavaScriptFunctionAlert("reAlignHeader", new Object[] {}, getCurrentFeatureId());
                }
            }
            
        } catch (Exception e) {
            ViewResponseHelper.exceptionResponseHandler();
            return;
        } finally {
            ViewResponseHelper.hideIndicator();
        }
    }

    /**
     * Adds a picked receipt to two lists. The newly attached list gets the upload record (data,
     * name, EXPENSE category, description and user), which goes into the save payload. The
     * attached list gets a display record whose link is the image data. Empty image data adds
     * nothing.
     */
    public void uploadDocuments(String imageLink, String desc) {

        try {

            ViewResponseHelper.showIndicator();

            if (imageLink.length() != 0) {

                // Names have the form Receipt_MMddyy_HHmmss.jpeg. Two receipts taken in the same
                // second get the same name, and deleteDocuments removes receipts by name.
                SimpleDateFormat dt = new SimpleDateFormat("MMddyy_HHmmss");
                
                String fileName = "Receipt_" + dt.format(new Date().getTime()) + ".jpeg";
                
                // A blank description is stored as n/a.
                if (desc.trim().isEmpty()) {
                    desc = "n/a";
                }
                
                ExpenseFormDocumentsObject documentObejct = new ExpenseFormDocumentsObject();
                
                documentObejct.setFileData(imageLink);
                documentObejct.setFileName(fileName);
                documentObejct.setCategory("EXPENSE");
                documentObejct.setDescription(desc);
                documentObejct.setUpdatedByUserName(oUserData.get("username"));
                
                expenseFormDetailBB.getNewlyAttachedDocument().add(documentObejct);
                
                ExpenseFormDocumentsObject documentTempObejct = new ExpenseFormDocumentsObject();
                documentTempObejct.setFileName(fileName);
                documentTempObejct.setDocumentLink(imageLink);
                documentTempObejct.setDescription(desc);
                
                // The display record has no document id. deleteDocuments uses that to tell a
                // receipt added in this session from a stored one.
                expenseFormDetailBB.getAttachedDocuments().add(documentTempObejct);

                expenseFormDetailBB.fireUpdateReceiptsChanges();
                
                //Sets dataChange flag
                if (!expenseFormDetailBB.isDataChange()) {
                    expenseFormDetailBB.setDataChange(true);
                }

            }
        } 
        
        catch (Exception e) {
            ViewResponseHelper.exceptionResponseHandler();
            return;
        }
        
        finally {
            ViewResponseHelper.hideIndicator();
            // Requests a garbage collection after each upload attempt, once the large image string
            // is no longer held by this method.
            System.gc();
        }
    }

    /**
     * Removes the receipt whose file name is in pageFlowScope. For a stored receipt, which has a
     * document id, the id is queued in the deleted list so the save payload asks the server to
     * drop it. A receipt added in this session is removed from both the display list and the
     * upload list.
     */
    public void deleteDocuments(ActionEvent actionevent) {

        try {

            ViewResponseHelper.showIndicator();

            String filename = (String) AdfmfJavaUtilities.getELValue("#{pageFlowScope.filename}");

            // Without a file name nothing is removed and the form is not marked as changed.
            if (filename != null) {

                List<ExpenseFormDocumentsObject> docList = expenseFormDetailBB.getAttachedDocuments();
                for (ExpenseFormDocumentsObject temp : docList) {

                    if (temp.getFileName().equalsIgnoreCase(filename)) {
                        if (temp.getDocumentId() != null) {
                            // Queuing the id is what removes a stored receipt on the server.
                            // Removing it from the display list alone would only hide it until the
                            // next load.
                            expenseFormDetailBB.getDeletedAttachedDocument().add(temp.getDocumentId());
                            expenseFormDetailBB.getAttachedDocuments().remove(temp);
                        } else {
                            expenseFormDetailBB.getAttachedDocuments().remove(temp);
                            //The newly attached list holds only new uploads, so the document is matched by file name
                            Iterator<ExpenseFormDocumentsObject> newDocs = expenseFormDetailBB.getNewlyAttachedDocument().iterator();
                            while (newDocs.hasNext()) {
                                if (filename.equalsIgnoreCase(newDocs.next().getFileName())) {
                                    newDocs.remove();
                                }
                            }
                        }
                    }
                    
                }

                expenseFormDetailBB.fireUpdateReceiptsChanges();
                
                //Sets dataChange flag
                if (!expenseFormDetailBB.isDataChange()) {
                    expenseFormDetailBB.setDataChange(true);
                }
            }

        } 
        
        catch (Exception e) {
            // The failure path still refreshes the receipts and marks the form as changed, because
            // a removal may have taken place before the exception.
            expenseFormDetailBB.fireUpdateReceiptsChanges();
            if (!expenseFormDetailBB.isDataChange()) {
                expenseFormDetailBB.setDataChange(true);
            }
            return;
        }
        
        finally {
            ViewResponseHelper.hideIndicator();
        }
    }

    /**
     * Validates and serializes the form. The save option skips validation. Other options need at
     * least one item, every mandatory item field, an exchange rate on international forms, a rate
     * of at most 1.00 when both currencies match, and uploaded receipts where needed. The XML
     * payload and the option are then kept on the bean. Springboard transferees hand control to
     * the page's onSBSubmitExpenseForm function, and others call submitExpenseForm at once.
     */
    public void saveOrSubmitForm(String sJsonString, String sOption) {

        try {
            
            ViewResponseHelper.showIndicator();
            
            if(ViewResponseHelper.isDeviceOffline()) {
                return;
            }
            
            // The JSON carries the form-level fields of the page (name, currencies, payment
            // preference, receipts flag), not the items, which come from the bean.
            NewExpenseListObject newFormObject = Utils.getObject(sJsonString, NewExpenseListObject.class, NewExpenseObject.class);

            List<ExpenseList> expenseList = expenseFormDetailBB.getExpenseList();
            
            if(expenseList == null){
                expenseList = new ArrayList<>();
            }
            
            List<NewExpenseObject> newFormList = newFormObject.getExpenseListObject();

            //Insures that the form contains at least 1 expense if the option to save the form is not from the action to save the form
            if(!sOption.equalsIgnoreCase("save")){
                // Submitting needs at least one item; a draft save does not.
                if(expenseList.size() == 0){
                    ViewResponseHelper.invokeJavaScriptFunctionNetworkAlert(new Object[] { "Please add an expense in order to submit the Expense Form.", "" }, getCurrentFeatureId());
                    return;
                }
                else { //Insures that any mandatory field in the expense item is not blank
                    
                    List<String> lstRowIds = new ArrayList<>();
                    
                    for (ExpenseList temp : expenseList) {
                        // An item missing any of start date, end date, amount, category, type code
                        // or detail is collected. On international forms a missing rate adds it
                        // too, so a row id can appear twice.
                        if(!ValidationHelper.nullCheck(temp.getSrvStartDate(), temp.getSrvEndDate(), temp.getAmount(), temp.getCategoryValue(), temp.getExpTypeCode(), temp.getDetail())){
                            lstRowIds.add(temp.getRowId());
                        }
                        if(expenseFormDetailBB.getFormType().equalsIgnoreCase("INTERNATIONAL")){
                            if(!ValidationHelper.nullCheck(temp.getXRate())){
                                lstRowIds.add(temp.getRowId());
                            }
                        }

                    }
                    
                    if(lstRowIds.size() > 0){
                        for(String rowId : lstRowIds){
                            // Every incomplete row is coloured through the page's changeColor
                            // function before one alert, so the user sees all problems at once.
                            ViewResponseHelper.invokeJavaScriptFunctionAlert("changeColor", new Object[] {rowId}, getCurrentFeatureId());
                        }
                        
                        ViewResponseHelper.invokeJavaScriptFunctionNetworkAlert(new Object[] { "Please fill the mandatory fields in the highlighted expense items.", "" }, getCurrentFeatureId());
                        return;
                    }
                    
                    //Check for same currency of expense and reimbursement for international forms
                    if(expenseFormDetailBB.getFormType().equalsIgnoreCase("INTERNATIONAL") && expenseFormDetailBB.getCuurencyOfExpense().equalsIgnoreCase(expenseFormDetailBB.getCuurencyOfReim())){
                        // When both currencies are the same, no rate may exceed 1.00. The first
                        // item above that is highlighted and the submit stops. Example: a rate of
                        // 1.20 is rejected and 1.00 passes.
                        for (ExpenseList temp : expenseList) {
                            if(new Double(temp.getXRate()) > new Double("1.00")){
                                ViewResponseHelper.invokeJavaScriptFunctionAlert("changeColor", new Object[] { temp.getRowId() }, getCurrentFeatureId());
                                ViewResponseHelper.invokeJavaScriptFunctionNetworkAlert(new Object[] { "Since currency of reimbursement is the same as currency of expense, the exchange rate for the expense item(s) needs to have a Rate Type of 1.00. Please correct this in each of the highlighted expense types.", "" }, getCurrentFeatureId());
                                return;
                            }
                        }
                    }

                    //Checks the mandatory receipt condition based on check box ' Will send Receipts by mail'
                    if(expenseFormDetailBB.getReceiptsReqFlag().equalsIgnoreCase("false")){

                        // Runs only when the receipts-required flag is the string false. A null
                        // result means the codes could not be loaded, and the submit stops without
                        // a message of its own.
                        Boolean validateReceiptsCondition = checkReceiptsNonMandatoryExpenses(expenseList);
                        
                        if(validateReceiptsCondition == null){
                            return;
                        }
                        else if(validateReceiptsCondition){
                            
                            for(NewExpenseObject temp : newFormList){
                                // Receipts are demanded only when some item's type needs them, the
                                // page's receipts field is N and no documents are attached at all.
                                if(temp.getName().equalsIgnoreCase("receipts") && temp.getValue().equalsIgnoreCase("N")){
                                    if(expenseFormDetailBB.getAttachedDocuments().size() == 0){
                                        ViewResponseHelper.invokeJavaScriptFunctionNetworkAlert(new Object[]{ "Unless an expense is highlighted, copies of receipts are required in order to process and pay your expense. To avoid payment delay please upload scanned receipts or mark the check \"Will send receipts by mail\"", "Missing receipts" }, getCurrentFeatureId());
                                        return;
                                    }
                                }
                            }
                            
                        }
                    }
                }
            }
                
            // Serial numbers 1 to n are written into the items before the XML is built, so the
            // stored order matches the list order.
            expenseList = expenseListSerialNumber(expenseList);
            
            // Form data XML is built from the page JSON and the items. The form object below then
            // has its attached documents cleared, because receipts travel in the separate new and
            // deleted lists.
            String xmlString = Utils.createXmlForFormData(newFormObject, expenseList);

            ExpenseFormObject expenseFormObject = expenseFormDetailBB.getExpenseFormObject();

            List<NewExpenseObject> expenseListObject = newFormObject.getExpenseListObject();

            // Only these three form-level values are copied into the form object. The currencies
            // take the JSON code, not its display value.
            for (NewExpenseObject temp : expenseListObject) {
                if (temp.getName().equalsIgnoreCase("formName")) {
                    expenseFormObject.setExpenseFormName(temp.getValue());
                } else if (temp.getName().equalsIgnoreCase("currency")) {
                    expenseFormObject.setCurrencyOfExpense(temp.getCode());
                } else if (temp.getName().equalsIgnoreCase("reimCurrency")) {
                    expenseFormObject.setCurrencyOfReimbursement(temp.getCode());
                }
            }

            expenseFormObject.setAttachedDocumentObjects(null);

            expenseFormObject.setFormData(xmlString);
            expenseFormObject.setCreatedBy(oUserData.get("username"));
            expenseFormObject.setTransfereeId(oUserData.get("transfereeId"));
            expenseFormObject.setAssignmentId(oUserData.get("ExpenseAssignmentId"));
            expenseFormObject.setTransfereeName(oUserData.get("transferreName"));
            expenseFormObject.setServiceId(oUserData.get("serviceId"));
            
            expenseFormObject.setUserName(oUserData.get("username"));
            

            // D marks a draft save and O a submit. A submit also carries the comma-led list of
            // item positions whose type needs receipts.
            if (sOption.equalsIgnoreCase("save")) {
                expenseFormObject.setFormStatus("D");
            } else {
                
                expenseFormObject.setFormStatus("O");
                expenseFormObject.setMandatoryReceiptsRowNumbers(checkMandatoryReceipts(expenseList));
            }
            
            // The form total uses the same rule as the screen: amount times rate on international
            // forms, and the plain amounts otherwise.
            if(expenseFormDetailBB.getFormType().equalsIgnoreCase("INTERNATIONAL")){
                expenseFormObject.setFormTotal(getFormTotalForReimbursement(expenseList));
            }
            
            else{
                expenseFormObject.setFormTotal(getFormTotal(expenseList));
            }

            ExpenseFormInfoObject expInfoObject = new ExpenseFormInfoObject();

            expInfoObject.setExpenseFormObject(expenseFormObject);

            // The new and deleted receipt lists are added only when non-empty, so an unchanged
            // receipt set sends neither.
            if (expenseFormDetailBB.getNewlyAttachedDocument().size() > 0) {
                expInfoObject.setNewlyAttachedDocumentObjects(expenseFormDetailBB.getNewlyAttachedDocument());
            }

            if (expenseFormDetailBB.getDeletedAttachedDocument().size() > 0) {
                expInfoObject.setDocAttachmentIdsToBeDeleted(expenseFormDetailBB.getDeletedAttachedDocument());
            }

            //Data will be converted from object to xml format.
            Serializer serializer = new Persister();
            // Simple XML's Persister writes the info object as XML text into the writer. That text
            // is the payload later sent by submitExpenseForm.
            StringWriter writer = new StringWriter();
            serializer.write(expInfoObject, writer);
            String payload = writer.toString();

            // Payload and option are kept on the bean so submitExpenseForm can also run later from
            // a JavaScript callback.
            expenseFormDetailBB.setPayload(payload);
            expenseFormDetailBB.setOption(sOption);

        String springBoardTransferee = oUserData.get("springboardTransfereeFlag");
        boolean isSBTransferee = "true".equals(springBoardTransferee);
        // The flag must equal exactly true. Only then is the final call left to the page;
        // otherwise the form is sent straight away.
        if (isSBTransferee) {
            AdfmfContainerUtilities.invokeContainerJavaScriptFunction(getCurrentFeatureId(), "onSBSubmitExpenseForm", new Object[] {});	
        }
        else{
            submitExpenseForm("Y");
        }

        } 
        
        catch (Exception e) {
            ViewResponseHelper.exceptionResponseHandler();
            return;
        } 
        
        finally {
            ViewResponseHelper.hideIndicator();
        }
    }

    /**
     * Sends the payload and option stored by saveOrSubmitForm, so that method must have run first.
     * Failures come at three levels: an error text (session expiry signs the user out, while a
     * weak-connection text or any other text shows a session alert), an error code with its
     * message, and an updated flag other than true. On success the form list is reloaded, and a
     * submit also empties all form state.
     */
    public void submitExpenseForm(String save){

        String springBoardTransferee = oUserData.get("springboardTransfereeFlag");
        boolean isSBTransferee = "true".equals(springBoardTransferee);

        String sPAyload =  expenseFormDetailBB.getPayload();
        String sOption =  expenseFormDetailBB.getOption();

        try{

                ExpenseFormDetailResponseObject oResponseObject = ExpenseFormService.submitOrSaveForm(sPAyload, sOption);
                
                if(oResponseObject == null) {
                    return;
                }

                if(oResponseObject.getError() != null){
                    
                    // Session expiry is recognised only by its exact error text, trimmed and
                    // ignoring case. The signOut feature is then reset.
                    if(oResponseObject.getError().trim().equalsIgnoreCase("Unauthorized access to Aires iPhone functionality!")) { //Session time out 
                        AdfmfContainerUtilities.resetFeature("signOut", true);
                        return;
                    } 
                    
                    else if(oResponseObject.getError().trim().equalsIgnoreCase("It appears your internet connection is very weak. Please check your connection and  try again later.")){
                        ViewResponseHelper.invokeJavaScriptFunctionSessionAlert("socket_exception");
                        return;
                    }
                    
                    else{
                        ViewResponseHelper.invokeJavaScriptFunctionSessionAlert("server_error");
                        return;
                    }
                }
                
                // An error code shows the server's message and stops before the updated flag is
                // read.
                if (oResponseObject.getErrorCode() != null) {
                    ViewResponseHelper.invokeJavaScriptFunctionNetworkAlert(new Object[] { oResponseObject.getMessage(), "" }, getCurrentFeatureId());
                    return;
                }

                try {

                    if (sOption.equalsIgnoreCase("save")) {

                        // A draft save needs updated to be true. Otherwise the error flag is set,
                        // so the finally block keeps the page's local storage.
                        if (!oResponseObject.getUpdated().equalsIgnoreCase("true")) {
                            ViewResponseHelper.invokeJavaScriptFunctionNetworkAlert(new Object[] { "Unable to save the expense form.  Please contact your Acme rep if you need further assistance.", "Unable to save expense form" }, getCurrentFeatureId());
                            expenseFormDetailBB.setErrorFlag(true);
                            return;
                        }
                        
                        // A saved draft has no unsaved changes, so back navigation stops warning.
                        expenseFormDetailBB.setDataChange(false);
                        
                        // Springboard transferees get the message through viewScope and go back;
                        // others stay on the page and see a warning that the draft is not yet
                        // submitted.
                        if (isSBTransferee) {
                            setBean("viewScope.showAlertMessage", "Form saved as draft!");
                            AdfmfContainerUtilities.invokeContainerJavaScriptFunction(getCurrentFeatureId(), "onNavigateToBack", new Object[]{});
                        } 
                        else{
                            ViewResponseHelper.invokeJavaScriptFunctionAlert("saveForm", new Object[] { "The expense form has been saved as a draft and is not yet submitted to Acme.  To submit to Acme for processing, please save your final version and click the Submit button.", "Warning"}, getCurrentFeatureId());
                        }

                        // New uploads are cleared because the saved form now holds them, so a
                        // later save does not send them again.
                        expenseFormCtl.loadExpenseFormsInView();
                        expenseFormDetailBB.getNewlyAttachedDocument().clear();
                        expenseFormBB.getPcs().fireProviderRefresh("expFormList");
                        
                    } 
                    
                    else {

                    if (!oResponseObject.getUpdated().equalsIgnoreCase("true")) {
                            
                            // A refused submit shows the first server message when the form object
                            // carries messages; with an empty array the message stays null.
                            if (oResponseObject.getExpenseFormObject().getErrorMessageObject() != null) {
                                String message = null;
                                
                                if (oResponseObject.getExpenseFormObject().getErrorMessageObject().length > 0) {
                                    message = oResponseObject.getExpenseFormObject().getErrorMessageObject()[0].getMessage();
                                }
                                
                                ViewResponseHelper.invokeJavaScriptFunctionNetworkAlert(new Object[] { message, "Unable to submit expense form" }, getCurrentFeatureId());
                                expenseFormDetailBB.setErrorFlag(true);
                                return;
                            }

                            ViewResponseHelper.invokeJavaScriptFunctionNetworkAlert(new Object[] { "Unable to save/submit the expense form.  Please contact your Acme rep if you need further assistance.", "Unable to submit expense form" }, getCurrentFeatureId());
                            expenseFormDetailBB.setErrorFlag(true);
                            return;
                        }

                        setBean("viewScope.showAlertMessage", "Form submitted!");

                        String message = null;
                        
                        // On success the first server message opens the submission alert. A mail
                        // reminder follows when original receipts or a supervisor signature are
                        // required, and receipts take precedence.
                        if (oResponseObject.getExpenseFormObject().getErrorMessageObject().length > 0) {
                            message = oResponseObject.getExpenseFormObject().getErrorMessageObject()[0].getMessage();
                        }

                        if (oResponseObject.getExpenseFormObject().getOriginalReceiptsRequired().equalsIgnoreCase("true")) {
                            ViewResponseHelper.invokeJavaScriptFunctionAlert("submissionForm", new Object[]{message, ""}, getCurrentFeatureId());
                            ViewResponseHelper.invokeJavaScriptFunctionAlert("submissionForm", new Object[]{"Please send original receipts via mail", ""}, getCurrentFeatureId());
                        }
                        
                        else if (oResponseObject.getExpenseFormObject().getSupervisorSignRequired().equalsIgnoreCase("true")) {
                            ViewResponseHelper.invokeJavaScriptFunctionAlert("submissionForm", new Object[]{message, ""}, getCurrentFeatureId());           
                            ViewResponseHelper.invokeJavaScriptFunctionAlert("submissionForm", new Object[]{"Please send supervisor signed copy of this form via mail.", ""}, getCurrentFeatureId());
                        }
                        
                        else{
                            ViewResponseHelper.invokeJavaScriptFunctionAlert("submissionForm", new Object[]{message, ""}, getCurrentFeatureId());
                        }

                        // Stores the HTML returned by the server. The list is then reloaded, and
                        // all form and item state is emptied.
                        expenseFormDetailBB.setHtmlContent(oResponseObject.getExpenseFormObject().getHtmlContent());
                        expenseFormCtl.loadExpenseFormsInView();
                        
                        //For updating the data
                        resetDataAfterFormSubmit();
                        releaseData();
                        releaseExpenseItemData();

                    }
                } catch (Exception e) {
                    ViewResponseHelper.exceptionResponseHandler();
                    return;
                } finally {
                    // Local storage is cleared unless a failure set the error flag, so a rejected
                    // form keeps what the user typed. The flag is then reset for the next attempt.
                    if(!expenseFormDetailBB.getErrorFlag()){
                    ViewResponseHelper.invokeJavaScriptFunctionAlert("clearLocalStorage", new Object[] { }, getCurrentFeatureId());
                    }
                    expenseFormDetailBB.setErrorFlag(false);
            }

        }
        
        catch(Exception e){
            ViewResponseHelper.exceptionResponseHandler();
            return;
        }
        
        finally {
            ViewResponseHelper.hideIndicator();
        }

    }

    /**
     * Asks the service for a blank form for the user's assignment and transferee and clears the
     * previous form's state. Setup then follows loadExpenseDetailsInView, with an empty expense
     * list, status D, no reimbursement total and the Upload Receipts label.
     */
    public String createNewForm() {

        try {

            ViewResponseHelper.showIndicator();

            if (ViewResponseHelper.isDeviceOffline()) {
                return null;
            }
            
            ViewResponseHelper.invokeJavaScriptFunctionAlert("clearLocalStorage", new Object[] { }, getCurrentFeatureId());

            String sTransfereeId = oUserData.get("transfereeId");
            String sAssignmentId = oUserData.get("ExpenseAssignmentId");
            ExpenseFormDetailResponseObject oResponseObject = ExpenseFormService.getNewForm(sAssignmentId, sTransfereeId);
            
            if(oResponseObject == null) {
                return null;
            }
            
            if(ViewResponseHelper.responseHandler(oResponseObject)) {
                return null;
            }
            
            // Old state is released only after a non-null, unflagged response, so a failed request
            // leaves the previous form in the bean.
            releaseData();
            
            if (oResponseObject.getExpenseFormObject() == null) {
                return null;
            }

            FullFormData fullFormData = JSONparserHelper.getObjectsfromXML(oResponseObject.getExpenseFormObject().getFormData(), oResponseObject.getExpenseFormObject().getFormDataDefinition(), oResponseObject.getExpenseFormObject().getFormDefinition());

            //CallComboWebservice
            String sCompanyId = oUserData.get("companyId");
            String sFormtype = oResponseObject.getExpenseFormObject().getFormType();
            // The same lookups as on load are sent, so a blank form that already has currencies or
            // a payment preference gets their descriptions.
            List<DBItemObject> dbItemLst = getDbItemObject(fullFormData.getFormDefinition().getFieldRow(), oResponseObject);
            List<CategoryExpenseCodeObject> expCodeLst = getCategoryExpenseCode(fullFormData.getFormData().getTable().getTable());
            CodeDescriptionResponseObject codeDescriptionObject = ExpenseFormService.getCodeDescriptionObject(sAssignmentId, sCompanyId, sFormtype, dbItemLst, expCodeLst);
            
            //Expense Table
            List<ExpenseList> expenseList = new ArrayList<>();
           
            //Set Form Attribute
            ExpenseFormViewComponents formViewComponents = populateUi(oResponseObject, fullFormData, codeDescriptionObject, setRowData(expenseList));
            
            // Stored the same way as on load, so the receipt check on submit uses it.
            expenseFormDetailBB.setReceiptsReqFlag(oResponseObject.getExpenseFormObject().getOriginalReceiptsRequired()); //Set Mandatory Receipts flag
            
            expenseFormDetailBB.setAllComponents(formViewComponents.getAllComponents());
            
            //Sets the currency of expense
            expenseFormDetailBB.setCuurencyOfExpense(oResponseObject.getExpenseFormObject().getCurrencyOfExpense());
            if (oResponseObject.getExpenseFormObject().getFormType().equalsIgnoreCase("INTERNATIONAL")) {
                expenseFormDetailBB.setCuurencyOfReim(oResponseObject.getExpenseFormObject().getCurrencyOfReimbursement());
            }
            else {
                expenseFormDetailBB.setCuurencyOfReim(oResponseObject.getExpenseFormObject().getCurrencyOfExpense());
            }
            
            expenseFormDetailBB.setFormId(formViewComponents.getFormId());
            expenseFormDetailBB.setFormName(formViewComponents.getFormName());
            expenseFormDetailBB.setFormStatus("D");
            expenseFormDetailBB.setPayPrefOptional(oResponseObject.getExpenseFormObject().getPayPrefOptional());
            // The total comes from the new form's own stored total, not from the empty list.
            expenseFormDetailBB.setTotalExpense(formViewComponents.getTotalExpense());
            expenseFormDetailBB.setTotalReim(null);
            
            // The attached list comes straight from the response here, while
            // loadExpenseDetailsInView sets null when the response has none.
            expenseFormDetailBB.setAttachedDocuments(oResponseObject.getExpenseFormObject().getAttachedDocumentObjects());
            expenseFormDetailBB.setUploadReceiptLabel("Upload Receipts");
            
            expenseFormDetailBB.setFormType(oResponseObject.getExpenseFormObject().getFormType());
            expenseFormDetailBB.setFormToken(oResponseObject.getExpenseFormObject().getToken());

            expenseFormDetailBB.setFormDefinition(fullFormData.getFormDefinition());
            expenseFormDetailBB.setFullFormData(fullFormData);
            
            expenseFormDetailBB.setCodeDescriptionObject(codeDescriptionObject.getCodeDescriptionObject());
            expenseFormDetailBB.setExpenseList(expenseList);
            
            expenseFormDetailBB.setExpenseFormObject(oResponseObject.getExpenseFormObject());
            
            //Sets the default value of dataChange
            expenseFormDetailBB.setDataChange(false);
    
        } catch (Exception e) {
            ViewResponseHelper.exceptionResponseHandler();
            return null;
        } finally {
            ViewResponseHelper.hideIndicator();
        }
        return "success";
    }

    /**
     * Marks the form as changed, so onBackButtonPress warns instead of leaving.
     */
    public void setValueForDataChange(){
        expenseFormDetailBB.setDataChange(true);
    }
    
    /**
     * Marks the open item as changed, so onBackButtonPressFromExpenseItem calls the page's
     * confirmation instead of leaving.
     */
    public void setValueForDataChangeInExpense(){
        expenseFormDetailBB.setDataChangeInExpenseItem(true);
    }
        
    /**
     * Leaving with unsaved form changes shows the page's warning and stays. Otherwise the page's
     * local storage is cleared and success navigates away.
     */
    public String onBackButtonPress(){

        try {		
            
            boolean dataChange = expenseFormDetailBB.isDataChange();
            if (dataChange) {
                ViewResponseHelper.invokeJavaScriptFunctionWarning(new Object[]{}, getCurrentFeatureId());
                return null;
            } 

            ViewResponseHelper.invokeJavaScriptFunctionAlert( "clearLocalStorage", new Object[] { }, getCurrentFeatureId());
            return "success";

        } catch(Exception e) {
            ViewResponseHelper.exceptionResponseHandler();
            return null;
        }
    }

    /**
     * Same rule for the item screen, using the item flag. Leaving cleanly also releases the item
     * state.
     */
    public String onBackButtonPressFromExpenseItem() {

        try {

            if(expenseFormDetailBB.isDataChangeInExpenseItem()) {
                ViewResponseHelper.invokeJavaScriptFunctionAlert( "onExpenseBackKeyPress", new Object[] { }, getCurrentFeatureId());
                return null;
            }
            ViewResponseHelper.invokeJavaScriptFunctionAlert( "clearExpenseLocalStorage", new Object[] {}, getCurrentFeatureId());
            releaseExpenseItemData();
            return "success" ;
        } catch(Exception e) {
            ViewResponseHelper.exceptionResponseHandler();
            return null;
        }
    }

    /**
     * Empties the form-level state of the bean: alert message, page local storage, receipts,
     * components, the displayed expense list, item components, upload size and error flag, then
     * fires a form refresh. The picker lists and the deleted receipt list are left as they are.
     * Errors are only printed.
     */
    public void releaseData() {
        try {
            setBean("viewScope.showAlertMessage", null);
            ViewResponseHelper.invokeJavaScriptFunctionAlert("clearLocalStorage", new Object[] { }, getCurrentFeatureId());
            expenseFormDetailBB.getAttachedDocuments().clear();
            expenseFormDetailBB.getNewlyAttachedDocument().clear();
            expenseFormDetailBB.getAllComponents().clear();
            expenseFormDetailBB.getLstExpenseList().clear();
            expenseFormDetailBB.getExpenseDetailsComponents().clear();
            // Resetting the running size lets the next form use the full 15 MB again.
            expenseFormDetailBB.setUploadSize(0l);
            expenseFormDetailBB.setErrorFlag(false);
            expenseFormDetailBB.fireUpdateFormChanges();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Resets the item screen: its local storage, components, category and type lists, selected
     * expense, picker row ids and receipts value. The expense list and the selected expense row id
     * stay.
     */
    public void releaseExpenseItemData() {
        try {
            ViewResponseHelper.invokeJavaScriptFunctionAlert("clearExpenseLocalStorage", new Object[] { }, getCurrentFeatureId());
            expenseFormDetailBB.getExpenseDetailsComponents().clear();
            expenseFormDetailBB.getCategoryExpCode().clear();
            expenseFormDetailBB.getExpenseTypeCodes().clear();
            expenseFormDetailBB.setExpenseObject(null);
            expenseFormDetailBB.setCategoryRowId(null);
            expenseFormDetailBB.setExpenseRowId(null);
            expenseFormDetailBB.setReceiptsReq("");
        } 
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes the selected item. The argument only has to be non-empty, because its value is
     * replaced by the selected row id. Totals are then recomputed as in addNewExpense. Returns
     * 1000 after a removal and 2000 when the argument is null or empty.
     */
    public String deleteExpense(String rowId) {

        if (rowId != null && !rowId.isEmpty()) {

            rowId = expenseFormDetailBB.getSelectedExpenseRowId();
            // intValue makes this an index removal. Renumbering follows so the row ids match
            // positions again.
            expenseFormDetailBB.getExpenseList().remove(new Integer(rowId).intValue());

            setRowData(expenseFormDetailBB.getExpenseList());

            String totalExpense = getFormTotal(expenseFormDetailBB.getExpenseList());

            expenseFormDetailBB.setTotalExpense(totalExpense);

            if (expenseFormDetailBB.getFormType().equalsIgnoreCase("INTERNATIONAL")) {
                String reimbursementTotalExpense = getFormTotalForReimbursement(expenseFormDetailBB.getExpenseList());
                expenseFormDetailBB.setTotalReim(reimbursementTotalExpense);
            } else {
                expenseFormDetailBB.setTotalReim(totalExpense);
            }

            expenseFormDetailBB.fireUpdateFormChanges();
            expenseFormDetailBB.setDataChangeInExpenseItem(false);
            expenseFormDetailBB.setDataChange(true);
            releaseExpenseItemData();
            return "1000";
        }
        return "2000";
    }

    /**
     * Delegates only when an item is selected; otherwise null is returned and nothing changes.
     */
    public String deleteSelectedExpense() {
        if (expenseFormDetailBB.getSelectedExpenseRowId() != null) {
            return deleteExpense(expenseFormDetailBB.getSelectedExpenseRowId());
        }
        return null;

    }

    /**
     *              UTILITY METHODS
     */

    private long getUploadSize(final String imageLink) throws FileNotFoundException, IOException {

        // Measures a picture by decoding the base64 data, writing it to temp.jpeg in the app's
        // root directory and reading that file's length. Every call overwrites the same file. A
        // failure after the file is opened is printed and gives 0, and the stream is closed in
        // finally.
        String dir = AdfmfJavaUtilities.getDirectoryPathRoot(0);

        FileOutputStream imageOutFile = new FileOutputStream(dir + "/temp.jpeg");

        try{

            byte[] imageByteArray = Base64.decodeBase64(imageLink.getBytes());

            imageOutFile.write(imageByteArray);

            File file = new File(dir + "/temp.jpeg");

            long sizeInBytes = file.length();

            return sizeInBytes;

        } 
        
        catch(Exception e){
            e.printStackTrace();
        }
        
        finally {
            imageOutFile.close();
        }
        
        return 0;
    }

    /**
     * Fetches all categories, with their expense types, for the user's assignment, company and the
     * form type. Returns null when offline, when the service flags the response, or when the
     * response or its list is missing, and callers stop on null.
     */
    private List<CategoryExpenseCodeObject> getCategoryExpenseTypeCodes() throws Exception {

        if (ViewResponseHelper.isDeviceOffline()) {
                return null;
        }
        
        List<CategoryExpenseCodeObject> codeList = null;
      
        String sAssignmentId = oUserData.get("ExpenseAssignmentId");
        String sCompanyId = oUserData.get("companyId");
        String sFormtype = expenseFormDetailBB.getFormType();
        
        CategoryExpCodeResponseObject oResponseObject = ExpenseFormService.getCategoryExpenseCodes(sAssignmentId, sCompanyId, sFormtype);
        
        if(oResponseObject != null) {
            if(ViewResponseHelper.responseHandler(oResponseObject)) {
                return null;
            }
            if (oResponseObject.getCategoryExpenseTypeCodes() != null) {
                codeList = oResponseObject.getCategoryExpenseTypeCodes();
            }
        }
        
        return codeList;
    }

    /**
     * Builds the lookups sent with the combined code description call: one DBItemObject for each
     * field row that has a db item and is the currency, reimbursement currency or payment
     * preference field. Each carries the form's current code and a type name. Currencies are left
     * out when the form has no value for them, while payment preference is always sent. A null row
     * list gives null.
     */
    private List<DBItemObject> getDbItemObject(List<FieldRowObject> fieldRow, ExpenseFormDetailResponseObject responseObject){

        List<DBItemObject> tempLst = null;

        if(fieldRow != null){
            tempLst = new ArrayList<>();
            for(FieldRowObject row : fieldRow){
                if(row.getFieldDbItem() != null){
                    DBItemObject tempObject = new DBItemObject();
                    tempObject.setCondition(row.getFieldDbItem().getCondition());
                    tempObject.setLabelCol(row.getFieldDbItem().getLabelCol());
                    tempObject.setTable(row.getFieldDbItem().getTable());
                    tempObject.setValueCol(row.getFieldDbItem().getValueCol());

                    // The current code goes along so the service can return its description, which
                    // populateUi then shows beside the code.
                    if(row.getName().equalsIgnoreCase("currency") && responseObject.getExpenseFormObject().getCurrencyOfExpense() != null) {
                        FieldItemObject fiObject = new FieldItemObject();
                        fiObject.setCode(responseObject.getExpenseFormObject().getCurrencyOfExpense());
                        tempObject.setFieldItemObject(fiObject);
                        tempObject.setType("currency");
                        tempLst.add(tempObject);
                    }
                    else if(row.getName().equalsIgnoreCase("reimCurrency") && responseObject.getExpenseFormObject().getCurrencyOfReimbursement() != null) {
                        FieldItemObject fiObject = new FieldItemObject();
                        fiObject.setCode(responseObject.getExpenseFormObject().getCurrencyOfReimbursement());
                        System.out.println("TEST 1 -- " + responseObject.getExpenseFormObject().getCurrencyOfReimbursement());
                        tempObject.setFieldItemObject(fiObject);
                        tempObject.setType("reimCurrency");
                        tempLst.add(tempObject);
                    }
                    else if(row.getName().equalsIgnoreCase("payPreference")){
                        FieldItemObject fiObject = new FieldItemObject();
                        fiObject.setCode(responseObject.getExpenseFormObject().getPaymentPrefId());
                        tempObject.setFieldItemObject(fiObject);
                        tempObject.setType("payPreference");
                        tempLst.add(tempObject);
                    }
                }
            }
        }

        return tempLst;
    }

    /**
     * Collects the category cell of each expense table row as a code-only object, for the combined
     * call to describe. Duplicates are kept, and a null row list gives null.
     */
    private List<CategoryExpenseCodeObject> getCategoryExpenseCode(List<RowObject> dynamicTableRow){

        List<CategoryExpenseCodeObject> tempLst = null;

        if(dynamicTableRow != null){
            tempLst = new ArrayList<>();

            for(RowObject row : dynamicTableRow) {

                for(CellObject cell : row.getRow()) {

                    CategoryExpenseCodeObject tempObject = new CategoryExpenseCodeObject();

                        if(cell.getElementName().equalsIgnoreCase("category")) {

                            tempObject.setCategoryCode(cell.getValue());
                            tempLst.add(tempObject);
                        }
                }
            }
        }
        return tempLst;
    }

    /**
     * Turns expense table rows into ExpenseList items, cell by cell, by element name. Non-blank
     * amounts are formatted. Null rows or null codes give null, and any error is rethrown as
     * AdfException.
     */
    private List<ExpenseList> getExpenseList(List<RowObject> dynamicTableRow, List<CategoryExpenseCodeObject> expTypeCodes, String formStatus){
        List<ExpenseList> tempLst = null;

        if(dynamicTableRow != null && expTypeCodes != null){
            DecimalFormat dec = Utils.getDecimalFormat();
            tempLst = new ArrayList<>();
            try{
                for(RowObject row : dynamicTableRow) {
                    ExpenseList tempObject = new ExpenseList();
                    for(CellObject cell : row.getRow()) {

                        switch (cell.getElementName()) {
                            case "sno":
                                tempObject.setSnoValue(cell.getElementName());
                                tempObject.setSnoValue(cell.getValue());
                                break;
                            case "category":
                                tempObject.setCategoryElementName(cell.getElementName());
                                tempObject.setCategoryValue(cell.getValue());
                                break;
                            case "srvStartDate":
                                tempObject.setSrvStartElementName(cell.getElementName());
                                tempObject.setSrvStartDate(cell.getValue());
                                break;
                            case "rateType":
                                tempObject.setRateTypeElementName(cell.getElementName());
                                tempObject.setRateType(cell.getValue());
                                break;
                            case "expAmount":
                                tempObject.setAmountElementName(cell.getElementName());

                                if (cell.getValue() != null && cell.getValue().trim().length() != 0) {
                                    tempObject.setAmount(dec.format(new Double(cell.getValue())));
                                }

                                break;
                            case "reimAmnt":
                                tempObject.setReimAmntElementName(cell.getElementName());
                                if (cell.getValue() != null && cell.getValue().trim().length() != 0) {
                                    tempObject.setReimAmnt(dec.format(new Double(cell.getValue())));
                                }
                                break;
                            case "expType":
                                 // The cell holds a type code. Every category's types are scanned
                                 // for it, and the description and code of the last match are
                                 // stored; a code with no match leaves the type empty.
                                 for(CategoryExpenseCodeObject code : expTypeCodes){
                                     if(code.getExpenseTypeCodes() != null){
                                         for(ExpenseTypeCodeObject codeDesc : code.getExpenseTypeCodes()){
                                             if(cell.getValue().equalsIgnoreCase(codeDesc.getExpenseCode())){
                                                 tempObject.setExpTypeElementName(cell.getElementName());
                                                 tempObject.setExpTypeValue(codeDesc.getExpenseDesc());
                                                 tempObject.setExpTypeCode(codeDesc.getExpenseCode());
                                             }
                                         }
                                     }
                                 }
                                 break;
                            case "srvEndDate":
                                tempObject.setSrvEndDateElementName(cell.getElementName());
                                tempObject.setSrvEndDate(cell.getValue());
                                break;
                            case "xRate":
                                tempObject.setXrateElementName(cell.getElementName());
                                tempObject.setXRate(cell.getValue());
                                break;
                            case "detail":
                                tempObject.setDetailElementName(cell.getElementName());
                                tempObject.setDetail(cell.getValue());
                                break;
                        }

                    }

                    // One item is added per table row, in table order, so list indexes follow the
                    // stored order.
                    tempLst.add(tempObject);
                }
            }catch(Exception e){
                throw new AdfException(e.getMessage(), "ERROR");
            }
        }
        return tempLst;
    }


    /**
     * Sets each element's row id to its index as text, from 0, and returns the same list; null
     * stays null. Many lookups here turn row ids back into indexes, so a list must be renumbered
     * after any insert or removal.
     */
    private <T extends SetRowIdObject> List<T> setRowData(List<T> listData){
        if(listData != null){
            for(Integer i =0; i < listData.size() ; i++){
                listData.get(i).setRowId(i.toString());
            }
            return listData;
        }
        return null;
    }

    /**
     * Builds the form screen components from the definition's field rows. An expenseColumn row
     * becomes one outputExpense placeholder; it also numbers the items and stores the list on the
     * bean for display. Other rows take their value from the data element of the same name, and
     * their label, type and mandatory flag from the definition. Currency, reimbursement currency
     * and payment preference also get a description from the code description response. The form
     * name and total are copied from the response.
     */
    private ExpenseFormViewComponents populateUi(ExpenseFormDetailResponseObject responseObject, FullFormData formData, CodeDescriptionResponseObject codeDescriptionResponse, List<ExpenseList> expenseList){
        ExpenseFormViewComponents formViewComponents = null;
        if(responseObject != null && formData != null){
            List<ComponentAttributes> allComponents = new ArrayList<>();
            formViewComponents = new ExpenseFormViewComponents();
            for(FieldRowObject fieldRow : formData.getFormDefinition().getFieldRow()){
                String type = "";
                String name = "";
                ComponentAttributes tempObject = null;
                try {
                    type = fieldRow.getType();
                    if(type.equalsIgnoreCase("expenseColumn")){
                        tempObject = new ComponentAttributes();
                        tempObject.setType("outputExpense");
                        expenseListSerialNumber(expenseList);
                        expenseFormDetailBB.setLstExpenseList(expenseList);

                        // name is still empty at this point, so this check always passes and the
                        // placeholder is always added.
                        if (!name.equalsIgnoreCase("airesRefNoVal") && !name.equalsIgnoreCase("formName")) {
                            allComponents.add(tempObject);
                        }
                        continue;
                    }
                    tempObject = new ComponentAttributes();
                    name = fieldRow.getName();
                    String label = fieldRow.getLabel();

                    for (DataElementObject element : formData.getFormData().getDataElement()) {

                        // For an outputText row, reaching the element with this fixed name sets
                        // the form id from the row's label and that element's value, and ends the
                        // scan. Elements after it are not matched for this row.
                        if(element.getName().equalsIgnoreCase("airesRefNoVal") && type.equalsIgnoreCase("outputText")){
                            ComponentAttributes otempObject = new ComponentAttributes();
                            otempObject.setLabel(label);
                            otempObject.setValue(element.getValue());
                            formViewComponents.setFormId(otempObject);
                            break;
                        }

                        if(element.getName().equalsIgnoreCase(name)){
                            tempObject.setValue(element.getValue());
                        }
                    }

                    tempObject.setLabel(label);
                    tempObject.setName(name);
                    tempObject.setType(type);
                    tempObject.setMandatory(fieldRow.getMandatory());

                    if(type.equalsIgnoreCase("dropDown")){
                        if(name.equalsIgnoreCase("currency")) {
                            for(DBItemObject tempPref : codeDescriptionResponse.getCodeDescriptionObject().getDbItemObjects()) {
                                // The description is found by comparing the value with each
                                // returned code. A null value or item throws NullPointerException,
                                // which the catch below handles.
                                if(tempObject.getValue().equalsIgnoreCase(tempPref.getFieldItemObject().getCode())){
                                    tempObject.setCodeDesc(tempPref.getFieldItemObject().getDescription());
                                    break;
                                }
                            }
                        } 
                        
                        else if(name.equalsIgnoreCase("reimCurrency")){
                            for(DBItemObject tempPref : codeDescriptionResponse.getCodeDescriptionObject().getDbItemObjects()) {
                                if(tempObject.getValue().equalsIgnoreCase(tempPref.getFieldItemObject().getCode())){
                                    tempObject.setCodeDesc(tempPref.getFieldItemObject().getDescription());
                                    break;
                                }
                            }
                        }
                    }
                    else if(type.equalsIgnoreCase("dropdownNav") && (name.equalsIgnoreCase("payPreference"))){
                        for(DBItemObject tempPref : codeDescriptionResponse.getCodeDescriptionObject().getDbItemObjects()) {
                            if(tempObject.getValue().equalsIgnoreCase(tempPref.getFieldItemObject().getCode())){
                                tempObject.setCodeDesc(tempPref.getFieldItemObject().getDescription());
                                break;
                            }
                        }
                    }
                    else if(type.equalsIgnoreCase("outputWithEscape")){
                        // outputWithEscape rows show the definition's own value, replacing any
                        // data value.
                        tempObject.setValue(fieldRow.getValue());
                    }

                    // These two names are never listed as components. The form name is carried
                    // separately through setFormName.
                    if (!name.equalsIgnoreCase("airesRefNoVal") && !name.equalsIgnoreCase("formName")) {
                        allComponents.add(tempObject);
                    }

                }
                catch(NullPointerException e) {

                    // After a NullPointerException, such as a missing value or description, only
                    // drop-down rows are still added with what was set so far. Rows of other types
                    // are dropped.
                    if(type.equalsIgnoreCase("dropDown") && !name.equalsIgnoreCase("airesRefNoVal") && !name.equalsIgnoreCase("formName")) {
                        allComponents.add(tempObject);
                    }

                    if(type.equalsIgnoreCase("dropdownNav") && !name.equalsIgnoreCase("airesRefNoVal") && !name.equalsIgnoreCase("formName")) {
                        allComponents.add(tempObject);
                    }
                }
            }
            // Component row ids equal positions, which onSelectFielfItems relies on when it writes
            // back by component row id.
            formViewComponents.setAllComponents(setRowData(allComponents));

            formViewComponents.setFormName(responseObject.getExpenseFormObject().getExpenseFormName());
            formViewComponents.setTotalExpense(responseObject.getExpenseFormObject().getFormTotal());
            formViewComponents.setCuurencyOfExpense(responseObject.getExpenseFormObject().getCurrencyOfExpense());
        }
        return formViewComponents;
    }

    /**
     * Builds item screen components in the order of the expense columns. Each is shaped by
     * getComponentAttributeObjects and filled from the matching ExpenseList field, and columns
     * with unknown names are skipped.
     */
    private List<ComponentAttributes> populateUi(ExpenseList expenseObject, FieldTableObject formDefinition){

        List<ComponentAttributes> expenseTypeDetail = null;

        if(expenseObject != null && formDefinition != null){

            expenseTypeDetail = new ArrayList<>();
            
            /**
             *  Populates the list of components 
             */
            List<ExpenseColumnObject> expenseItemComponents = formDefinition.getExpenseTable().getExpenseColumn();

            for(ExpenseColumnObject column : expenseItemComponents){

                String elementName = column.getElementName();
                ComponentAttributes tempObject = null;

                if(elementName.equalsIgnoreCase("srvStartDate")){
                    tempObject = getComponentAttributeObjects(column);
                    tempObject.setValue(expenseObject.getSrvStartDate());
                    expenseTypeDetail.add(tempObject);
                }
                else if(elementName.equalsIgnoreCase("srvEndDate")){
                    tempObject = getComponentAttributeObjects(column);
                    tempObject.setValue(expenseObject.getSrvEndDate());
                    expenseTypeDetail.add(tempObject);
                }
                else if(elementName.equalsIgnoreCase("expAmount")){
                    tempObject = getComponentAttributeObjects(column);
                    tempObject.setValue(expenseObject.getAmount());
                    expenseTypeDetail.add(tempObject);
                }
                else if(elementName.equalsIgnoreCase("category")){
                    tempObject = getComponentAttributeObjects(column);
                    tempObject.setValue(expenseObject.getCategoryValue());
                    expenseTypeDetail.add(tempObject);
                }
                else if(elementName.equalsIgnoreCase("expType")){
                    tempObject = getComponentAttributeObjects(column);
                    tempObject.setValue(expenseObject.getExpTypeValue());

                    // The type code is copied only when present, so the component of an item
                    // without one keeps the code from getComponentAttributeObjects.
                    if(expenseObject.getExpTypeCode() != null){
                        tempObject.setExpTypeCode(expenseObject.getExpTypeCode());
                    }
                    expenseTypeDetail.add(tempObject);
                }
                else if(elementName.equalsIgnoreCase("detail")){
                    tempObject = getComponentAttributeObjects(column);
                    tempObject.setValue(expenseObject.getDetail());
                    expenseTypeDetail.add(tempObject);
                }
                else if(elementName.equalsIgnoreCase("reimAmnt")){
                    tempObject = getComponentAttributeObjects(column);
                    tempObject.setValue(expenseObject.getReimAmnt());
                    expenseTypeDetail.add(tempObject);
                }
                else if(elementName.equalsIgnoreCase("rateType")){
                    tempObject = getComponentAttributeObjects(column);
                    tempObject.setValue(expenseObject.getRateType());
                    expenseTypeDetail.add(tempObject);
                }
                else if(elementName.equalsIgnoreCase("xRate")){
                    tempObject = getComponentAttributeObjects(column);
                    tempObject.setValue(expenseObject.getXRate());
                    expenseTypeDetail.add(tempObject);
                }

            }
        }
        return expenseTypeDetail;
    }

    /**
     * Picks the control type of an expense column from its flags, checked in order: a date column
     * gives datePicker, include-select gives dropDown, editable gives inputText, and anything else
     * gives outputText. An editable multi-line column then becomes textArea. Each flag is parsed
     * with new Boolean, so any text other than true, ignoring case, counts as false.
     */
    private ComponentAttributes getComponentAttributeObjects(ExpenseColumnObject column){

        ComponentAttributes tempCompObject = null;
        
        if(column != null){
            
            tempCompObject = new ComponentAttributes();

            if(new Boolean(column.getIsDateColumn())){ //Sets the datePicker attributes
                
                tempCompObject.setType("datePicker");
                tempCompObject.setLabel(column.getColumnName());
                tempCompObject.setName(column.getElementName());
                tempCompObject.setMandatory(column.getMandatory());

                // Amount fields get room for decimals. For example, a max length of 10 with 2
                // digits after the decimal gives 12.
                if(column.getElementName().equalsIgnoreCase("expAmount")){
                    Integer length = new Integer(column.getMaxLength()) + new Integer(column.getDigitsAfterDecimal());
                    tempCompObject.setMaxlength(length.toString());
                }
                else{
                    tempCompObject.setMaxlength(column.getMaxLength());	
                }
            }
            else if(new Boolean(column.getIncludeSelect())){
                
                tempCompObject.setType("dropDown");
                tempCompObject.setLabel(column.getColumnName());
                tempCompObject.setName(column.getElementName());
                tempCompObject.setMandatory(column.getMandatory());

                if(column.getElementName().equalsIgnoreCase("expAmount")){
                    Integer length = new Integer(column.getMaxLength()) + new Integer(column.getDigitsAfterDecimal());
                    tempCompObject.setMaxlength(length.toString());
                }
                else{
                    tempCompObject.setMaxlength(column.getMaxLength());	
                }
            }
            else if(new Boolean(column.getEditable())){
                
                tempCompObject.setType("inputText");
                tempCompObject.setLabel(column.getColumnName());
                tempCompObject.setName(column.getElementName());
                tempCompObject.setMandatory(column.getMandatory());

                if(column.getElementName().equalsIgnoreCase("expAmount")){
                    Integer length = new Integer(column.getMaxLength()) + new Integer(column.getDigitsAfterDecimal());
                    tempCompObject.setMaxlength(length.toString());
                }
                else{
                    tempCompObject.setMaxlength(column.getMaxLength());
                }
            }
            else{
                
                tempCompObject.setType("outputText");
                tempCompObject.setLabel(column.getColumnName());
                tempCompObject.setName(column.getElementName());
                tempCompObject.setMandatory(column.getMandatory());

                if(column.getElementName().equalsIgnoreCase("expAmount")){
                    Integer length = new Integer(column.getMaxLength()) + new Integer(column.getDigitsAfterDecimal());
                    tempCompObject.setMaxlength(length.toString());
                }
                else{
                    tempCompObject.setMaxlength(column.getMaxLength());
                }
            }

            // Applied after the branch above, so a multi-line editable column becomes textArea
            // even if it was marked as a date or select column.
            if(new Boolean(column.getIsMultiLine()) && new Boolean(column.getEditable())){
                tempCompObject.setType("textArea");
                tempCompObject.setLabel(column.getColumnName());
                tempCompObject.setName(column.getElementName());
                tempCompObject.setMandatory(column.getMandatory());

                if(column.getElementName().equalsIgnoreCase("expAmount")){
                    Integer length = new Integer(column.getMaxLength()) + new Integer(column.getDigitsAfterDecimal());
                    tempCompObject.setMaxlength(length.toString());
                }
                else{
                    tempCompObject.setMaxlength(column.getMaxLength());
                }
            }
        }

        return tempCompObject;
    }

    /**
     * Sums the amounts of all items, skipping blank ones, and formats the result; a null list
     * gives the formatted zero. Each amount is parsed from the text stored on the item.
     */
    private String getFormTotal(List<ExpenseList> expenseList){

        Double formTotal =  0.0;

        DecimalFormat dec = Utils.getDecimalFormat();

        if(expenseList != null){

        for(ExpenseList tempList : expenseList){
            if(tempList.getAmount() != null && tempList.getAmount().trim().length() != 0){
                Double expAmount = new Double(tempList.getAmount());
                formTotal = formTotal + expAmount;
            }
        }

        }

        return dec.format(formTotal);
    }

    /**
     * Same sum with each amount multiplied by its exchange rate. For example, 100 at 0.9 plus 50
     * at 1.1 gives 145. A blank amount is skipped, but a present amount needs a rate.
     */
    private String getFormTotalForReimbursement(List<ExpenseList> expenseList){

        Double formTotal =  0.0;

        DecimalFormat dec = Utils.getDecimalFormat();

        if(expenseList != null){

        for(ExpenseList tempList : expenseList){
            if(tempList.getAmount() != null && tempList.getAmount().trim().length() != 0){
                Double expAmount = (new Double(tempList.getAmount()) * new Double(tempList.getXRate()));
                formTotal = formTotal + expAmount;
            }
        }

        }
        return dec.format(formTotal);
    }

    /**
     * Writes serial numbers into the items in list order and returns the same list. Unlike row
     * ids, they start at 1.
     */
    private List<ExpenseList> expenseListSerialNumber(List<ExpenseList> expenseList){


        Integer sno = 1;


        for(int i =0 ; i < expenseList.size(); i++){
            expenseList.get(i).setSnoValue(sno.toString());
            sno++;
        }

        return expenseList;
    }

    /**
     * Builds the lookup for one form-level field, named by type, for loadPaymentPrefListInView.
     * The db item parts come from the matching field row, and the current code from the data
     * element of the same name. With no matching row the result is an empty DBItemObject; a null
     * form gives null.
     */
    private DBItemObject getDbItemObject(FullFormData fullFormData, String type){

        DBItemObject tempObject = null;

        if(fullFormData != null){
            tempObject = new DBItemObject();

            for(FieldRowObject row : fullFormData.getFormDefinition().getFieldRow()){

                if(row.getFieldDbItem() != null && row.getName().equalsIgnoreCase(type)){

                    tempObject.setCondition(row.getFieldDbItem().getCondition());
                    tempObject.setLabelCol(row.getFieldDbItem().getLabelCol());
                    tempObject.setTable(row.getFieldDbItem().getTable());
                    tempObject.setValueCol(row.getFieldDbItem().getValueCol());
                    
                    //Creates the query for loading the reimbursement currency.
                    if(row.getName().equalsIgnoreCase("reimCurrency")) {
                        // For the reimbursement currency, the table part is replaced by query text
                        // that lists accepted currencies plus those active as exceptions for the
                        // user's company, ordered by description. The company id is placed into
                        // that text.
                        String sCompanyId = oUserData.get("companyId");
                        String currencyOfReimburementQuery = "isisdba.CURRENCY_CODES cd  " +
                                                                "where cd.ACCEPTED_IND = 'Y' " +
                                                                   "or cd.currency_code in (select cce.currency_code " +
                                                                                           "from isisdba.client_currency_exception cce  " +
                                                                                           "where cce.company_id =  " + sCompanyId +
                                                                                           " and cce.active_ind = 'Y') " +
                                                                "order by cd.CURRENCY_DESC";
                        tempObject.setTable(currencyOfReimburementQuery); 
                    }

                    for(DataElementObject temp : fullFormData.getFormData().getDataElement()){
                        if(temp.getName().equalsIgnoreCase(type)){
                            FieldItemObject fiObject = new FieldItemObject();
                            fiObject.setCode(temp.getValue());
                            tempObject.setFieldItemObject(fiObject);
                        }
                    }
                }
            }
        }
        return tempObject;
    }

    /**
     * Same component building as the response-based version, used after an item edit when no
     * service response is at hand. Descriptions come from the stored CodeDescriptionObject. It
     * sets neither the form id nor the name or total, and at the fixed element name it only stops
     * the value scan.
     */
    private ExpenseFormViewComponents populateUi(FullFormData formData, CodeDescriptionObject codeDescription, List<ExpenseList> expenseList){

        ExpenseFormViewComponents formViewComponents = null;
        
        if(formData != null){
            
            List<ComponentAttributes> allComponents = new ArrayList<>();
            formViewComponents = new ExpenseFormViewComponents();
            
            for(FieldRowObject fieldRow : formData.getFormDefinition().getFieldRow()){
                
                String type = "";
                String name = "";
                ComponentAttributes tempObject = null; 
                
                try {

                    type = fieldRow.getType();

                    if(type.equalsIgnoreCase("expenseColumn")){

                        tempObject = new ComponentAttributes();
                        tempObject.setType("outputExpense");
                        expenseListSerialNumber(expenseList);

                        expenseFormDetailBB.setLstExpenseList(expenseList);

                        if (!name.equalsIgnoreCase("airesRefNoVal") && !name.equalsIgnoreCase("formName")) {
                            allComponents.add(tempObject);
                        }

                        continue;
                    }
                    
                    tempObject = new ComponentAttributes();
                    name = fieldRow.getName();
                    String label = fieldRow.getLabel();
                    
                    for (DataElementObject element : formData.getFormData().getDataElement()) {

                        // Stops scanning at this element for outputText rows without setting a
                        // form id, so the form id from the last load is kept.
                        if(element.getName().equalsIgnoreCase("airesRefNoVal") && type.equalsIgnoreCase("outputText")){
                            break;
                        }

                        if(element.getName().equalsIgnoreCase(name)){
                            tempObject.setValue(element.getValue());
                        }

                    }
                    
                    tempObject.setLabel(label);
                    tempObject.setName(name);
                    tempObject.setType(type);
                    tempObject.setMandatory(fieldRow.getMandatory());

                    if(type.equalsIgnoreCase("dropDown")){
                        if(name.equalsIgnoreCase("currency")) {
                            for(DBItemObject tempPref : codeDescription.getDbItemObjects()) {
                                if(tempObject.getValue().equalsIgnoreCase(tempPref.getFieldItemObject().getCode())){
                                    tempObject.setCodeDesc(tempPref.getFieldItemObject().getDescription());
                                    break;
                                }
                            }
                        } else if(name.equalsIgnoreCase("reimCurrency")){
                            for(DBItemObject tempPref : codeDescription.getDbItemObjects()) {
                                if(tempObject.getValue().equalsIgnoreCase(tempPref.getFieldItemObject().getCode())){
                                    tempObject.setCodeDesc(tempPref.getFieldItemObject().getDescription());
                                    break;
                                }
                            }
                        }
                    }
                    else if(type.equalsIgnoreCase("dropdownNav") && (name.equalsIgnoreCase("payPreference"))){
                        for(DBItemObject tempPref : codeDescription.getDbItemObjects()) {
                            if(tempObject.getValue().equalsIgnoreCase(tempPref.getFieldItemObject().getCode())){
                                tempObject.setCodeDesc(tempPref.getFieldItemObject().getDescription());
                                break;
                            }
                        }
                    }
                    else if(type.equalsIgnoreCase("outputWithEscape")){
                        tempObject.setValue(fieldRow.getValue());
                    }

                    if (!name.equalsIgnoreCase("airesRefNoVal") && !name.equalsIgnoreCase("formName")) {
                        allComponents.add(tempObject);
                    }

                }
                catch(NullPointerException e){

                    if(type.equalsIgnoreCase("dropDown") && !name.equalsIgnoreCase("airesRefNoVal") && !name.equalsIgnoreCase("formName")) {
                        allComponents.add(tempObject);
                    }

                    if(type.equalsIgnoreCase("dropdownNav") && !name.equalsIgnoreCase("airesRefNoVal") && !name.equalsIgnoreCase("formName")) {
                        allComponents.add(tempObject);
                    }
                }
            }
            // Components are numbered again here because addNewExpense replaces the bean's whole
            // component list with this one.
            formViewComponents.setAllComponents(setRowData(allComponents));
        }
        return formViewComponents;
    }

    /**
     * Returns TRUE as soon as one item's category and type match a type whose receipts flag is Y,
     * FALSE when none does, and null when the codes cannot be loaded. The category is matched by
     * description and the type by code, both trimmed and ignoring case.
     */
    private Boolean checkReceiptsNonMandatoryExpenses(List<ExpenseList> expenseList) throws Exception {
        
        if (expenseList != null) {

            List<CategoryExpenseCodeObject> tempList = null;

            // Codes already loaded for the pickers are reused; otherwise they are fetched, which
            // needs a connection.
            if ((expenseFormDetailBB.getCategoryExpCode() != null) && (expenseFormDetailBB.getCategoryExpCode().size() != 0)) {
                tempList = expenseFormDetailBB.getCategoryExpCode();
            } else {
                tempList = getCategoryExpenseTypeCodes();
            }

            if ((tempList == null) || (tempList.size() == 0)) {
                return null;
            }

            for (ExpenseList tempExpList : expenseList) {

                String category = tempExpList.getCategoryValue();
                String expType = tempExpList.getExpTypeCode();

                for (CategoryExpenseCodeObject tempCatList : tempList) {

                    if (tempCatList.getCategoryDesc().trim().equalsIgnoreCase(category.trim())) {

                        for (ExpenseTypeCodeObject tempTypeList : tempCatList.getExpenseTypeCodes()) {

                            if (tempTypeList.getExpenseCode().trim().equalsIgnoreCase(expType.trim())) {

                                if (tempTypeList.getReceiptsRequired().trim().equalsIgnoreCase("Y")) {
                                    return Boolean.TRUE;
                                }

                            }

                        }

                    }

                }

            }

        }
        return Boolean.FALSE;
    }
    
    /**
     * Lists the zero-based positions of items whose type needs receipts, each with a leading
     * comma; for example, items 0 and 2 give ,0,2. Returns null when no item needs receipts or the
     * codes cannot be loaded.
     */
    private String checkMandatoryReceipts(List<ExpenseList> expenseList) throws Exception {
        
        if (expenseList != null) {

            List<CategoryExpenseCodeObject> tempList = null;
            
            List<String> tempStringList = new ArrayList<>();

            if ((expenseFormDetailBB.getCategoryExpCode() != null) && (expenseFormDetailBB.getCategoryExpCode().size() != 0)) {
                
                tempList = expenseFormDetailBB.getCategoryExpCode();
                
            } else {
                
                tempList = getCategoryExpenseTypeCodes();
                
            }

            if ((tempList == null) || (tempList.size() == 0)) {
                return null;
            }

            Integer i = 0;

            for (ExpenseList tempExpList : expenseList) {

                String category = tempExpList.getCategoryValue();
                String expType = tempExpList.getExpTypeCode();

                for (CategoryExpenseCodeObject tempCatList : tempList) {

                    if (tempCatList.getCategoryDesc().trim().equalsIgnoreCase(category.trim())) {

                        for (ExpenseTypeCodeObject tempTypeList : tempCatList.getExpenseTypeCodes()) {

                            if (tempTypeList.getExpenseCode().trim().equalsIgnoreCase(expType.trim())) {

                                if (tempTypeList.getReceiptsRequired().trim().equalsIgnoreCase("Y")) {
                                    
                                    tempStringList.add(i.toString());
                                    
                                }

                            }

                        }

                    }

                }
                // The counter moves once per item whatever matched, so each number is that item's
                // list position.
                i++;
            }

            if(tempStringList.size() > 0){
                
                StringBuilder rString = new StringBuilder();
                
                for(String each : tempStringList){
                    rString.append(",").append(each);
                }
                
                return rString.toString();
            }
            
        }
        return null;
    }
    
    /**
     * Moves the first USD entry to the front and stops. The break right after the change keeps the
     * loop from going on over the modified list, and without USD the order stays.
     */
    private List<FieldItemObject> rearrangeFieldItems(List<FieldItemObject> fieldItemsLst) {
        
        if (fieldItemsLst != null) {
            
            for (FieldItemObject temp : fieldItemsLst) {
                
                if (temp.getCode().equalsIgnoreCase("USD")) {
                    
                    fieldItemsLst.remove(temp);
                    fieldItemsLst.add(0, temp);
                    break;
                    
                }
                
            }
        }
        
        return fieldItemsLst;
    }
    
    /**
     * Copies form-level values from the page JSON into the bean. formName becomes the form name.
     * Currency, reimbursement currency and payment preference components take the JSON code as
     * value and the JSON value as description, and other names are matched but left unchanged.
     */
    private void resetFormDetailsComponents(NewExpenseListObject newFormObject){
        
        List<NewExpenseObject> tempList = newFormObject.getExpenseListObject();
        
        for(NewExpenseObject tempObject : tempList){
            if(tempObject.getName().equalsIgnoreCase("formName")){
                expenseFormDetailBB.setFormName(tempObject.getValue());
                continue;
            }
            for (ComponentAttributes temp : expenseFormDetailBB.getAllComponents()) {
                if (temp.getName() != null
                        && temp.getName().equalsIgnoreCase(tempObject.getName())) {

                    if(tempObject.getName().equalsIgnoreCase("currency")) {
                        temp.setCodeDesc(tempObject.getValue());
                        temp.setValue(tempObject.getCode());
                    } 
                    
                    if(tempObject.getName().equalsIgnoreCase("reimCurrency")) {
                        temp.setCodeDesc(tempObject.getValue());
                        temp.setValue(tempObject.getCode());
                    }

                    if(tempObject.getName().equalsIgnoreCase("payPreference")) {
                        temp.setCodeDesc(tempObject.getValue());
                        temp.setValue(tempObject.getCode());
                    }
                    
                }
            }
        }
    }
    
    /**
     * Clears everything a submitted form leaves behind, including the deleted receipt list that
     * releaseData keeps. It refreshes the form list bean and marks the form as unchanged. Each
     * list is null-checked, and errors are only printed.
     */
    public void resetDataAfterFormSubmit(){
        try{  
            if(expenseFormDetailBB.getNewlyAttachedDocument() != null){
                    expenseFormDetailBB.getNewlyAttachedDocument().clear();
                }
                    if (expenseFormBB != null) {
                    expenseFormBB.fireUpdateFormList();
                }
                
                expenseFormDetailBB.setDataChange(false);

                    if (expenseFormDetailBB.getAttachedDocuments() != null) {
                        expenseFormDetailBB.getAttachedDocuments().clear();
                    }
                    if (expenseFormDetailBB.getAllComponents() != null) {
                        expenseFormDetailBB.getAllComponents().clear();
                    }
                    if (expenseFormDetailBB.getLstExpenseList() != null) {
                        expenseFormDetailBB.getLstExpenseList().clear();
                    }
                    if (expenseFormDetailBB.getDeletedAttachedDocument() != null) {
                        expenseFormDetailBB.getDeletedAttachedDocument().clear();
                    }
                    if (expenseFormDetailBB.getExpenseDetailsComponents() != null) {
                        expenseFormDetailBB.getExpenseDetailsComponents().clear();
                    }
                    expenseFormDetailBB.setUploadSize(0l);
                    expenseFormDetailBB.setErrorFlag(false);
        
        }
        catch(Exception ex){
            ex.printStackTrace();
        }
    }
}
