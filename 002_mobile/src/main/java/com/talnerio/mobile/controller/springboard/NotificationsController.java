/*
 * Lists the current user's push notifications and routes a tapped notification to the page for its
 * type. getNotifications fills NotificationsBB and picks "success" or "back". redirectPage reads
 * ids from viewScope, turns them into Long values, and for GATEKEEPER first loads service details
 * through getServiceInfo, which leaves its result in NotificationsBB. The notification type string
 * is returned as the navigation outcome, so each type needs a matching navigation case.
 */
package com.talnerio.mobile.controller.springboard;

import com.talnerio.mobile.bb.springboard.NotificationsBB;
import com.talnerio.mobile.helper.ViewResponseHelper;
import com.talnerio.mobile.objects.springboard.SbServiceInfoObject;
import com.talnerio.mobile.service.springboard.PushNotificationService;
import com.talnerio.mobile.service.springboard.ServicesService;

public class NotificationsController extends AbstractSpringboardController {

    /**
     * Bean resolved when the controller is created; getServiceInfo writes into it and redirectPage
     * reads from it afterwards.
     */
    private NotificationsBB notificationsBB = getBean("NotificationsBB", NotificationsBB.class);
    
    public NotificationsController() {
        super();
    }

    /**
     * Returns null to stay on the page when offline, "success" when the list has at least one
     * entry, and "back" when it is null or empty.
     */
    public String getNotifications() {
        if(ViewResponseHelper.isDeviceOffline()) {
            return null;
        }

        return  callService(
            () -> {
                return PushNotificationService.getNotifications(this.getCurrentUserSbTransfereeId());
            },
            (response) -> {
                notificationsBB.setSbNotificationObjects(response.getNotificationsList());
                if (this.notificationsBB.getSbNotificationObjects() != null &&
                    this.notificationsBB.getSbNotificationObjects().size() > 0) {
                    // hasNotifications is only ever set to true in this class, never reset to
                    // false here.
                    notificationsBB.setHasNotifications(true);
                    return "success";
                }
                return "back";
            }
        );
    }

    public String redirectPage() {
        String vendorActivityId = this.getBean("viewScope.vendorActivityId", String.class); 
        String notificationType = this.getBean("viewScope.notificationType", String.class); 
        // Precondition: viewScope.vendorActivityId must hold a decimal number and notificationType
        // must be non-null, or the Long constructor and equals throw.
        Long id = new Long(vendorActivityId);
        // For INVOICE, the string id in viewScope is replaced by a Long holding the same number.
        if (notificationType.equals("INVOICE")) {
            String serviceActivityId = this.getBean("viewScope.serviceActivityId", String.class);
            this.setBean("viewScope.serviceActivityId", new Long(serviceActivityId));   
        }
        // GATEKEEPER stores the service activity id as a Long, as INVOICE does. getServiceInfo runs
        // first. If it fails or returns no service object, the outcome is null and the page stays.
        if (notificationType.equals("GATEKEEPER")) {
            String serviceActivityId = this.getBean("viewScope.serviceActivityId", String.class);
            this.setBean("#{viewScope.serviceActivityId}", new Long(serviceActivityId));
            this.setBean("#{viewScope.providerSelected}", false);
            String serviceInfoResult = this.getServiceInfo(new Integer(serviceActivityId));
            if (!"success".equals(serviceInfoResult) || this.notificationsBB.getSbServiceInfoObject() == null) {
                return null;
            }
            this.setBean("#{viewScope.serviceInfo}", this.notificationsBB.getSbServiceInfoObject());
            this.setBean("#{viewScope.serviceName}", this.notificationsBB.getSbServiceInfoObject().getServiceName());
        }
        // The vendor activity id is stored in both pageFlowScope and viewScope before navigation,
        // so the target page can read it from either scope.
        setBean("pageFlowScope.vendorActivityId", id);   
        setBean("#{viewScope.vendorActivityId}", id);   
        // The notification type itself is the outcome, e.g. "INVOICE" or "GATEKEEPER".
        return notificationType;
    }

    public void setNotificationsBB(NotificationsBB notificationsBB) {
        this.notificationsBB = notificationsBB;
    }
    
    /**
     * Puts the service object and its activity id in pageFlowScope only when the response has one;
     * the outcome is "success" either way.
     */
    public String getServiceInfoForVendorId(String vendorActivityId) {
        
        return  callService(
            () -> {
                return ServicesService.getServiceByVendorId(vendorActivityId);
            },
            (response) -> {
                if (response.getSbServiceInfoObject() != null) {
                    this.setBean("pageFlowScope.serviceInfo", response.getSbServiceInfoObject());
                    this.setBean("pageFlowScope.serviceActivityId", response.getSbServiceInfoObject().getServiceActivityId());
                }
                return "success";  
            }
        );
    }
    
    /**
     * Stores the response's service object, possibly null, in NotificationsBB; redirectPage checks
     * both the outcome and that object.
     */
    private String getServiceInfo(Integer serviceActivityId) {
        return  callService(
            () -> {
                return ServicesService.getServiceInfo(serviceActivityId.toString());
            },
            (response) -> {
                SbServiceInfoObject sbServiceInfoObject = response.getSbServiceInfoObject();
                notificationsBB.setSbServiceInfoObject(sbServiceInfoObject);
                return "success";  
            }
        );
    }

    public NotificationsBB getNotificationsBB() {
        return notificationsBB;
    }
}
