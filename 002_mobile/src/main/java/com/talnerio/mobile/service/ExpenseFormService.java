/*
 * Wraps the expense-form REST endpoints as static calls for the mobile client. Each method checks
 * its inputs and builds either URL parameters or a request object serialized with Utils.getString.
 * It posts the request through WebServiceHelper.invokeRestService and maps the reply. A reply that
 * Utils.checkJson accepts becomes the typed response through Utils.getObject. Any other reply text
 * is stored with setError on an otherwise empty response object, so callers should read the error
 * before the data. When the input check fails, no request is sent and null is returned; the
 * methods share no state and need no call order.
 */
package com.talnerio.mobile.service;

import com.talnerio.mobile.helper.ValidationHelper;
import com.talnerio.mobile.helper.WebServiceHelper;
import com.talnerio.mobile.objects.AssignmentObject;
import com.talnerio.mobile.objects.AttachedDocumentObject;
import com.talnerio.mobile.objects.CategoryExpenseCodeObject;
import com.talnerio.mobile.objects.CodeDescriptionObject;
import com.talnerio.mobile.objects.DBItemObject;
import com.talnerio.mobile.objects.ExpFormSummaryObject;
import com.talnerio.mobile.objects.ExpenseTypeCodeObject;
import com.talnerio.mobile.objects.FieldItemObject;
import com.talnerio.mobile.objects.expenseform.ExpenseFormDocumentsObject;
import com.talnerio.mobile.objects.request.CodeDescriptionRequestObject;
import com.talnerio.mobile.objects.request.SummaryPageRequestObject;
import com.talnerio.mobile.objects.response.AssignmentResponseObject;
import com.talnerio.mobile.objects.response.CategoryExpCodeResponseObject;
import com.talnerio.mobile.objects.response.CodeDescriptionResponseObject;
import com.talnerio.mobile.objects.response.ExpFormSummaryResponseObject;
import com.talnerio.mobile.objects.response.ExpenseFormDetailResponseObject;
import com.talnerio.mobile.objects.response.ExpenseServiceResponseObject;
import com.talnerio.mobile.objects.response.PaymentPreferenceResponseObject;
import com.talnerio.mobile.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class ExpenseFormService {

    /**
     * Private so the class, which has only static methods, cannot be instantiated.
     */
    private  ExpenseFormService(){
    }

    /**
     * Fetches one page of the transferee's expense assignments. Paging travels as URL parameters,
     * for example transfereeId=42, pageNumber=1, count=10, rather than as a request body.
     */
    public static AssignmentResponseObject getExpenseAssignments(Integer iCount, Integer iPageNumber, String sAssignmentId, String sTransfereeId) throws Exception {

        AssignmentResponseObject oResponseObject = null;
        if (ValidationHelper.nullCheck(iPageNumber, iCount, sAssignmentId, sTransfereeId)) {

            List<String> lstUrlParameters = new ArrayList<String>();
            lstUrlParameters.add("transfereeId=" + sTransfereeId);
            lstUrlParameters.add("pageNumber=" + iPageNumber);
            lstUrlParameters.add("count=" + iCount);
            String sServiceResponse =
                WebServiceHelper.invokeRestService("POST", "/expenseForm/getExpenseAssignments", lstUrlParameters);
            if (Utils.checkJson(sServiceResponse)) {
                // AssignmentObject.class is passed to Utils.getObject as an extra type argument
                // next to the response class.
                oResponseObject = Utils.getObject(sServiceResponse, AssignmentResponseObject.class, AssignmentObject.class);
            } else {
                // The raw reply text becomes the error, so a reply that fails the JSON check
                // reaches the caller on the returned object instead of leaving the result null.
                oResponseObject = new AssignmentResponseObject();
                oResponseObject.setError(sServiceResponse);
            }
        }
        return oResponseObject;
    }
    /**
     * Carries the same paging inputs as getExpenseAssignments, plus the assignment id, but sends
     * them as a serialized SummaryPageRequestObject body instead of URL parameters.
     */
    public static ExpFormSummaryResponseObject getSummaryPage(Integer iCount, Integer iPageNumber, String sAssignmentId, String sTransfereeId) throws Exception {

        ExpFormSummaryResponseObject oResponseObject = null;
        if (ValidationHelper.nullCheck(iPageNumber, iCount, sAssignmentId, sTransfereeId)) {
            SummaryPageRequestObject oRequestObj = new SummaryPageRequestObject();
            oRequestObj.setAssignmentId(sAssignmentId);
            oRequestObj.setTransfereeId(sTransfereeId);
            oRequestObj.setCount(iCount);
            oRequestObj.setPageNumber(iPageNumber);
            String sPayload = Utils.getString(oRequestObj);
            String sServiceResponse =
                WebServiceHelper.invokeRestService("POST", "/expenseForm/getSummaryPage", sPayload);
            if (Utils.checkJson(sServiceResponse)) {
                oResponseObject = Utils.getObject(sServiceResponse, ExpFormSummaryResponseObject.class, ExpFormSummaryObject.class);
            } else {
                oResponseObject = new ExpFormSummaryResponseObject();
                oResponseObject.setError(sServiceResponse);
            }
        }
        return oResponseObject;
    }
    /**
     * Reads the expense-form sub-service from the relocation status endpoint, identified by both
     * the sub-service id and the assignment id.
     */
    public static ExpenseServiceResponseObject trackStatus(String sAssignSubServiceId, String sAssignmentId) throws Exception {

        ExpenseServiceResponseObject oResponseObject = null;
        if (ValidationHelper.nullCheck(sAssignSubServiceId, sAssignmentId)) {

            List<String> lstUrlParameters = new ArrayList<String>();
            lstUrlParameters.add("assignSubServiceId=" + sAssignSubServiceId);
            lstUrlParameters.add("assignmentId=" + sAssignmentId);
            String sServiceResponse =
                WebServiceHelper.invokeRestService("POST", "/reloStatus/getExpenseFormSubService", lstUrlParameters);
            if (Utils.checkJson(sServiceResponse)) {
                // The reply is mapped with AttachedDocumentObject.class as the extra type
                // argument.
                oResponseObject = Utils.getObject(sServiceResponse, ExpenseServiceResponseObject.class, AttachedDocumentObject.class);
            } else {
                oResponseObject = new ExpenseServiceResponseObject();
                oResponseObject.setError(sServiceResponse);
            }
        }
        return oResponseObject;
    }

    /**
     * Loads one existing form by id; the reply has the same shape that getNewForm and
     * submitOrSaveForm return, so all three can feed the same detail handling.
     */
    public static ExpenseFormDetailResponseObject getFormDetail(String sExpenseFormId) throws Exception {
        ExpenseFormDetailResponseObject oFormDetailResponseObject = null;
        if (ValidationHelper.nullCheck(sExpenseFormId)) {

            List<String> lstUrlParameters = new ArrayList<String>();
            lstUrlParameters.add("expenseFormId=" + sExpenseFormId);

            String sServiceResponse =
                WebServiceHelper.invokeRestService("POST", "/expenseForm/getExpenseForm", lstUrlParameters);
            if (Utils.checkJson(sServiceResponse)) {
                oFormDetailResponseObject = Utils.getObject(sServiceResponse, ExpenseFormDetailResponseObject.class, ExpenseFormDocumentsObject.class);
            } else {
                oFormDetailResponseObject = new ExpenseFormDetailResponseObject();
                oFormDetailResponseObject.setError(sServiceResponse);
            }
        }
        return oFormDetailResponseObject;
    }

    /**
     * Sends the whole DBItemObject, serialized, as the body. A null item skips the call and
     * returns null. The serialized payload is also printed to standard output.
     */
    public static PaymentPreferenceResponseObject getFieldItems(DBItemObject dbItemObject) throws Exception {
        PaymentPreferenceResponseObject oFieldItemsObject = null;
        if (dbItemObject != null) {
            String sPayload = Utils.getString(dbItemObject);
            System.out.println("payload " + sPayload);
            String sServiceResponse =
                WebServiceHelper.invokeRestService("POST", "/expenseForm/getFieldItems", sPayload);
            if (Utils.checkJson(sServiceResponse)) {
                oFieldItemsObject = Utils.getObject(sServiceResponse, PaymentPreferenceResponseObject.class,FieldItemObject.class);
            } else {
                oFieldItemsObject = new PaymentPreferenceResponseObject();
                oFieldItemsObject.setError(sServiceResponse);
            }
        }
        return oFieldItemsObject;
    }
    /**
     * Requests the category and expense-type codes for a company and assignment, split by whether
     * the form is domestic.
     */
    public static CategoryExpCodeResponseObject getCategoryExpenseCodes(String sAssignmentId,String sCompanyId,String formType) throws Exception{
        CategoryExpCodeResponseObject oCategoryExpCode = null;
        if(ValidationHelper.nullCheck(sAssignmentId,sCompanyId,formType)){

            List<String> lstUrlParameters = new ArrayList<String>();
            lstUrlParameters.add("companyId=" + sCompanyId);
            lstUrlParameters.add("assignmentId=" + sAssignmentId);

            // The form type is compared ignoring case: "domestic" or "Domestic" sends
            // isDomestic=true, and any other value, for example "INTERNATIONAL", sends
            // isDomestic=false.
            if (formType.equalsIgnoreCase("DOMESTIC")) {
                lstUrlParameters.add("isDomestic=true");
            } else {
                lstUrlParameters.add("isDomestic=false");
            }
            String sServiceResponse =
                WebServiceHelper.invokeRestService("POST", "/expenseForm/getCategoryExpenseCodes", lstUrlParameters);
            if (Utils.checkJson(sServiceResponse)) {
                // Two extra type arguments are passed here, one for the category entries and one
                // for the expense-type codes.
                oCategoryExpCode = Utils.getObject(sServiceResponse, CategoryExpCodeResponseObject.class,CategoryExpenseCodeObject.class,ExpenseTypeCodeObject.class);
            } else {
                oCategoryExpCode = new CategoryExpCodeResponseObject();
                oCategoryExpCode.setError(sServiceResponse);
            }
        }
        return oCategoryExpCode;
    }

    /**
     * Builds a CodeDescriptionObject from the assignment, company, form type, field items and
     * category codes, wraps it in a CodeDescriptionRequestObject, and posts it as a body. Either
     * list being null skips the call and returns null.
     */
    public static CodeDescriptionResponseObject getCodeDescriptionObject(String sAssignmentId,String sCompanyId,String sFormType,List<DBItemObject> dbItemObject,List<CategoryExpenseCodeObject> expenseCodeObject) throws Exception{
        CodeDescriptionResponseObject codeDescResponseObject = null;
        if(ValidationHelper.nullCheck(sAssignmentId,sCompanyId,sFormType) && dbItemObject != null && expenseCodeObject !=null){
            CodeDescriptionRequestObject oRequestObject = new CodeDescriptionRequestObject();
            CodeDescriptionObject oTempObject = new CodeDescriptionObject();
            oTempObject.setAssignmentId(sAssignmentId);
            oTempObject.setCompanyId(sCompanyId);
            // Uses the same rule as getCategoryExpenseCodes: "Domestic" gives true, and anything
            // else gives false.
            oTempObject.setDomestic(sFormType.equalsIgnoreCase("DOMESTIC"));
            oTempObject.setDbItemObjects(dbItemObject);
            // An empty category list leaves the category codes unset on the request instead of
            // sending an empty list.
            if(expenseCodeObject.size()>0){
                oTempObject.setCategoryExpnsTypeCodes(expenseCodeObject);
            }
            oRequestObject.setCodeDescriptionObject(oTempObject);
            String sPayload = Utils.getString(oRequestObject);
            String sServiceResponse =
                        WebServiceHelper.invokeRestService("POST", "/expenseForm/getCodeDescriptionInfo", sPayload);
            if (Utils.checkJson(sServiceResponse)) {
                // The reply is mapped with three extra type arguments, matching the item, category
                // and expense-type objects it carries.
                codeDescResponseObject = Utils.getObject(sServiceResponse, CodeDescriptionResponseObject.class,DBItemObject.class, CategoryExpenseCodeObject.class,ExpenseTypeCodeObject.class);
            } else {
                codeDescResponseObject = new CodeDescriptionResponseObject();
                codeDescResponseObject.setError(sServiceResponse);
            }
        }

        return codeDescResponseObject;
    }

    /**
     * Either saves or submits an already-built payload. Because equalsIgnoreCase is called on
     * sOption, it must not be null. "save" or "SAVE" saves the form, and any other value, for
     * example "submit", submits it.
     */
    public static ExpenseFormDetailResponseObject submitOrSaveForm(String sPayload,String sOption) throws Exception{

        ExpenseFormDetailResponseObject oFormDetailResponseObject = null;
        // Both the payload and the reply are printed to standard output.
        System.out.println(sPayload);
        if(sPayload != null){
            String sServiceResponse = "";
            if(sOption.equalsIgnoreCase("save")){
                // Both branches pass "application/xml" as the fourth argument to
                // invokeRestService, yet the reply still goes through the same JSON check as the
                // other methods.
                sServiceResponse = WebServiceHelper.invokeRestService("POST","/expenseForm/saveExpenseForm", sPayload,"application/xml");
            }
            else{
                sServiceResponse = WebServiceHelper.invokeRestService("POST","/expenseForm/submitExpenseForm", sPayload,"application/xml");
            }
            System.out.println(sServiceResponse);
            if (Utils.checkJson(sServiceResponse)) {
                oFormDetailResponseObject = Utils.getObject(sServiceResponse, ExpenseFormDetailResponseObject.class,ExpenseFormDocumentsObject.class);
            } else {
                oFormDetailResponseObject = new ExpenseFormDetailResponseObject();
                oFormDetailResponseObject.setError(sServiceResponse);
            }
        }
        return oFormDetailResponseObject;
    }

    /**
     * Asks the server to create a new expense form for the assignment and transferee. The result
     * uses the same detail type as getFormDetail.
     */
    public static ExpenseFormDetailResponseObject getNewForm(String sAssignmentId,String sTranfereeId) throws Exception{
        ExpenseFormDetailResponseObject oFormDetailResponseObject = null;
        if(ValidationHelper.nullCheck(sAssignmentId,sTranfereeId)){
            List<String> lstUrlParameters = new ArrayList<String>();
            lstUrlParameters.add("assignmentId=" + sAssignmentId);
            lstUrlParameters.add("transfereeId=" + sTranfereeId);
            String sServiceResponse = WebServiceHelper.invokeRestService("POST",  "/expenseForm/createExpenseForm", lstUrlParameters);
            if (Utils.checkJson(sServiceResponse)) {
                oFormDetailResponseObject = Utils.getObject(sServiceResponse, ExpenseFormDetailResponseObject.class,ExpenseFormDocumentsObject.class);
            } else {
                oFormDetailResponseObject = new ExpenseFormDetailResponseObject();
                oFormDetailResponseObject.setError(sServiceResponse);
            }
        }
        return oFormDetailResponseObject;
    }
}
