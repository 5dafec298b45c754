/*
 * On start, runs the schema.sql resource statement by statement on the shared connection from
 * ConnectionFactory, then closes that connection whether setup succeeded or failed; stop closes it
 * as well.
 */
package com.talnerio.mobile.application;

import com.talnerio.mobile.helper.LoggingHelper;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.Statement;
import java.util.logging.Level;
import java.util.stream.Collectors;

import oracle.adfmf.application.LifeCycleListener;

/**
 * The application's listener: on start it opens the local database and creates its tables from
 * schema.sql when they are not there yet.
 */
public class LifeCycleListenerImpl implements LifeCycleListener {

    public LifeCycleListenerImpl() {
        super();
    }

    public void start() {
        try (BufferedReader reader =
             new BufferedReader(new InputStreamReader(getClass().getResourceAsStream("/schema.sql"),
                                                      StandardCharsets.UTF_8))) {
            String script = reader.lines().collect(Collectors.joining("\n"));
            Connection conn = ConnectionFactory.getConnection();
            try (Statement stmt = conn.createStatement()) {
                // Statements are cut at every semicolon, so the script must use semicolons only as
                // terminators. Empty pieces, such as the one after the last semicolon, are
                // skipped.
                for (String sql : script.split(";")) {
                    if (sql.trim().length() > 0) {
                        stmt.executeUpdate(sql);
                    }
                }
            }
        } catch (Exception e) {
            LoggingHelper.createLog(Level.SEVERE, LifeCycleListenerImpl.class, "start", e.getMessage());
            // A missing schema.sql gives a null stream, which fails when the reader is built. That
            // failure and any SQL error are logged and rethrown, so startup does not carry on
            // silently.
            throw new RuntimeException(e);
        } finally {
            ConnectionFactory.closeConnection();
        }
    }

    public void stop() {
        ConnectionFactory.closeConnection();
    }

    public void activate() {
    }

    public void deactivate() {
    }
}
