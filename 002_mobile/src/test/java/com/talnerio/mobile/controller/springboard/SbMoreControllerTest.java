/*
 * Tests the account screens of the more controller: policy text and notification count, a password
 * change, new security questions with the fingerprint preference, and sign-out. Besides requests
 * and bean state, it reads the local SQLite USER_AUTH table directly to check what the controller
 * stored.
 */
package com.talnerio.mobile.controller.springboard;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.talnerio.mobile.AppRun;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.List;

import org.junit.jupiter.api.Test;

class SbMoreControllerTest extends AppRun {

    /**
     * Opens the app's SQLite file under the test temp directory and flattens every USER_AUTH row
     * into "name,flag;", so a test compares the whole table with one string; no rows give an empty
     * string.
     */
    private String userAuth() throws Exception {
        try (Connection conn = DriverManager.getConnection("jdbc:sqlite:" + tmp.resolve("app/dir1/mobile.db"));
             ResultSet rs = conn.createStatement().executeQuery("SELECT USERNAME, FINGERPRINTENABLE FROM USER_AUTH")) {
            StringBuilder rows = new StringBuilder();
            while (rs.next()) {
                rows.append(rs.getString(1)).append(',').append(rs.getString(2)).append(';');
            }
            return rows.toString();
        }
    }

    /**
     * The notifications are empty objects, since only their number is checked. The config reply
     * holds the two questions the user answered now, out of the three on offer.
     */
    private void open() throws Exception {
        loginSpringboard();
        go("sb_more");
        reply("pushNotification/getNotifications", json("{'notificationsList': [{}, {}, {}]}"));
        reply("forgetLogin/fetchSecurityQuestions", json("{'securityQuestionObjectList': [{'SQuestion': 'First pet?', 'questionNo': 1},"
            + " {'SQuestion': 'Birth city?', 'questionNo': 2}, {'SQuestion': 'First car?', 'questionNo': 3}]}"));
        reply("forgetLogin/fetchSecurityConfig", json("{'securityQuestionAnswerObject': [{'securityQuestionNo': '1', 'question': 'First pet?',"
            + " 'answer': 'Rex'}, {'securityQuestionNo': '2', 'question': 'Birth city?', 'answer': 'Oslo'}]}"));
    }

    /** B7: the policy text and notification count, a password change, and new security questions with the fingerprint preference. */
    @Test
    void changesPasswordAndSecurity() throws Exception {
        open();
        assertEquals("success", el("#{SbMoreController.loadPolicyText()}"));
        assertTrue(((String) el("#{SbMoreBB.policyText}")).startsWith("We keep your data."));
        // 3 is the number of entries in notificationsList.
        assertEquals(3, el("#{SbMoreBB.notificationCount}"));

        reply("forgetLogin/fetchPasswordReqs", json("{'passwordReqs': ['At least 8 characters', 'One digit']}"));
        assertEquals("resetPwd", el("#{SbMoreController.resetAlert()}"));
        assertEquals(List.of("At least 8 characters", "One digit"), el("#{SbMoreBB.passwordReqs}"));
        set("#{SbMoreBB.oldPassword}", "pw1");
        set("#{SbMoreBB.newPassword}", "s3cret-pw");
        set("#{SbMoreBB.confirmNewPassword}", "s3cret-pw");
        reply("forgetLogin/setNewPassword", json("{'status': 'SUCCESS'}"));
        // The call returns the reply's status. On success the stored password changes, the new
        // password goes in the query, and the field is cleared.
        assertEquals("SUCCESS", el("#{SbMoreController.setNewPassword()}"));
        assertEquals("s3cret-pw", userData().get("password"));
        assertEquals("Password updated!", el("#{SbMoreBB.showAlertMessage}"));
        assertTrue(requests("/forgetLogin/setNewPassword").get(0).query.contains("newPassword=s3cret-pw"));
        assertEquals("", el("#{SbMoreBB.newPassword}"));

        assertEquals("loadSecurity", el("#{SbMoreController.resetSecurityAlert()}"));
        assertEquals("Android", el("#{SbMoreBB.deviceType}"));
        set("#{viewScope.previousQuestion}", "Birth city?");
        set("#{viewScope.currentQuestionNo}", "2");
        // The previous question, Birth city? with number 2, is flagged selected at index 1, so
        // questions already in use are marked.
        assertEquals("selectQuestion", el("#{SbMoreController.refreshQuestions()}"));
        assertEquals(true, el("#{SbMoreBB.securityQuestions[1].selected}"));
        set("#{viewScope.selectedQuestion}", "First car?");
        // Choosing First car? unflags Birth city, flags First car and puts it into the user's
        // second question slot.
        assertEquals("saveQuestion", el("#{SbMoreController.saveQuestion()}"));
        assertEquals(false, el("#{SbMoreBB.securityQuestions[1].selected}"));
        assertEquals(true, el("#{SbMoreBB.securityQuestions[2].selected}"));
        assertEquals("First car?", el("#{SbMoreBB.securityQuestionsForTransferee[1].question}"));
        set("#{SbMoreBB.securityQuestionsForTransferee[1].answer}", " Saab ");
        set("#{SbMoreBB.fingerPrintEnabled}", "Y");
        reply("forgetLogin/saveSecurityAnswers", json("{'securityQuestionAnswerObject': [{'securityQuestionNo': '1', 'question': 'First pet?',"
            + " 'answer': 'Rex'}, {'securityQuestionNo': '2', 'question': 'First car?', 'answer': 'Saab'}]}"));
        assertEquals("success", el("#{SbMoreController.saveSecurityAnswers()}"));
        String saved = requests("/forgetLogin/saveSecurityAnswers").get(0).body;
        assertTrue(saved.contains("\"question\":\"First car?\",\"answer\":\"Saab\"") && saved.contains("\"userName\":\"alice\""), saved);
        assertEquals("Security settings updated!", el("#{SbMoreBB.showAlertMessage}"));
        // After saving, USER_AUTH holds one row for alice with fingerprint Y.
        assertEquals("alice,Y;", userAuth());
        assertEquals(List.of(), js());
    }

    /** B7: a wrong current password, a mismatched confirmation, a refused password and an empty answer are told to the user. */
    @Test
    void refusesBadPasswordOrAnswer() throws Exception {
        open();
        set("#{SbMoreBB.oldPassword}", "nope");
        set("#{SbMoreBB.newPassword}", "s3cret-pw");
        set("#{SbMoreBB.confirmNewPassword}", "s3cret-pw");
        // A wrong current password returns null without a request; only the later refused attempt
        // reaches the server.
        assertEquals(null, el("#{SbMoreController.setNewPassword()}"));
        set("#{SbMoreBB.oldPassword}", "pw1");
        set("#{SbMoreBB.confirmNewPassword}", "other");
        assertEquals(null, el("#{SbMoreController.setNewPassword()}"));
        set("#{SbMoreBB.confirmNewPassword}", "s3cret-pw");
        reply("forgetLogin/setNewPassword", json("{'status': 'FAIL', 'errorMsg': ['Password was used before']}"));
        // A FAIL reply returns FAIL, its one error message sets the count to 1, and the stored
        // password stays pw1.
        assertEquals("FAIL", el("#{SbMoreController.setNewPassword()}"));
        assertEquals(1, el("#{SbMoreBB.resetPwdMsgCount}"));
        assertEquals("pw1", userData().get("password"));

        el("#{SbMoreController.resetSecurityAlert()}");
        set("#{SbMoreBB.securityQuestionsForTransferee[0].answer}", "  ");
        assertEquals(null, el("#{SbMoreController.saveSecurityAnswers()}"));
        assertEquals(List.of("networkAlert(Current password is not correct, )",
                             "networkAlert(New password and confirmation password do not match., )",
                             "networkAlert(Please provide answers for all the questions, )"), js());
        assertEquals(1, requests("/forgetLogin/setNewPassword").size());
        assertTrue(requests("/forgetLogin/saveSecurityAnswers").isEmpty());
    }

    /** B8: signing out from more drops the device token, the session and the stored login, and opens login. */
    @Test
    void signsOut() throws Exception {
        open();
        reply("pushNotification/deleteDeviceToken", "{}");
        // Sign-out sends the device token, empties USER_AUTH, clears the stored session id and
        // opens the login feature.
        el("#{SbMoreController.logout()}");
        assertEquals("login", feature());
        assertTrue(requests("/pushNotification/deleteDeviceToken").get(0).query.contains("deviceToken=device-1"));
        assertEquals("", userAuth());
        assertEquals(null, userData().get("sessionId"));
    }
}
