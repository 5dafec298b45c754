package com.talnerio.mobile.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.talnerio.mobile.AppRun;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.List;
import java.util.Map;
import java.util.logging.Handler;
import java.util.logging.LogRecord;

import oracle.adfmf.util.Utility;

import org.junit.jupiter.api.Test;

import standin.MafRuntime;

class LoginControllerTest extends AppRun {

    private String userAuth() throws Exception {
        try (Connection conn = DriverManager.getConnection("jdbc:sqlite:" + tmp.resolve("app/dir1/mobile.db"));
             ResultSet rs = conn.createStatement().executeQuery("SELECT * FROM USER_AUTH")) {
            StringBuilder rows = new StringBuilder();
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
        assertEquals("", userAuth());
        StringBuilder logged = new StringBuilder();
        Handler handler = new Handler() {
            public void publish(LogRecord r) { logged.append(r.getMessage()); }
            public void flush() { }
            public void close() { }
        };
        Utility.ApplicationLogger.addHandler(handler);
        try {
            for (String id : List.of("login", "menu", "relo_status", "service_status", "contact_us", "more", "policy",
                                     "check_list", "about_us", "exp_form", "calendar", "services", "setup", "signOut",
                                     "sb_more", "budget", "destination", "tasks")) {
                go(id);
                assertEquals(id, feature());
            }
        } finally {
            Utility.ApplicationLogger.removeHandler(handler);
        }
        assertTrue(logged.toString().contains("Feature Activate"));
    }

    /** L1: a relocation user logs in, is stored in USER_AUTH, registers the device and reaches relo_status. */
    @Test
    void logsIn() throws Exception {
        replies("backend");
        set("#{applicationScope.deviceToken}", "device-1");
        set("#{LoginBB.userName}", "alice ");
        set("#{LoginBB.password}", "pw1");
        el("#{LoginController.login()}");

        assertEquals("relo_status", feature());
        Map<?, ?> ud = (Map<?, ?>) el("#{UserData.sharedPreference}");
        assertEquals("S-1", ud.get("sessionId"));
        assertEquals("alice", ud.get("username"));
        assertEquals("We keep your data.<br />We share none of it.", ud.get("policyText"));
        assertEquals("alice ,pw1,null,null;", userAuth());
        assertTrue(requests("/login").get(0).body.contains("\"userName\":\"alice\""));
        assertTrue(requests("/pushNotification/registerDevice").get(0).body.contains("\"deviceToken\":\"device-1\""));
        assertEquals(List.of(), js());
    }

    /** L1: a springboard user whose set-up is done goes to services, one who has not to setup. */
    @Test
    void springboardUserGoesToServicesOrSetup() throws Exception {
        replies("backend");
        String login = "{'userObject': {'sessionToken': 'S-2', 'userType': 'TRANSFEREE', 'policyAccepted': 'true', 'springBoardTransferee': 'true'},"
            + " 'sbTransfereeProfileInfoObject': {'sbTransfereeId': '9', 'transfereeFirstName': 'Bo', 'destCity': 'Lyon',"
            + " 'destCountryCode': 'FR', 'destCountryName': 'France', 'setupComplete': '%s'}}";
        reply("login", String.format(login, "Y").replace('\'', '"'));
        set("#{LoginBB.userName}", "bo");
        set("#{LoginBB.password}", "pw");
        el("#{LoginController.login()}");
        assertEquals("services", feature());
        assertEquals("Lyon, France", ((Map<?, ?>) el("#{UserData.sharedPreference}")).get("destination"));

        MafRuntime.resetApplication();
        reply("login", String.format(login, "N").replace('\'', '"'));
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
        el("#{LoginController.login()}");
        assertEquals(List.of("loginAlert(Please enter a valid username and password, )"), js());
        assertTrue(backend.requests().isEmpty());

        reply("login", "{\"errorCode\": \"101\", \"message\": \"Invalid username or password\"}");
        set("#{LoginBB.password}", "bad");
        el("#{LoginController.login()}");
        assertEquals("loginAlert(Invalid username or password, )", js().get(1));
        assertEquals("login", feature());
    }
}
