/*
 * Backs the mobile screens that list, page through and show the details of a relocation's
 * sub-services. Each public action reads the current assignment and transferee ids, calls
 * ReloSubServicesService, and then either stores the result in the shared SubServiceBB bean and
 * returns "success", or shows an alert and returns null so the page does not change.
 * loadServicesList writes the service type and pagination that the detail and paging actions read
 * later, so it has to run before them. Six of the seven public actions stop early when the device
 * is offline, and five wrap their work in showIndicator with hideIndicator in a finally block.
 */
package com.talnerio.mobile.controller.springboard;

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

import oracle.adf.model.datacontrols.device.DeviceManager;
import oracle.adf.model.datacontrols.device.DeviceManagerFactory;
import oracle.adfmf.amx.event.ActionEvent;
import oracle.adfmf.framework.api.AdfmfContainerUtilities;
import oracle.adfmf.framework.api.AdfmfJavaUtilities;
import oracle.adfmf.framework.exception.AdfException;

/**
 * The current user's assignment and transferee ids, getBean, and getCurrentFeatureId are not
 * declared here and come from AbstractSpringboardController. Every action reads and writes the one
 * SubServiceBB instance held in subServiceBB.
 */
public class SBReloSubServiceController extends AbstractSpringboardController {

    /**
     * Set to 1 in the constructor and never reassigned in this class. It is the page number for
     * the first list fetch and for the comments fetch; the paging actions take their page numbers
     * from the pagination objects instead.
     */
    private Integer  iPageNumber;
    /**
     * Set to -1 in the constructor and passed unchanged to every getSubservices and
     * getSubServiceComments call here. How that value is read is up to ReloSubServicesService.
     */
    private Integer  iCount;
    /**
     * Resolved once per controller instance. All list data, pagination state, the selected
     * sub-service id, the document link and the collapse flags move between the actions through
     * this bean.
     */
    private SubServiceBB subServiceBB      = null;

    /**
     * Resolves the backing bean through the EL expression #{SubServiceBB}. It then sets the fixed
     * page number and count that the first list fetch and the comments fetch use.
     */
    public SBReloSubServiceController() {
        super();
        subServiceBB = (SubServiceBB)AdfmfJavaUtilities.getELValue("#{SubServiceBB}");
        iPageNumber = 1;
        iCount = -1;
    }

    /**
     * Returns "success" to navigate or null to stay on the page. Only the EXPENSE and SHIPMENT
     * codes make a network call. Any other code, including the OTHERS default, just records the
     * code as the service type and navigates, so its detail data is loaded later by
     * loadSubServiceDetailsInView.
     */
    public String loadServicesList() {
        SubServiceResponseObject oResponseObject = null;
        String sAssignmentId = null;
        String sTransfereeId = null;
        try {
            // When isDeviceOffline() returns true, the method returns null before any bean or
            // service call.
            if (ViewResponseHelper.isDeviceOffline()) {
                return null;
            }
            // Both ids are read only after the offline check, so an offline device makes no id
            // lookups.
            sAssignmentId = getCurrentUserAssignmentId();
            sTransfereeId = getCurrentUserTransfereeId();
            // The code comes from the page flow scope, where the calling page puts it before this
            // action runs. A missing value falls back to OTHERS.
            String sSubServiceCode = getBean("#{pageFlowScope.SubServiceType}", String.class);
            if(null == sSubServiceCode){
                sSubServiceCode="OTHERS";
            }
            // The comparison ignores case, so "expense" and "Shipment" also fetch. For example,
            // the code "HOMESRCH" skips this call, stores HOMESRCH as the service type and returns
            // "success" with no request.
            if (sSubServiceCode.equalsIgnoreCase("EXPENSE") ||
                sSubServiceCode.equalsIgnoreCase("SHIPMENT")) {
                // Uses iPageNumber (1), so the first fetch always asks for the first page. Every
                // getSubservices call in this class passes the literal "Y" as the last argument.
                oResponseObject =
                        ReloSubServicesService.getSubservices(iPageNumber, iCount, sAssignmentId,
                                                              sSubServiceCode, sTransfereeId, "Y");
            }else{
                // The else branch returns at once, so the response checks below run only for
                // EXPENSE and SHIPMENT.
                subServiceBB.setServiceType(sSubServiceCode);
                return "success";
            }
            // A null response returns null with no alert, so the user stays on the current page.
            if (oResponseObject == null) {
                 return null;
            } else if (oResponseObject.getError() != null) {
                if (sSubServiceCode.equalsIgnoreCase("OTHERS")) {
                    if (oResponseObject.getError().trim().equalsIgnoreCase("Unauthorized access to Aires iPhone functionality!")) {
                        AdfmfContainerUtilities.resetFeature("signOut", true);
                        return null;
                    }else if (oResponseObject.getError().trim().equalsIgnoreCase("It appears your internet connection is very weak. Please check your connection and  try again later.")) {
                        ViewResponseHelper.invokeJavaScriptFunctionSessionAlert("socket_exception");
                        return "success";
                    } else {
                        ViewResponseHelper.invokeJavaScriptFunctionSessionAlert("server_error");
                        return "success";
                    }
                }else {
                    // Both outcomes of responseHandler lead to null, so for this branch the call
                    // matters only for whatever it does itself.
                    if (ViewResponseHelper.responseHandler(oResponseObject)) {
                        return null;
                    }
                    return null;
                } 
            } else if (oResponseObject.getErrorCode() != null) {
                ViewResponseHelper.invokeJavaScriptFunctionSessionAlert(oResponseObject.getMessage());
                return "success";
            } else if (oResponseObject.getSubServicesObject() != null) {
                List<SubServiceObject> subServicesObject =
                    oResponseObject.getSubServicesObject();
                // The total comes from the count field of the first element only, so an empty list
                // throws here and ends in the catch below with a server_error alert.
                Integer iPageCount =
                    PaginationHelper.pagination(subServicesObject.get(0).getCount());
                // The page count is stored even when it is 1, so the view can read it in every
                // case.
                subServiceBB.setSubServicePaginatioCount(iPageCount);
                // A pagination object is built only for more than one page. With one page, the
                // bean keeps whatever subServicePagination it already held.
                if (iPageCount > 1) {
                    PaginationObject obj =
                        PaginationHelper.setPagination(iPageCount);
                    subServiceBB.setSubServicePagination(obj);
                }
                // Only EXPENSE or SHIPMENT can reach this point, so the else branch stands for
                // SHIPMENT. Writing the fixed uppercase value turns a mixed-case input such as
                // "expense" into the exact string the paging action later sends back.
                if(sSubServiceCode.equalsIgnoreCase("EXPENSE")){
                    subServiceBB.setServiceType("EXPENSE");
                }else{
                    subServiceBB.setServiceType("SHIPMENT");
                }
                // The list goes to the expense/shipment slot (setExpeSubService), not the general
                // service list that servicePaginationAction fills.
                subServiceBB.setExpeSubService(subServicesObject);
                return "success";
            }else if (!oResponseObject.getExpenseCount().equalsIgnoreCase("0") ||  !oResponseObject.getShipmentCount().equalsIgnoreCase("0")){
                subServiceBB.setExpenseServiceCount(oResponseObject.getExpenseCount());
                subServiceBB.setShipmentServiceCount(oResponseObject.getShipmentCount());
                return "success";                
            } else {
                //There are no active services for this relocation...
                if (sSubServiceCode.equalsIgnoreCase("OTHERS")) {
                ViewResponseHelper.invokeJavaScriptFunctionSessionAlert("There are no active services for this relocation...");
                    return "success";
                } else {
                // Uses the network-style alert with an empty second element, tied to the current
                // feature. It returns null, unlike the OTHERS branch above, so the page stays put.
                ViewResponseHelper.invokeJavaScriptFunctionNetworkAlert(new Object[]{
                                                                        "There are no services for this relocation.  Please contact your Aires rep.",
                                                                        ""},getCurrentFeatureId());
                    return null;
                }  
            }
        } catch (Exception e) {
            // Any exception, including the null count or empty list cases above, shows the
            // server_error alert and keeps the user on the page instead of propagating.
            ViewResponseHelper.invokeJavaScriptFunctionSessionAlert("server_error");
            return null;
        }
    }

    /**
     * Loads the detail of one sub-service, chosen by the bean's service type code and sub-service
     * id. On success it stores the detail object and the same code as the router type, then
     * returns "success".
     */
    public String loadSubServiceDetailsInView() {
        String sAssignmentId = null;
        String sSubServiceType = null;
        String sSubServiceId = null;
        try {
            // The indicator is shown before the offline check; the finally block hides it on every
            // path, including that early return.
            ViewResponseHelper.showIndicator();
            if (ViewResponseHelper.isDeviceOffline()) {
                return null;
            }
            sAssignmentId = getCurrentUserAssignmentId();
            // Both values come from the bean. loadServicesList stores the type, and the id must
            // already be set by the screen that chose the sub-service.
            sSubServiceType = subServiceBB.getServiceType();
            sSubServiceId = subServiceBB.getSubServiceId();
            // Resets the section flags so each detail opens with only the overview expanded.
            subServiceBB.setCollapseStatus(false);
            subServiceBB.setCommentsCollapseStatus(false);
            subServiceBB.setOverviewCollapseStatus(true);
            // Clears any comments left from the previously viewed sub-service;
            // loadSubServiceCommentsInView fills them again on demand.
            subServiceBB.setCommentsList(null);

            // Every case follows one pattern: fetch a typed response, and if its nested detail
            // object is present, store it and the type, then return "success". If the nested
            // object is absent, loadErrorResponse alerts the user and null is returned. A null
            // response returns null silently. A null type makes this switch throw, which the catch
            // turns into an AdfException.
            switch (sSubServiceType) {
            // Example: with type "HOMESRCH", the service is asked for a HomeSearchResponseObject.
            // When that response carries a home search object, the bean's subServiceObject becomes
            // that object and its router type becomes "HOMESRCH".
            case "HOMESRCH":
                HomeSearchResponseObject
                    homeSearchResponseObject = ReloSubServicesService.getSubServicesDetail(sAssignmentId,
                                                                                         sSubServiceId,
                                                                                         HomeSearchResponseObject.class,
                                                                                         sSubServiceType);
                if (homeSearchResponseObject != null) {
                    if (homeSearchResponseObject.getHomeSearchSubServiceObject() !=
                        null) {
                        subServiceBB.setSubServiceObject(homeSearchResponseObject.getHomeSearchSubServiceObject());
                        // The router type is set only on success, so a failed load leaves the
                        // previous router type in the bean.
                        subServiceBB.setSubServiceRouterType(sSubServiceType);
                        return "success";
                    } else {
                        // Passing the current feature id ties the alert to the feature the user is
                        // in.
                        loadErrorResponse(homeSearchResponseObject,
                                          getCurrentFeatureId());
                        return null;
                    }
                } else {
                    return null;
                }
            // Home sale detail; same pattern, reading getHomeSaleSubServiceObject.
            case "HOMESALE":
                HomeSaleResponseObject
                    homeSaleResponseObject = ReloSubServicesService.getSubServicesDetail(sAssignmentId,
                                                                                         sSubServiceId,
                                                                                         HomeSaleResponseObject.class,
                                                                                         sSubServiceType);
                if (homeSaleResponseObject != null) {
                    if (homeSaleResponseObject.getHomeSaleSubServiceObject() !=
                        null) {
                        subServiceBB.setSubServiceObject(homeSaleResponseObject.getHomeSaleSubServiceObject());
                        subServiceBB.setSubServiceRouterType(sSubServiceType);
                        return "success";
                    } else {
                        loadErrorResponse(homeSaleResponseObject,
                                          getCurrentFeatureId());
                        return null;
                    }
                } else {
                    return null;
                }

            // Home purchase detail; same pattern, reading getHomePurchaseSubServiceObject.
            case "HOMEPRCH":
                HomePurchaseResponseObject
                    homePurchResponseObject = ReloSubServicesService.getSubServicesDetail(sAssignmentId,
                                                                                         sSubServiceId,
                                                                                         HomePurchaseResponseObject.class,
                                                                                         sSubServiceType);
                if (homePurchResponseObject != null) {
                    if (homePurchResponseObject.getHomePurchaseSubServiceObject() !=
                        null) {
                        subServiceBB.setSubServiceObject(homePurchResponseObject.getHomePurchaseSubServiceObject());
                        subServiceBB.setSubServiceRouterType(sSubServiceType);
                        return "success";
                    } else {
                        loadErrorResponse(homePurchResponseObject,
                                          getCurrentFeatureId());
                        return null;
                    }
                } else {
                    return null;
                }
                
            // These six travel codes share one response type and one getter. The router type keeps
            // the exact code, so the view can still tell them apart.
            case "TRVLASST":
            case "TRVLHMSR":
            case "TRVLHMLV":
            case "TRVLPREA":
            case "TRVLFTRP":
            case "TRVLSHRT":
                TravelAssistenceResponseObject travelResponseObject = ReloSubServicesService.getSubServicesDetail(sAssignmentId,
                                                                                     sSubServiceId,
                                                                                     TravelAssistenceResponseObject.class,
                                                                                     sSubServiceType);
                if (travelResponseObject != null) {
                    if (travelResponseObject.getTravelAssiatanceSubServiceObject() !=
                        null) {
                        subServiceBB.setSubServiceObject(travelResponseObject.getTravelAssiatanceSubServiceObject());
                        subServiceBB.setSubServiceRouterType(sSubServiceType);
                        return "success";
                    } else {
                        loadErrorResponse(travelResponseObject,
                                          getCurrentFeatureId());
                        return null;
                    }
                } else {
                    return null;
                }
            // Temporary lodging detail, read through getTempLodgingSubServiceObject.
            case "TEMPLODG":
                TempLodgingResponseObject tempLodingResponseObject = ReloSubServicesService.getSubServicesDetail(sAssignmentId,
                                                                                     sSubServiceId,
                                                                                     TempLodgingResponseObject.class,
                                                                                     sSubServiceType);
                if (tempLodingResponseObject != null) {
                    if (tempLodingResponseObject.getTempLodgingSubServiceObject() !=
                        null) {
                        subServiceBB.setSubServiceObject(tempLodingResponseObject.getTempLodgingSubServiceObject());
                        subServiceBB.setSubServiceRouterType(sSubServiceType);
                        return "success";
                    } else {
                        loadErrorResponse(tempLodingResponseObject,
                                          getCurrentFeatureId());
                        return null;
                    }
                } else {
                    return null;
                }
            // The automobile code maps to AutoMobileRentalResponseObject and its
            // getAutomobileRentalSubServiceObject.
            case "AUTOPROC":
                AutoMobileRentalResponseObject automobileRentalResponseObject = ReloSubServicesService.getSubServicesDetail(sAssignmentId,
                                                                                                                            sSubServiceId,
                                                                                                                            AutoMobileRentalResponseObject.class,
                                                                                                                            sSubServiceType);
                if (automobileRentalResponseObject != null) {
                    if (automobileRentalResponseObject.getAutomobileRentalSubServiceObject() !=
                        null) {
                        subServiceBB.setSubServiceObject(automobileRentalResponseObject.getAutomobileRentalSubServiceObject());
                        subServiceBB.setSubServiceRouterType(sSubServiceType);
                        return "success";
                    } else {
                        loadErrorResponse(automobileRentalResponseObject,
                                          getCurrentFeatureId());
                        return null;
                    }
                } else {
                    return null;
                }
            // The furniture code maps to FurnitureRentalResponseObject.
            case "FURNPROC":
                FurnitureRentalResponseObject furnitureRentalResponseObject = ReloSubServicesService.getSubServicesDetail(sAssignmentId,
                                                                                                                          sSubServiceId,
                                                                                                                          FurnitureRentalResponseObject.class,
                                                                                                                          sSubServiceType);
                if (furnitureRentalResponseObject != null) {
                    if (furnitureRentalResponseObject.getFurnitureRentalSubServiceObject() !=
                        null) {
                        subServiceBB.setSubServiceObject(furnitureRentalResponseObject.getFurnitureRentalSubServiceObject());
                        subServiceBB.setSubServiceRouterType(sSubServiceType);
                        return "success";
                    } else {
                        loadErrorResponse(furnitureRentalResponseObject,
                                          getCurrentFeatureId());
                        return null;
                    }
                } else {
                    return null;
                }
            // Language class detail; same fetch, check and store sequence.
            case "LANGCLAS":
                LanguageClassResponseObject languageClassResponseObject = ReloSubServicesService.getSubServicesDetail(sAssignmentId,
                                                                                                                      sSubServiceId,
                                                                                                                      LanguageClassResponseObject.class,
                                                                                                                      sSubServiceType);
                if (languageClassResponseObject != null) {
                    if (languageClassResponseObject.getLanguageClassSubServiceObject() !=
                        null) {
                        subServiceBB.setSubServiceObject(languageClassResponseObject.getLanguageClassSubServiceObject());
                        subServiceBB.setSubServiceRouterType(sSubServiceType);
                        return "success";
                    } else {
                        loadErrorResponse(languageClassResponseObject,
                                          getCurrentFeatureId());
                        return null;
                    }
                } else {
                    return null;
                }
            // Area tour detail; same fetch, check and store sequence.
            case "AREATOUR":
                AreaTourResponseObject areaTourResponseObject = ReloSubServicesService.getSubServicesDetail(sAssignmentId,
                                                                                                                      sSubServiceId,
                                                                                                                      AreaTourResponseObject.class,
                                                                                                                      sSubServiceType);
                if (areaTourResponseObject != null) {
                    if (areaTourResponseObject.getAreaTourSubServiceObject() !=
                        null) {
                        subServiceBB.setSubServiceObject(areaTourResponseObject.getAreaTourSubServiceObject());
                        subServiceBB.setSubServiceRouterType(sSubServiceType);
                        return "success";
                    } else {
                        loadErrorResponse(areaTourResponseObject,
                                          getCurrentFeatureId());
                        return null;
                    }
                } else {
                    return null;
                }
            // Cultural class detail; same fetch, check and store sequence.
            case "CULTCLAS":
                CulturalClassResponseObject culturalClassResponseObject = ReloSubServicesService.getSubServicesDetail(sAssignmentId,
                                                                                                                          sSubServiceId,
                                                                                                                          CulturalClassResponseObject.class,
                                                                                                                          sSubServiceType);
                if (culturalClassResponseObject != null) {
                    if (culturalClassResponseObject.getCulturalClassSubServiceObject() !=
                        null) {
                        subServiceBB.setSubServiceObject(culturalClassResponseObject.getCulturalClassSubServiceObject());
                        subServiceBB.setSubServiceRouterType(sSubServiceType);
                        return "success";
                    } else {
                        loadErrorResponse(culturalClassResponseObject,
                                          getCurrentFeatureId());
                        return null;
                    }
                } else {
                    return null;
                }
            case "PSPTAPPL":
                PassportApplicationResponseObject passportApplResponseObject = ReloSubServicesService.getSubServicesDetail(sAssignmentId,
                                                                                                                           sSubServiceId,
                                                                                                                           PassportApplicationResponseObject.class,
                                                                                                                           sSubServiceType);
                if (passportApplResponseObject != null) {
                    if (passportApplResponseObject.getTempLodgingSubServiceObject() !=
                        null) {
                        subServiceBB.setSubServiceObject(passportApplResponseObject.getTempLodgingSubServiceObject());
                        subServiceBB.setSubServiceRouterType(sSubServiceType);
                        return "success";
                    } else {
                        loadErrorResponse(passportApplResponseObject,
                                          getCurrentFeatureId());
                        return null;
                    }
                } else {
                    return null;
                }
                
            // Visa application detail, read through getVisaApplicationSubServiceObject.
            case "VISAAPPL":
                VisaApplicationResponseObject visaApplicationResponseObject = ReloSubServicesService.getSubServicesDetail(sAssignmentId,
                                                                                                                          sSubServiceId,
                                                                                                                          VisaApplicationResponseObject.class,
                                                                                                                          sSubServiceType);
                if (visaApplicationResponseObject != null) {
                    if (visaApplicationResponseObject.getVisaApplicationSubServiceObject() !=
                        null) {
                        subServiceBB.setSubServiceObject(visaApplicationResponseObject.getVisaApplicationSubServiceObject());
                        subServiceBB.setSubServiceRouterType(sSubServiceType);
                        return "success";
                    } else {
                        loadErrorResponse(visaApplicationResponseObject,
                                          getCurrentFeatureId());
                        return null;
                    }
                } else {
                    return null;
                }
            // The airport code maps to MeetAndGreetResponseObject.
            case "AIRPRTMT":
                MeetAndGreetResponseObject meetAndGreetResponseObject = ReloSubServicesService.getSubServicesDetail(sAssignmentId,
                                                                                                                     sSubServiceId,
                                                                                                                     MeetAndGreetResponseObject.class,
                                                                                                                     sSubServiceType);
                if (meetAndGreetResponseObject != null) {
                    if (meetAndGreetResponseObject.getMeetAndGreetSubServiceObject() !=
                        null) {
                        subServiceBB.setSubServiceObject(meetAndGreetResponseObject.getMeetAndGreetSubServiceObject());
                        subServiceBB.setSubServiceRouterType(sSubServiceType);
                        return "success";
                    } else {
                        loadErrorResponse(meetAndGreetResponseObject,
                                          getCurrentFeatureId());
                        return null;
                    }
                } else {
                    return null;
                }
            // The school search code maps to EducationAssistenceResponseObject.
            case "SCHLSRCH":
                EducationAssistenceResponseObject educationAssistenceResponseObject= ReloSubServicesService.getSubServicesDetail(sAssignmentId,
                                                                                                                     sSubServiceId,
                                                                                                                     EducationAssistenceResponseObject.class,
                                                                                                                     sSubServiceType);
                if (educationAssistenceResponseObject != null) {
                    if (educationAssistenceResponseObject.getEducationAssistanceSubServiceObject() !=
                        null) {
                        subServiceBB.setSubServiceObject(educationAssistenceResponseObject.getEducationAssistanceSubServiceObject());
                        subServiceBB.setSubServiceRouterType(sSubServiceType);
                        return "success";
                    } else {
                        loadErrorResponse(educationAssistenceResponseObject,
                                          getCurrentFeatureId());
                        return null;
                    }
                } else {
                    return null;
                }
            // The tax certificate code maps to SocialSecurityTaxResponseObject.
            case "SSTAXCER":
                SocialSecurityTaxResponseObject socialSecurityTaxResponseObject = ReloSubServicesService.getSubServicesDetail(sAssignmentId,
                                                                                                                     sSubServiceId,
                                                                                                                     SocialSecurityTaxResponseObject.class,
                                                                                                                     sSubServiceType);
                if (socialSecurityTaxResponseObject != null) {
                    if (socialSecurityTaxResponseObject.getSocialSecurityTaxCertificateSubServiceObject() !=
                        null) {
                        subServiceBB.setSubServiceObject(socialSecurityTaxResponseObject.getSocialSecurityTaxCertificateSubServiceObject());
                        subServiceBB.setSubServiceRouterType(sSubServiceType);
                        return "success";
                    } else {
                        loadErrorResponse(socialSecurityTaxResponseObject,
                                          getCurrentFeatureId());
                        return null;
                    }
                } else {
                    return null;
                }
                
            // Property management detail; same pattern.
            case "PROPMGMT":
                 PropertyManagementResponseObject propertyManagementResponseObject = ReloSubServicesService.getSubServicesDetail(sAssignmentId,
                                                 sSubServiceId,
                                                 PropertyManagementResponseObject.class,
                                                 sSubServiceType);
                if (propertyManagementResponseObject != null) {
                    if (propertyManagementResponseObject.getPropertyManagementSubServiceObject() !=
                        null) {
                    subServiceBB.setSubServiceObject(propertyManagementResponseObject.getPropertyManagementSubServiceObject());
                        subServiceBB.setSubServiceRouterType(sSubServiceType);
                    return "success";
                    } else {
                        loadErrorResponse(propertyManagementResponseObject,
                                      getCurrentFeatureId());
                    return null;
                    }
                } else {
                    return null;
                }
                
           // Lump sum detail, read through getLumpsumSubServiceObject.
           case "LUMPSUM":
                LumpSumResponseObject lumpSumResponseObject = ReloSubServicesService.getSubServicesDetail(sAssignmentId,
                                                sSubServiceId,
                                                LumpSumResponseObject.class,
                                                sSubServiceType);
                if (lumpSumResponseObject != null) {
                    if (lumpSumResponseObject.getLumpsumSubServiceObject() !=
                       null) {
                     subServiceBB.setSubServiceObject(lumpSumResponseObject.getLumpsumSubServiceObject());
                       subServiceBB.setSubServiceRouterType(sSubServiceType);
                 return "success";
                      } else {
                    loadErrorResponse(lumpSumResponseObject,
                                  getCurrentFeatureId());
                    return null;
                   }
            } else {
                return null;
               }
        
            // Both codes share ExpenseServiceResponseObject and store the expense form object. The
            // service call still receives the specific code.
            case "EXPNFORM":
            case "NASINVOI":
                ExpenseServiceResponseObject expenseServiceResponseObject = ReloSubServicesService.getSubServicesDetail(sAssignmentId,
                                                                                                                         sSubServiceId,
                                                                                                                         ExpenseServiceResponseObject.class,
                                                                                                                         sSubServiceType);
                if (expenseServiceResponseObject != null) {
                    if (expenseServiceResponseObject.getExpenseFormSubServiceObject() !=
                        null) {
                        subServiceBB.setSubServiceObject(expenseServiceResponseObject.getExpenseFormSubServiceObject());
                        subServiceBB.setSubServiceRouterType(sSubServiceType);
                        return "success";
                    } else {
                        loadErrorResponse(expenseServiceResponseObject,
                                          getCurrentFeatureId());
                        return null;
                    }
                } else {
                    return null;
                }
            // This code matches the SHIPMENT service type that loadServicesList writes, so a
            // shipment list item can open here when the bean's type is still SHIPMENT.
            case "SHIPMENT":
                ShipmentServiceResponseObject shipmentServiceResponseObject = ReloSubServicesService.getSubServicesDetail(sAssignmentId,
                                                                                                                         sSubServiceId,
                                                                                                                         ShipmentServiceResponseObject.class,
                                                                                                                         sSubServiceType);
                if (shipmentServiceResponseObject != null) {
                    if (shipmentServiceResponseObject.getShipmentSubServiceObject() !=
                        null) {
                        subServiceBB.setSubServiceObject(shipmentServiceResponseObject.getShipmentSubServiceObject());
                        subServiceBB.setSubServiceRouterType(sSubServiceType);
                        return "success";
                    } else {
                        loadErrorResponse(shipmentServiceResponseObject,
                                          getCurrentFeatureId());
                        return null;
                    }
                } else {
                    return null;
                }
            // String switches compare exactly and with case. Any code not listed above, including
            // lowercase variants and the list-level codes EXPENSE and OTHERS, returns null and
            // stays on the page.
            default:
                return null;
            }
        } catch (Exception e) {
            // Unlike the other actions, which alert and swallow errors, this one rethrows as an
            // AdfException built from the original message and the literal "ERROR", so the
            // framework's error handling takes over.
            throw new AdfException(e.getMessage(), "ERROR");
        } finally {
            // Runs after every return inside the try as well as after the rethrow, so the
            // indicator never stays on screen.
            ViewResponseHelper.hideIndicator();
        }
    }

    /**
     * Fetches the comments for the sub-service id held in the bean, always page 1 with the fixed
     * count. It stores them for the view, returns "success" when comments exist, and otherwise
     * alerts the user and stays on the page.
     */
    public String loadSubServiceCommentsInView() {
        CommentsResponseObject oResponseObject = null;
        String sAssignmentId = null;
        String sSubServiceId = null;
        try {
            ViewResponseHelper.showIndicator();
            if (ViewResponseHelper.isDeviceOffline()) {
                return null;
            }
            sAssignmentId = getCurrentUserAssignmentId();
            // Uses the same bean id as the detail action, so this should follow
            // loadSubServiceDetailsInView for the same sub-service.
            sSubServiceId = subServiceBB.getSubServiceId();

            oResponseObject =
                    ReloSubServicesService.getSubServiceComments(iPageNumber, iCount,
                                                                 sAssignmentId, sSubServiceId);
            if (oResponseObject == null) {
                return null;
            } else if (ViewResponseHelper.responseHandler(oResponseObject)) {
                return null;
            } else if (oResponseObject.getAssignmentCommentObject() != null) {
                // Replaces the list that loadSubServiceDetailsInView cleared to null.
                subServiceBB.setCommentsList(oResponseObject.getAssignmentCommentObject());
                return "success";
            } else {
                // A null comment list is the only case reported as "no comments". A present but
                // empty list still counts as success.
                ViewResponseHelper.invokeJavaScriptFunctionNetworkAlert(new Object[]{
                                                                        "There are no available comments.",
                                                                        ""},getCurrentFeatureId());
                return null;
            }
        } catch (Exception e) {
            // Exceptions go to the shared handler and the page stays put; the finally block still
            // hides the indicator.
            ViewResponseHelper.exceptionResponseHandler();
            return null;
        } finally {
            ViewResponseHelper.hideIndicator();
        }
    }

    /**
     * Opens an attached document on the device. It downloads through Utils.getDocumentFromLink
     * and, when a local path comes back, hands it to the device's file viewer. The action returns
     * nothing and changes no page.
     */
    public void loadDocumentInView(ActionEvent actionEvent) {
        try {
            ViewResponseHelper.showIndicator();
            if (ViewResponseHelper.isDeviceOffline()) {
                return;
            }
            // The link comes from the bean, while the file name comes from the page flow scope, so
            // the page must set both before invoking this listener.
            String sLink = subServiceBB.getDocumentLink();
            String fileName = (String)AdfmfJavaUtilities.getELValue("#{pageFlowScope.fileName}");
            ViewDocumentResponseObject oResponseObject = Utils.getDocumentFromLink(sLink, fileName);     
            if (oResponseObject == null) {
                return;
            } else if (oResponseObject.getSPath() != null) {
                // DeviceManager comes from the framework factory and displays the local file with
                // the saved file name.
                DeviceManager dm = DeviceManagerFactory.getDeviceManager();
                dm.displayFile(oResponseObject.getSPath(),
                               oResponseObject.getSFileName());
                return;
            } else if (oResponseObject.getError() == null) {
                return;
            } else {
                // Shows the error text from the document response as is, tied to the current
                // feature.
                ViewResponseHelper.invokeJavaScriptFunctionNetworkAlert(new Object[]{oResponseObject.getError(),
                                                                        ""},getCurrentFeatureId());
                return;
            }
        } catch (Exception e) {
            // Failures in download or display go to the shared handler and do not reach the
            // framework.
            ViewResponseHelper.exceptionResponseHandler();
        } finally {
            ViewResponseHelper.hideIndicator();
        }
    }

    /**
     * Pages through the general service list. The bean's selectPage value picks first, previous,
     * next or last; the matching page number comes from the bean's servicePagination, and that
     * page is fetched with the fixed OTHERS code. The new pagination state and list are written
     * only after a usable response.
     */
    public void servicePaginationAction(ActionEvent actionEvent) {
        SubServiceResponseObject oResponseObject = null;
        PaginationObject obj=null;
        try {
            ViewResponseHelper.showIndicator();

            if (ViewResponseHelper.isDeviceOffline()) {
                return;
            }
            String sAssignmentId = getCurrentUserAssignmentId();
            String sTransfereeId = getCurrentUserTransfereeId();
            // Always OTHERS, whatever service type the bean holds; subServicePaginationAction is
            // the one that uses the bean's type.
            String sSubServiceCode="OTHERS";
            // A value matching none of the four cases leaves the response null, so the method
            // returns without changes. A null value makes the switch throw into the catch.
            String iPaging = subServiceBB.getSelectPage();

            switch (iPaging) {
            case "firstPage":
                // Example: with "nextPage", the page number comes from getNext() of the current
                // pagination, and PaginationHelper.nextPage computes the state to show once the
                // fetch succeeds.
                Integer sPageNumber =
                    subServiceBB.getServicePagination().getFirst();
                oResponseObject =
                        ReloSubServicesService.getSubservices(sPageNumber, iCount,
                                                              sAssignmentId,
                                                              sSubServiceCode, sTransfereeId,
                                                              "Y");
               // The new pagination is computed here but only committed at the
               // setServicePagination call below, so a failed fetch leaves the page controls
               // unchanged.
               obj =
                        PaginationHelper.firstPage(subServiceBB.getServicePagination());
                break;
            case "previousPage":
                 sPageNumber = subServiceBB.getServicePagination().getPrevious();
                oResponseObject =
                        ReloSubServicesService.getSubservices(sPageNumber, iCount,
                                                              sAssignmentId,
                                                              sSubServiceCode, sTransfereeId,
                                                              "Y");
                obj =
                        PaginationHelper.previousPage(subServiceBB.getServicePagination());
                break;
            case "nextPage":
                 sPageNumber = subServiceBB.getServicePagination().getNext();
                oResponseObject =
                        ReloSubServicesService.getSubservices(sPageNumber, iCount,
                                                              sAssignmentId,
                                                              sSubServiceCode, sTransfereeId,
                                                              "Y");
                obj =
                        PaginationHelper.nextPage(subServiceBB.getServicePagination());
                break;
            case "lastPage":
                 sPageNumber = subServiceBB.getServicePagination().getLast();
                oResponseObject =
                        ReloSubServicesService.getSubservices(sPageNumber, iCount,
                                                              sAssignmentId,
                                                              sSubServiceCode, sTransfereeId,
                                                              "Y");
                obj =
                        PaginationHelper.lastPage(subServiceBB.getServicePagination());
                break;
            }
            if (oResponseObject == null) {
                return;
            } else if (!ViewResponseHelper.responseHandler(oResponseObject)) {
                // "Empty" requires all three together: both counts "0" and no list. Any single
                // non-zero count or a present list lets the page update. This alert goes to the
                // fixed "service_status" feature, not the current one.
                if (oResponseObject.getExpenseCount().equalsIgnoreCase("0") &&  oResponseObject.getShipmentCount().equalsIgnoreCase("0") && oResponseObject.getSubServicesObject()==null){
                    ViewResponseHelper.invokeJavaScriptFunctionNetworkAlert(new Object[]{"Subservices Not Available",""},"service_status");
                    return;
                }
                // Order matters: pagination state and list are stored together, then the page
                // events are fired, so the view refreshes with both values already in place.
                subServiceBB.setServicePagination(obj);
                subServiceBB.setSubService(oResponseObject.getSubServicesObject());
                subServiceBB.fireServicePageEvents();
            } else {
                return;
            }

        } catch (Exception e) {
            ViewResponseHelper.exceptionResponseHandler();
        } finally {
            ViewResponseHelper.hideIndicator();
        }
    }

    /**
     * Pages through the expense or shipment list. It works like servicePaginationAction but uses
     * the bean's service type and subServicePagination, and fills the expe sub-service list.
     */
    public void subServicePaginationAction(ActionEvent actionEvent) {
        SubServiceResponseObject oResponseObject = null;
        PaginationObject obj=null;

        try {
            ViewResponseHelper.showIndicator();

            if (ViewResponseHelper.isDeviceOffline()) {
                return;
            }
            String sAssignmentId = getCurrentUserAssignmentId();
            String sTransfereeId = getCurrentUserTransfereeId();
            // loadServicesList sets this to "EXPENSE" or "SHIPMENT" when it loads a list.
            String sSubServiceCode=subServiceBB.getServiceType();
            String iPaging = subServiceBB.getSelectPage();

            switch (iPaging) {
            case "firstPage":
                // Relies on the pagination object that loadServicesList stores when there is more
                // than one page. If the bean holds no pagination object, this getter chain throws
                // into the catch.
                Integer sPageNumber =
                    subServiceBB.getSubServicePagination().getFirst();
                oResponseObject =
                        ReloSubServicesService.getSubservices(sPageNumber, iCount,
                                                              sAssignmentId,
                                                              sSubServiceCode, sTransfereeId,
                                                              "Y");
                obj =
                        PaginationHelper.firstPage(subServiceBB.getSubServicePagination());
                break;
            case "previousPage":
                 sPageNumber = subServiceBB.getSubServicePagination().getPrevious();
                oResponseObject =
                        ReloSubServicesService.getSubservices(sPageNumber, iCount,
                                                              sAssignmentId,
                                                              sSubServiceCode, sTransfereeId,
                                                              "Y");
                obj =
                        PaginationHelper.previousPage(subServiceBB.getSubServicePagination());
                break;
            case "nextPage":
                 sPageNumber = subServiceBB.getSubServicePagination().getNext();
                oResponseObject =
                        ReloSubServicesService.getSubservices(sPageNumber, iCount,
                                                              sAssignmentId,
                                                              sSubServiceCode, sTransfereeId,
                                                              "Y");
                obj =
                        PaginationHelper.nextPage(subServiceBB.getSubServicePagination());
                break;
            case "lastPage":
                 sPageNumber = subServiceBB.getSubServicePagination().getLast();
                oResponseObject =
                        ReloSubServicesService.getSubservices(sPageNumber, iCount,
                                                              sAssignmentId,
                                                              sSubServiceCode, sTransfereeId,
                                                              "Y");
                obj =
                        PaginationHelper.lastPage(subServiceBB.getSubServicePagination());
                break;
            }
            if (oResponseObject == null) {
                return;
            } else if (!ViewResponseHelper.responseHandler(oResponseObject)) {
                // Only the list is checked here; the expense and shipment counts play no part in
                // this action.
                if (oResponseObject.getSubServicesObject()==null){
                    ViewResponseHelper.invokeJavaScriptFunctionNetworkAlert(new Object[]{"Subservices Not Available",""},"service_status");
                    return;
                }
                // Commits the new pagination state and the new page of items, then fires the
                // sub-service page events so the view picks up both.
                subServiceBB.setSubServicePagination(obj);
                subServiceBB.setExpeSubService(oResponseObject.getSubServicesObject());
                subServiceBB.fireSubServicePageEvents();
            } else {
                return;
            }

        } catch (Exception e) {
            ViewResponseHelper.exceptionResponseHandler();
        } finally {
            ViewResponseHelper.hideIndicator();
        }
    }

    /**
     * Only checks whether the bean already holds an attachment list; no service call is made. A
     * non-null list, even an empty one, navigates with "success".
     */
    public String loadExpenseServiceDocumentsInView() {
        List<AttachedDocumentObject> attachmentList=null;
        try {
            ViewResponseHelper.showIndicator();

        attachmentList = subServiceBB.getAttachmentList();
            if (attachmentList != null) {
                  return "success";
            }else {
                // A null list shows the "Documents Not Available" alert and keeps the user on the
                // page.
                ViewResponseHelper.invokeJavaScriptFunctionNetworkAlert(new Object[]{"Documents Not Available",""},getCurrentFeatureId());
                return null;
            }
        } catch (Exception e) {
            ViewResponseHelper.exceptionResponseHandler();
        } finally {
            ViewResponseHelper.hideIndicator();
        }
        // Reached only after an exception, since every path in the try returns; the finally block
        // has already hidden the indicator.
        return null;
    }    

    /**
     * Shared by the detail cases for any response type that extends ErrorResponseObject. Error
     * text is trimmed and compared ignoring case, and it takes precedence over the error code.
     * When the response has neither, nothing is shown and the caller still returns null.
     */
    private <T extends ErrorResponseObject> void loadErrorResponse(T responseObject,String featureId) {
            if (responseObject.getError() != null) {
                 // The unauthorized text resets the signOut feature and then logs the framework
                 // session out. Both calls run in that order, before the caller returns.
                 if (responseObject.getError().trim().equalsIgnoreCase("Unauthorized access to Aires iPhone functionality!")) {
                 AdfmfContainerUtilities.resetFeature("signOut", true);
                 AdfmfJavaUtilities.logout();
                 } else if (responseObject.getError().trim().equalsIgnoreCase("It appears your internet connection is very weak. Please check your connection and  try again later.")) {
                 // This branch passes getCurrentFeatureId() instead of the featureId argument.
                 // Every caller here passes the current feature id, so both target the same
                 // feature.
                 ViewResponseHelper.invokeJavaScriptFunctionNetworkAlert(new Object[]{
                                                                                        "It appears your internet connection is very weak. Please check your connection and  try again later.",
                                                                                 "Weak or No Signal"},getCurrentFeatureId());                     
                 } else {
                    // Any other error text is replaced by a fixed generic message with an "Error"
                    // title; the server's text is not shown.
                    ViewResponseHelper.invokeJavaScriptFunctionNetworkAlert(new Object[]{
                                                                             "Something went wrong while processing the request. If you need " +
                                                                             "immediate assistance, please reach out to your Aires " +
                                                                             "rep.",
                                                                             "Error"},featureId);
                 }
            } else if (responseObject.getErrorCode() != null) {
                // With no error text but an error code, the server's message is shown with an
                // empty second element.
                ViewResponseHelper.invokeJavaScriptFunctionNetworkAlert(new Object[]{responseObject.getMessage(),
                                                                        ""},featureId);
            }
    }

    /**
     * Returns the outcome stored in the view scope under nextTaskFlow, so the page decides where
     * to navigate. It returns null, staying on the page, when offline.
     */
    public String redirectTaskFlow() {
        // The bean is read before the offline check, so a null stored outcome also yields null
        // when online.
        String actionString =
            getBean("#{viewScope.nextTaskFlow}", String.class);
        if (ViewResponseHelper.isDeviceOffline()) {
            return null;
        }
        return actionString;
    }

}
