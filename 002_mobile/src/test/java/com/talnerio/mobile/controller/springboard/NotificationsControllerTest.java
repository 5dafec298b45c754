/*
 * Drives the notifications controller by evaluating expressions against scripted backend replies.
 * It checks the loaded list, the routing when a notification is opened, and the empty and failed
 * cases. The open helper writes the view-scope keys that an opened notification supplies and
 * returns the redirectPage outcome, which these tests expect to equal the notification type. Scope
 * values persist between calls within a test, so later steps read what earlier ones stored. Any
 * reply that a branch needs must be scripted before that branch runs.
 */
package com.talnerio.mobile.controller.springboard;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.talnerio.mobile.AppRun;

import java.util.List;

import org.junit.jupiter.api.Test;

class NotificationsControllerTest extends AppRun {

    private Object open(String type, String vendorActivityId, String serviceActivityId) {
        set("#{viewScope.notificationType}", type);
        set("#{viewScope.vendorActivityId}", vendorActivityId);
        // A null id leaves viewScope.serviceActivityId unwritten instead of storing null, which is
        // how the QUOTE case is opened without a service.
        if (serviceActivityId != null) {
            set("#{viewScope.serviceActivityId}", serviceActivityId);
        }
        return el("#{NotificationsController.redirectPage()}");
    }

    /** B4: the notifications list, one notification of each type opened (GATEKEEPER's service read by the provider details), and the service of a vendor. */
    @Test
    void listsAndOpensNotifications() throws Exception {
        loginSpringboard();
        reply("pushNotification/getNotifications", json("{'notificationsList': [{'notificationMesage': 'New quote from Acme Movers',"
            + " 'notificationType': 'QUOTE', 'notificationId': 'N1', 'serviceName': 'Movers'},"
            + " {'notificationMesage': 'Invoice ready', 'notificationType': 'INVOICE', 'notificationId': 'N2'}]}"));
        assertEquals("success", el("#{NotificationsController.getNotifications()}"));
        assertEquals(true, el("#{NotificationsBB.hasNotifications}"));
        assertEquals("New quote from Acme Movers", el("#{NotificationsBB.sbNotificationObjects[0].notificationMesage}"));
        // The only query parameter is the transferee id, 9 for the logged-in springboard user.
        assertEquals("sbTransfereeId=9", requests("/pushNotification/getNotifications").get(0).query);

        // Ids go in as strings but come back as Long 77, so the redirect parses them before
        // storing. QUOTE puts the vendor id in pageFlowScope, while INVOICE keeps both ids in
        // viewScope.
        assertEquals("QUOTE", open("QUOTE", "77", null));
        assertEquals(77L, el("#{pageFlowScope.vendorActivityId}"));
        assertEquals("INVOICE", open("INVOICE", "78", "31"));
        assertEquals(31L, el("#{viewScope.serviceActivityId}"));
        assertEquals(78L, el("#{viewScope.vendorActivityId}"));
        // Scripted before the GATEKEEPER open because that branch looks the service up by its id,
        // sending sbServiceActivityId=32, and copies the name into viewScope.
        reply("springboardServices/getServiceForId", "{\"sbServiceInfoObject\": {\"serviceActivityId\": 32, \"serviceName\": \"Housing\"}}");
        assertEquals("GATEKEEPER", open("GATEKEEPER", "79", "32"));
        assertEquals("Housing", el("#{viewScope.serviceName}"));
        assertEquals(32L, el("#{viewScope.serviceActivityId}"));
        // The provider details init then reads the id left by the GATEKEEPER open: the bean holds
        // it as the string "32", and providerSelected is set to false.
        assertEquals("success", el("#{ProviderServiceDetailsController.providerDetailInit()}"));
        assertEquals("32", el("#{ProviderServiceDetailsBB.sbServiceActivityId}"));
        assertEquals(false, el("#{viewScope.providerSelected}"));
        assertEquals("sbServiceActivityId=32", requests("/springboardServices/getServiceForId").get(0).query);

        reply("springboardServices/getServiceForVendorId", "{\"sbServiceInfoObject\": {\"serviceActivityId\": 31, \"serviceName\": \"Movers\"}}");
        assertEquals("success", el("#{NotificationsController.getServiceInfoForVendorId('77')}"));
        assertEquals("Movers", el("#{pageFlowScope.serviceInfo.serviceName}"));
        assertEquals(31L, el("#{pageFlowScope.serviceActivityId}"));
        assertEquals(List.of(), js());
    }

    /** B4: no notifications sends the page back; an error reply is shown. */
    @Test
    void emptyOrFailedList() throws Exception {
        loginSpringboard();
        reply("pushNotification/getNotifications", "{\"notificationsList\": []}");
        // An empty list yields the back outcome so the page is left, and hasNotifications is
        // false.
        assertEquals("back", el("#{NotificationsController.getNotifications()}"));
        assertEquals(false, el("#{NotificationsBB.hasNotifications}"));
        // A 500 with an empty body yields a null outcome, keeping the page, and raises a
        // networkAlert with the generic message.
        reply("pushNotification/getNotifications", 500, "");
        assertEquals(null, el("#{NotificationsController.getNotifications()}"));
        assertTrue(js().get(0).startsWith("networkAlert(Something went wrong while processing the request."), js().toString());
    }
}
