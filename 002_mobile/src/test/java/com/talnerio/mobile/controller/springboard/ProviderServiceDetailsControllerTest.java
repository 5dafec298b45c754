/*
 * Walks the provider service details page: init and entry load the service and its detail, and a
 * review lookup uses the company id taken from that detail. The review part runs start, abandon,
 * submit, validate and submit again. It shows that abandoning an unchanged review leaves at once,
 * while a review with content asks for confirmation. Script calls emitted along the way are
 * checked together at the end.
 */
package com.talnerio.mobile.controller.springboard;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.talnerio.mobile.AppRun;

import java.util.List;

import org.junit.jupiter.api.Test;

class ProviderServiceDetailsControllerTest extends AppRun {

    /** P6: a chosen provider's service details, then the user's review: start, validate, abandon, submit. */
    @Test
    void showsServiceDetailsAndTakesReview() throws Exception {
        loginSpringboard();
        reply("springboardServices/getServiceForId", json("{'sbServiceInfoObject': {'serviceActivityId': 31, 'serviceName': 'Moving'}}"));
        reply("springboardServices/getServiceDetail", json("{'vendorActivityId': 501, 'companyId': 77, 'partnerName': 'Swift Movers',"
            + " 'totalTasks': 5, 'tasksCompleted': 2, 'documentList': [{'fileName': 'q.pdf', 'fileType': 'QUOTE'}, {'fileName': 'i.pdf', 'fileType': 'INVOICE'}]}"));
        // errorCode 111 means no review yet; the review bean is still created, holding the
        // detail's companyId 77.
        reply("serviceProvider/getTransfereeReview", json("{'errorCode': '111', 'message': 'No review'}"));
        reply("serviceProvider/saveTransfereeReview", json("{'serviceProviderTransfereeReviewInfoObject': {'vendorReviewId': 8, 'rating': 4.0,"
            + " 'reviewComment': 'Careful packers', 'status': 'SUBMITTED'}}"));
        set("#{viewScope.serviceActivityId}", 31L);
        set("#{pageFlowScope.serviceActivityId}", 31L);

        assertEquals("success", el("#{ProviderServiceDetailsController.providerDetailInit()}"));
        assertEquals("success", el("#{ProviderServiceDetailsController.enterProviderServiceDetails()}"));
        assertEquals("sbServiceActivityId=31", requests("/springboardServices/getServiceForId").get(0).query);
        assertEquals("Moving", el("#{ProviderServiceDetailsBB.serviceInfo.serviceName}"));
        assertEquals("serviceActivityId=31", requests("/springboardServices/getServiceDetail").get(0).query);
        assertEquals("Swift Movers", el("#{ProviderServiceDetailsBB.serviceDetail.partnerName}"));
        // tasksRemaining 3 is totalTasks 5 minus tasksCompleted 2.
        assertEquals(3L, el("#{ProviderServiceDetailsBB.serviceDetail.tasksRemaining}"));
        // Documents are split by fileType, so the QUOTE file leads the quotes list.
        assertEquals("q.pdf", el("#{ProviderServiceDetailsBB.serviceDetail.quotes[0].fileName}"));
        // The detail is also placed in pageFlowScope, with vendorActivityId as Long 501.
        assertEquals(501L, el("#{pageFlowScope.serviceDetail.vendorActivityId}"));
        String review = requests("/serviceProvider/getTransfereeReview").get(0).query;
        assertTrue(review.contains("sbTransfereeId=9") && review.contains("companyId=77"), review);
        assertEquals(77L, el("#{ProviderServiceDetailsBB.transfereeReview.companyId}"));

        assertEquals("rate", el("#{ProviderServiceDetailsController.startReview()}"));
        // Abandoning an empty review returns done directly; submitting it returns null without a
        // save request.
        assertEquals("done", el("#{ProviderServiceDetailsController.abandonReview()}"));
        assertNull(el("#{ProviderServiceDetailsController.submitReview()}"));
        assertTrue(requests("/serviceProvider/saveTransfereeReview").isEmpty());
        set("#{ProviderServiceDetailsBB.transfereeReview.reviewComment}", "Careful packers");
        set("#{ProviderServiceDetailsBB.transfereeReview.rating}", "4");
        // With a comment and rating entered, abandon returns null and opens the yes/no dialog,
        // whose choices are validate and done.
        assertNull(el("#{ProviderServiceDetailsController.abandonReview()}"));
        assertEquals("success", el("#{ProviderServiceDetailsController.validateRating()}"));
        assertEquals("success", el("#{ProviderServiceDetailsController.submitReview()}"));
        String body = requests("/serviceProvider/saveTransfereeReview").get(0).body;
        // The rating entered as the string 4 is sent as the number 4.0, and the ids go as numbers.
        assertTrue(body.contains("\"companyId\":77,\"sbTransfereeId\":9,\"reviewComment\":\"Careful packers\",\"rating\":4.0"), body);
        assertEquals("SUBMITTED", el("#{ProviderServiceDetailsBB.transfereeReview.status}"));
        // Once the reply's status is SUBMITTED, the review can no longer be submitted.
        assertEquals(false, el("#{ProviderServiceDetailsBB.reviewSubmittable}"));
        assertEquals("success", el("#{ProviderServiceDetailsController.afterReview()}"));
        // Three calls in order: a network alert with the Error title, the unsubmitted-review
        // dialog, then validateRatingPage from validateRating.
        assertEquals(List.of("networkAlert(Something went wrong while processing the request. If you need immediate assistance, please reach out to your Contoso rep., Error)",
                             "springboardServices.showYesNoDialog(Would you like to submit this review?, Unsubmitted Review, validate, done)",
                             "validateRatingPage()"), js());
    }
}
