/*
 * Drives the mobile login controller end to end through EL expressions, covering plain login,
 * springboard users, the privacy policy, emailed credentials, password reset by security
 * questions, first-login setup and fingerprint login. Each test queues canned backend replies with
 * reply, fills LoginBB and scope values with set, and fires controller methods with el. It then
 * checks the reached feature, the stored user data, the USER_AUTH rows in the app's SQLite file,
 * the requests sent and the JavaScript calls made. The queued replies have to be in place before
 * the el call that sends the matching request.
 */
package com.talnerio.mobile.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.talnerio.mobile.AppRun;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.logging.Handler;
import java.util.logging.LogRecord;

import oracle.adfmf.util.Utility;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.MafRuntime;

class LoginControllerTest extends AppRun {

    /** A relocation user's login reply: policyAccepted, firstTimeLogin and passwordSetStatus to fill in. */
    private static final String USER = "{'userObject': {'sessionToken': 'S-1', 'companyId': 'C7', 'transfereeId': 'T42',"
        + " 'userType': 'TRANSFEREE', 'policyAccepted': '%s', 'springBoardTransferee': 'false', 'firstTimeLogin': '%s',"
        + " 'passwordSetStatus': '%s'}}";

    @BeforeEach
    void backendReplies() throws Exception {
        // Every test starts from the "backend" reply set, so a test only queues the replies it
        // overrides.
        replies("backend");
    }

    /** Logs in as alice with this login reply (single quotes for double), as the login page does; returns the outcome. */
    private Object loginAs(String loginReply) {
        // The login reply has to be queued before login() is fired, and it runs through json() so
        // the single-quoted template becomes valid JSON.
        reply("login", json(loginReply));
        set("#{applicationScope.deviceToken}", "device-1");
        set("#{LoginBB.userName}", "alice");
        set("#{LoginBB.password}", "pw1");
        // Hands back what login() returns so callers can assert the outcome. The tests see null
        // when the flow stops or moves on by itself, and "privacyPolicy" or "setNewPassword" when
        // a page must be shown.
        return el("#{LoginController.login()}");
    }

    /**
     * Reads USER_AUTH straight from the app's database, so the tests check what was really stored
     * rather than what the controller reports.
     */
    private String userAuth() throws Exception {
        try (Connection conn = DriverManager.getConnection("jdbc:sqlite:" + tmp.resolve("app/dir1/mobile.db"));
             ResultSet rs = conn.createStatement().executeQuery("SELECT * FROM USER_AUTH")) {
            StringBuilder rows = new StringBuilder();
            // Joins the first four columns of each row as "a,b,c,d;". A SQL NULL column comes out
            // as "null" through StringBuilder.append, and an empty table gives "". For example, a
            // user saved with fingerprint on reads "alice,pw1,Y,Y;".
            while (rs.next()) {
                rows.append(rs.getString(1)).append(',').append(rs.getString(2)).append(',')
                    .append(rs.getString(3)).append(',').append(rs.getString(4)).append(';');
            }
            return rows.toString();
        }
    }

    /** S1: the app starts on login with its DB made, and every feature the code goes to opens. */
    @Test
    void appStarts() throws Exception {
        assertEquals("login", feature());
        // executeQuery would throw if USER_AUTH did not exist, so "" shows the table was created
        // at start-up and is still empty.
        assertEquals("", userAuth());
        StringBuilder logged = new StringBuilder();
        // Collects every message sent to the application logger so the test can check that feature
        // activations are logged.
        Handler handler = new Handler() {
            public void publish(LogRecord r) { logged.append(r.getMessage()); }
            public void flush() { }
            public void close() { }
        };
        Utility.ApplicationLogger.addHandler(handler);
        try {
            // Each feature id is opened in turn and must become the current feature, so a feature
            // that fails to open stops the loop at that id.
            for (String id : List.of("login", "menu", "relo_status", "service_status", "contact_us", "more", "policy",
                                     "check_list", "about_us", "exp_form", "calendar", "services", "setup", "signOut",
                                     "sb_more", "budget", "destination", "tasks")) {
                go(id);
                assertEquals(id, feature());
            }
        } finally {
            // The handler is removed in finally so it stays off the shared logger even when an
            // assertion fails mid-loop.
            Utility.ApplicationLogger.removeHandler(handler);
        }
        assertTrue(logged.toString().contains("Feature Activate"));
    }

    /** L1: a relocation user logs in, is stored in USER_AUTH, registers the device and reaches relo_status. */
    @Test
    void logsIn() throws Exception {
        // The user name carries a trailing space. The login request and the user data get it
        // trimmed, while USER_AUTH keeps it as typed (see the expected "alice ,pw1,null,null;").
        replies("backend");
        set("#{applicationScope.deviceToken}", "device-1");
        set("#{LoginBB.userName}", "alice ");
        set("#{LoginBB.password}", "pw1");
        el("#{LoginController.login()}");

        assertEquals("relo_status", feature());
        Map<String, String> ud = userData();
        assertEquals("S-1", ud.get("sessionId"));
        assertEquals("alice", ud.get("username"));
        // This policy text comes from the "backend" reply set, not from anything this test queues.
        assertEquals("We keep your data.<br />We share none of it.", ud.get("policyText"));
        assertEquals("alice ,pw1,null,null;", userAuth());
        assertTrue(requests("/login").get(0).body.contains("\"userName\":\"alice\""));
        assertTrue(requests("/pushNotification/registerDevice").get(0).body.contains("\"deviceToken\":\"device-1\""));
        // An empty list means the whole login ran without a single alert or other JavaScript call.
        assertEquals(List.of(), js());
    }

    /** L1: a springboard user whose set-up is done goes to services, one who has not to setup. */
    @Test
    void springboardUserGoesToServicesOrSetup() throws Exception {
        replies("backend");
        // The %s is setupComplete. "Y" leads to services and "N" to setup, and the destination is
        // built as destCity plus ", " plus destCountryName.
        String login = "{'userObject': {'sessionToken': 'S-2', 'userType': 'TRANSFEREE', 'policyAccepted': 'true', 'springBoardTransferee': 'true'},"
            + " 'sbTransfereeProfileInfoObject': {'sbTransfereeId': '9', 'transfereeFirstName': 'Bo', 'destCity': 'Lyon',"
            + " 'destCountryCode': 'FR', 'destCountryName': 'France', 'setupComplete': '%s'}}";
        reply("login", json(String.format(login, "Y")));
        set("#{LoginBB.userName}", "bo");
        set("#{LoginBB.password}", "pw");
        el("#{LoginController.login()}");
        assertEquals("services", feature());
        assertEquals("Lyon, France", userData().get("destination"));

        // The application is reset between the two logins so the second one starts with no session
        // from the first.
        MafRuntime.resetApplication();
        reply("login", json(String.format(login, "N")));
        set("#{LoginBB.userName}", "bo");
        set("#{LoginBB.password}", "pw");
        el("#{LoginController.login()}");
        assertEquals("setup", feature());
    }

    /** L1: empty credentials are refused before any request; a wrong password shows the server's message. */
    @Test
    void refusesEmptyOrWrongCredentials() throws Exception {
        set("#{LoginBB.userName}", "alice");
        set("#{LoginBB.password}", "");
        // An empty password is rejected on the client, which is why the backend has recorded no
        // request at all.
        el("#{LoginController.login()}");
        assertEquals(List.of("loginAlert(Please enter a valid username and password, )"), js());
        assertTrue(backend.requests().isEmpty());

        // This reply is already double-quoted JSON, so it goes in without json().
        reply("login", "{\"errorCode\": \"101\", \"message\": \"Invalid username or password\"}");
        set("#{LoginBB.password}", "bad");
        el("#{LoginController.login()}");
        // js() keeps every call made during the test, so the server's message is at index 1, after
        // the empty-credential alert.
        assertEquals("loginAlert(Invalid username or password, )", js().get(1));
        assertEquals("login", feature());
    }

    /** L2: the policy is shown to a user who has not accepted it (after the server's own message when it can't
     *  be had); a refusal to record the acceptance alerts; once accepted, the login goes on without a new /login. */
    @Test
    void acceptsPrivacyPolicy() throws Exception {
        // The first policy fetch returns error 120. login() then returns null and shows the
        // server's message, and the retry after the good reply returns "privacyPolicy".
        reply("privacyPolicy/retrievePrivacyPolicy", json("{'errorCode': '120', 'message': 'The policy cannot be shown now'}"));
        assertNull(loginAs(String.format(USER, "false", "false", "true")));
        reply("privacyPolicy/retrievePrivacyPolicy", json("{'policyText': 'We keep your data.'}"));
        assertEquals("privacyPolicy", el("#{LoginController.login()}"));
        assertEquals("We keep your data.", el("#{LoginBB.policytext}"));

        reply("privacyPolicy/acceptPrivacyPolicy", json("{'accepted': 'false'}"));
        // accepted "false" makes acceptPrivacyPolicy return null and show the generic network
        // alert, the second entry checked at the end of this test.
        assertNull(el("#{LoginController.acceptPrivacyPolicy()}"));
        reply("privacyPolicy/acceptPrivacyPolicy", json("{'accepted': 'true'}"));
        assertEquals("success", el("#{LoginController.acceptPrivacyPolicy()}"));
        // Index 1 is the second, successful accept request. Its body holds only the user name.
        assertEquals("{\"userName\":\"alice\"}", requests("/privacyPolicy/acceptPrivacyPolicy").get(1).body);
        // Once the policy is accepted, login() finishes from the stored reply, so /login is still
        // called only once.
        assertNull(el("#{LoginController.login()}"));
        assertEquals("relo_status", feature());
        assertEquals(1, requests("/login").size());
        assertEquals(List.of("loginAlert(The policy cannot be shown now, )",
                             "networkAlert(Something went wrong while processing the request. If you need immediate assistance, please reach out to your Aires rep., )"),
                     js());
    }

    /** L3: declining the policy, or clearing the login, ends the session: the app is back at login with nothing kept. */
    @Test
    void declinesPolicyOrClearsLogin() throws Exception {
        // Both actions run against the same fresh login. Each one has to clear the session fully,
        // or the next pass would find leftover user data.
        for (String action : List.of("declinePrivacyPolicy", "clearLoginParams")) {
            assertEquals("privacyPolicy", loginAs(String.format(USER, "false", "false", "true")));
            assertEquals("S-1", userData().get("sessionId"));
            assertEquals("success", el("#{LoginController." + action + "()}"));
            assertEquals("login", feature());
            // An empty map, plus a null user name and response, shows nothing from the declined
            // session remains.
            assertEquals(Map.of(), userData());
            assertNull(el("#{LoginBB.userName}"));
            assertNull(el("#{LoginBB.OResponse}"));
        }
    }

    /** L4: a registered email gets its credentials sent, another is told it is not registered; an empty one sends nothing. */
    @Test
    void sendsCredentialsByEmail() throws Exception {
        reply("forgetLogin", json("{'registered': true}"));
        el("#{LoginController.getNewPassword('alice@example.com')}");
        reply("forgetLogin", json("{'registered': false}"));
        el("#{LoginController.getNewPassword('bob@example.com')}");
        // The empty address sends no request and shows no alert, so only two queries and two
        // alerts are expected.
        el("#{LoginController.getNewPassword('')}");
        assertEquals(List.of("networkAlert(Your username and password have been sent to your registered email address., Confirmation)",
                             "networkAlert(This does not appear to be a registered email address.  Please try again.  If you continue"
                             + " to have difficulties please reach out to your Aires rep., Invalid email address)"),
                     js());
        assertEquals(List.of("emailAddress=alice@example.com&", "emailAddress=bob@example.com&"),
                     requests("/forgetLogin").stream().map(r -> r.query).collect(Collectors.toList()));
    }

    /** L5: a user who logged in on this phone before answers the security questions (wrong, then one left empty,
     *  then right) and sets a new password (not the old one), which USER_AUTH keeps and the next login uses. */
    @Test
    void resetsPasswordBySecurityQuestions() throws Exception {
        // A first login stores the user in USER_AUTH. The restart afterwards leaves only what was
        // persisted, which is why the device token has to be set again.
        loginAs(String.format(USER, "true", "false", "true"));
        MafRuntime.start();
        set("#{applicationScope.deviceToken}", "device-1");
        assertEquals("success", el("#{LoginController.deviceStatus()}"));
        // The reply's password "pw1" equals the stored one; resetUserPassword later uses it to
        // reject reuse of the old password.
        reply("forgetLogin/forgotPassword", json("{'password': 'pw1', 'securityQuestionAnswerObject': [{'securityQuestionNo': '1',"
                                              + " 'question': 'First pet?', 'answer': 'Rex'}, {'securityQuestionNo': '2',"
                                              + " 'question': 'Home town?', 'answer': 'Austin'}]}"));
        reply("forgetLogin/fetchPasswordReqs", json("{'passwordReqs': ['At least 8 characters']}"));
        reply("forgetLogin/resetPassword", json("{'status': 'SUCCESS'}"));
        set("#{LoginBB.userName}", "alice");
        assertEquals("success", el("#{LoginController.fetchSecurityConfig()}"));
        set("#{LoginBB.securityQuestionsForTransferee[0].userInput}", "Max");
        // "Max" is wrong for the first question and gives the "Incorrect answer" alert.
        el("#{LoginController.submitAnswer('Submit')}");
        set("#{LoginBB.securityQuestionsForTransferee[0].userInput}", "Rex ");
        // "Rex " is accepted despite the trailing space. checkAnswer still returns null because
        // the second answer is empty, and it calls validateForgotAnswer on the second answer's
        // fields.
        assertNull(el("#{LoginController.checkAnswer()}"));
        set("#{LoginBB.securityQuestionsForTransferee[1].userInput}", "Austin");
        assertEquals("success", el("#{LoginController.checkAnswer()}"));
        assertEquals(List.of("loginAlert(Incorrect answer. Please try again, )",
                             "validateForgotAnswer(i1:1:forgotAnswer__inputElement, i1:1:forgotAnswerError)"), js());
        assertEquals(List.of("At least 8 characters"), el("#{LoginBB.passwordReqs}"));

        set("#{LoginBB.newPassword}", "pw1");
        set("#{LoginBB.confirmPassword}", "pw1");
        // "pw1" matches the old password from the forgotPassword reply, so the result is "FAIL"
        // and an error message is set on LoginBB.
        assertEquals("FAIL", el("#{LoginController.resetUserPassword()}"));
        assertEquals(List.of("Old and new password cannot be the same"), el("#{LoginBB.resetPwdErrorMsgs}"));
        set("#{LoginBB.newPassword}", "Secret99");
        set("#{LoginBB.confirmPassword}", "Secret99");
        assertEquals("SUCCESS", el("#{LoginController.resetUserPassword()}"));
        assertTrue(requests("/forgetLogin/resetPassword").get(0).query.contains("newPassword=Secret99"));
        // The new password replaces the stored one, and the next login sends it, as request index
        // 1 shows.
        assertEquals("alice,Secret99,null,null;", userAuth());
        assertNull(el("#{LoginController.login()}"));
        assertEquals("relo_status", feature());
        assertTrue(requests("/login").get(1).body.contains("\"password\":\"Secret99\""));
    }

    /** L6: on a first login the user sets a new password, picks two security questions (changing the first
     *  pick), is stopped while one is unpicked, saves the answers and goes into the app. */
    @Test
    void firstLoginSetsPasswordAndSecurityQuestions() throws Exception {
        reply("forgetLogin/fetchSecurityQuestions", json("{'securityQuestionObjectList': [{'LSecurityQuestionId': '11', 'SQuestion':"
                                                      + " 'First pet?'}, {'LSecurityQuestionId': '12', 'SQuestion': 'Home town?'},"
                                                      + " {'LSecurityQuestionId': '13', 'SQuestion': 'First school?'}]}"));
        reply("forgetLogin/fetchSecurityConfig", json("{'securityQuestionAnswerObject': [{'securityQuestionNo': '1'}, {'securityQuestionNo': '2'}]}"));
        reply("forgetLogin/fetchPasswordReqs", json("{'passwordReqs': ['At least 8 characters']}"));
        reply("forgetLogin/resetPassword", json("{'status': 'SUCCESS'}"));
        reply("forgetLogin/saveSecurityAnswers", "{}");
        // firstTimeLogin "true" with passwordSetStatus "false" sends the user to setNewPassword.
        // The question list is fetched with the companyId "C7" from the login reply.
        assertEquals("setNewPassword", loginAs(String.format(USER, "true", "true", "false")));
        assertEquals("companyId=C7", requests("/forgetLogin/fetchSecurityQuestions").get(0).query);
        assertEquals(List.of("At least 8 characters"), el("#{LoginBB.passwordReqs}"));
        set("#{LoginBB.newPassword}", "Secret99");
        set("#{LoginBB.confirmPassword}", "Secret99");
        assertEquals("SUCCESS", el("#{LoginController.resetUserPassword()}"));
        // After the password is set, the same login continues to the security-question page
        // instead of the app.
        assertEquals("securityQuestions", el("#{LoginController.login()}"));

        set("#{viewScope.currentQuestionNo}", "1");
        set("#{viewScope.previousQuestion}", null);
        assertEquals("selectQuestion", el("#{LoginController.refreshQuestions()}"));
        set("#{viewScope.selectedQuestion}", "Home town?");
        assertEquals("saveQuestion", el("#{LoginController.saveQuestion()}"));
        set("#{viewScope.previousQuestion}", "Home town?");
        // With previousQuestion set to "Home town?", picking "First pet?" replaces the first
        // choice and frees "Home town?" again, which the selected flags confirm later.
        el("#{LoginController.refreshQuestions()}");
        set("#{viewScope.selectedQuestion}", "First pet?");
        el("#{LoginController.saveQuestion()}");
        set("#{LoginBB.securityQuestionsForTransferee[0].answer}", "Rex");
        // Question 2 has not been picked yet, so saving returns null and shows "Please select all
        // security questions".
        assertNull(el("#{LoginController.saveSecurityAnswers()}"));
        set("#{viewScope.currentQuestionNo}", "2");
        set("#{viewScope.previousQuestion}", null);
        el("#{LoginController.refreshQuestions()}");
        set("#{viewScope.selectedQuestion}", "First school?");
        el("#{LoginController.saveQuestion()}");
        // The flags follow the order of the fetched question list: First pet and First school are
        // taken, and Home town was released when the first pick changed.
        assertEquals(List.of(true, false, true), List.of(el("#{LoginBB.securityQuestions[0].selected}"),
                                                         el("#{LoginBB.securityQuestions[1].selected}"),
                                                         el("#{LoginBB.securityQuestions[2].selected}")));
        set("#{LoginBB.securityQuestionsForTransferee[1].answer}", " Oak ");
        // The saved body shows " Oak " trimmed to "Oak" and each question paired with its slot
        // number.
        assertEquals("success", el("#{LoginController.saveSecurityAnswers()}"));
        assertEquals(json("{'securityQuestionAnswerObject':[{'securityQuestionNo':'1','question':'First pet?','answer':'Rex'},"
                       + "{'securityQuestionNo':'2','question':'First school?','answer':'Oak'}],'userName':'alice'}"),
                     requests("/forgetLogin/saveSecurityAnswers").get(0).body);
        assertNull(el("#{LoginController.login()}"));
        assertEquals("relo_status", feature());
        // The whole first-login flow uses one /login request, and the final login() goes on from
        // stored state.
        assertEquals(1, requests("/login").size());
        assertEquals(List.of("networkAlert(Please select all security questions, )"), js());
    }

    /** L7: on a phone with fingerprint the user is asked once, says yes, and next time logs in without typing
     *  (offline first: the app says so and stays at login). */
    @Test
    void logsInByFingerprintNextTime() throws Exception {
        // Before anyone has logged in on this phone, deviceStatus leaves fingerprint login off.
        assertEquals("success", el("#{LoginController.deviceStatus()}"));
        assertEquals(false, el("#{LoginBB.fingerPrintLogin}"));
        set("#{LoginBB.fingerPrintAvailable}", "Y");
        // When fingerprint is available, login() stops at login with null and asks once whether to
        // use it next time.
        assertNull(loginAs(String.format(USER, "true", "false", "true")));
        assertEquals("login", feature());
        assertEquals(List.of("showFingerPrintPref(Would you like to login using fingerprint authentication next time?)"), js());
        // The 'Y' answer is stored, and the login() that follows goes on into the app. The
        // USER_AUTH row then holds the user, the password and two Y flags.
        el("#{LoginController.loginWithSave('Y')}");
        el("#{LoginController.login()}");
        assertEquals("relo_status", feature());
        assertEquals("alice,pw1,Y,Y;", userAuth());

        // After the restart, deviceStatus finds the saved row and turns fingerprint login on, so
        // no credentials are typed.
        MafRuntime.start();
        el("#{LoginController.deviceStatus()}");
        assertEquals(true, el("#{LoginBB.fingerPrintLogin}"));
        // With maf.device.online set to "false", login() shows the network alert and stays at
        // login without sending /login. This is why only two /login requests are counted in the
        // end.
        System.setProperty("maf.device.online", "false");
        el("#{LoginController.login()}");
        assertEquals("login", feature());
        assertEquals(List.of("networkAlert(It appears there is a network connection issue.  Please check your internet connection"
                             + " and try again, Unable to Connect)"), js());
        // The property is cleared so the retry here, and any later test, runs online.
        System.clearProperty("maf.device.online");
        el("#{LoginController.login()}");
        assertEquals("relo_status", feature());
        assertEquals("alice", userData().get("username"));
        assertEquals(2, requests("/login").size());
    }
}
