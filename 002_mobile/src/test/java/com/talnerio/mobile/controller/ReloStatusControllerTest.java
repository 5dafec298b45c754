/*
 * Exercises the relocation status controller against canned replies, reading results back through
 * expression calls. Listing assignments either picks a single one and fetches its overview, or
 * lists several and waits for a selection. Comments and services are paged on the server, while
 * attached documents are fetched once and paged locally. Offline and error-code paths check what
 * is alerted and what is never requested. MafRuntime.resetApplication starts a fresh app within a
 * test, but the request log carries over, which shifts the indexes that later checks use.
 */
package com.talnerio.mobile.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.talnerio.mobile.AppRun;
import com.talnerio.mobile.bb.ReloStatusBB;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.junit.jupiter.api.Test;

import standin.MafRuntime;

class ReloStatusControllerTest extends AppRun {

    private static final String ASSIGNMENT = "{'assignmentId': '%s', 'status': 'Active', 'origin': 'Boston', 'destination': 'Lyon'}";
    private static final String OVERVIEW = "{'reloOverviewObject': {'name': 'Alice Smith', 'status': 'Active', 'policy': 'Gold',"
        + " 'contacts': [{'name': 'Rae', 'title': 'Consultant'}, {'name': 'Sam', 'title': 'Counselor'}]}}";

    /**
     * Builds one ASSIGNMENT entry per id, passes the single-quoted text through json() and uses it
     * as the getAssignments reply; for example, assignments("A1", "A2") lists two.
     */
    private void assignments(String... ids) {
        reply("reloStatus/getAssignments", json("{'assignments': [" + List.of(ids).stream()
            .map(id -> String.format(ASSIGNMENT, id)).collect(Collectors.joining(", ")) + "]}"));
    }

    /** Logs in, with one assignment A1 picked by loadReloStatusInView and its overview loaded. */
    private void loginWithOneAssignment() throws Exception {
        login(null);
        assignments("A1");
        reply("reloStatus/getReloOverview", json(OVERVIEW));
        assertEquals("success", el("#{ReloStatusController.loadReloStatusInView()}"));
    }

    /** R1: one assignment is picked at once; several are listed and then one is selected. */
    @Test
    void assignments() throws Exception {
        loginWithOneAssignment();
        assertEquals("A1", el("#{UserData.sharedPreference.assignmentId}"));
        assertEquals("reloStatus", el("#{ReloStatusBB.mode}"));
        assertEquals("hide", el("#{ReloStatusBB.showButton}"));
        // The first request's body carries the transfereeId and companyId of the user that
        // login(null) signed in.
        assertTrue(requests("/reloStatus/getAssignments").get(0).body.contains("\"transfereeId\":\"T42\",\"companyId\":\"C7\""));

        // The request log survives the reset, as the overview count of 1 below shows.
        MafRuntime.resetApplication();
        login(null);
        assignments("A1", "A2");
        assertEquals("success", el("#{ReloStatusController.loadReloStatusInView()}"));
        assertEquals("assignments", el("#{ReloStatusBB.mode}"));
        assertEquals("show", el("#{ReloStatusBB.showButton}"));
        assertEquals("A2", el("#{ReloStatusBB.lstAssignments[1].assignmentId}"));
        // With two assignments none is stored, and no overview is fetched until one is selected.
        assertNull(el("#{UserData.sharedPreference.assignmentId}"));
        assertEquals(1, requests("/reloStatus/getReloOverview").size());

        set("#{ReloStatusBB.assignmentId}", "A2");
        assertEquals("success", el("#{ReloStatusController.selectAssignmentFromView()}"));
        assertEquals("A2", el("#{UserData.sharedPreference.assignmentId}"));
        // Index 1, because the log still holds the overview call made before the reset.
        assertTrue(requests("/reloStatus/getReloOverview").get(1).body.contains("\"assignmentId\":\"A2\""));
        assertEquals("Alice Smith", el("#{ReloStatusBB.reloOverviewObject.name}"));
        assertEquals(List.of(), js());
    }

    /** R1: offline, the app goes back to login with an alert; an error code shows the server's message. */
    @Test
    void assignmentsOfflineOrRefused() throws Exception {
        login(null);
        System.setProperty("maf.device.online", "false");
        // Offline, the load returns null instead of an outcome, leaves for login and never calls
        // the server.
        assertNull(el("#{ReloStatusController.loadReloStatusInView()}"));
        assertEquals("login", feature());
        assertEquals(List.of("networkAlert(It appears there is a network connection issue.  Please check your internet connection and try again, )"), js());
        assertTrue(requests("/reloStatus/getAssignments").isEmpty());

        // Back online; the feature switched to login above, so the status page must be entered
        // again before loading.
        System.clearProperty("maf.device.online");
        go("relo_status");
        reply("reloStatus/getAssignments", json("{'errorCode': '102', 'message': 'No access to assignments'}"));
        assertEquals("success", el("#{ReloStatusController.loadReloStatusInView()}"));
        assertEquals("No access to assignments", el("#{pageFlowScope.expired}"));
    }

    /** R2: the overview of the picked assignment; a 401 on it signs the user out, even with one assignment. */
    @Test
    void overview() throws Exception {
        loginWithOneAssignment();
        assertTrue(requests("/reloStatus/getReloOverview").get(0).body.contains("{\"assignmentId\":\"A1\",\"transfereeId\":\"T42\"}"));
        // The overview's name is also copied into the shared preferences.
        assertEquals("Alice Smith", el("#{UserData.sharedPreference.transferreName}"));
        assertEquals("Gold", el("#{ReloStatusBB.reloOverviewObject.policy}"));
        assertEquals("Sam", el("#{ReloStatusBB.reloOverviewObject.contacts[1].name}"));

        MafRuntime.resetApplication();
        login(null);
        // The load still reports success; the 401 shows only as the switch to the signOut feature.
        reply("reloStatus/getReloOverview", 401, "");
        assertEquals("success", el("#{ReloStatusController.loadReloStatusInView()}"));
        assertEquals("signOut", feature());
    }

    /** R3: comments come a page at a time from the server, the pager follows. */
    @Test
    void commentsPagedOnTheServer() throws Exception {
        loginWithOneAssignment();
        ReloStatusBB bb = (ReloStatusBB) el("#{ReloStatusBB}");
        List<String> changed = new ArrayList<>();
        // Records property names so the test can prove the bean announces the new pager object.
        bb.addPropertyChangeListener(e -> changed.add(e.getPropertyName()));
        reply("reloStatus/getAssignmentComments", json("{'assignmentCommentObject': [{'comment': 'Lease signed', 'count': '45'},"
            + " {'comment': 'Movers booked', 'count': '45'}]}"));
        assertEquals("success", el("#{ReloStatusController.loadCommentsListInView()}"));
        // The first page is asked for with pageNumber=1 and count=-1; the count of 45 carried by
        // each item yields 3 pages.
        assertEquals("assignmentId=A1&transfereeId=T42&pageNumber=1&count=-1&", requests("/reloStatus/getAssignmentComments").get(0).query);
        assertEquals(3, el("#{ReloStatusBB.pagination}"));
        assertEquals(1, el("#{ReloStatusBB.commentPaginationObject.currentPage}"));
        assertEquals("Movers booked", el("#{ReloStatusBB.lstComments[1].comment}"));
        assertTrue(changed.contains("commentPaginationObject"), changed.toString());

        // A single object instead of an array still arrives as a one-item list.
        reply("reloStatus/getAssignmentComments", json("{'assignmentCommentObject': {'comment': 'Keys handed over', 'count': '45'}}"));
        set("#{ReloStatusBB.selectPage}", "nextPage");
        // Pager actions take an event argument, null here, and act on selectPage.
        el("#{ReloStatusController.commentPaginationAction(null)}");
        assertTrue(requests("/reloStatus/getAssignmentComments").get(1).query.contains("pageNumber=2&"));
        assertEquals(2, el("#{ReloStatusBB.commentPaginationObject.currentPage}"));
        assertEquals("Keys handed over", el("#{ReloStatusBB.lstComments[0].comment}"));

        set("#{ReloStatusBB.selectPage}", "lastPage");
        el("#{ReloStatusController.commentPaginationAction(null)}");
        assertTrue(requests("/reloStatus/getAssignmentComments").get(2).query.contains("pageNumber=3&"));
        assertEquals(3, el("#{ReloStatusBB.commentPaginationObject.currentPage}"));

        // On an error code the page stays at 3, and the message goes to a networkAlert rather than
        // to pageFlowScope.expired.
        reply("reloStatus/getAssignmentComments", json("{'errorCode': '110', 'message': 'Comments are unavailable'}"));
        set("#{ReloStatusBB.selectPage}", "previousPage");
        el("#{ReloStatusController.commentPaginationAction(null)}");
        assertEquals(3, el("#{ReloStatusBB.commentPaginationObject.currentPage}"));
        assertEquals(List.of("networkAlert(Comments are unavailable, )"), js());
    }

    /**
     * Reads each shown document's fileName through the expression layer by index, so the check
     * sees what the page binds.
     */
    private List<String> shownDocuments() {
        @SuppressWarnings("unchecked")
        List<Object> docs = (List<Object>) el("#{ReloStatusBB.attachedDocuments}");
        return IntStream.range(0, docs.size()).mapToObj(i -> (String) el("#{ReloStatusBB.attachedDocuments[" + i + "].fileName}"))
                        .collect(Collectors.toList());
    }

    /**
     * Inclusive range of names; for example, docs(41, 45) gives doc41.pdf to doc45.pdf, the five
     * items of the last page.
     */
    private static List<String> docs(int from, int to) {
        return IntStream.rangeClosed(from, to).mapToObj(i -> "doc" + i + ".pdf").collect(Collectors.toList());
    }

    /** R4: all documents come in one call and are shown 20 at a time. */
    @Test
    void documentsPagedBy20() throws Exception {
        loginWithOneAssignment();
        // At 20 per page, 45 documents give totalPage 3, with pages holding 1-20, 21-40 and 41-45.
        reply("reloStatus/getAttachedDocuments", json("{'attachedDocumentObject': [" + IntStream.rangeClosed(1, 45)
            .mapToObj(i -> "{'fileName': 'doc" + i + ".pdf'}").collect(Collectors.joining(", ")) + "]}"));
        assertEquals("success", el("#{ReloStatusController.loadAttachedDocumentsInView()}"));
        assertEquals("assignmentId=A1&", requests("/reloStatus/getAttachedDocuments").get(0).query);
        assertEquals(3, el("#{ReloStatusBB.documentPaginationObject.totalPage}"));
        assertEquals(docs(1, 20), shownDocuments());

        // Each step holds the pager action, the first and last document expected, and the page
        // number expected after it.
        for (String[] step : new String[][] { { "nextPage", "21", "40", "2" }, { "lastPage", "41", "45", "3" },
                                              { "previousPage", "21", "40", "2" }, { "firstPage", "1", "20", "1" } }) {
            set("#{ReloStatusBB.selectPage}", step[0]);
            el("#{ReloStatusController.documentPaginationAction(null)}");
            assertEquals(docs(Integer.parseInt(step[1]), Integer.parseInt(step[2])), shownDocuments(), step[0]);
            assertEquals(Integer.valueOf(step[3]), el("#{ReloStatusBB.documentPaginationObject.currentPage}"), step[0]);
        }
        // Paging works on the held list, so all four steps above used the single request.
        assertEquals(1, requests("/reloStatus/getAttachedDocuments").size());

        // Offline, the reload returns null, alerts with an Unable to Connect title, and sends
        // nothing.
        System.setProperty("maf.device.online", "false");
        assertNull(el("#{ReloStatusController.loadAttachedDocumentsInView()}"));
        assertEquals(List.of("networkAlert(It appears there is a network connection issue.  Please check your internet connection and try again, Unable to Connect)"), js());
        assertEquals(1, requests("/reloStatus/getAttachedDocuments").size());
    }

    /** R5: a document's link is downloaded and handed to the device's viewer; a missing file is told. */
    @Test
    void opensDocument() throws Exception {
        loginWithOneAssignment();
        // Points document links at the test backend so the download hits the canned reply; the
        // finally block clears the property so later tests do not inherit it.
        System.setProperty("links.host", "http://127.0.0.1:" + backend.port());
        try {
            reply("files/lease.pdf", "%PDF-1.4 lease");
            set("#{ReloStatusBB.documentLink}", "https://docs.example.com/files/lease.pdf");
            set("#{pageFlowScope.fileName}", "My lease.pdf");
            el("#{ReloStatusController.loadDocumentInView(null)}");
            assertEquals(List.of("file://" + tmp.resolve("app/dir3/My_lease.pdf")), MafRuntime.shownFiles());
            assertEquals("%PDF-1.4 lease", java.nio.file.Files.readString(tmp.resolve("app/dir3/My_lease.pdf")));

            set("#{ReloStatusBB.documentLink}", "https://docs.example.com/files/gone.pdf");
            el("#{ReloStatusController.loadDocumentInView(null)}");
            assertEquals(1, MafRuntime.shownFiles().size());
            assertEquals(List.of("networkAlert(No file to download, )"), js());
        } finally {
            System.clearProperty("links.host");
        }
    }

    /** R6: signing out drops the session and goes back to login. */
    @Test
    void signsOut() throws Exception {
        loginWithOneAssignment();
        // Logout clears both the session and the picked assignment before returning to login.
        el("#{ReloStatusController.logout()}");
        assertEquals("login", feature());
        assertNull(el("#{UserData.sharedPreference.sessionId}"));
        assertNull(el("#{UserData.sharedPreference.assignmentId}"));
    }
}
