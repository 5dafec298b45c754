/*
 * Drives the expense-form screens. Each public method reads values from EL scopes and the shared
 * user-data map, calls a service, checks the response for errors, fills the expense-form backing
 * beans, and returns a navigation outcome or null. loadExpenseAssignments normally runs first. It
 * stores assignment_count and, when exactly one assignment carries both ids, it stores the
 * ExpenseAssignmentId and serviceId that loadExpenseFormsInView and the status, comments and
 * paging methods later read. loadExpenseFormsInView sets the page count and pagination object that
 * expenseFormPaginationAction later steps through. Methods that call a service return early when
 * the device is offline, and they report failures as JavaScript alerts instead of throwing.
 */
package com.talnerio.mobile.controller;

import com.talnerio.mobile.bb.ExpenseFormBB;
import com.talnerio.mobile.bb.ExpenseFormDetailsBB;
import com.talnerio.mobile.controller.springboard.AbstractSpringboardController;
import com.talnerio.mobile.helper.PaginationHelper;
import com.talnerio.mobile.helper.ViewResponseHelper;
import com.talnerio.mobile.objects.AssignmentObject;
import com.talnerio.mobile.objects.ExpFormSummaryObject;
import com.talnerio.mobile.objects.PaginationObject;
import com.talnerio.mobile.objects.ViewDocumentResponseObject;
import com.talnerio.mobile.objects.response.AssignmentResponseObject;
import com.talnerio.mobile.objects.response.CommentsResponseObject;
import com.talnerio.mobile.objects.response.ExpFormSummaryResponseObject;
import com.talnerio.mobile.objects.response.ExpenseServiceResponseObject;
import com.talnerio.mobile.service.ExpenseFormService;
import com.talnerio.mobile.service.ReloSubServicesService;
import com.talnerio.mobile.util.Utils;

import java.util.List;
import java.util.Map;

import oracle.adf.model.datacontrols.device.DeviceManager;
import oracle.adf.model.datacontrols.device.DeviceManagerFactory;
import oracle.adfmf.amx.event.ActionEvent;
import oracle.adfmf.framework.api.AdfmfContainerUtilities;
import oracle.adfmf.framework.api.AdfmfJavaUtilities;

/**
 * Controller whose public methods are bound to screen actions; it keeps per-instance handles on
 * two backing beans and the shared user-data map.
 */
public class ExpenseFormController extends AbstractSpringboardController {
    /**
     * Page number used for the first fetch of assignments, summaries and comments; it is set to 1
     * here and never changed in this class, so later pages come only through
     * expenseFormPaginationAction.
     */
    private Integer iPageNumber;
    /**
     * Passed unchanged as the count argument to the assignment, summary and comments service
     * calls; nothing in this class reassigns it.
     */
    private Integer iCount;
    private ExpenseFormBB expenseFormBB = null;
    private ExpenseFormDetailsBB expenseFormDetailBB = null;
    /**
     * Map resolved from #{UserData.sharedPreference}. This class reads keys such as transfereeId
     * from it and also writes keys such as ExpenseAssignmentId, serviceId and assignment_count
     * into it, which its later methods read back.
     */
    private Map<String, String> oUserData = null;

    /**
     * Resolves both beans and the user-data map once, through EL, so they must be resolvable when
     * the controller is created. A null bean would only fail later, when a method dereferences it.
     */
    public ExpenseFormController() {
        this.iPageNumber = 1;
        this.iCount = -1;
        this.expenseFormBB = (ExpenseFormBB) AdfmfJavaUtilities.getELValue("#{expenseFormBB}");
        this.expenseFormDetailBB = (ExpenseFormDetailsBB) AdfmfJavaUtilities.getELValue("#{expenseDetailBB}");
        this.oUserData = (Map) AdfmfJavaUtilities.getELValue("#{UserData.sharedPreference}");
    }

    /**
     * Returns whatever outcome the view placed in viewScope.navigateTo and records the selected
     * form id in the user-data map under the key exactly as written. If a lookup throws, a
     * server_error alert is shown and the outcome read so far is returned, which is null if the
     * first lookup failed.
     */
    public String loadExpenseFormDetails() {
        String navigateTo = null;
        String sExpenseFormId = null;
        try {
            navigateTo = getBean("#{viewScope.navigateTo}", String.class);
            sExpenseFormId = getBean("#{viewScope.sExpenseFormId}", String.class);
            if (sExpenseFormId != null)
                this.oUserData.put("expenseFormId=", sExpenseFormId);
        } catch (Exception e) {
            ViewResponseHelper.invokeJavaScriptFunctionSessionAlert("server_error");
        }
        return navigateTo;
    }

    public String loadExpenseAssignments() {
        try {
            // When isDeviceOffline() reports true, the method ends here with no navigation and no
            // service call.
            if (ViewResponseHelper.isDeviceOffline())
                return null;
            String sbCall = null;
            String expenseFormLabel = null;
            // Clears any alert flag left by an earlier visit before new results are evaluated.
            setBean("viewScope.showAlertMessage", null);
            sbCall = getBean("#{viewScope.sbCall}", String.class);
            expenseFormLabel = getBean("#{viewScope.expenseFormLabel}", String.class);
            if (expenseFormLabel != null)
                this.expenseFormDetailBB.setExpenseFormLabel(expenseFormLabel);
            // A springboard call skips the assignment fetch entirely and just navigates to the
            // details target chosen by the view.
            if ("Y".equals(sbCall))
                return loadExpenseFormDetails();
            String sTransfereeId = this.oUserData.get("transfereeId");
            String sAssignmentId = this.oUserData.get("assignmentId");
            AssignmentResponseObject oResponseObject =
                    ExpenseFormService.getExpenseAssignments(this.iCount, this.iPageNumber, sAssignmentId, sTransfereeId);
            // A null response means the service already handled or could not complete the call;
            // returning null keeps the user on the current page.
            if (oResponseObject == null)
                return null; 
            // Error text is matched exactly after trim, ignoring case. The unauthorized message
            // resets the signOut feature instead of showing an alert, the weak-connection message
            // maps to the socket_exception alert, and any other text maps to server_error.
            if (oResponseObject.getError() != null) {
                if (oResponseObject.getError().trim().equalsIgnoreCase("Unauthorized access to Aires iPhone functionality!")) {
                    AdfmfContainerUtilities.resetFeature("signOut", true);
                    return null;
                } 
                if (oResponseObject.getError().trim().equalsIgnoreCase("It appears your internet connection is very weak. Please check your connection and  try again later.")) {
                    ViewResponseHelper.invokeJavaScriptFunctionSessionAlert("socket_exception");
                    return "assignmentList";
                } 
                ViewResponseHelper.invokeJavaScriptFunctionSessionAlert("server_error");
                return "assignmentList";
            } 
            // A non-null error code with no error text shows the server's own message and still
            // navigates to the assignment list.
            if (oResponseObject.getErrorCode() != null) {
                ViewResponseHelper.invokeJavaScriptFunctionSessionAlert(oResponseObject.getMessage());
                return "assignmentList";
            } 
            List<AssignmentObject> assignments = oResponseObject.getAssignments();
            if (assignments != null) {
                // The count is recorded before branching because loadExpenseFormsInView uses
                // assignment_count equal to 1 to decide between session alerts and network alerts.
                // An empty list stores 0 and falls through to the list branch below.
                this.oUserData.put("assignment_count", (new Integer(assignments.size())).toString());
                // With exactly one assignment the list screen is skipped. Its ids go both into the
                // map and into the beans, so loadExpenseFormsInView, which copies the bean values
                // back into the map, sees the same ids.
                if (assignments.size() == 1) {
                    String asgmtId = assignments.get(0).getAssignmentId();
                    String serviceId = assignments.get(0).getServiceId();
                    // Both ids are required; a single assignment missing either one is treated
                    // like having no expense service.
                    if (asgmtId != null && serviceId != null) {
                        this.oUserData.put("serviceId", serviceId);
                        this.oUserData.put("ExpenseAssignmentId", asgmtId);
                        this.expenseFormBB.setExpenseAssignmentId(asgmtId);
                        this.expenseFormDetailBB.setServiceId(serviceId);
                        return "success";
                    } 
                    ViewResponseHelper.invokeJavaScriptFunctionSessionAlert("Please note that you do not currently have an active expense service.  Please contact your Aires representative in order to confirm eligibility for expense processing.");
                    return "assignmentList";
                } 
                // Zero or several assignments: the list is stored for the user to pick from, and
                // no ExpenseAssignmentId is written here.
                this.expenseFormBB.setLstAssignments(assignments);
                return "assignmentList";
            } 
            // A null list, unlike an empty one, leaves assignment_count untouched from any earlier
            // call.
            ViewResponseHelper.invokeJavaScriptFunctionSessionAlert("Please note that you do not currently have an active expense service.  Please contact your Aires representative in order to confirm eligibility for expense processing.");
            return "assignmentList";
        } catch (Exception e) {
            ViewResponseHelper.invokeJavaScriptFunctionSessionAlert("server_error");
            return null;
        } 
    }

    /**
     * Fetches the first page of expense-form summaries for the selected assignment. It also
     * decides whether the add button is shown and builds pagination state when more than one page
     * exists.
     */
    public String loadExpenseFormsInView() {
        try {
            if (ViewResponseHelper.isDeviceOffline())
                return null; 
            // Bean values are copied into the map first, so the map always reflects the assignment
            // currently selected on screen before it is read back on the next lines.
            this.oUserData.put("ExpenseAssignmentId", this.expenseFormBB.getExpenseAssignmentId());
            this.oUserData.put("serviceId", this.expenseFormDetailBB.getServiceId());
            String sAssignmentId = this.oUserData.get("ExpenseAssignmentId");
            String sTransfereeId = this.oUserData.get("transfereeId");
            String onlineExpAccess = this.oUserData.get("onlineExpenseAccess");
            // If onlineExpenseAccess is absent from the map, this call throws and the catch block
            // runs exceptionResponseHandler. With a single assignment the user still navigates,
            // but the add button is hidden. With several, a network alert is shown and the user
            // stays on the current page.
            if (onlineExpAccess.equalsIgnoreCase("false")) {
                if (this.oUserData.get("assignment_count").equalsIgnoreCase("1")) {
                    ViewResponseHelper.invokeJavaScriptFunctionSessionAlert("Please note that expense processing is not available via the mobile app for this relocation.  Please contact your Aires representative for instructions regarding reimbursing your relocation expenses.");
                    this.expenseFormBB.setShowAddButton(Boolean.FALSE);
                    return "success";
                } 
                ViewResponseHelper.invokeJavaScriptFunctionNetworkAlert(new Object[] { "Please note that expense processing is not available via the mobile app for this relocation.  Please contact your Aires representative for instructions regarding reimbursing your relocation expenses.", "Unable to create expense form" }, getCurrentFeatureId());
                return null;
            } 
            ExpFormSummaryResponseObject oResponseObject =
                    ExpenseFormService.getSummaryPage(this.iCount, this.iPageNumber, sAssignmentId, sTransfereeId);
            if (oResponseObject == null)
                return null; 
            if (oResponseObject.getError() != null) {
                // On a service error, single-assignment users get session alerts and still
                // navigate, whereas others go through responseHandler, whose true result keeps
                // them on the current page.
                if (this.oUserData.get("assignment_count").equalsIgnoreCase("1")) {
                    if (oResponseObject.getError().trim().equalsIgnoreCase("Unauthorized access to Aires iPhone functionality!")) {
                        AdfmfContainerUtilities.resetFeature("signOut", true);
                        return null;
                    } 
                    ViewResponseHelper.invokeJavaScriptFunctionSessionAlert("server_error");
                    return "success";
                } 
                if (ViewResponseHelper.responseHandler(oResponseObject))
                    return null; 
                return "success";
            } 
            if (oResponseObject.getErrorCode() != null) {
                ViewResponseHelper.invokeJavaScriptFunctionSessionAlert(oResponseObject.getMessage());
                return "success";
            } 
            List<ExpFormSummaryObject> expenseFormObject = oResponseObject.getExpenseFormSummaryObject();
            // The total count is read from the first summary row only, so rows after the first are
            // not consulted for paging.
            if (expenseFormObject != null && !expenseFormObject.isEmpty() && expenseFormObject
                .get(0) != null && expenseFormObject
                .get(0).getCount() != null) {
                // The page count always goes to the bean, but a PaginationObject is built only
                // when there is more than one page. With one page, any pagination object from an
                // earlier load stays in the bean.
                Integer iPageCount = PaginationHelper.pagination(expenseFormObject
                        .get(0).getCount());
                this.expenseFormBB.setPagination(iPageCount);
                if (iPageCount.intValue() > 1) {
                    PaginationObject obj = PaginationHelper.setPagination(iPageCount);
                    this.expenseFormBB.setExpenseFormPagination(obj);
                } 
                this.expenseFormBB.setExpFormList(oResponseObject.getExpenseFormSummaryObject());
            } else if (this.oUserData.get("assignment_count").equalsIgnoreCase("1")) {
                ViewResponseHelper.invokeJavaScriptFunctionSessionAlert("no_exp_forms");
            } else {
                ViewResponseHelper.invokeJavaScriptFunctionNetworkAlert(new Object[] { "There have been no expense forms saved.  To create a new expense reimbursement form, tap the (+) to get started.", "" }, getCurrentFeatureId());
            } 
            return "success";
        } catch (Exception e) {
            ViewResponseHelper.exceptionResponseHandler();
            return null;
        }
    }

    /**
     * Fetches the tracking status of the sub-service selected in the bean. The indicator is shown
     * before the offline check, and the finally block hides it on every path, including early
     * returns.
     */
    public String loadExpenseFormStatusInView() {
        try {
            ViewResponseHelper.showIndicator();
            if (ViewResponseHelper.isDeviceOffline())
                return null; 
            String sAssignmentId = this.oUserData.get("ExpenseAssignmentId");
            String sAssignSubServiceId = this.expenseFormBB.getSAssignSubServiceId();
            ExpenseServiceResponseObject oResponseObject =
                     ExpenseFormService.trackStatus(sAssignSubServiceId, sAssignmentId);
            if (oResponseObject == null)
                return null; 
            if (ViewResponseHelper.responseHandler(oResponseObject))
                return null; 
            // A response with no sub-service object shows a "Status Not Available" alert and keeps
            // the user on the current page.
            if (oResponseObject.getExpenseFormSubServiceObject() == null) {
                ViewResponseHelper.invokeJavaScriptFunctionNetworkAlert(new Object[] { "Status Not Available", "" }, getCurrentFeatureId());
                return null;
            } 
            this.expenseFormBB.setExpenseServiceStatus(oResponseObject.getExpenseFormSubServiceObject());
            return "success";
        } catch (Exception e) {
            ViewResponseHelper.exceptionResponseHandler();
            return null;
        } finally {
            ViewResponseHelper.hideIndicator();
        } 
    }
    /**
     * Loads comments for the selected sub-service. Unlike the ExpenseFormService calls,
     * getSubServiceComments takes the page number before the count.
     */
    public String loadSubServiceCommentsInView() {
        try {
            ViewResponseHelper.showIndicator();
            if (ViewResponseHelper.isDeviceOffline())
                return null; 
            String sAssignmentId = this.oUserData.get("ExpenseAssignmentId");
            String sAssignSubServiceId = this.expenseFormBB.getSAssignSubServiceId();
            CommentsResponseObject oResponseObject =
                     ReloSubServicesService.getSubServiceComments(this.iPageNumber, this.iCount, sAssignmentId, sAssignSubServiceId);
            if (oResponseObject == null)
                return null;
            if (ViewResponseHelper.responseHandler(oResponseObject))
                return null;
            // A null comment object shows an alert and returns null, so the comments page opens
            // only when comments exist.
            if (oResponseObject.getAssignmentCommentObject() == null) {
                ViewResponseHelper.invokeJavaScriptFunctionNetworkAlert(new Object[] { "There are no available comments.", "" }, getCurrentFeatureId());
                return null;
            }
            this.expenseFormBB.setAssignmentCommentObject(oResponseObject.getAssignmentCommentObject());
            return "success";
        } catch (Exception e) {
            ViewResponseHelper.exceptionResponseHandler();
            return null;
        } finally {
            ViewResponseHelper.hideIndicator();
        }
    }
    /**
     * Moves the summary list to the first, previous, next or last page, according to the
     * selectPage value in the bean. Each case reads its target page number from the current
     * PaginationObject and asks PaginationHelper for the pagination state that follows that move.
     */
    public void expenseFormPaginationAction(ActionEvent actionEvent) {
        ExpFormSummaryResponseObject oResponseObject = null;
        PaginationObject obj = null;
        try {
            ViewResponseHelper.showIndicator();
            if (ViewResponseHelper.isDeviceOffline())
                return; 
            String sAssignmentId = this.oUserData.get("ExpenseAssignmentId");
            String sTransfereeId = this.oUserData.get("transfereeId");
            String iPaging = this.expenseFormBB.getSelectPage();
            Integer sPageNumber;
            // A null selectPage makes the string switch throw, which ends in
            // exceptionResponseHandler. An unknown value hits default and leaves the response
            // null, so the method returns with no alert.
            switch (iPaging) {
                case "firstPage":
                    sPageNumber = this.expenseFormBB.getExpenseFormPagination().getFirst();
                    oResponseObject = ExpenseFormService.getSummaryPage(this.iCount, sPageNumber, sAssignmentId, sTransfereeId);
                    obj = PaginationHelper.firstPage(this.expenseFormBB.getExpenseFormPagination());
                    break;
                case "previousPage":
                    sPageNumber = this.expenseFormBB.getExpenseFormPagination().getPrevious();
                    oResponseObject = ExpenseFormService.getSummaryPage(this.iCount, sPageNumber, sAssignmentId, sTransfereeId);
                    obj = PaginationHelper.previousPage(this.expenseFormBB.getExpenseFormPagination());
                    break;
                case "nextPage":
                    sPageNumber = this.expenseFormBB.getExpenseFormPagination().getNext();
                    oResponseObject = ExpenseFormService.getSummaryPage(this.iCount, sPageNumber, sAssignmentId, sTransfereeId);
                    obj = PaginationHelper.nextPage(this.expenseFormBB.getExpenseFormPagination());
                    break;
                case "lastPage":
                    sPageNumber = this.expenseFormBB.getExpenseFormPagination().getLast();
                    oResponseObject = ExpenseFormService.getSummaryPage(this.iCount, sPageNumber, sAssignmentId, sTransfereeId);
                    obj = PaginationHelper.lastPage(this.expenseFormBB.getExpenseFormPagination());
                    break;
                default:
                    break;
            } 
            if (oResponseObject == null)
                return; 
            if (ViewResponseHelper.responseHandler(oResponseObject))
                return; 
            List<ExpFormSummaryObject> expenseFormObject = oResponseObject.getExpenseFormSummaryObject();
            // The new pagination state and the list are stored together, and only when both exist,
            // so a failed fetch leaves the current page and its controls unchanged. Page events
            // fire after both are set so the view refreshes from consistent state.
            if (expenseFormObject != null && obj != null) {
                this.expenseFormBB.setExpenseFormPagination(obj);
                this.expenseFormBB.setExpFormList(expenseFormObject);
                this.expenseFormBB.fireExpenseFormPageEvents();
            } else {
                ViewResponseHelper.invokeJavaScriptFunctionNetworkAlert(new Object[] { "Something went wrong while processing the request. If you need immediate assistance, please reach out to your Aires rep.", "" }, getCurrentFeatureId());
            } 
        } catch (Exception e) {
            ViewResponseHelper.exceptionResponseHandler();
        } finally {
            ViewResponseHelper.hideIndicator();
        } 
    }
    

    /**
     * Downloads the document at the bean's link under the file name in pageFlowScope and opens it
     * with the device's file viewer.
     */
    public void loadDocumentInView(ActionEvent actionEvent) {
        try {
            ViewResponseHelper.showIndicator();
            if (ViewResponseHelper.isDeviceOffline())
                return; 
            String sLink = this.expenseFormBB.getDocumentLink();
            String fileName = (String)AdfmfJavaUtilities.getELValue("#{pageFlowScope.fileName}");
            ViewDocumentResponseObject oResponseObject = Utils.getDocumentFromLink(sLink, fileName);
            if (oResponseObject == null)
                return; 
            // A local path means the download succeeded. Without a path, an error text is shown as
            // an alert, and with neither a path nor an error the method ends silently.
            if (oResponseObject.getSPath() != null) {
                DeviceManager dm = DeviceManagerFactory.getDeviceManager();
                dm.displayFile(oResponseObject.getSPath(), oResponseObject.getSFileName());
            } else {
                if (oResponseObject.getError() == null)
                    return; 
                ViewResponseHelper.invokeJavaScriptFunctionNetworkAlert(new Object[] { oResponseObject.getError(), "" }, getCurrentFeatureId());
            } 
        } catch (Exception e) {
            ViewResponseHelper.exceptionResponseHandler();
        } finally {
            ViewResponseHelper.hideIndicator();
        } 
    }
}
