/*
 * Runs the springboard menu controller through EL calls on a logged-in session. It checks the
 * results in the recorded window events, JavaScript calls, server requests and the user data left
 * behind. The helpers fix two orders: a reply is registered before the load that needs it, and the
 * menu entry is set before it is selected. System properties change the device OS and online state
 * partway through a test, so only the calls after the change see the new device.
 */
package com.talnerio.mobile.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.talnerio.mobile.AppRun;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import standin.MafRuntime;

class SpringBoardControllerTest extends AppRun {

    /**
     * Menu entry n maps to FEATURES.get(n - 1), so entry 5 is policy and entry 7 is about_us.
     */
    private static final List<String> FEATURES = List.of("relo_status", "service_status", "contact_us", "more", "policy",
                                                         "check_list", "about_us", "exp_form", "calendar");

    /** The relo_status page loads the user's assignments (this reply) and keeps the one chosen. */
    private void loadAssignments(String reply) {
        // The reply has to be registered before the load runs, or the load's request has nothing
        // to answer it.
        reply("reloStatus/getAssignments", json(reply));
        el("#{ReloStatusController.loadReloStatusInView()}");
    }

    /** Picks menu entry n as the menu page does; returns the feature the app is then at. */
    private String select(int n) {
        set("#{pageFlowScope.feature}", String.valueOf(n));
        // selectFeature is called with null and reads the entry set just above, so that set must
        // come first.
        el("#{SpringBoardController.selectFeature(null)}");
        return feature();
    }

    private static List<String> windows() {
        // Drops the first hyphen followed by digits in each entry, so 'menu-window-2 shown'
        // compares as 'menu-window shown'.
        return MafRuntime.windows().stream().map(w -> w.replaceFirst("-\\d+", "")).collect(Collectors.toList());
    }

    /** L8: the side menu opens and closes, each of its nine entries opens its feature and closes the menu, and
     *  logout ends the session at login. */
    @Test
    void menuOpensEachFeature() throws Exception {
        login(null);
        loadAssignments("{'assignments': [{'assignmentId': 'A7'}]}");
        // The first call creates and shows the menu and the second hides it. The third comes after
        // the OS is set to iOS: a new window is created and shown 270px wide instead of 80%.
        el("#{SpringBoardController.openMenu(null)}");
        el("#{SpringBoardController.openMenu(null)}");
        System.setProperty("maf.device.os", "iOS");
        el("#{SpringBoardController.openMenu(null)}");
        assertEquals(List.of("menu-window created", "menu-window shown, direction=left style=overlaid size=80% animation=slide_in",
                             "menu-window hidden", "menu-window created",
                             "menu-window shown, direction=left style=overlaid size=270px animation=slide_in"), windows());
        for (int n = 1; n <= 9; n++) {
            assertEquals(FEATURES.get(n - 1), select(n));
        }
        assertEquals("100", el("#{applicationScope.expired}"));
        // Opening the menu left five events, and each of the nine selections adds exactly one: 5 +
        // 9 = 14. The last is a hide.
        assertEquals(14, windows().size());
        assertEquals("menu-window hidden", windows().get(13));

        el("#{SpringBoardController.logout()}");
        assertEquals("login", feature());
        assertEquals(Map.of(), userData());
    }

    /** L8: with all assignments cancelled only the policy and about-us entries open; offline none does; then the
     *  user is signed out after the error. */
    @Test
    void cancelledAssignmentsOpenOnlyPolicyAndAboutUs() throws Exception {
        login(null);
        loadAssignments("{'errorCode': '107'}");
        for (int n = 1; n <= 9; n++) {
            // With error 107 from the assignment load, only entries 5 and 7 open. Every other
            // entry leaves the app on relo_status, and go resets the page before the next pick.
            assertEquals(n == 5 || n == 7 ? FEATURES.get(n - 1) : "relo_status", select(n));
            go("relo_status");
        }
        // Seven refused entries give seven cancelledAssignment() calls, one per refusal.
        assertEquals(7, js().stream().filter(c -> c.equals("cancelledAssignment()")).count());
        System.setProperty("maf.device.online", "false");
        assertEquals("relo_status", select(5));
        // Index 7 is the first call after the seven cancellations. Offline, even the allowed
        // policy entry is refused with a network alert.
        assertTrue(js().get(7).startsWith("networkAlert(It appears there is a network connection issue."));

        el("#{SpringBoardController.logoutAfterError()}");
        assertEquals("login", feature());
        assertEquals(Map.of(), userData());
    }

    /** L8: autoLogin renews the session and reopens the feature; a refused login alerts, an unknown user (101)
     *  is logged out. */
    @Test
    void autoLoginRenewsOrEndsTheSession() throws Exception {
        login(null);
        go("contact_us");
        // The renewed token S-2 replaces the session id and the current feature is kept. Request 1
        // is the second /login call, after the one from login(null), and it resends the stored
        // credentials.
        reply("login", "{\"userObject\": {\"sessionToken\": \"S-2\"}}");
        el("#{SpringBoardController.autoLogin()}");
        assertEquals("S-2", userData().get("sessionId"));
        assertEquals("contact_us", feature());
        assertTrue(requests("/login").get(1).body.contains("\"userName\":\"alice\",\"password\":\"pw1\""));

        reply("login", "{\"errorCode\": \"102\", \"message\": \"Account locked\"}");
        el("#{SpringBoardController.autoLogin()}");
        // Code 102 produces a single loginAlert with the server's message and an empty second
        // argument.
        assertEquals(List.of("loginAlert(Account locked, )"), js());
        reply("login", "{\"errorCode\": \"101\", \"message\": \"Invalid username or password\"}");
        // Code 101 ends the session: the app returns to login and the user data is emptied.
        el("#{SpringBoardController.autoLogin()}");
        assertEquals("login", feature());
        assertEquals(Map.of(), userData());
    }
}
