/*
 * Drives the relocation sub-service screens. It fetches service lists, sub-service detail,
 * comments and documents through ReloSubServicesService and stores the results on the shared
 * SubServiceBB bean. There are two list levels. The top level is requested with code OTHERS and
 * paged through servicePagination. The expense or shipment level is paged through
 * subServicePagination. Both pagination actions page from the PaginationObject that
 * loadServicesList stores on the bean. Detail loading switches on the type code held by the bean,
 * and failed detail responses go through loadErrorResponse, which turns error text or codes into
 * JavaScript alerts. The String-returning methods give the outcome "success" or null, and null
 * leaves navigation where it is.
 */
package com.talnerio.mobile.controller;

import com.talnerio.mobile.bb.SubServiceBB;
import com.talnerio.mobile.helper.PaginationHelper;
import com.talnerio.mobile.helper.ViewResponseHelper;
import com.talnerio.mobile.objects.AttachedDocumentObject;
import com.talnerio.mobile.objects.PaginationObject;
import com.talnerio.mobile.objects.SubServiceObject;
import com.talnerio.mobile.objects.ViewDocumentResponseObject;
import com.talnerio.mobile.objects.response.CommentsResponseObject;
import com.talnerio.mobile.objects.response.ErrorResponseObject;
import com.talnerio.mobile.objects.response.ExpenseServiceResponseObject;
import com.talnerio.mobile.objects.response.ShipmentServiceResponseObject;
import com.talnerio.mobile.objects.response.SubServiceResponseObject;
import com.talnerio.mobile.objects.response.subservices.AreaTourResponseObject;
import com.talnerio.mobile.objects.response.subservices.AutoMobileRentalResponseObject;
import com.talnerio.mobile.objects.response.subservices.CulturalClassResponseObject;
import com.talnerio.mobile.objects.response.subservices.EducationAssistenceResponseObject;
import com.talnerio.mobile.objects.response.subservices.FurnitureRentalResponseObject;
import com.talnerio.mobile.objects.response.subservices.HomePurchaseResponseObject;
import com.talnerio.mobile.objects.response.subservices.HomeSaleResponseObject;
import com.talnerio.mobile.objects.response.subservices.HomeSearchResponseObject;
import com.talnerio.mobile.objects.response.subservices.LanguageClassResponseObject;
import com.talnerio.mobile.objects.response.subservices.LumpSumResponseObject;
import com.talnerio.mobile.objects.response.subservices.MeetAndGreetResponseObject;
import com.talnerio.mobile.objects.response.subservices.PassportApplicationResponseObject;
import com.talnerio.mobile.objects.response.subservices.PropertyManagementResponseObject;
import com.talnerio.mobile.objects.response.subservices.SocialSecurityTaxResponseObject;
import com.talnerio.mobile.objects.response.subservices.TempLodgingResponseObject;
import com.talnerio.mobile.objects.response.subservices.TravelAssistenceResponseObject;
import com.talnerio.mobile.objects.response.subservices.VisaApplicationResponseObject;
import com.talnerio.mobile.service.ReloSubServicesService;
import com.talnerio.mobile.util.Utils;

import java.util.List;
import java.util.Map;

import oracle.adf.model.datacontrols.device.DeviceManager;
import oracle.adf.model.datacontrols.device.DeviceManagerFactory;
import oracle.adfmf.amx.event.ActionEvent;
import oracle.adfmf.framework.api.AdfmfContainerUtilities;
import oracle.adfmf.framework.api.AdfmfJavaUtilities;
import oracle.adfmf.framework.exception.AdfException;

/**
 * DESCRIPTION : This class loads the respective view based the subservice type.
 */
public class ReloSubServiceController {

    /**
     * Page requested by loadServicesList. The constructor sets it to 1 and nothing in this class
     * changes it, so the first list load always asks for page 1.
     */
    private Integer iPageNumber;
    /**
     * Count argument passed unchanged to every getSubservices call in this class. It is set to -1
     * in the constructor and never reassigned here.
     */
    private Integer iCount;
    /**
     * Shared backing bean resolved through EL. Every result this controller produces is written to
     * it. The detail, comment, document and pagination methods read their inputs from it: service
     * type, sub-service id, document link, attachment list and selected page.
     */
    private SubServiceBB subServiceBB = null;
    /**
     * Shared-preference map of the user, read for the assignmentId and transfereeId keys. A
     * missing key gives null, which is passed on to the service as is.
     */
    private Map<String, String> oUserData = null;

    /**
     * Resolves the bean and the user map once, when the controller is built. If either EL
     * expression is later bound to a different object, this instance keeps using the one it
     * resolved here. A null result for either only shows up later, as an exception inside the try
     * blocks of the methods below.
     */
    public ReloSubServiceController() {

        subServiceBB = (SubServiceBB) AdfmfJavaUtilities.getELValue("#{SubServiceBB}");
        oUserData = (Map)AdfmfJavaUtilities.getELValue("#{UserData.sharedPreference}"); 

        iPageNumber = 1;
        iCount = -1;

    }
    
    
    /**
     * Loads the service list for the code in pageFlowScope.SubServiceType, or for OTHERS when that
     * is unset, and stores it on the bean. OTHERS fills the top-level list plus the expense and
     * shipment counts. Any other code fills the second-level list and marks the level as EXPENSE
     * or SHIPMENT. Several failure paths still return "success" after raising an alert, so the
     * next view opens under that alert. Others return null: offline, a null response, sign-out,
     * second-level errors, and an empty second-level response with no list.
     */
    public String loadServicesList() {

        try
        
        {
            // Checked before any preference is read, so nothing is requested while offline and the
            // caller stays on its view.
            if (ViewResponseHelper.isDeviceOffline()) {
                return null;
            }
            
            String sAssignmentId = oUserData.get("assignmentId");
            String sTransfereeId = oUserData.get("transfereeId");
            // A null code means the top level and is mapped to OTHERS below; the mapped value is
            // also what the later comparisons use.
            String sSubServiceCode = (String)AdfmfJavaUtilities.getELValue("#{pageFlowScope.SubServiceType}");
            if (sSubServiceCode == null)
                sSubServiceCode = "OTHERS";
                
            // Always requests iPageNumber, which is 1 here, with the flag "N". Moving to other
            // pages goes through the pagination actions instead.
            SubServiceResponseObject oResponseObject =
                ReloSubServicesService.getSubservices(iPageNumber, iCount, sAssignmentId, sSubServiceCode, sTransfereeId,
                                                      "N");
                                                      
            System.out.println("==========================================="+sSubServiceCode);
            // A null response leaves the user on the current view with no alert from this method.
            if (oResponseObject == null)
                return null;
            // Error text takes precedence over errorCode and over any list carried in the same
            // response.
            if (oResponseObject.getError() != null) {
                // Only the top-level load classifies the error text itself. Texts are compared
                // after trimming and ignoring case, so a server text that differs in any other way
                // falls to the server_error alert.
                if(sSubServiceCode.equalsIgnoreCase("OTHERS")){
                    if (oResponseObject.getError().trim().equalsIgnoreCase("Unauthorized access to Aires iPhone functionality!")) {
                        // Resets the signOut feature and returns null, so no navigation happens
                        // from this view.
                        AdfmfContainerUtilities.resetFeature("signOut", true);
                        return null;
                    }
                    else if(oResponseObject.getError().trim().equalsIgnoreCase("It appears your internet connection is very weak. Please check your connection and  try again later.")){
                        // Raises the socket_exception alert, and "success" lets the list view open
                        // behind it.
                        ViewResponseHelper.invokeJavaScriptFunctionSessionAlert("socket_exception");
                        return "success";
                    }
                    else{
                        ViewResponseHelper.invokeJavaScriptFunctionSessionAlert("server_error");
                        return "success";
                    }
                }
                else{
                    // For second-level codes the response helper handles the error. Both of its
                    // outcomes end in null, so the view never changes on this path.
                    if (ViewResponseHelper.responseHandler(oResponseObject))
                        return null;
                }
                return  null;
               
            } else if (oResponseObject.getErrorCode() != null) {
                // An errorCode without error text shows the server's message and still navigates.
                ViewResponseHelper.invokeJavaScriptFunctionSessionAlert(oResponseObject.getMessage());
                return "success";
            } else if (oResponseObject.getSubServicesObject() != null) {
                List<SubServiceObject> subServicesObject = oResponseObject.getSubServicesObject();
                if (sSubServiceCode.equalsIgnoreCase("OTHERS")) {
                    // The total count is read from the first list element. An empty list makes
                    // get(0) throw, which the catch block turns into the server_error alert.
                    Integer iPageCount= PaginationHelper.pagination(subServicesObject.get(0).getCount());
                    String expenseCount=oResponseObject.getExpenseCount();
                    String shipmentCount=oResponseObject.getShipmentCount();
                    // The top level counts as empty only if all three sources are empty: no list
                    // pages, and expense and shipment counts that are each null or "0". Example:
                    // page count 0 with expense count "2" is not empty, so the else branch stores
                    // page count 0 together with both counts and returns success.
                    if ((iPageCount==null||iPageCount==0)&&(expenseCount==null|| "0".equals(expenseCount))&&(shipmentCount==null|| "0".equals(shipmentCount))) {
                        ViewResponseHelper.invokeJavaScriptFunctionSessionAlert("There are no active services for this relocation...");
                        return "success";
                    }
                    else {
                        // Stored even when it is 0 or null, as in the example above.
                        subServiceBB.setServicePaginationCount(iPageCount);
                        // A PaginationObject is built only when there is more than one page. With
                        // a single page the bean keeps whatever servicePagination it held before.
                        if (iPageCount != null && iPageCount > 1) {
                            PaginationObject obj = PaginationHelper.setPagination(iPageCount);
                            subServiceBB.setServicePagination(obj);
                        }
                        // After this, loadSubServiceDetailsInView sees OTHERS as the type, which
                        // matches no detail case there and ends at its default branch.
                        subServiceBB.setServiceType("OTHERS");
                        subServiceBB.setSubService(subServicesObject);
                        subServiceBB.setExpenseServiceCount(oResponseObject.getExpenseCount());
                        subServiceBB.setShipmentServiceCount(oResponseObject.getShipmentCount());

                        return "success";

                    }

                } else {

                    // Second-level lists are not checked against the expense or shipment counts,
                    // so an empty page count alone means there is nothing to show.
                    Integer iPageCount= PaginationHelper.pagination(subServicesObject.get(0).getCount());
                    if (iPageCount==null||iPageCount==0) {
                        // The alert targets the current feature, and the method still returns
                        // "success".
                        ViewResponseHelper.invokeJavaScriptFunctionNetworkAlert(new Object[] {"There are no services for this relocation.  Please contact your Aires rep.", 
                                                                                                                   ""},getCurrentFeatureId());
                        return "success";
                    }
                    else {
                        // Second-level pagination uses its own bean fields, so paging one list
                        // does not move the other.
                        subServiceBB.setSubServicePaginatioCount(iPageCount);
                        // iPageCount cannot be null here, because the null case already returned
                        // above.
                        if (iPageCount > 1) {
                            PaginationObject obj = PaginationHelper.setPagination(iPageCount);
                            subServiceBB.setSubServicePagination(obj);
                        }
                        // Any code other than EXPENSE, ignoring case, is recorded as SHIPMENT.
                        // subServicePaginationAction later sends this stored type back as the
                        // request code.
                        if (sSubServiceCode.equalsIgnoreCase("EXPENSE"))
                            subServiceBB.setServiceType("EXPENSE");
                        else
                            subServiceBB.setServiceType("SHIPMENT");
                        subServiceBB.setExpeSubService(subServicesObject);

                        return "success";
                    }
                }
            } else {
                
                // Reached when the response has no error, no errorCode and no list. Either count
                // other than "0" is enough to succeed: expense "0" with shipment "3" stores both
                // counts and returns "success". A null count throws here and ends in the catch
                // block's server_error alert.
                if (!(oResponseObject.getExpenseCount().equalsIgnoreCase("0"))||!(oResponseObject.getShipmentCount().equalsIgnoreCase("0"))){
                    subServiceBB.setExpenseServiceCount(oResponseObject.getExpenseCount());
                    subServiceBB.setShipmentServiceCount(oResponseObject.getShipmentCount());  
                    return "success";
                }
                else{
                    // With both counts at "0", the top level alerts and still navigates. A
                    // second-level code alerts on the current feature and returns null.
                    if (sSubServiceCode.equalsIgnoreCase("OTHERS")) {
                        ViewResponseHelper.invokeJavaScriptFunctionSessionAlert("There are no active services for this relocation...");
                        return "success";
                    }
                    else{
                        ViewResponseHelper.invokeJavaScriptFunctionNetworkAlert(new Object[] {"There are no services for this relocation.  Please contact your Aires rep.", "" }, getCurrentFeatureId());  
                    }
                    
                return null;
                } 
            } 

        } catch (Exception e) {
           // Any exception, including one caused by a null user map or bean, ends here, and the
           // method then returns null.
           ViewResponseHelper.invokeJavaScriptFunctionSessionAlert("server_error");
        }
        return null;
    }

    /**
     * Fetches the detail of the selected sub-service and stores it for the detail view. The type
     * code and id come from the bean, so they must be set before this action runs. Every case
     * follows one pattern: request the detail with the response class for that code, and return
     * null on a null response. On success it stores the detail object and the matched code as
     * router type. Otherwise it hands the response to loadErrorResponse and leaves the switch, so
     * the method returns null.
     */
    public String loadSubServiceDetailsInView() {

        try {

            // The indicator is shown before the offline check. The finally block hides it on every
            // exit, including the early returns.
            ViewResponseHelper.showIndicator();
            if (ViewResponseHelper.isDeviceOffline()) {
                return null;
            }
            
            String sAssignmentId = oUserData.get("assignmentId");
            // A null type makes the String switch throw a NullPointerException, which the catch
            // block rethrows as an AdfException. Codes with no case, such as OTHERS or EXPENSE,
            // reach default and return null without any alert.
            String sSubServiceType = subServiceBB.getServiceType();
            String sSubServiceId = subServiceBB.getSubServiceId();

            switch (sSubServiceType) {
            

            // Both codes share one response class, and the router type stores whichever of the two
            // codes was matched.
            case "EXPNFORM":
            case "NASINVOI": {

                ExpenseServiceResponseObject oResponseObject =
                    ReloSubServicesService.getSubServicesDetail(sAssignmentId, sSubServiceId,
                                                                ExpenseServiceResponseObject.class, sSubServiceType);

                if (oResponseObject == null)
                    return null;
                // Only a non-null detail object counts as success. Any other response goes to
                // loadErrorResponse, and one with neither error nor errorCode gets no alert there.
                if (oResponseObject.getExpenseFormSubServiceObject() != null) {

                    subServiceBB.setSubServiceObject(oResponseObject.getExpenseFormSubServiceObject());
                    subServiceBB.setSubServiceRouterType(sSubServiceType);
                    return "success";

                }
                loadErrorResponse(oResponseObject, getCurrentFeatureId());
                break;
            }
            // SHIPMENT is also the type loadServicesList stores for second-level lists. This case
            // therefore matches right after that load, unless the bean's type has been changed in
            // between.
            case "SHIPMENT": {

                ShipmentServiceResponseObject oResponseObject =
                    ReloSubServicesService.getSubServicesDetail(sAssignmentId, sSubServiceId,
                                                                ShipmentServiceResponseObject.class, sSubServiceType);

                if (oResponseObject == null)
                    return null;
                if (oResponseObject.getShipmentSubServiceObject() != null) {

                    subServiceBB.setSubServiceObject(oResponseObject.getShipmentSubServiceObject());
                    subServiceBB.setSubServiceRouterType(sSubServiceType);
                    return "success";
                }
                loadErrorResponse(oResponseObject, getCurrentFeatureId());
                break;
            }

            case "PSPTAPPL": {

                PassportApplicationResponseObject oResponseObject =
                    ReloSubServicesService.getSubServicesDetail(sAssignmentId, sSubServiceId,
                                                                PassportApplicationResponseObject.class,
                                                                sSubServiceType);

                if (oResponseObject == null)
                    return null;

                if (oResponseObject.getTempLodgingSubServiceObject() != null) {

                    subServiceBB.setSubServiceObject(oResponseObject.getTempLodgingSubServiceObject());
                    subServiceBB.setSubServiceRouterType(sSubServiceType);
                    return "success";
                }
                loadErrorResponse(oResponseObject, getCurrentFeatureId());
                break;

            }

            case "HOMESALE": {

                HomeSaleResponseObject oResponseObject =
                    ReloSubServicesService.getSubServicesDetail(sAssignmentId, sSubServiceId,
                                                                HomeSaleResponseObject.class, sSubServiceType);

                if (oResponseObject == null)
                    return null;

                if (oResponseObject.getHomeSaleSubServiceObject() != null) {

                    subServiceBB.setSubServiceObject(oResponseObject.getHomeSaleSubServiceObject());
                    subServiceBB.setSubServiceRouterType(sSubServiceType);
                    return "success";
                }
                loadErrorResponse(oResponseObject, getCurrentFeatureId());
                break;
            }
            case "AIRPRTMT": {

                MeetAndGreetResponseObject oResponseObject =
                    ReloSubServicesService.getSubServicesDetail(sAssignmentId, sSubServiceId,
                                                                MeetAndGreetResponseObject.class, sSubServiceType);

                if (oResponseObject == null)
                    return null;

                if (oResponseObject.getMeetAndGreetSubServiceObject() != null) {

                    subServiceBB.setSubServiceObject(oResponseObject.getMeetAndGreetSubServiceObject());
                    subServiceBB.setSubServiceRouterType(sSubServiceType);
                    return "success";
                }
                loadErrorResponse(oResponseObject, getCurrentFeatureId());
                break;
            }
            case "SCHLSRCH": {

                EducationAssistenceResponseObject oResponseObject =
                    ReloSubServicesService.getSubServicesDetail(sAssignmentId, sSubServiceId,
                                                                EducationAssistenceResponseObject.class, sSubServiceType);

                if (oResponseObject == null)
                    return null;

                if (oResponseObject.getEducationAssistanceSubServiceObject() != null) {

                    subServiceBB.setSubServiceObject(oResponseObject.getEducationAssistanceSubServiceObject());
                    subServiceBB.setSubServiceRouterType(sSubServiceType);
                    return "success";
                }
                loadErrorResponse(oResponseObject, getCurrentFeatureId());
                break;

            }
            case "AUTOPROC": {

                AutoMobileRentalResponseObject oResponseObject =
                    ReloSubServicesService.getSubServicesDetail(sAssignmentId, sSubServiceId,
                                                                AutoMobileRentalResponseObject.class, sSubServiceType);

                if (oResponseObject == null)
                    return null;

                if (oResponseObject.getAutomobileRentalSubServiceObject() != null) {

                    subServiceBB.setSubServiceObject(oResponseObject.getAutomobileRentalSubServiceObject());
                    subServiceBB.setSubServiceRouterType(sSubServiceType);
                    return "success";
                }
                loadErrorResponse(oResponseObject, getCurrentFeatureId());
                break;

            }
            case "AREATOUR": {

                AreaTourResponseObject oResponseObject =
                    ReloSubServicesService.getSubServicesDetail(sAssignmentId, sSubServiceId,
                                                                AreaTourResponseObject.class, sSubServiceType);

                if (oResponseObject == null)
                    return null;

                if (oResponseObject.getAreaTourSubServiceObject() != null) {

                    subServiceBB.setSubServiceObject(oResponseObject.getAreaTourSubServiceObject());
                    subServiceBB.setSubServiceRouterType(sSubServiceType);
                    return "success";
                }
                loadErrorResponse(oResponseObject, getCurrentFeatureId());
                break;

            }
            case "CULTCLAS": {

                CulturalClassResponseObject oResponseObject =
                    ReloSubServicesService.getSubServicesDetail(sAssignmentId, sSubServiceId,
                                                                CulturalClassResponseObject.class, sSubServiceType);

                if (oResponseObject == null)
                    return null;

                if (oResponseObject.getCulturalClassSubServiceObject() != null) {

                    subServiceBB.setSubServiceObject(oResponseObject.getCulturalClassSubServiceObject());
                    subServiceBB.setSubServiceRouterType(sSubServiceType);
                    return "success";
                }
                loadErrorResponse(oResponseObject, getCurrentFeatureId());
                break;

            }
            // Six travel codes share one response class and detail getter. Each is still requested
            // under its own code; for example, TRVLHMLV is sent to the service and stored as
            // router type TRVLHMLV.
            case "TRVLASST":
            case "TRVLFTRP":
            case "TRVLSHRT":
            case "TRVLHMLV":
            case "TRVLHMSR":
            case "TRVLPREA": {

                TravelAssistenceResponseObject oResponseObject =
                    ReloSubServicesService.getSubServicesDetail(sAssignmentId, sSubServiceId,
                                                                TravelAssistenceResponseObject.class, sSubServiceType);                 

                if (oResponseObject == null)
                    return null;

                if (oResponseObject.getTravelAssiatanceSubServiceObject() != null) {

                    subServiceBB.setSubServiceObject(oResponseObject.getTravelAssiatanceSubServiceObject());
                    subServiceBB.setSubServiceRouterType(sSubServiceType);
                    return "success";
                }
                else {

                    // The else form behaves like the plain form used by the other cases: break
                    // leaves the switch and the method returns null.
                    loadErrorResponse(oResponseObject, getCurrentFeatureId());
                    break;

                }
            }

            case "HOMESRCH": {


                HomeSearchResponseObject oResponseObject =
                    ReloSubServicesService.getSubServicesDetail(sAssignmentId, sSubServiceId,
                                                                HomeSearchResponseObject.class, sSubServiceType);

                if (oResponseObject == null)
                    return null;

                if (oResponseObject.getHomeSearchSubServiceObject() != null) {

                    subServiceBB.setSubServiceObject(oResponseObject.getHomeSearchSubServiceObject());
                    subServiceBB.setSubServiceRouterType(sSubServiceType);
                    return "success";
                }
                else {

                    loadErrorResponse(oResponseObject, getCurrentFeatureId());
                    break;

                }

            }
            
            case "TEMPLODG": {

                TempLodgingResponseObject oResponseObject =
                    ReloSubServicesService.getSubServicesDetail(sAssignmentId, sSubServiceId,
                                                                TempLodgingResponseObject.class, sSubServiceType);

                if (oResponseObject == null)
                    return null;

                if (oResponseObject.getTempLodgingSubServiceObject() != null) {

                    subServiceBB.setSubServiceObject(oResponseObject.getTempLodgingSubServiceObject());
                    subServiceBB.setSubServiceRouterType(sSubServiceType);
                    return "success";
                }
                loadErrorResponse(oResponseObject, getCurrentFeatureId());
                break;

            }
            
            case "VISAAPPL": {
    
                    VisaApplicationResponseObject oResponseObject =
                        ReloSubServicesService.getSubServicesDetail(sAssignmentId, sSubServiceId,
                                                                    VisaApplicationResponseObject.class,
                                                                    sSubServiceType); 
    
                    if (oResponseObject == null)
                        return null;
    
                    if (oResponseObject.getVisaApplicationSubServiceObject() != null) {
    
                        subServiceBB.setSubServiceObject(oResponseObject.getVisaApplicationSubServiceObject());
                        subServiceBB.setSubServiceRouterType(sSubServiceType);
                        return "success";
                    }
                    loadErrorResponse(oResponseObject, getCurrentFeatureId());
                    break;
            }
            
            case "HOMEPRCH": {
    
                    HomePurchaseResponseObject oResponseObject =
                        ReloSubServicesService.getSubServicesDetail(sAssignmentId, sSubServiceId,
                                                                    HomePurchaseResponseObject.class,
                                                                    sSubServiceType); 
    
                    if (oResponseObject == null)
                        return null;
    
                    if (oResponseObject.getHomePurchaseSubServiceObject() != null) {
    
                        subServiceBB.setSubServiceObject(oResponseObject.getHomePurchaseSubServiceObject());
                        subServiceBB.setSubServiceRouterType(sSubServiceType);
                        return "success";
                    }
                    loadErrorResponse(oResponseObject, getCurrentFeatureId());
                    break;
            }
                
            case "LANGCLAS": {

                LanguageClassResponseObject oResponseObject =
                    ReloSubServicesService.getSubServicesDetail(sAssignmentId, sSubServiceId,
                                                                LanguageClassResponseObject.class, sSubServiceType);

                if (oResponseObject == null)
                    return null;

                if (oResponseObject.getLanguageClassSubServiceObject() != null) {

                    subServiceBB.setSubServiceObject(oResponseObject.getLanguageClassSubServiceObject());
                    subServiceBB.setSubServiceRouterType(sSubServiceType);
                    return "success";
                }
                loadErrorResponse(oResponseObject, getCurrentFeatureId());
                break;

            }
            
            case "PROPMGMT": {
    
                    PropertyManagementResponseObject oResponseObject =
                        ReloSubServicesService.getSubServicesDetail(sAssignmentId, sSubServiceId,
                                                                    PropertyManagementResponseObject.class,
                                                                    sSubServiceType); 
    
                    if (oResponseObject == null)
                        return null;
    
                    if (oResponseObject.getPropertyManagementSubServiceObject() != null) {
    
                        subServiceBB.setSubServiceObject(oResponseObject.getPropertyManagementSubServiceObject());
                        subServiceBB.setSubServiceRouterType(sSubServiceType);
                        return "success";
                    }
                    else {
    
                        loadErrorResponse(oResponseObject, getCurrentFeatureId());
                        break;
    
                    }
                }

            case "SSTAXCER": {
    
                SocialSecurityTaxResponseObject oResponseObject =
                    ReloSubServicesService.getSubServicesDetail(sAssignmentId, sSubServiceId,
                                                                SocialSecurityTaxResponseObject.class,                                                              sSubServiceType);    
                if (oResponseObject == null)
                    return null;
    
                if (oResponseObject.getSocialSecurityTaxCertificateSubServiceObject() != null) {
    
                    subServiceBB.setSubServiceObject(oResponseObject.getSocialSecurityTaxCertificateSubServiceObject());
                    subServiceBB.setSubServiceRouterType(sSubServiceType);
                    return "success";
                }
                else {
    
                    loadErrorResponse(oResponseObject, getCurrentFeatureId());
                    
                    break;
    
                }
                }
            
            case "FURNPROC": {

                FurnitureRentalResponseObject oResponseObject =
                    ReloSubServicesService.getSubServicesDetail(sAssignmentId, sSubServiceId,
                                                                FurnitureRentalResponseObject.class,
                                                                sSubServiceType); 

                if (oResponseObject == null)
                    return null;

                if (oResponseObject.getFurnitureRentalSubServiceObject() != null) {

                    subServiceBB.setSubServiceObject(oResponseObject.getFurnitureRentalSubServiceObject());
                    subServiceBB.setSubServiceRouterType(sSubServiceType);
                    return "success";
                }
                loadErrorResponse(oResponseObject, getCurrentFeatureId());

                break;

            }
            
            case "LUMPSUM":
                {
                    LumpSumResponseObject oResponseObject = ReloSubServicesService.getSubServicesDetail(sAssignmentId,
                                                                                                        sSubServiceId,
                                                                                                        LumpSumResponseObject.class,
                                                                                                        sSubServiceType);

                    if (oResponseObject == null)
                        return null;
                        if (oResponseObject.getLumpsumSubServiceObject() != null) {
                        subServiceBB.setSubServiceObject(oResponseObject.getLumpsumSubServiceObject());
                        subServiceBB.setSubServiceRouterType(sSubServiceType);
                        return "success";
                        }
                    loadErrorResponse(oResponseObject, getCurrentFeatureId());
                    break;
                }

            // Unknown codes fetch nothing and return null.
            default:
                break;
            }
        }

        catch (Exception e) {
            // Every exception, including one from the service call, is rethrown as an AdfException
            // with the original message and "ERROR". Unlike the other methods, this one passes
            // failures to the framework instead of showing an alert.
            throw new AdfException(e.getMessage(), "ERROR");
        } finally {
            // Runs after the returns and after the rethrow alike, so the indicator is always
            // hidden.
            ViewResponseHelper.hideIndicator();
        }
        
        return null;

    }
    
    /**
     * Loads the comments of the selected sub-service into the bean's comment list, using the
     * bean's sub-service id and the user's assignment id. It returns null and the view stays put
     * in three cases: a null response, a response that responseHandler reports as handled, or a
     * response with no comment object. Only the last of these shows its own alert.
     */
    public String loadSubServiceCommentsInView() {

        try {

            ViewResponseHelper.showIndicator();

            if (ViewResponseHelper.isDeviceOffline()) {

                return null;
            }
            String sAssignmentId = oUserData.get("assignmentId");
            
            String sSubServiceId = subServiceBB.getSubServiceId();
            // Only the assignment id and sub-service id are sent; comments are not paged.
            CommentsResponseObject oResponseObject =
                ReloSubServicesService.getAllSubServiceComments(sAssignmentId, sSubServiceId);


            if (oResponseObject == null)
                return null;


            // A true result means the helper dealt with the response, so the comment object is not
            // read.
            if (ViewResponseHelper.responseHandler(oResponseObject))
                return null;
                
            // Any non-null comment object counts as success, whatever it holds.
            if(oResponseObject.getAssignmentCommentObject() != null ){
                
                subServiceBB.setCommentsList(oResponseObject.getAssignmentCommentObject());
                return "success";
            }
            else{
                 // Alerts on the current feature, after which the method returns null.
                 ViewResponseHelper.invokeJavaScriptFunctionNetworkAlert(new Object[] { "There are no available comments.", "" }, getCurrentFeatureId());
            }   
           
            return null;
        }

        catch (Exception e) {
            // Failures go to the shared exception handler, and the method returns null.
            ViewResponseHelper.exceptionResponseHandler();
        } finally {
            ViewResponseHelper.hideIndicator();
        }
        return null;

    }

    /**
     * Opens the selected document on the device. The link comes from the bean and the file name
     * from pageFlowScope.fileName. Utils.getDocumentFromLink resolves them to a response that
     * carries a path, an error, or neither. As an action listener it returns nothing and never
     * navigates.
     */
    public void loadDocumentInView(ActionEvent actionEvent) {

        try {

            ViewResponseHelper.showIndicator();

            if (ViewResponseHelper.isDeviceOffline()) {

                return;
            } 

            String sLink = subServiceBB.getDocumentLink();
            String fileName = (String) AdfmfJavaUtilities.getELValue("#{pageFlowScope.fileName}");
            ViewDocumentResponseObject oResponseObject = Utils.getDocumentFromLink(sLink, fileName);
            if (oResponseObject == null)
                return;

            // A path takes precedence over any error. The device manager displays the file at that
            // path under the returned file name.
            if (oResponseObject.getSPath() != null) {
                //display the file in view
                DeviceManager dm = DeviceManagerFactory.getDeviceManager();
                dm.displayFile(oResponseObject.getSPath(), oResponseObject.getSFileName());
                return;
            }

            // With neither a path nor an error, the user gets no feedback at all.
            if (oResponseObject.getError() == null)
                return;
            
            // The error text is shown as given, with an empty second entry in the argument array.
            ViewResponseHelper.invokeJavaScriptFunctionNetworkAlert(new Object[] { oResponseObject.getError(), "" }, getCurrentFeatureId());
            

        } catch (Exception e) {
            ViewResponseHelper.exceptionResponseHandler();
        } finally {
            ViewResponseHelper.hideIndicator();
        }
    }
    
    /**
     * Moves the top-level list to the page named by the bean's selectPage value: firstPage,
     * previousPage, nextPage or lastPage. The target page number is read from the current
     * servicePagination. The matching PaginationHelper call computes the new pagination state, but
     * that state is written to the bean only when the response is accepted. A failed request
     * therefore leaves the pager where it was.
     */
    public void servicePaginationAction(ActionEvent actionEvent) {

        SubServiceResponseObject oResponseObject=null;
        PaginationObject obj=null;

        try {

            ViewResponseHelper.showIndicator();

            if (ViewResponseHelper.isDeviceOffline()) {

                return;
            }

            String sAssignmentId = oUserData.get("assignmentId");
            String sTransfereeId = oUserData.get("transfereeId");
            // Always the top level, whatever type the bean currently holds.
            String sSubServiceCode = "OTHERS";
            String iPaging = subServiceBB.getSelectPage();
            
            // A null selectPage throws in the String switch and is handled by the catch block. An
            // unknown value leaves the response null, and the method returns at the null check
            // below.
            switch(iPaging){
                
                case "firstPage":
                  {
                    // loadServicesList sets servicePagination only when a top-level load found
                    // more than one page. Without it, this line throws and the catch block handles
                    // the failure.
                    Integer sPageNumber=subServiceBB.getServicePagination().getFirst();
                    oResponseObject =  ReloSubServicesService.getSubservices(sPageNumber, iCount, sAssignmentId, sSubServiceCode, sTransfereeId, 
                                                          "N");
                    // The pager state advances with the same command as the request, so obj
                    // matches the page just fetched.
                    obj=PaginationHelper.firstPage(subServiceBB.getServicePagination());
                    break;
                  }
                case "previousPage":
                  {
                    Integer sPageNumber=subServiceBB.getServicePagination().getPrevious();
                    oResponseObject =  ReloSubServicesService.getSubservices(sPageNumber, iCount, sAssignmentId, sSubServiceCode, sTransfereeId, 
                                                          "N");
                    obj=PaginationHelper.previousPage(subServiceBB.getServicePagination());
                    break;
                  }
                case "nextPage":
                  {
                    Integer sPageNumber=subServiceBB.getServicePagination().getNext();
                    oResponseObject =  ReloSubServicesService.getSubservices(sPageNumber, iCount, sAssignmentId, sSubServiceCode, sTransfereeId, 
                                                          "N");
                    obj=PaginationHelper.nextPage(subServiceBB.getServicePagination());
                    break;
                  }
                case "lastPage":
                  {
                    Integer sPageNumber=subServiceBB.getServicePagination().getLast();
                    oResponseObject =  ReloSubServicesService.getSubservices(sPageNumber, iCount, sAssignmentId, sSubServiceCode, sTransfereeId, 
                                                          "N");
                    obj=PaginationHelper.lastPage(subServiceBB.getServicePagination());
                    break;
                  }  
                default:
                  break;
            }

            if (oResponseObject == null)
                return;

            // The data is read only when responseHandler returns false.
            if (!ViewResponseHelper.responseHandler(oResponseObject)) {

                // Only all three being empty counts as no data: counts "0" and "0" and no list.
                // Otherwise the list is stored even if null. For example, expense count "1" with
                // no list sets the bean's list to null and still moves the pager.
                if (oResponseObject.getExpenseCount().equalsIgnoreCase("0") && oResponseObject.getShipmentCount().equalsIgnoreCase("0") && oResponseObject.getSubServicesObject() == null) {
                    
                    // This alert targets the service_status feature id, not the current one.
                    ViewResponseHelper.invokeJavaScriptFunctionNetworkAlert(new Object[] {"Subservices Not Available", ""}, "service_status");
                    return;
                }
                else{
                    
                    subServiceBB.setServicePagination(obj);
                    subServiceBB.setSubService(oResponseObject.getSubServicesObject());
                    // Called after both setters, so whatever it fires sees the new pagination and
                    // list.
                    subServiceBB.fireServicePageEvents();
                    return;
                }                
            }

        } catch (Exception e) {
            ViewResponseHelper.exceptionResponseHandler();
        } finally {
            ViewResponseHelper.hideIndicator();
        }
    }
    
    /**
     * Same paging flow as servicePaginationAction, but for the second-level list. It pages through
     * subServicePagination and sends the type stored on the bean as the request code. After
     * loadServicesList that type is EXPENSE or SHIPMENT.
     */
    public void subServicePaginationAction(ActionEvent actionEvent) {
    
        SubServiceResponseObject oResponseObject=null;
        PaginationObject obj=null;
    
        try {
    
            ViewResponseHelper.showIndicator();
    
            if (ViewResponseHelper.isDeviceOffline()) {
    
                return;
            }
               
            String sAssignmentId = oUserData.get("assignmentId");
            String sTransfereeId = oUserData.get("transfereeId");
            // A null type is passed to the service as is, unlike the fixed OTHERS code of the
            // top-level pager.
            String sSubServiceCode = subServiceBB.getServiceType();
            String iPaging = subServiceBB.getSelectPage();
            
            switch(iPaging){
                
                case "firstPage":
                  {
                    Integer sPageNumber=subServiceBB.getSubServicePagination().getFirst();
                    oResponseObject =  ReloSubServicesService.getSubservices(sPageNumber, iCount, sAssignmentId, sSubServiceCode,
                                                          sTransfereeId, "N");
                    obj=PaginationHelper.firstPage(subServiceBB.getSubServicePagination());
                    break;
                  }
                case "previousPage":
                  {
                    Integer sPageNumber=subServiceBB.getSubServicePagination().getPrevious();
                    oResponseObject =  ReloSubServicesService.getSubservices(sPageNumber, iCount, sAssignmentId, sSubServiceCode,
                                                               sTransfereeId, "N");
                    obj=PaginationHelper.previousPage(subServiceBB.getSubServicePagination());
                    break;
                  }
                case "nextPage":
                  {
                    Integer sPageNumber=subServiceBB.getSubServicePagination().getNext();
                    oResponseObject =  ReloSubServicesService.getSubservices(sPageNumber, iCount, sAssignmentId, sSubServiceCode, sTransfereeId, 
                                                          "N");
                    obj=PaginationHelper.nextPage(subServiceBB.getSubServicePagination());
                    break;
                  }
                case "lastPage":
                  {
                    Integer sPageNumber=subServiceBB.getSubServicePagination().getLast();
                    oResponseObject =  ReloSubServicesService.getSubservices(sPageNumber, iCount, sAssignmentId, sSubServiceCode,
                                                              sTransfereeId, "N");
                    obj=PaginationHelper.lastPage(subServiceBB.getSubServicePagination());
                    break;
                  }  
                default:
                  break;
            }
    
            if (oResponseObject == null)
                return;
    
            if (!ViewResponseHelper.responseHandler(oResponseObject)) {
    
                // Only the list is checked, because the expense and shipment counts are not
                // consulted at this level.
                if (oResponseObject.getSubServicesObject() == null) {
                    
                    ViewResponseHelper.invokeJavaScriptFunctionNetworkAlert(new Object[] { "Subservices Not Available", ""}, "service_status");
                    return;
                }
                else{
                    // Pagination state and list are replaced together, before the second-level
                    // page events fire.
                    subServiceBB.setSubServicePagination(obj);
                    subServiceBB.setExpeSubService(oResponseObject.getSubServicesObject());
                    subServiceBB.fireSubServicePageEvents();
                }    
            }
    
        } catch (Exception e) {
            ViewResponseHelper.exceptionResponseHandler();
        } finally {
            ViewResponseHelper.hideIndicator();
        }
    }
    
    /**
     * Opens the attached-documents view using the attachment list already on the bean. No request
     * is made and the offline check is not applied.
     */
    public String loadExpenseServiceDocumentsInView() {

        try {

            ViewResponseHelper.showIndicator();
            List<AttachedDocumentObject> attachmentList = subServiceBB.getAttachmentList();
            // Only null counts as missing, so an empty list still returns "success".
            if (attachmentList != null)
                return "success";
            else
                ViewResponseHelper.invokeJavaScriptFunctionNetworkAlert(new Object[] { "Documents Not Available", "" },
                                                                        getCurrentFeatureId());
        } catch (Exception e) {
            ViewResponseHelper.exceptionResponseHandler();
        } finally {
            ViewResponseHelper.hideIndicator();
        }
        return null;
    }

    /**
     * Shared error presenter for the detail responses; the bound on ErrorResponseObject lets every
     * response class in the switch use it. Error text wins over errorCode. The unauthorized-access
     * text resets the signOut feature. The weak-connection text shows that message with "Weak or
     * No Signal". Any other text shows a generic message with "Error". A response with neither an
     * error nor an errorCode produces no alert.
     */
    private <T extends ErrorResponseObject> void loadErrorResponse(T oErrorResponse, String featureId) {

        if (oErrorResponse.getError() != null) {

            // Texts are compared after trimming and ignoring case, the same way loadServicesList
            // compares them.
            if (oErrorResponse.getError().trim().equalsIgnoreCase("Unauthorized access to Aires iPhone functionality!")) {

                AdfmfContainerUtilities.resetFeature("signOut", true);

            } else if (oErrorResponse.getError().trim().equalsIgnoreCase("It appears your internet connection is very weak. Please check your connection and  try again later.")) {

                // This branch targets getCurrentFeatureId() instead of featureId. Every caller in
                // this class passes getCurrentFeatureId(), so both name the same feature.
                ViewResponseHelper.invokeJavaScriptFunctionNetworkAlert(new Object[] {"It appears your internet connection is very weak. Please check your connection and  try again later.", "Weak or No Signal" }, getCurrentFeatureId());

            } else {

                ViewResponseHelper.invokeJavaScriptFunctionNetworkAlert(new Object[] { "Something went wrong while processing the request. If you need immediate assistance, please reach out to your Aires rep.", "Error" }, featureId);
            }

        }

        else if (oErrorResponse.getErrorCode() != null) {
            
           // Shows the server's message on the caller's feature.
           ViewResponseHelper.invokeJavaScriptFunctionNetworkAlert(new Object[] {oErrorResponse.getMessage(), ""}, featureId);
            
        }

    }

    /**
     * Feature id of the running feature. Most network alerts in this class target it; the
     * exceptions are the two pager alerts, which name service_status.
     */
    private String getCurrentFeatureId() {
        String sFeatureId = AdfmfJavaUtilities.getFeatureId();
        return sFeatureId;
    }

}
