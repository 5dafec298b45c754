/*
 * Checks the contact-us controller. The contacts fetched for the assignment chosen at login land
 * in the bean's list with name, title, phone and email. A reply without a list keeps the earlier
 * contacts and sets the page's message. An HTTP 401 sends the app to the signOut feature.
 */
package com.talnerio.mobile.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.talnerio.mobile.AppRun;

import java.util.List;

import org.junit.jupiter.api.Test;

class ContactUsControllerTest extends AppRun {

    /** L11: the contacts of the user's assignment reach the page with every field; a reply with no list keeps
     *  them and leaves the page's message. */
    @Test
    void showsTheAssignmentsContacts() throws Exception {
        login(null);
        // Loading the relocation status picks A7, and the contacts query then carries it.
        reply("reloStatus/getAssignments", "{\"assignments\": [{\"assignmentId\": \"A7\"}]}");
        el("#{ReloStatusController.loadReloStatusInView()}");
        go("contact_us");
        // Two contacts, so both the field mapping of the first and the order of the second can be
        // checked.
        reply("contactAires/getAiresContacts", "{\"airesContactObject\": [{\"name\": \"Ann Lee\", \"title\": \"Consultant\","
                                               + " \"phone\": \"555-0101\", \"email\": \"ann@example.com\"}, {\"name\": \"Raj Iyer\","
                                               + " \"title\": \"Help desk\", \"phone\": \"555-0199\", \"email\": \"help@example.com\"}]}");
        assertEquals("success", el("#{ContactUsController.loadContactUsListInView()}"));
        // The only query parameter is the assignment id.
        assertEquals("assignmentId=A7&", requests("/contactAires/getAiresContacts").get(0).query);
        assertEquals(List.of("Ann Lee", "Consultant", "555-0101", "ann@example.com"),
                     List.of(el("#{contactUsBB.lstAIReSContacts[0].name}"), el("#{contactUsBB.lstAIReSContacts[0].title}"),
                             el("#{contactUsBB.lstAIReSContacts[0].phone}"), el("#{contactUsBB.lstAIReSContacts[0].email}")));
        assertEquals("help@example.com", el("#{contactUsBB.lstAIReSContacts[1].email}"));

        // An empty object has no airesContactObject; the load still returns "success".
        reply("contactAires/getAiresContacts", "{}");
        assertEquals("success", el("#{ContactUsController.loadContactUsListInView()}"));
        assertEquals("No contact details are available at this time.", el("#{pageFlowScope.expired}"));
        // The earlier two contacts survive, so an empty reply never clears the list.
        assertEquals(2, ((List<?>) el("#{contactUsBB.lstAIReSContacts}")).size());
    }

    /** L12: when the session has expired the backend answers 401, and the app goes to the signOut feature. */
    @Test
    void expiredSessionSignsOut() throws Exception {
        login(null);
        go("contact_us");
        // A 401 with an empty body makes the load return null and switch features, rather than
        // showing a message.
        reply("contactAires/getAiresContacts", 401, "");
        assertNull(el("#{ContactUsController.loadContactUsListInView()}"));
        assertEquals("signOut", feature());
    }
}
