/*
 * Checks SystemProperties against the properties file on the test classpath: the derived URLs, the
 * flags, and that getInstance keeps returning one object. A second test loads the class on its own
 * to read a different file.
 */
package com.talnerio.util;

import static org.junit.jupiter.api.Assertions.*;

import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SystemPropertiesTest {

    @Test
    void getInstanceReadsTheFileAndBuildsTheUrls() {
        SystemProperties props = SystemProperties.getInstance();
        assertEquals("https://localhost:8443", props.getHttpURL());
        // With true, the plain http URL on its own port is expected instead of the https one.
        assertEquals("http://localhost:8080", props.getHttpURL(true));
        assertEquals("t3://localhost:7001", props.getJndiURL());
        assertEquals("https://localhost", props.getApacheURL()); // empty port: no ":"
        assertFalse(props.isProduction());
        assertFalse(props.isApacheProxyInUse());
        assertSame(props, SystemProperties.getInstance());
    }

    // The file name is fixed, so another file is given through a class loader of its own.
    @Test
    void prodWithoutProxySettingUsesTheProxy(@TempDir Path dir) throws Exception {
        Files.writeString(dir.resolve("WebAppSystem.properties"), "Version=prod\n");
        URL classes = SystemProperties.class.getProtectionDomain().getCodeSource().getLocation();
        // A null parent keeps the already-loaded class out, so this loader defines it anew with a
        // fresh singleton, and the temp directory, listed first, supplies the file.
        try (URLClassLoader loader = new URLClassLoader(new URL[] {dir.toUri().toURL(), classes}, null)) {
            Class<?> type = loader.loadClass(SystemProperties.class.getName());
            // Reflection is needed because this Class is not the compile-time SystemProperties, so
            // a cast to it would throw ClassCastException.
            Object props = type.getMethod("getInstance").invoke(null);
            assertEquals(true, type.getMethod("isProduction").invoke(props));
            assertEquals(true, type.getMethod("isApacheProxyInUse").invoke(props));
        }
    }
}
