/*
 * Drives the expense-form list controller against the expenseform reply set. It covers choosing
 * the expense assignment, opening a form chosen from the springboard, listing and paging forms,
 * and showing the service status, comments and a status document. Every test opens the feature the
 * same way, then swaps single replies to reach error paths. Each checks the query or body sent,
 * the bean fields the pages read, and the JavaScript calls recorded.
 */
package com.talnerio.mobile.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.talnerio.mobile.AppRun;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import standin.MafRuntime;

/** The expense-form list jobs (X1-X7) of ExpenseFormController, bean ExpenseForm, for a relocation user. */
class ExpenseFormControllerTest extends AppRun {

    /**
     * The alert for a reply the controller can't use, compared word for word, including its
     * "Error" title.
     */
    private static final String GENERIC = "networkAlert(Something went wrong while processing the request. "
        + "If you need immediate assistance, please reach out to your Contoso rep., Error)";

    /** Logs in, lets the relocation status page pick the assignment (replies of test resource expenseform) and opens exp_form. */
    private void openExpenseFeature() throws Exception {
        login(null);
        // The reply set must be in place before loadReloStatusInView, since that call picks the
        // assignment the expense calls use.
        replies("expenseform");
        el("#{ReloStatusController.loadReloStatusInView()}");
        go("exp_form");
    }

    /**
     * opensStatusDocument points links.host at the local backend. Clearing it after every test
     * keeps later tests from resolving links there.
     */
    @AfterEach
    void clearLinksHost() {
        System.clearProperty("links.host");
    }

    /** X1: a single expense assignment is picked at once, several are listed, an error reply shows its message. */
    @Test
    void loadsExpenseAssignments() throws Exception {
        openExpenseFeature();
        // A single assignment gives "success". Its id and a count of "1" go to user data, and its
        // serviceId S9 is copied into expenseDetailBB for the details page.
        assertEquals("success", el("#{ExpenseForm.loadExpenseAssignments()}"));
        Map<String, String> ud = userData();
        assertEquals("EA1", ud.get("ExpenseAssignmentId"));
        assertEquals("1", ud.get("assignment_count"));
        assertEquals("EA1", el("#{expenseFormBB.expenseAssignmentId}"));
        assertEquals("S9", el("#{expenseDetailBB.serviceId}"));
        assertEquals("transfereeId=T42&pageNumber=1&count=-1&", requests("/expenseForm/getExpenseAssignments").get(0).query);

        // With two assignments the outcome becomes "assignmentList", both are listed in reply
        // order, and the stored count is "2".
        reply("expenseForm/getExpenseAssignments", "{\"assignments\": [{\"assignmentId\": \"EA1\", \"serviceId\": \"S9\"},"
              + " {\"assignmentId\": \"EA2\", \"serviceId\": \"S10\"}]}");
        assertEquals("assignmentList", el("#{ExpenseForm.loadExpenseAssignments()}"));
        assertEquals(List.of("EA1", "EA2"), el("#{expenseFormBB.lstAssignments.stream().map(a -> a.assignmentId).toList()}"));
        assertEquals("2", ud.get("assignment_count"));

        // An error reply still leads to the list page, with the message in pageFlowScope.expired.
        reply("expenseForm/getExpenseAssignments", "{\"errorCode\": \"300\", \"message\": \"No expense service found\"}");
        assertEquals("assignmentList", el("#{ExpenseForm.loadExpenseAssignments()}"));
        assertEquals("No expense service found", el("#{pageFlowScope.expired}"));
    }

    /** X2: a form chosen elsewhere (the springboard) opens on the details page; offline nothing is asked. */
    @Test
    void opensFormChosenElsewhere() throws Exception {
        openExpenseFeature();
        el("#{ExpenseForm.loadExpenseAssignments()}");
        // Reopening the page, then setting the three view-scope values, mimics a form picked on
        // the springboard.
        go("exp_form");
        set("#{viewScope.sbCall}", "Y");
        set("#{viewScope.navigateTo}", "formDetails");
        set("#{viewScope.sExpenseFormId}", "EF-101");
        // With sbCall "Y" the outcome is the navigateTo value, and the details page loads EF-101
        // from sExpenseFormId.
        assertEquals("formDetails", el("#{ExpenseForm.loadExpenseAssignments()}"));
        assertEquals("success", el("#{ExpenseFormDetailsController.loadExpenseDetailsInView()}"));
        assertEquals("expenseFormId=EF-101&", requests("/expenseForm/getExpenseForm").get(0).query);
        // The springboard path asks for no assignments; only the first load did.
        assertEquals(1, requests("/expenseForm/getExpenseAssignments").size());

        // Offline, the load returns null and the last call is the connection alert.
        System.setProperty("maf.device.online", "false");
        assertEquals(null, el("#{ExpenseForm.loadExpenseAssignments()}"));
        assertTrue(js().get(js().size() - 1).startsWith("networkAlert(It appears there is a network connection issue."));
    }

    /** X3, X4: the forms of the assignment are listed with their pages, and paged; an error reply keeps the page. */
    @Test
    void listsAndPagesForms() throws Exception {
        openExpenseFeature();
        el("#{ExpenseForm.loadExpenseAssignments()}");
        // The first summary request asks for page 1 with count -1 for assignment EA1. totalPage 3
        // comes from the reply set.
        assertEquals("success", el("#{ExpenseForm.loadExpenseFormsInView()}"));
        assertEquals(List.of("EF-100", "EF-101"), el("#{expenseFormBB.expFormList.stream().map(f -> f.formId).toList()}"));
        assertEquals(3, el("#{expenseFormBB.expenseFormPagination.totalPage}"));
        assertEquals("{\"assignmentId\":\"EA1\",\"count\":-1,\"transfereeId\":\"T42\",\"pageNumber\":1}",
                     requests("/expenseForm/getSummaryPage").get(0).body);

        // The new page's reply holds a single form, which replaces the list.
        reply("expenseForm/getSummaryPage", "{\"expenseFormSummaryObject\": [{\"count\": \"45\", \"formId\": \"EF-120\"}]}");
        set("#{expenseFormBB.selectPage}", "lastPage");
        // "lastPage" jumps to page 3, and page 3 is requested.
        el("#{ExpenseForm.expenseFormPaginationAction(null)}");
        assertEquals(3, el("#{expenseFormBB.expenseFormPagination.currentPage}"));
        assertEquals(List.of("EF-120"), el("#{expenseFormBB.expFormList.stream().map(f -> f.formId).toList()}"));
        assertTrue(requests("/expenseForm/getSummaryPage").get(1).body.contains("\"pageNumber\":3"));

        reply("expenseForm/getSummaryPage", "{\"error\": \"ORA-00942\"}");
        set("#{expenseFormBB.selectPage}", "previousPage");
        el("#{ExpenseForm.expenseFormPaginationAction(null)}");
        // A reply without the summary list raises the generic alert.
        assertEquals(GENERIC, js().get(js().size() - 1));
        // The page number stays at 3, so a failed page request doesn't move the pager.
        assertEquals(3, el("#{expenseFormBB.expenseFormPagination.currentPage}"));
        assertEquals("success", el("#{ExpenseForm.loadExpenseFormsInView()}"));
        assertEquals("server_error", el("#{pageFlowScope.expired}"));

        reply("expenseForm/getSummaryPage", "{\"expenseFormSummaryObject\": []}");
        assertEquals("success", el("#{ExpenseForm.loadExpenseFormsInView()}"));
        assertEquals("no_exp_forms", el("#{pageFlowScope.expired}"));
    }

    /** X5, X6: the expense service's status and its comments; a status reply without one says so. */
    @Test
    void showsServiceStatusAndComments() throws Exception {
        openExpenseFeature();
        el("#{ExpenseForm.loadExpenseAssignments()}");
        set("#{expenseFormBB.SAssignSubServiceId}", "SS5");
        // SS5, set before the call, drives both the status query and the comments query together
        // with EA1.
        assertEquals("success", el("#{ExpenseForm.loadExpenseFormStatusInView()}"));
        assertEquals("Expense reimbursement", el("#{expenseFormBB.expenseServiceStatus.serviceDescription}"));
        assertEquals("03/04/2024", el("#{expenseFormBB.expenseServiceStatus.airesReceivesFrom.actualDate}"));
        // Parameter names differ between the two calls: assignSubServiceId here,
        // assignmentSubServiceId for the comments.
        assertEquals("assignSubServiceId=SS5&assignmentId=EA1&", requests("/reloStatus/getExpenseFormSubService").get(0).query);
        assertEquals("success", el("#{ExpenseForm.loadSubServiceCommentsInView()}"));
        assertEquals(List.of("Receipts received", "Form audited"),
                     el("#{expenseFormBB.assignmentCommentObject.stream().map(c -> c.comment).toList()}"));
        assertEquals("assignmentSubServiceId=SS5&assignmentId=EA1&pageNumber=1&count=-1&",
                     requests("/reloStatus/getSubServiceAssignmentComments").get(0).query);
        assertEquals(List.of(), js());

        // A status reply without a status returns null with "Status Not Available". A comments
        // error returns null with the server's message.
        reply("reloStatus/getExpenseFormSubService", "{}");
        assertEquals(null, el("#{ExpenseForm.loadExpenseFormStatusInView()}"));
        reply("reloStatus/getSubServiceAssignmentComments", "{\"errorCode\": \"204\", \"message\": \"No comments yet\"}");
        assertEquals(null, el("#{ExpenseForm.loadSubServiceCommentsInView()}"));
        // Only these two alerts were raised, because the successful loads above raised none.
        assertEquals(List.of("networkAlert(Status Not Available, )", "networkAlert(No comments yet, )"), js());
    }

    /** X7: a status document is downloaded and shown; a missing one is reported. */
    @Test
    void opensStatusDocument() throws Exception {
        openExpenseFeature();
        // With links.host set, the document is fetched from the backend at the link's path
        // (/docs/policy.pdf).
        System.setProperty("links.host", "http://127.0.0.1:" + backend.port());
        set("#{expenseFormBB.documentLink}", "https://docs.example/docs/policy.pdf");
        set("#{pageFlowScope.fileName}", "policy file.pdf");
        // The space in the file name becomes an underscore in the saved file under app/dir3, which
        // is then shown.
        el("#{ExpenseForm.loadDocumentInView(null)}");
        assertEquals(List.of("file://" + tmp.resolve("app/dir3/policy_file.pdf")), MafRuntime.shownFiles());
        assertEquals(1, requests("/docs/policy.pdf").size());

        set("#{expenseFormBB.documentLink}", "https://docs.example/docs/gone.pdf");
        // No reply is queued for gone.pdf, so the download fails with "No file to download".
        el("#{ExpenseForm.loadDocumentInView(null)}");
        assertEquals(List.of("networkAlert(No file to download, )"), js());
    }
}
