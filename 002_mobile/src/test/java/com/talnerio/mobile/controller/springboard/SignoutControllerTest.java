/*
 * Checks three ways a springboard session ends. A 401 reply clears user data and opens the signOut
 * feature; the logout actions of two other pages clear the session id and go to login. Each part
 * logs in again first, because the part before it ends the session.
 */
package com.talnerio.mobile.controller.springboard;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.talnerio.mobile.AppRun;

import org.junit.jupiter.api.Test;

class SignoutControllerTest extends AppRun {

    /** B8: an expired session (401) opens signOut, whose page goes to login; a springboard page's sign-out and its sign-out after an error end the session. */
    @Test
    void signsOut() throws Exception {
        loginSpringboard();
        go("sb_more");
        // The 401 makes the notification call return null instead of throwing.
        reply("pushNotification/getNotifications", 401, "");
        assertEquals(null, el("#{SbMoreController.getNotifications()}"));
        assertEquals("signOut", feature());
        assertTrue(userData().isEmpty());
        el("#{SignoutController.goToLoginPage()}");
        assertEquals("login", feature());

        loginSpringboard();
        assertEquals("S-9", userData().get("sessionId"));
        go("budget");
        el("#{BudgetSetupController.logout()}");
        assertEquals("login", feature());
        assertEquals(null, userData().get("sessionId"));

        loginSpringboard();
        go("destination");
        el("#{DestinationController.logoutAfterError()}");
        assertEquals("login", feature());
        assertEquals(null, userData().get("sessionId"));
    }
}
