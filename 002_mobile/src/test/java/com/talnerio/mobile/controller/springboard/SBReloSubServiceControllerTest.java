/*
 * Tests the relocation sub-service controller: listing expense sub-services only for the EXPENSE
 * type, paging the list, opening one sub-service with its comments and attached documents, and
 * showing a downloaded document. Values a page would set go into pageFlowScope and SubServiceBB
 * before each call, replies are canned per endpoint, and MafRuntime records the files shown.
 */
package com.talnerio.mobile.controller.springboard;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.talnerio.mobile.AppRun;

import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;

import standin.MafRuntime;

class SBReloSubServiceControllerTest extends AppRun {

    /**
     * Joins the given ids into a list reply, the first without a leading comma; every entry has
     * code EXPNFORM and count 45, next to expenseCount 45. With no ids the list is empty.
     */
    private static String page(String... ids) {
        StringBuilder list = new StringBuilder();
        for (String id : ids) {
            list.append(list.length() == 0 ? "" : ",").append("{'subServiceId': '" + id + "', 'subServiceCode': 'EXPNFORM', 'count': '45'}");
        }
        return json("{'expenseCount': '45', 'shipmentCount': '0', 'subServicesObject': [" + list + "]}");
    }

    /** P13: the expense sub-services are listed and paged; one opens with its comments and documents, and a document is shown. */
    @Test
    void listsPagesAndOpensSubService() throws Exception {
        loginSpringboard();
        // For type OTHERS the load still returns success but sends no request; the reply
        // registered here stays for the EXPENSE call.
        reply("reloStatus/getSubServices", page("E1", "E2"));
        set("#{pageFlowScope.SubServiceType}", "OTHERS");
        assertEquals("success", el("#{SBReloSubServiceController.loadServicesList()}"));
        assertTrue(requests("/reloStatus/getSubServices").isEmpty());
        set("#{pageFlowScope.SubServiceType}", "EXPENSE");

        assertEquals("success", el("#{SBReloSubServiceController.loadServicesList()}"));
        String body = requests("/reloStatus/getSubServices").get(0).body;
        // The list request carries the EXPENSE code, page 1 and assignment A1, which appears in no
        // reply here.
        assertTrue(body.contains("\"subServiceCode\":\"EXPENSE\"") && body.contains("\"pageNumber\":1") && body.contains("\"assignmentId\":\"A1\""), body);
        assertEquals("EXPENSE", el("#{SubServiceBB.serviceType}"));
        assertEquals(List.of("E1", "E2"), el("#{SubServiceBB.expeSubService.stream().map(s -> s.subServiceId).toList()}"));
        // The pagination count is 3 while only two items arrive, so it does not come from the list
        // length.
        assertEquals(3, el("#{SubServiceBB.subServicePaginatioCount}"));
        // The next page's reply must be registered before paging; nextPage asks for page 2 and
        // replaces the list with its single item.
        reply("reloStatus/getSubServices", page("E21"));
        set("#{SubServiceBB.selectPage}", "nextPage");
        el("#{SBReloSubServiceController.subServicePaginationAction(null)}");
        assertTrue(requests("/reloStatus/getSubServices").get(1).body.contains("\"pageNumber\":2"));
        assertEquals(List.of("E21"), el("#{SubServiceBB.expeSubService.stream().map(s -> s.subServiceId).toList()}"));
        assertEquals(2, el("#{SubServiceBB.subServicePagination.currentPage}"));

        reply("reloStatus/getExpenseFormSubService", json("{'expenseFormSubServiceObject': {'subServiceId': 'E21', 'serviceDescription': 'Expense form',"
            + " 'attachedDocuments': [{'fileName': 'receipt one.pdf', 'documentLink': 'https://app.example/relonet/docs/receipt one.pdf'}]}}"));
        set("#{SubServiceBB.serviceType}", "EXPNFORM");
        set("#{SubServiceBB.subServiceId}", "E21");
        // For type EXPNFORM the details come from getExpenseFormSubService, and its query ends
        // with a trailing ampersand.
        assertEquals("success", el("#{SBReloSubServiceController.loadSubServiceDetailsInView()}"));
        assertEquals("assignSubServiceId=E21&assignmentId=A1&", requests("/reloStatus/getExpenseFormSubService").get(0).query);
        assertEquals("Expense form", el("#{SubServiceBB.subServiceObject.serviceDescription}"));
        assertEquals("EXPNFORM", el("#{SubServiceBB.subServiceRouterType}"));

        reply("reloStatus/getSubServiceAssignmentComments", json("{'assignmentCommentObject': [{'comment': 'Form received'}, {'comment': 'Paid'}]}"));
        assertEquals("success", el("#{SBReloSubServiceController.loadSubServiceCommentsInView()}"));
        // Comments are always asked from page 1 with count -1.
        assertEquals("assignmentSubServiceId=E21&assignmentId=A1&pageNumber=1&count=-1&", requests("/reloStatus/getSubServiceAssignmentComments").get(0).query);
        assertEquals(List.of("Form received", "Paid"), el("#{SubServiceBB.commentsList.stream().map(c -> c.comment).toList()}"));

        set("#{SubServiceBB.attachmentList}", null);
        // With no attachment list the call returns null and raises the "Documents Not Available"
        // alert seen at the end.
        assertNull(el("#{SBReloSubServiceController.loadExpenseServiceDocumentsInView()}"));
        set("#{SubServiceBB.attachmentList}", el("#{SubServiceBB.subServiceObject.attachedDocuments}"));
        assertEquals("success", el("#{SBReloSubServiceController.loadExpenseServiceDocumentsInView()}"));
        // The reply path is the document link's path after the host, space included.
        reply("relonet/docs/receipt one.pdf", "PDF");
        set("#{SubServiceBB.documentLink}", el("#{SubServiceBB.attachmentList[0].documentLink}"));
        set("#{pageFlowScope.fileName}", el("#{SubServiceBB.attachmentList[0].fileName}"));
        el("#{SBReloSubServiceController.loadDocumentInView(null)}");
        // The space in the file name becomes an underscore, and the shown file holds the
        // downloaded body.
        String shown = MafRuntime.shownFiles().get(0);
        assertTrue(shown.endsWith("/receipt_one.pdf"), shown);
        assertEquals("PDF", Files.readString(Path.of(URI.create(shown))));

        // An errorCode reply makes the comments load return null and alert its message.
        reply("reloStatus/getSubServiceAssignmentComments", json("{'errorCode': '120', 'message': 'No comments yet'}"));
        assertNull(el("#{SBReloSubServiceController.loadSubServiceCommentsInView()}"));
        assertEquals(List.of("networkAlert(Documents Not Available, )", "networkAlert(No comments yet, )"), js());
    }
}
