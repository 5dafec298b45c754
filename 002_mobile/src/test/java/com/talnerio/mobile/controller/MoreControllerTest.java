/*
 * Drives the More tab's controller through expression calls against canned server replies. Planner
 * links come from the reloPlan service for the assignment picked on the status page, and one is
 * opened in the web view with an encrypted token. The privacy policy is loaded for the user's
 * type. Each test logs in first, and the planner test must load the status view before go("more")
 * so an assignment is set.
 */
package com.talnerio.mobile.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.talnerio.airesencrypter.util.AESEncrypter;
import com.talnerio.mobile.AppRun;

import java.util.List;

import org.junit.jupiter.api.Test;

class MoreControllerTest extends AppRun {

    /** L9: the More tab lists the assignment's planner links (none, with the server's message, on an error
     *  code); a link opens in the web view with the user's encrypted token, on Android and on iOS. */
    @Test
    void listsPlannerLinksAndOpensOne() throws Exception {
        login(null);
        reply("reloStatus/getAssignments", "{\"assignments\": [{\"assignmentId\": \"A7\"}]}");
        // With a single assignment the status load picks A7 at once, and the planner requests
        // below send it as their assignmentId.
        el("#{ReloStatusController.loadReloStatusInView()}");
        go("more");
        reply("reloPlan/getReloPlan", "{\"errorCode\": \"115\", \"message\": \"No planner for this assignment\"}");
        assertEquals("success", el("#{MoreController.loadReloPlannerListInView()}"));
        assertEquals("No planner for this assignment", el("#{pageFlowScope.expired}"));
        assertEquals(List.of(), el("#{moreBB.lstReloPlanList}"));

        reply("reloPlan/getReloPlan", "{\"reloPlanObjects\": [{\"linkURL\": \"https://plan.example.com/guide?id=1\"},"
                                      + " {\"linkURL\": \"https://plan.example.com/budget?id=2\"}]}");
        assertEquals("success", el("#{MoreController.loadReloPlannerListInView()}"));
        // Index 1 is the second planner request; its query is built as key=value pairs, each
        // ending in '&'.
        assertEquals("assignmentId=A7&", requests("/reloPlan/getReloPlan").get(1).query);
        assertEquals(2, ((List<?>) el("#{moreBB.lstReloPlanList}")).size());
        set("#{pageFlowScope.url}", el("#{moreBB.lstReloPlanList[1]}"));
        el("#{MoreController.loadWebView()}");
        // Without this property the first load used showWebsite; with iOS set, the second load
        // uses showWebsiteInIOS.
        System.setProperty("maf.device.os", "iOS");
        set("#{pageFlowScope.url}", el("#{moreBB.lstReloPlanList[0]}"));
        el("#{MoreController.loadWebView()}");
        List<String> js = js();
        // Built the same way as the controller's token, so the expected script calls can match the
        // mobileToken appended to each link.
        String token = AESEncrypter.encrypt("userName=alice");
        assertEquals(List.of("springboardServices.showWebsite(https://plan.example.com/budget?id=2&mobileToken=" + token + ")",
                             "springboardServices.showWebsiteInIOS(https://plan.example.com/guide?id=1&mobileToken=" + token + ")"),
                     js);
    }

    /** L10: the policy page shows the policy text for the user's type, with its line breaks; a server error
     *  leaves the page's server_error message. */
    @Test
    void showsPrivacyPolicy() throws Exception {
        login(null);
        go("policy");
        reply("privacyPolicy/retrievePrivacyPolicy", 500, "");
        assertEquals("success", el("#{MoreController.loadPrivacyPolicyInView()}"));
        assertEquals("server_error", el("#{pageFlowScope.expired}"));
        assertNull(el("#{moreBB.SPolicyText}"));

        reply("privacyPolicy/retrievePrivacyPolicy", "{\"policyText\": \"Your data stays yours.\\nAsk us anything.\"}");
        assertEquals("success", el("#{MoreController.loadPrivacyPolicyInView()}"));
        // The JSON escape gives a real newline, which the controller turns into <br /> for the
        // page.
        assertEquals("Your data stays yours.<br />Ask us anything.", el("#{moreBB.SPolicyText}"));
        // Three requests exist by now, one more than the two explicit loads; index 2 is the
        // successful one.
        assertEquals("userType=TRANSFEREE&", requests("/privacyPolicy/retrievePrivacyPolicy").get(2).query);
    }
}
