/*
 * Hands out one shared JDBC connection to the app's SQLite file, opening it on first use and
 * reopening it once it has been closed. Both methods lock on the class, so an open and a close
 * never overlap.
 */
package com.talnerio.mobile.application;

import com.talnerio.mobile.helper.LoggingHelper;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.logging.Level;

import oracle.adfmf.framework.api.AdfmfJavaUtilities;

/**
 * The one connection to the app's local SQLite database, a file in the application directory.
 */
public class ConnectionFactory {

    private static Connection conn;

    private ConnectionFactory() {
    }

    public static synchronized Connection getConnection() throws SQLException {
        // isClosed also catches a connection that a caller closed directly rather than through
        // closeConnection.
        if (conn == null || conn.isClosed()) {
            File dbFile = new File(AdfmfJavaUtilities.getDirectoryPathRoot(AdfmfJavaUtilities.ApplicationDirectory),
                                   "mobile.db");
            conn = DriverManager.getConnection("jdbc:sqlite:" + dbFile.getAbsolutePath());
        }
        return conn;
    }

    public static synchronized void closeConnection() {
        try {
            if (conn != null) {
                conn.close();
            }
        } catch (SQLException e) {
            LoggingHelper.createLog(Level.SEVERE, ConnectionFactory.class, "closeConnection", e.getMessage());
        } finally {
            // The field is cleared in finally, so even after a failed close the next getConnection
            // opens a new connection.
            conn = null;
        }
    }
}
