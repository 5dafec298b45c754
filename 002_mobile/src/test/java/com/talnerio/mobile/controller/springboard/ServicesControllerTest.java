/*
 * Drives the springboard home screen through its EL-bound controller against replied backend
 * endpoints, then checks the beans the page reads and the requests the controller sent. The home
 * load must run first. It fills ServicesBB and SubServiceBB, which the remove-service steps later
 * read and refresh. Removal needs a service id in view scope before the confirmation dialog is
 * raised. The final offline step counts on the JavaScript calls that the earlier steps recorded.
 */
package com.talnerio.mobile.controller.springboard;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.talnerio.mobile.AppRun;

import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.List;

import org.junit.jupiter.api.Test;

class ServicesControllerTest extends AppRun {

    /**
     * Moving is the only entry with a partner logo. Visa is not selected, so only two services
     * should reach the home list.
     */
    private static final String SERVICES = "{'sbServiceInfoObject': ["
        + "{'serviceActivityId': 12, 'serviceName': 'Moving', 'serviceType': 'OPTIONAL', 'selectedInd': 'Y',"
        + " 'partnerLogoFileName': 'swift.png', 'partnerLogoFilePath': '/appdocument/partner-logo/'},"
        + "{'serviceActivityId': 11, 'serviceName': 'Home Sale', 'serviceType': 'APPROVED', 'selectedInd': 'Y'},"
        + "{'serviceActivityId': 13, 'serviceName': 'Visa', 'serviceType': 'APPROVED', 'selectedInd': 'N'}]}";

    /** P9: the springboard home shows the user, the notification count, the chosen services and the full-benefit sub-services; a service is removed. */
    @Test
    void showsHomeAndRemovesService() throws Exception {
        loginSpringboard();
        reply("pushNotification/getNotifications", json("{'notificationsList': [{}, {}, {}]}"));
        reply("springboardServices/getServicesList", json(SERVICES));
        reply("reloStatus/getSubServices", json("{'expenseCount': '1', 'shipmentCount': '0', 'subServicesObject': ["
            + "{'subServiceId': 'S1', 'subServiceDescription': 'Lump sum'}, {'subServiceId': 'S2', 'subServiceDescription': 'Tax gross-up'}]}"));
        // The image reader's reply becomes the content of the logo file that the data URI points
        // to once the load ends.
        reply("relonet/mobileimagereader", "PNG-SWIFT");

        assertEquals("success", el("#{ServicesController.loadTransfereeData()}"));
        assertEquals("Bo", el("#{ServicesBB.firstName}"));
        assertEquals("Lyon, France", el("#{ServicesBB.destination}"));
        // The expected count is taken from today, so it holds whatever day the test runs. The move
        // date comes from the logged-in user, since none of the replies carry it.
        assertEquals(ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.of(2027, 3, 1)), el("#{ServicesBB.daysUntilMove}"));
        assertEquals(3, el("#{ServicesBB.notificationCount}"));
        assertEquals("sbTransfereeId=9", requests("/pushNotification/getNotifications").get(0).query);
        // The reply lists Moving before Home Sale, so this order shows that the controller
        // reorders the services and drops the unselected Visa.
        assertEquals(List.of("Home Sale", "Moving"), el("#{ServicesBB.standardServices.stream().map(s -> s.serviceName).toList()}"));
        String logo = (String) el("#{ServicesBB.standardServices[1].partnerLogoDataUri}");
        assertEquals("PNG-SWIFT", Files.readString(Path.of(URI.create(logo))));
        String sub = requests("/reloStatus/getSubServices").get(0).body;
        // The identifiers come from the springboard login, not from any reply, and the sub-service
        // code is always OTHERS.
        assertTrue(sub.contains("\"assignmentId\":\"A1\"") && sub.contains("\"subServiceCode\":\"OTHERS\"") && sub.contains("\"transfereeId\":\"T42\""), sub);
        assertEquals(List.of("Lump sum", "Tax gross-up"), el("#{SubServiceBB.subService.stream().map(s -> s.subServiceDescription).toList()}"));
        assertEquals("1", el("#{SubServiceBB.expenseServiceCount}"));

        // No serviceActivityId is in view scope yet, so no confirmation dialog may be raised.
        el("#{ServicesController.showTransfereeServiceConfirm(null)}");
        assertEquals(List.of(), js());
        set("#{viewScope.serviceActivityId}", 12L);
        el("#{ServicesController.showTransfereeServiceConfirm(null)}");
        assertTrue(js().get(0).startsWith("springboardCommon.showConfirmationDialog(Are you sure that you want to remove this service?"), js().get(0));
        reply("springboardServices/removeService", "{}");
        // replaceFirst flips the first selected service, Moving, to not selected, so the reload
        // after removal keeps only Home Sale.
        reply("springboardServices/getServicesList", json(SERVICES.replace("'selectedInd': 'Y',\n", "").replaceFirst("'selectedInd': 'Y'", "'selectedInd': 'N'")));
        el("#{ServicesController.deleteTransfereeService()}");
        assertEquals("sbServiceActivityId=12", requests("/springboardServices/removeService").get(0).query);
        assertEquals(List.of("Home Sale"), el("#{ServicesBB.standardServices.stream().map(s -> s.serviceName).toList()}"));

        // Offline, the load returns null and adds exactly one JavaScript call after the
        // confirmation dialog recorded earlier.
        System.setProperty("maf.device.online", "false");
        assertNull(el("#{ServicesController.loadTransfereeData()}"));
        assertEquals(2, js().size());
    }
}
