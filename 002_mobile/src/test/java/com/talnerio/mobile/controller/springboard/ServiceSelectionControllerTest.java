/*
 * Tests service selection in set-up and in the main app. The controller loads services and the
 * auto-quote choice, a listener tracks ticks, and processServiceChanges validates the auto-quote
 * choice before saving. In set-up both the auto-quote details and the full selection are saved; in
 * the main app only the auto-quote choice is saved and the new picks are handed on in view scope.
 */
package com.talnerio.mobile.controller.springboard;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.talnerio.mobile.AppRun;

import java.util.List;

import org.junit.jupiter.api.Test;

class ServiceSelectionControllerTest extends AppRun {

    /**
     * Two approved services, unticked and listed with ids 12 then 11, plus a ticked AIRES service;
     * the auto-quote reply holds only the transferee id, so no choice has been made.
     */
    private void services() {
        reply("springboardServices/getServicesList", json("{'sbServiceInfoObject': ["
            + "{'serviceActivityId': 12, 'serviceCode': 'MOVING', 'serviceType': 'APPROVED', 'selectedInd': 'N'},"
            + "{'serviceActivityId': 11, 'serviceCode': 'HOUSING', 'serviceType': 'APPROVED', 'selectedInd': 'N'},"
            + "{'serviceActivityId': 13, 'serviceCode': 'LUMPSUM', 'serviceType': 'AIRES', 'selectedInd': 'Y'}]}"));
        reply("springboardServices/getAutoQuotedetails", json("{'sbTransfereeAutoQuoteInfoObject': {'sbTransfereeId': 9}}"));
        reply("springboardServices/saveAutoQuotedetails", "{}");
    }

    /** P8 in set-up: the approved services are listed, one is picked, the auto-quote choice is asked, then both are saved. */
    @Test
    void selectsServicesInSetup() throws Exception {
        loginSpringboard();
        services();
        reply("springboardSetup/savePageAction", "{}");
        reply("springboardServices/selectServicesList", "{}");
        go("setup");
        set("#{viewScope.appStatus}", "setup");

        // Loading returns the app status and sorts approved services HOUSING before MOVING; the
        // AIRES service goes to a separate list.
        assertEquals("setup", el("#{ServiceSelectionController.loadCurrentStateOfServices()}"));
        assertEquals(List.of("HOUSING", "MOVING"), el("#{ServiceSelectionBB.services.stream().map(s -> s.serviceCode).toList()}"));
        assertEquals(List.of("LUMPSUM"), el("#{ServiceSelectionBB.fullBenefitServices.stream().map(s -> s.serviceCode).toList()}"));
        // The phone number appears in no reply here.
        assertEquals("555-0100", el("#{ServiceSelectionBB.phone}"));
        assertTrue(requests("/springboardSetup/savePageAction").get(0).query.contains("transfereeSubPageCode=service_selection"));
        assertEquals(false, el("#{ServiceSelectionBB.anySelected}"));
        set("#{ServiceSelectionBB.services[1].selectedInd}", "Y");
        change("ServiceSelectionController.serviceSelectionListener", "N", "Y");
        assertEquals(true, el("#{ServiceSelectionBB.anySelected}"));

        // With no auto-quote choice yet, this returns success; the main-app test, whose reply has
        // N, gets skip.
        assertEquals("success", el("#{ServiceSelectionController.checkAutoQuotePref()}"));
        // Without an auto-quote choice the save returns null with the selection prompt.
        assertNull(el("#{ServiceSelectionController.processServiceChanges()}"));
        assertEquals("Please select an option to proceed.", el("#{ServiceSelectionBB.contactIndErrorMsg}"));
        set("#{ServiceSelectionBB.sbTransfereeAutoQuoteInfoObject.autoQuoteInd}", "Y");
        set("#{ServiceSelectionBB.sbTransfereeAutoQuoteInfoObject.autoQuoteReminderInd}", "Y");
        // Choosing auto-quote Y resets the reminder flag to N.
        el("#{ServiceSelectionController.autoQuoteOptionChangeListener(viewScope.evt)}");
        assertEquals("N", el("#{ServiceSelectionBB.sbTransfereeAutoQuoteInfoObject.autoQuoteReminderInd}"));
        // A Y choice without a contact method fails with its own message, and nothing is saved.
        assertNull(el("#{ServiceSelectionController.processServiceChanges()}"));
        assertEquals("Please select preferred method of contact.", el("#{ServiceSelectionBB.errorMsg}"));
        assertTrue(requests("/springboardServices/saveAutoQuotedetails").isEmpty());

        set("#{ServiceSelectionBB.sbTransfereeAutoQuoteInfoObject.contactEmailInd}", "Y");
        // With email as contact, both saves go out: the selection lists ids 11 then 12, HOUSING N
        // and MOVING Y, and leaves the AIRES service out.
        assertEquals("success", el("#{ServiceSelectionController.processServiceChanges()}"));
        assertEquals("{\"sbTransfereeId\":9,\"autoQuoteInd\":\"Y\",\"contactEmailInd\":\"Y\",\"autoQuoteReminderInd\":\"N\"}",
                     requests("/springboardServices/saveAutoQuotedetails").get(0).body);
        assertEquals("{\"sbTransfereeId\":9,\"serviceListObject\":[{\"sbServiceActivityId\":11,\"selectedInd\":\"N\"},"
                     + "{\"sbServiceActivityId\":12,\"selectedInd\":\"Y\"}]}", requests("/springboardServices/selectServicesList").get(0).body);
        assertEquals(List.of(), js());
    }

    /** P8 in the main app: newly ticked services are handed to the next page, nothing is saved but the auto-quote choice. */
    @Test
    void handsNewServicesOnInMainApp() throws Exception {
        loginSpringboard();
        services();
        // Replaces the auto-quote reply from services() with both flags N.
        reply("springboardServices/getAutoQuotedetails", json("{'sbTransfereeAutoQuoteInfoObject': {'sbTransfereeId': 9, 'autoQuoteInd': 'N', 'autoQuoteReminderInd': 'N'}}"));
        set("#{viewScope.appStatus}", "mainApp");

        assertEquals("mainApp", el("#{ServiceSelectionController.loadCurrentStateOfServices()}"));
        assertTrue(requests("/springboardSetup/savePageAction").isEmpty());
        assertEquals("skip", el("#{ServiceSelectionController.checkAutoQuotePref()}"));
        set("#{ServiceSelectionBB.services[0].selectedInd}", "Y");
        el("#{ServiceSelectionController.newServiceSelectionListener(ServiceSelectionBB.services[0])}");
        assertEquals(true, el("#{ServiceSelectionBB.anySelected}"));
        assertEquals("success", el("#{ServiceSelectionController.processServiceChanges()}"));
        // The new pick is handed on in view scope rather than saved.
        assertEquals(List.of(11L), el("#{viewScope.newSelectedServices.stream().map(s -> s.serviceActivityId).toList()}"));
        assertTrue(requests("/springboardServices/selectServicesList").isEmpty());
        assertEquals(1, requests("/springboardServices/saveAutoQuotedetails").size());

        // With the device offline, the load returns null and makes one script call.
        System.setProperty("maf.device.online", "false");
        assertNull(el("#{ServiceSelectionController.loadCurrentStateOfServices()}"));
        assertEquals(1, js().size());
    }
}
