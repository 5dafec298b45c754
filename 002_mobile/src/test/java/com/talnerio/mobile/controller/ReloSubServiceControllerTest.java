/*
 * Exercises the sub-service controller after one assignment has been picked on the status page.
 * Service lists are fetched a page at a time, either the default OTHERS list or, when
 * pageFlowScope.SubServiceType is EXPENSE, the expense list with its own pager. A details load
 * routes on SubServiceBB.serviceType to one endpoint per service code, and its attachments feed
 * the document list and download. Checks read the bean through expression calls and inspect the
 * recorded request bodies and queries. Error codes surface as a networkAlert and a null outcome,
 * while an empty list sets a message in pageFlowScope.expired.
 */
package com.talnerio.mobile.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.talnerio.mobile.AppRun;

import java.util.List;

import org.junit.jupiter.api.Test;

import standin.MafRuntime;

class ReloSubServiceControllerTest extends AppRun {

    /** Logs in with one assignment A1 (picked on relo_status) and opens service_status. */
    private void loginToServices() throws Exception {
        login(null);
        reply("reloStatus/getAssignments", json("{'assignments': [{'assignmentId': 'A1'}]}"));
        reply("reloStatus/getReloOverview", json("{'reloOverviewObject': {'name': 'Alice Smith'}}"));
        assertEquals("success", el("#{ReloStatusController.loadReloStatusInView()}"));
        go("service_status");
    }

    /**
     * Builds a getSubServices reply whose ids start at 7 and whose items all share one count. For
     * example, services("25", "Home search", "Temporary lodging") gives ids 7 and 8 with count 25,
     * plus fixed expense and shipment counts of 2 and 1.
     */
    private static String services(String count, String... names) {
        StringBuilder list = new StringBuilder();
        for (int i = 0; i < names.length; i++) {
            list.append(i == 0 ? "" : ", ").append("{'subServiceId': '").append(i + 7).append("', 'subServiceDescription': '")
                .append(names[i]).append("', 'count': '").append(count).append("'}");
        }
        return "{'expenseCount': '2', 'shipmentCount': '1', 'subServicesObject': [" + list + "]}";
    }

    /** R7: the services list, its second page, the expense list and its paging; no services is told. */
    @Test
    void servicesListAndPaging() throws Exception {
        loginToServices();
        reply("reloStatus/getSubServices", json(services("25", "Home search", "Temporary lodging")));
        assertEquals("success", el("#{ReloSubServiceController.loadServicesList()}"));
        // The default list is asked for with subServiceCode OTHERS, pageNumber 1, count -1 and
        // showAll N; the check depends on the body's field order.
        assertTrue(requests("/reloStatus/getSubServices").get(0).body
            .contains("\"assignmentId\":\"A1\",\"count\":-1,\"subServiceCode\":\"OTHERS\",\"transfereeId\":\"T42\",\"pageNumber\":1,\"showAll\":\"N\""));
        assertEquals("OTHERS", el("#{SubServiceBB.serviceType}"));
        // A count of 25 gives 2 pages here, and 41 gives 3 below, the same split as 20 per page.
        assertEquals(2, el("#{SubServiceBB.servicePaginationCount}"));
        assertEquals("Temporary lodging", el("#{SubServiceBB.subService[1].subServiceDescription}"));
        assertEquals("2", el("#{SubServiceBB.expenseServiceCount}"));

        // Unlike attached documents, each service page is fetched from the server.
        reply("reloStatus/getSubServices", json(services("25", "Visa application")));
        set("#{SubServiceBB.selectPage}", "nextPage");
        el("#{ReloSubServiceController.servicePaginationAction(null)}");
        assertTrue(requests("/reloStatus/getSubServices").get(1).body.contains("\"pageNumber\":2"));
        assertEquals(2, el("#{SubServiceBB.servicePagination.currentPage}"));
        assertEquals("Visa application", el("#{SubServiceBB.subService[0].subServiceDescription}"));

        reply("reloStatus/getSubServices", json(services("41", "Expense form 1", "Expense form 2")));
        set("#{pageFlowScope.SubServiceType}", "EXPENSE");
        assertEquals("success", el("#{ReloSubServiceController.loadServicesList()}"));
        assertEquals("EXPENSE", el("#{SubServiceBB.serviceType}"));
        assertEquals(3, el("#{SubServiceBB.subServicePaginatioCount}"));
        assertEquals("Expense form 2", el("#{SubServiceBB.expeSubService[1].subServiceDescription}"));
        set("#{SubServiceBB.selectPage}", "lastPage");
        el("#{ReloSubServiceController.subServicePaginationAction(null)}");
        // Index 3 is the fourth getSubServices call: the first load, the next page, the expense
        // load, then this last-page call, which keeps the EXPENSE code.
        assertTrue(requests("/reloStatus/getSubServices").get(3).body.contains("\"subServiceCode\":\"EXPENSE\""));
        assertTrue(requests("/reloStatus/getSubServices").get(3).body.contains("\"pageNumber\":3"));
        assertEquals(3, el("#{SubServiceBB.subServicePagination.currentPage}"));
        // None of the list or paging calls above raised an alert.
        assertEquals(List.of(), js());

        // A null list with zero counts sets the no-services message in pageFlowScope.expired
        // rather than an alert.
        reply("reloStatus/getSubServices", json("{'expenseCount': '0', 'shipmentCount': '0', 'subServicesObject': null}"));
        go("service_status");
        assertEquals("success", el("#{ReloSubServiceController.loadServicesList()}"));
        assertEquals("There are no active services for this relocation...", el("#{pageFlowScope.expired}"));
    }

    /** R8: each code of the switch fetches its own details; an error code shows the server's message. */
    @Test
    void subServiceDetailsForEveryCode() throws Exception {
        loginToServices();
        // Each row holds the service code, the endpoint it must call, the reply's object key, and
        // one field of that object to check. Several codes share an endpoint; for example, six
        // travel codes all use getTravelAssistanceSubService.
        String[][] codes = {
            { "EXPNFORM", "getExpenseFormSubService", "expenseFormSubServiceObject", "serviceDescription" },
            { "NASINVOI", "getExpenseFormSubService", "expenseFormSubServiceObject", "serviceDescription" },
            { "SHIPMENT", "getShipmentSubService", "shipmentSubServiceObject", "shipmentMode" },
            { "PSPTAPPL", "getPassportApplicationSubService", "passportApplicationSubServiceObject", "applicantName" },
            { "HOMESALE", "getHomeSaleSubService", "homeSaleSubServiceObject", "city" },
            { "AIRPRTMT", "getMeetAndGreetSubService", "meetAndGreetSubServiceObject", "airline" },
            { "SCHLSRCH", "getEducationAssistanceSubService", "educationAssistanceSubServiceObject", "gradeLevel" },
            { "AUTOPROC", "getAutomobileRentalSubService", "automobileRentalSubServiceObject", "autoCompany" },
            { "AREATOUR", "getAreaTourSubService", "areaTourSubServiceObject", "areaOfFocus" },
            { "CULTCLAS", "getCulturalClassSubService", "culturalClassSubServiceObject", "culture" },
            { "TRVLASST", "getTravelAssistanceSubService", "travelAssiatanceSubServiceObject", "travelType" },
            { "TRVLFTRP", "getTravelAssistanceSubService", "travelAssiatanceSubServiceObject", "travelType" },
            { "TRVLSHRT", "getTravelAssistanceSubService", "travelAssiatanceSubServiceObject", "travelType" },
            { "TRVLHMLV", "getTravelAssistanceSubService", "travelAssiatanceSubServiceObject", "travelType" },
            { "TRVLHMSR", "getTravelAssistanceSubService", "travelAssiatanceSubServiceObject", "travelType" },
            { "TRVLPREA", "getTravelAssistanceSubService", "travelAssiatanceSubServiceObject", "travelType" },
            { "HOMESRCH", "getHomeSearchSubService", "homeSearchSubServiceObject", "homeType" },
            { "TEMPLODG", "getTempLodgingSubService", "tempLodgingSubServiceObject", "lodgingName" },
            { "VISAAPPL", "getVisaApplicationSubService", "visaApplicationSubServiceObject", "documentType" },
            { "HOMEPRCH", "getHomePurchaseSubService", "homePurchaseSubServiceObject", "lender" },
            { "LANGCLAS", "getLanguageClassSubService", "languageClassSubServiceObject", "language" },
            { "PROPMGMT", "getPropertyManagementSubService", "propertyManagementSubServiceObject", "propertyAddress" },
            { "SSTAXCER", "getSocialSecurityTaxCertificateSubService", "socialSecurityTaxCertificateSubServiceObject", "applicantName" },
            { "FURNPROC", "getFurnitureRentalSubService", "furnitureRentalSubServiceObject", "roomToFurnish" },
            { "LUMPSUM", "getLumpSumSubService", "lumpsumSubServiceObject", "paymentBy" } };
        // Each code gets its own id, from 101 upward, so its request can be told apart from
        // earlier calls to a shared endpoint.
        int id = 100;
        for (String[] c : codes) {
            id++;
            reply("reloStatus/" + c[1], json("{'" + c[2] + "': {'" + c[3] + "': 'value of " + c[0] + "'}}"));
            set("#{SubServiceBB.serviceType}", c[0]);
            set("#{SubServiceBB.subServiceId}", "" + id);
            assertEquals("success", el("#{ReloSubServiceController.loadSubServiceDetailsInView()}"), c[0]);
            // Every code is kept as the router type, including codes that share an endpoint.
            assertEquals(c[0], el("#{SubServiceBB.subServiceRouterType}"));
            assertEquals("value of " + c[0], el("#{SubServiceBB.subServiceObject." + c[3] + "}"), c[0]);
            List<?> sent = requests("/reloStatus/" + c[1]);
            // Takes the last request to the endpoint, since shared endpoints collect several, and
            // strips its text up to '?', leaving the query with assignSubServiceId and
            // assignmentId.
            assertEquals("assignSubServiceId=" + id + "&assignmentId=A1&", sent.get(sent.size() - 1).toString().replaceAll(".*\\?", ""));
        }
        assertEquals(List.of(), js());

        // subServiceId still holds 125 from the loop's last row; on this error code the details
        // load returns null and alerts the server's message.
        reply("reloStatus/getHomeSearchSubService", json("{'errorCode': '120', 'message': 'This service is closed'}"));
        set("#{SubServiceBB.serviceType}", "HOMESRCH");
        assertNull(el("#{ReloSubServiceController.loadSubServiceDetailsInView()}"));
        assertEquals(List.of("networkAlert(This service is closed, )"), js());
    }

    /** R9: a sub-service's comments; an error code shows the server's message. */
    @Test
    void subServiceComments() throws Exception {
        loginToServices();
        reply("reloStatus/getAllSubServiceAssignmentComments", json("{'assignmentCommentObject': [{'comment': 'Viewing on Monday'}, {'comment': 'Offer made'}]}"));
        set("#{SubServiceBB.subServiceId}", "7");
        assertEquals("success", el("#{ReloSubServiceController.loadSubServiceCommentsInView()}"));
        // This query names the id assignmentSubServiceId, not assignSubServiceId as the details
        // calls do.
        assertEquals("assignmentSubServiceId=7&assignmentId=A1&", requests("/reloStatus/getAllSubServiceAssignmentComments").get(0).query);
        assertEquals("Offer made", el("#{SubServiceBB.commentsList[1].comment}"));

        reply("reloStatus/getAllSubServiceAssignmentComments", json("{'errorCode': '121', 'message': 'No comments yet'}"));
        // The error reply replaces the earlier one; the load returns null and alerts.
        assertNull(el("#{ReloSubServiceController.loadSubServiceCommentsInView()}"));
        assertEquals(List.of("networkAlert(No comments yet, )"), js());
    }

    /** R10 and R5: an expense sub-service's documents are listed and one is opened; none is told. */
    @Test
    void expenseServiceDocuments() throws Exception {
        loginToServices();
        // Points document links at the test backend; cleared in the finally block.
        System.setProperty("links.host", "http://127.0.0.1:" + backend.port());
        try {
            reply("reloStatus/getExpenseFormSubService", json("{'expenseFormSubServiceObject': {'serviceDescription': 'Expense form',"
                + " 'attachedDocuments': [{'fileName': 'receipt.pdf', 'documentLink': 'https://docs.example.com/d/receipt.pdf'},"
                + " {'fileName': 'hotel.pdf', 'documentLink': 'https://docs.example.com/d/hotel.pdf'}]}}"));
            set("#{SubServiceBB.serviceType}", "EXPNFORM");
            set("#{SubServiceBB.subServiceId}", "9");
            assertEquals("success", el("#{ReloSubServiceController.loadSubServiceDetailsInView()}"));
            set("#{SubServiceBB.attachmentList}", el("#{SubServiceBB.subServiceObject.attachedDocuments}"));
            assertEquals("success", el("#{ReloSubServiceController.loadExpenseServiceDocumentsInView()}"));
            assertEquals("hotel.pdf", el("#{SubServiceBB.attachmentList[1].fileName}"));

            // The link's path d/hotel.pdf is served by the backend; the name has no space, so it
            // is saved unchanged.
            reply("d/hotel.pdf", "%PDF-1.4 hotel");
            set("#{SubServiceBB.documentLink}", el("#{SubServiceBB.attachmentList[1].documentLink}"));
            set("#{pageFlowScope.fileName}", "hotel.pdf");
            el("#{ReloSubServiceController.loadDocumentInView(null)}");
            assertEquals(List.of("file://" + tmp.resolve("app/dir3/hotel.pdf")), MafRuntime.shownFiles());
            assertEquals(List.of(), js());

            // With attachedDocuments null, the documents load below returns null and alerts
            // Documents Not Available.
            reply("reloStatus/getExpenseFormSubService", json("{'expenseFormSubServiceObject': {'serviceDescription': 'Expense form', 'attachedDocuments': null}}"));
            assertEquals("success", el("#{ReloSubServiceController.loadSubServiceDetailsInView()}"));
            set("#{SubServiceBB.attachmentList}", el("#{SubServiceBB.subServiceObject.attachedDocuments}"));
            assertNull(el("#{ReloSubServiceController.loadExpenseServiceDocumentsInView()}"));
            assertEquals(List.of("networkAlert(Documents Not Available, )"), js());
        } finally {
            System.clearProperty("links.host");
        }
    }
}
