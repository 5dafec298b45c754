/*
 * Backs the service-selection page. It loads the transferee's services, keeps approved and
 * full-benefit lists in ServiceSelectionBB, tracks whether anything is selected, and checks
 * auto-quote contact preferences before service choices are saved. Behaviour branches on
 * viewScope.appStatus. With "setup", the page visit is recorded and the whole service list is sent
 * to the server. With "mainApp", only the newly selected services are tracked and handed on
 * through viewScope.newSelectedServices. processServiceChanges runs saveAutoQuotedetails first and
 * stops when it returns null, so the auto-quote choice gates every save.
 */
package com.talnerio.mobile.controller.springboard;

import com.talnerio.mobile.bb.springboard.ServiceSelectionBB;
import com.talnerio.mobile.helper.ViewResponseHelper;
import com.talnerio.mobile.objects.springboard.SbServiceInfoObject;
import com.talnerio.mobile.service.springboard.ServicesService;
import com.talnerio.mobile.service.springboard.SetupService;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import oracle.adfmf.amx.event.ActionEvent;
import oracle.adfmf.amx.event.ValueChangeEvent;
import oracle.adfmf.framework.api.AdfmfContainerUtilities;
import oracle.adfmf.framework.api.AdfmfJavaUtilities;

public class ServiceSelectionController extends AbstractSpringboardController {
  /**
   * Fetched once in the constructor; every handler reads and writes this bean, so all page state
   * lives there rather than in the controller.
   */
  private ServiceSelectionBB serviceSelectionBB;

  public ServiceSelectionController() {
    serviceSelectionBB =
        getBean("ServiceSelectionBB", ServiceSelectionBB.class);
  }

  public String gotoFeature() {
    String featureId = getBean("viewScope.featureId", String.class);
    goToFeature(featureId);
    return "success";
  }

  /**
   * The outcome of the response handler is the app status string itself, so navigation follows
   * whatever viewScope.appStatus holds; offline it returns null before touching the bean.
   */
  public String loadCurrentStateOfServices() {

    String pageStat = getBean("#{viewScope.appStatus}", String.class);
    System.out.println("Page Stat --)))" + pageStat);

    // Don't call service if device is offline.
    if (ViewResponseHelper.isDeviceOffline()) {
      return null;
    }
    // Contact details are copied from shared preferences under the keys shown, before the server
    // call, so they are set whatever the call returns.
    Map<String, String> oUserData =
      (Map<String, String>)AdfmfJavaUtilities.getELValue("#{UserData.sharedPreference}");
    serviceSelectionBB.setPhone(oUserData.get("transfereePhone"));
    serviceSelectionBB.setEmail(oUserData.get("transfereEmail"));        
    return callService(() -> {
      return ServicesService.getServicesByTransfereeId(getCurrentUserSbTransfereeId());
    }, response -> {      
      try {
        // Only approved services are shown, sorted by service code in natural String order, e.g.
        // codes "HHG", "AIR" come out as "AIR", "HHG".
        List<SbServiceInfoObject> displayableServices = response.getSbServiceInfoObject()
            .stream().filter(s -> s.isApproved())
            .sorted(Comparator.comparing(SbServiceInfoObject::getServiceCode))
            .collect(Collectors.toList());
        serviceSelectionBB.setServices(displayableServices);
        // Built from the same response independently of the approved list, so one service can
        // appear in both lists.
        List<SbServiceInfoObject> fullBenefitServices = response.getSbServiceInfoObject()
            .stream().filter(s -> s.isFullBenefit())
            .sorted(Comparator.comparing(SbServiceInfoObject::getServiceCode))
            .collect(Collectors.toList());
        serviceSelectionBB.setFullBenefitServices(fullBenefitServices);
        // In setup, the page action is recorded and anySelected is judged over all displayed
        // services; in any other status it is judged only over the newly selected list.
        if (pageStat != null && pageStat.equals("setup")) {
          savePageAction();
          checkSelectionStatus();
        } else {
          checkNewSelectionStatus();
        }  
        return pageStat;
      } finally {
        // The finally block hides the navigation bar even when filtering or the status checks
        // throw.
        AdfmfContainerUtilities.hideNavigationBar();
      }
    });
  }


  /**
   * Decides whether the auto-quote step is shown: "success" when the indicator is null, or when it
   * is "N" with reminder "Y"; otherwise "skip", e.g. indicator "Y" gives "skip", and "N" with
   * reminder "N" gives "skip". Both error messages are cleared first.
   */
  public String checkAutoQuotePref() {
    return callService(() -> {
      return ServicesService.getAutoQuotedetails(getCurrentUserSbTransfereeId());
    }, response -> {      
        serviceSelectionBB.setSbTransfereeAutoQuoteInfoObject(response.getSbTransfereeAutoQuoteInfoObject());
        serviceSelectionBB.setContactIndErrorMsg("");
        serviceSelectionBB.setErrorMsg("");
        if (serviceSelectionBB.getSbTransfereeAutoQuoteInfoObject().getAutoQuoteInd() == null) {
          return "success";
        } else if (serviceSelectionBB.getSbTransfereeAutoQuoteInfoObject().getAutoQuoteInd() != null 
                      && serviceSelectionBB.getSbTransfereeAutoQuoteInfoObject().getAutoQuoteInd().equals("N") 
                      && serviceSelectionBB.getSbTransfereeAutoQuoteInfoObject().getAutoQuoteReminderInd() != null 
                      && serviceSelectionBB.getSbTransfereeAutoQuoteInfoObject().getAutoQuoteReminderInd().equals("Y")) {
          return "success";
        }
        return "skip";
    });
  }

  /**
   * Offline, or when auto-quote validation fails, it returns null and stays on the page; any
   * status other than "setup" or "mainApp", including null, just returns "success".
   */
  public String processServiceChanges() {    
    String pageStat = getBean("#{viewScope.appStatus}", String.class);
    System.out.println("app status :" + pageStat);  
    // Don't call service if device is offline.
    if (ViewResponseHelper.isDeviceOffline()) {
      return null;
    }
    
    if(saveAutoQuotedetails() == null){
       return null;
    }
    List<SbServiceInfoObject> servicesListToSave = new ArrayList<>();
    if(pageStat != null && pageStat.equals("setup")){
      servicesListToSave = serviceSelectionBB.getServices();
      return callService(() -> {
      // Sends the bean's full service list, selected or not, together with the transferee id as a
      // long.
      return ServicesService.updateServicesForTransferee(serviceSelectionBB.getServices(),
                                                         getCurrentUserSbTransfereeIdAsLong());
      }, response -> {
        return "success";
      });
    }
    else if(pageStat != null && pageStat.equals("mainApp")){
      // In the main app nothing is sent here; the new selections are passed on through view scope.
      servicesListToSave = serviceSelectionBB.getNewSelectedServices();
      setBean("#{viewScope.newSelectedServices}",servicesListToSave);
      return "success";
    }
    return "success";

  }

  public String leave() {
    return "success";
  }

  /**
   * Records that the transferee reached the service_selection step of setup; the outcome is the
   * server's message text rather than a fixed string.
   */
  public String savePageAction() {
    return callService(() -> {
      return SetupService.saveTransfereePageAction(getCurrentUserSbTransfereeId(), "setup",
                                                   "service_selection");
    }, response -> {

      String responseMsg = response.getMessage();
      return responseMsg;
    });
  }

  public void serviceSelectionListener(ValueChangeEvent valueChange) {
    checkSelectionStatus();
  }

  /**
   * Keeps the new-selection list in step with the checkbox: "Y" adds the service, anything else,
   * including null, removes it, and then anySelected is recomputed.
   */
  public void newServiceSelectionListener(SbServiceInfoObject sbServiceInfoObject) {
    if(sbServiceInfoObject.getSelectedInd() != null && sbServiceInfoObject.getSelectedInd().equals("Y")){
    serviceSelectionBB.getNewSelectedServices().add(sbServiceInfoObject);
    }
    else{
      serviceSelectionBB.getNewSelectedServices().remove(sbServiceInfoObject);
    }
    checkNewSelectionStatus();    
  }

  /**
   * Resets anySelected to false, then sets it true at the first service reporting isSelected; an
   * empty list leaves it false.
   */
  public void checkSelectionStatus() {
    serviceSelectionBB.setAnySelected(false);
    for (SbServiceInfoObject services : serviceSelectionBB.getServices()) {
      if (services.isSelected()) {
        serviceSelectionBB.setAnySelected(true);
        break;
      }
    }
  }

  /**
   * Choosing "Y" clears the reminder flag, and choosing "N" clears both contact flags, so a stale
   * contact choice is not saved with the other option; the fire calls are made for each field
   * reset.
   */
  public void autoQuoteOptionChangeListener(ValueChangeEvent actionEvent) {
    if (serviceSelectionBB.getSbTransfereeAutoQuoteInfoObject().getAutoQuoteInd() != null 
          && serviceSelectionBB.getSbTransfereeAutoQuoteInfoObject().getAutoQuoteInd().equals("Y")) {
      serviceSelectionBB.getSbTransfereeAutoQuoteInfoObject().setAutoQuoteReminderInd("N");
      serviceSelectionBB.fireContactRequestReminder();
    }    
    if (serviceSelectionBB.getSbTransfereeAutoQuoteInfoObject().getAutoQuoteInd() != null 
          && serviceSelectionBB.getSbTransfereeAutoQuoteInfoObject().getAutoQuoteInd().equals("N")) {
      serviceSelectionBB.getSbTransfereeAutoQuoteInfoObject().setContactPhoneInd("N");
      serviceSelectionBB.getSbTransfereeAutoQuoteInfoObject().setContactEmailInd("N");
      serviceSelectionBB.fireContactRequestPhone();
      serviceSelectionBB.fireContactRequestEmail();            
    }   
    serviceSelectionBB.setContactIndErrorMsg("");
    serviceSelectionBB.fireSelectionChange();
  }

  /**
   * Checks in order: a null or blank indicator sets contactIndErrorMsg and returns null; "Y" with
   * neither phone nor email chosen sets errorMsg and returns null; otherwise the details are
   * saved. E.g. indicator "Y", phone "Y", email null gives noEmail true and noPhone false, so the
   * details are saved.
   */
  public String saveAutoQuotedetails() {
    serviceSelectionBB.setContactIndErrorMsg("");
    serviceSelectionBB.setErrorMsg("");
    System.out.println("serviceSelectionBB.getSbTransfereeAutoQuoteInfoObject().getAutoQuoteInd()  " + serviceSelectionBB.getSbTransfereeAutoQuoteInfoObject().getAutoQuoteInd());
    if (serviceSelectionBB.getSbTransfereeAutoQuoteInfoObject() != null &&
        serviceSelectionBB.getSbTransfereeAutoQuoteInfoObject().getAutoQuoteInd() == null) {
      serviceSelectionBB.setContactIndErrorMsg("Please select an option to proceed.");
      return null;
    } else if(serviceSelectionBB.getSbTransfereeAutoQuoteInfoObject() != null &&
        serviceSelectionBB.getSbTransfereeAutoQuoteInfoObject().getAutoQuoteInd() != null &&
     serviceSelectionBB.getSbTransfereeAutoQuoteInfoObject().getAutoQuoteInd().trim().equals("")){
      serviceSelectionBB.setContactIndErrorMsg("Please select an option to proceed.");
      return null;
    }
    // A contact flag that is null or "N" counts as not chosen; any other value counts as chosen.
    boolean noPhone = false;
    boolean noEmail = false;
    if (serviceSelectionBB.getSbTransfereeAutoQuoteInfoObject().getContactEmailInd() == null ||
       (serviceSelectionBB.getSbTransfereeAutoQuoteInfoObject().getContactEmailInd() != null && serviceSelectionBB.getSbTransfereeAutoQuoteInfoObject().getContactEmailInd().equals("N"))) {
      noEmail = true;
    }
    if (serviceSelectionBB.getSbTransfereeAutoQuoteInfoObject().getContactPhoneInd() == null ||
       (serviceSelectionBB.getSbTransfereeAutoQuoteInfoObject().getContactPhoneInd() != null && serviceSelectionBB.getSbTransfereeAutoQuoteInfoObject().getContactPhoneInd().equals("N"))) {
      noPhone = true;
    }
    if (serviceSelectionBB.getSbTransfereeAutoQuoteInfoObject() != null &&
        serviceSelectionBB.getSbTransfereeAutoQuoteInfoObject().getAutoQuoteInd().equals("Y") &&
        noPhone && noEmail) {
      serviceSelectionBB.setErrorMsg("Please select preferred method of contact.");
      return null;
    }

    return callService(() -> {
        return ServicesService.saveAutoQuotedetails(serviceSelectionBB.getSbTransfereeAutoQuoteInfoObject());
    }, response -> {
      return "success";
    });
  }

  /**
   * Same test as checkSelectionStatus, but over the newly selected services only.
   */
  public void checkNewSelectionStatus() {
    serviceSelectionBB.setAnySelected(false);
    for (SbServiceInfoObject services : serviceSelectionBB.getNewSelectedServices()) {
      if (services.isSelected()) {
        serviceSelectionBB.setAnySelected(true);
        break;
      }
    }
  }
  
  /**
   * This and the two handlers below only fire the bean's change notification for their field.
   */
  public void changeContactRequestPhone(ActionEvent actionEvent) {
    serviceSelectionBB.fireContactRequestPhone();
  }

  public void changeContactRequestEmail(ActionEvent actionEvent) {
    serviceSelectionBB.fireContactRequestEmail();
  }
  
  public void changeAutoQuoteReminder(ActionEvent actionEvent) {
    serviceSelectionBB.fireContactRequestReminder();      
  }
}
