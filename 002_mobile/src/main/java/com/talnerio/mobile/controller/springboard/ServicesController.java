/*
 * Fills the springboard home data. The constructor copies profile values from shared preferences
 * and superclass getters into ServicesBB. loadTransfereeData then fetches the notification count,
 * the standard service list and the "OTHERS" subservices with their expense and shipment counts
 * into SubServiceBB. Removing a service goes through a JavaScript confirmation dialog that names
 * this class and deleteTransfereeService; afterwards the standard list is reloaded whether the
 * delete succeeds or fails. oUserData is static, so it is shared by all instances and replaced by
 * each constructor call.
 */
package com.talnerio.mobile.controller.springboard;

import com.talnerio.mobile.bb.SubServiceBB;
import com.talnerio.mobile.bb.springboard.ServicesBB;
import com.talnerio.mobile.helper.ViewResponseHelper;
import com.talnerio.mobile.objects.SubServiceObject;
import com.talnerio.mobile.objects.response.SubServiceResponseObject;
import com.talnerio.mobile.objects.springboard.SbServiceInfoObject;
import com.talnerio.mobile.service.ReloSubServicesService;
import com.talnerio.mobile.service.springboard.PushNotificationService;
import com.talnerio.mobile.service.springboard.ServicesService;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import oracle.adfmf.amx.event.ActionEvent;
import oracle.adfmf.framework.api.AdfmfContainerUtilities;
import oracle.adfmf.framework.api.AdfmfJavaUtilities;

public class ServicesController extends AbstractSpringboardController {

  private ServicesBB servicesBB;
  private String sbTransfereeId;
  private SubServiceBB subServiceBB = null;

  /**
   * Static and reassigned by every constructor, so the last-built controller's map is the one all
   * instances see and the one cleared on an unauthorized response.
   */
  private static Map<String, String> oUserData = null;

  /**
   * Profile values are read once here; values that change later reach the bean only when a new
   * controller is built.
   */
  public ServicesController() {
    oUserData = (Map<String, String>)AdfmfJavaUtilities.getELValue("#{UserData.sharedPreference}");
    servicesBB = getBean("#{ServicesBB}", ServicesBB.class);
    this.sbTransfereeId = getCurrentUserSbTransfereeId();
    this.subServiceBB = getBean("#{SubServiceBB}", SubServiceBB.class);
    servicesBB.setDaysUntilMove(getDaysUntilMove());
    servicesBB.setDestination(getDestination());
    servicesBB.setFirstName(getFirstName());
    servicesBB.setLastName(getLastName());
    servicesBB.setDevicePathToProfileImage((String)oUserData.get("devicePathToProfileImage"));

  }

  /**
   * The results of the individual loads are ignored: online it always returns "success" after
   * running notifications, standard services and full-benefit subservices in that order; offline
   * it returns null.
   */
  public String loadTransfereeData() {

    // Don't call service if device is offline.
    if (ViewResponseHelper.isDeviceOffline()) {
      return null;
    }

    getNotifications();

    String navigateTo = null;
    navigateTo = loadTransfereeServices();
    loadFullBenefitServices();

    return "success";
  }

  /**
   * Requests subservices for code "OTHERS" with flag "Y". It returns null when there is no
   * response, on the unauthorized-access error (after clearing user data and resetting the signOut
   * feature) and on any exception. The weak-connection error shows the socket_exception alert, and
   * other errors show server_error.
   */
  public String loadFullBenefitServices() {

    try {
      String sAssignmentId = getCurrentUserAssignmentId();
      String sTransfereeId = getCurrentUserTransfereeId();
      
      String sSubServiceCode = "OTHERS";
      sSubServiceCode = "OTHERS";
    
      SubServiceResponseObject oResponseObject =
        ReloSubServicesService.getSubservices(1, -1, sAssignmentId, sSubServiceCode, sTransfereeId, "Y");
      if (oResponseObject == null) {
        return null;
      }

      if (oResponseObject.getError() != null) {
        if (sSubServiceCode.equalsIgnoreCase("OTHERS")) {
          if (oResponseObject.getError().trim().equalsIgnoreCase("Unauthorized access to Aires iPhone functionality!")) {
            oUserData.clear();
            AdfmfContainerUtilities.resetFeature("signOut", true);
            return null;
          }
          if (oResponseObject.getError().trim().equalsIgnoreCase("It appears your internet connection is very weak. Please check your connection and  try again later.")) {
            ViewResponseHelper.invokeJavaScriptFunctionSessionAlert("socket_exception");
            return "success";
          }
          ViewResponseHelper.invokeJavaScriptFunctionSessionAlert("server_error");
          return "success";
        }
        if (ViewResponseHelper.responseHandler(oResponseObject)) {
          return null;
        }
        return null;
      } else if (oResponseObject.getErrorCode() != null) {
        ViewResponseHelper.invokeJavaScriptFunctionSessionAlert(oResponseObject.getMessage());
        return "success";
      } else if (oResponseObject.getSubServicesObject() != null) {
        List<SubServiceObject> subServicesObject = oResponseObject.getSubServicesObject();
        if (sSubServiceCode.equalsIgnoreCase("OTHERS")) {
          subServiceBB.setServiceType("OTHERS");
          subServiceBB.setSubService(subServicesObject);
          subServiceBB.setExpenseServiceCount(oResponseObject.getExpenseCount());
          subServiceBB.setShipmentServiceCount(oResponseObject.getShipmentCount());
        } 
        return "success";
      } else {
        // With no subservice list, a count other than the string "0" is still stored, e.g. expense
        // "2" and shipment "0" are stored and give "success"; when both are "0", a
        // no-active-services alert is shown.
        if (!oResponseObject.getExpenseCount().equalsIgnoreCase("0") ||
            !oResponseObject.getShipmentCount().equalsIgnoreCase("0")) {
          subServiceBB.setExpenseServiceCount(oResponseObject.getExpenseCount());
          subServiceBB.setShipmentServiceCount(oResponseObject.getShipmentCount());
          return "success";
        }

        if (sSubServiceCode.equalsIgnoreCase("OTHERS")) {
          ViewResponseHelper.invokeJavaScriptFunctionSessionAlert("There are no active services for this relocation...");
          return "success";
        }
        ViewResponseHelper.invokeJavaScriptFunctionNetworkAlert(new Object[] { "There are no services for this relocation.  Please contact your Northwind rep.",
                                                                               "" }, getCurrentFeatureId());
        return null;
      }
    } catch (Exception e) {
      // Any exception in the request or in handling the response ends in the server_error alert
      // and a null outcome.
      ViewResponseHelper.invokeJavaScriptFunctionSessionAlert("server_error");
      return null;
    }
  }

  /**
   * The full-benefit flag is true only for lump-sum type "COMP" and is set before the request, so
   * it updates even when the call yields nothing. A null or empty response sets an empty list
   * rather than keeping the previous one.
   */
  public String loadTransfereeServices() {
    String lumpSumType = getLumpSumType();
    if ("COMP".equals(lumpSumType)) {
      servicesBB.setFullBenafitService(true);
    } else {
      servicesBB.setFullBenafitService(false);
    }
    return callService(() -> {
      return ServicesService.getServicesByTransfereeId(sbTransfereeId);
    }, response -> {      
      List<SbServiceInfoObject> services = response.getSbServiceInfoObject();
      if(services != null && !services.isEmpty()){
        // Keeps only standard services, ordered by service type.
        List<SbServiceInfoObject> standardServices = services.stream().filter(s -> s.isStandard()).sorted(Comparator.comparing(SbServiceInfoObject::getServiceType)).collect(Collectors.toList());
        servicesBB.setStandardServices(standardServices);
      }
      else{
        servicesBB.setStandardServices(Collections.emptyList());
      }
      return "success";
    });
  }

    /**
     * The activity id is read from view scope inside the request lambda, at call time. Both the
     * success and the error handlers reload the list and fire the update, so the page reflects the
     * server state either way.
     */
    public void deleteTransfereeService(){
        callService(() -> {
              Long serviceActivityId = getBean("viewScope.serviceActivityId", Long.class);
              return ServicesService.deleteServiceByServiceId(serviceActivityId);
            }, response -> {
              loadTransfereeServices();
              servicesBB.fireUpdateStandardServices();
              return null;
            },error -> {
              loadTransfereeServices();
              servicesBB.fireUpdateStandardServices();
              return null;
            });
    }

  public String getNotifications() {
    return callService(() -> {
      return PushNotificationService.getNotifications(getCurrentUserSbTransfereeId());
    }, response -> {
      // The count is updated only when a list comes back; otherwise the previous count stays.
      if (response.getNotificationsList() != null) {
        servicesBB.setNotificationCount(response.getNotificationsList().size());
      }
      return "success";
    });
  }

  /**
   * Without a selected activity id, no dialog is shown. The dialog arguments are the message, an
   * empty second value, the cancel and confirm labels, and the class and method names called on
   * confirm.
   */
  public void showTransfereeServiceConfirm(ActionEvent actionEvent) {
    Long serviceActivityId = getBean("#{viewScope.serviceActivityId}", Long.class);
    if(serviceActivityId == null){
        return;
    }
    invokeJavaScriptFunction("springboardCommon.showConfirmationDialog", 
                             new Object[]{"Are you sure that you want to remove this service?  Doing so will remove all associated tasks and service information.  However, you will still be able to access any expenses that were added to this service.", 
                                          "",
                                          "Cancel",
                                          "Delete",
                                          "com.talnerio.mobile.controller.springboard.ServicesController",
                                          "deleteTransfereeService"});
  }

  /**
   * The outcome is the viewScope.nextTaskFlow value itself; offline it returns null, so navigation
   * does not happen.
   */
  public String redirectTaskFlow(){
    String actionString = getBean("#{viewScope.nextTaskFlow}", String.class);
    System.out.println("next action 1 : " + actionString);

    // Don't call service if device is offline.
    if (ViewResponseHelper.isDeviceOffline()) {
      return null;
    }

    return actionString;
  }
}
