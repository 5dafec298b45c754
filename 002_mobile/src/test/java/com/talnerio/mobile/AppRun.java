/*
 * Starts a new BackendStandIn on a per-test temporary folder, and MafRuntime, before each test,
 * pointing the app's connection, directory and link settings at that backend through system
 * properties; both are stopped afterwards. Subclasses stage replies as files with reply and
 * replies, log in, drive beans with el, set and change, then read results back through js,
 * userData, feature and requests.
 */
package com.talnerio.mobile;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import oracle.adfmf.amx.event.ValueChangeEvent;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

import standin.BackendStandIn;
import standin.MafRuntime;

/**
 * Runs a job as DESIGN.md's "Running a job" does: the backend stand-in answers from this test's
 * data folder, the app starts in the MAF stand-in, and the test drives it through EL as the
 * container's console does.
 */
public abstract class AppRun {

    @TempDir
    protected Path tmp;
    protected BackendStandIn backend;
    /**
     * The number of JavaScript calls recorded when login finished. js skips that many, so the
     * calls made during login stay out, and the count stays zero when a test never logs in.
     */
    private int jsSeen;

    @BeforeEach
    void startApp() throws IOException {
        Files.createDirectories(tmp.resolve("backend"));
        backend = BackendStandIn.start(0, tmp.resolve("backend").toFile());
        System.setProperty("maf.connection.Aires", "http://127.0.0.1:" + backend.port());
        System.setProperty("maf.app.dir", tmp.resolve("app").toString());
        System.setProperty("links.host", "http://127.0.0.1:" + backend.port());
        // System properties outlive a test, so these device settings are cleared to keep values
        // from an earlier test out of this one.
        System.clearProperty("maf.device.online");
        System.clearProperty("maf.device.os");
        System.clearProperty("maf.device.picture");
        MafRuntime.start();
    }

    @AfterEach
    void stopApp() {
        MafRuntime.stop();
        backend.stop();
    }

    /** The backend answers the path with 200 and this text from now on. */
    protected void reply(String path, String body) {
        // Saved as path.json. write first deletes any reply file for the same path, so after
        // reply("login", 401, x) and then reply("login", y) only login.json remains.
        write(path + ".json", body);
    }

    /** The backend answers the path with this status and text from now on. */
    protected void reply(String path, int status, String body) {
        write(path + "." + status, body);
    }

    /** JSON written with single quotes, for short inline replies. */
    protected static String json(String text) {
        // Every single quote becomes a double quote, so json of {'a':1} gives {"a":1}. An
        // apostrophe inside a value is swapped as well.
        return text.replace('\'', '"');
    }

    /** Copies a folder of replies from the test resources into the backend's data folder. */
    protected void replies(String resourceFolder) throws Exception {
        // The folder must be a directory on the test classpath; if it is missing, getResource
        // returns null and the toURI call fails.
        Path from = Path.of(getClass().getResource("/" + resourceFolder).toURI());
        try (var files = Files.walk(from)) {
            for (Path file : files.filter(Files::isRegularFile).collect(Collectors.toList())) {
                // Relative paths keep the sub-folder layout, and each file goes through write, so
                // it replaces any earlier reply for the same path.
                write(from.relativize(file).toString(), Files.readString(file));
            }
        }
    }

    private void write(String file, String body) {
        try {
            Path path = tmp.resolve("backend").resolve(file);
            Files.createDirectories(path.getParent());
            for (Path old : Files.list(path.getParent()).collect(Collectors.toList())) {
                // The stem drops a trailing .json or three-digit status, and siblings with that
                // stem plus either ending are deleted. For example, writing users/7.404 removes
                // users/7.json and users/7.200, and Pattern.quote keeps dots in the stem literal.
                String stem = path.getFileName().toString().replaceAll("\\.(json|\\d{3})$", "");
                if (old.getFileName().toString().matches(java.util.regex.Pattern.quote(stem) + "\\.(json|\\d{3})")) {
                    Files.delete(old);
                }
            }
            Files.writeString(path, body, StandardCharsets.UTF_8);
        } catch (IOException e) {
            // The IOException is wrapped unchecked, so reply and replies callers need no throws
            // clause for it.
            throw new RuntimeException(e);
        }
    }

    /** Logs in as the page would, with the replies of test resources "backend" and this login reply (null: theirs). */
    protected void login(String loginReply) throws Exception {
        // The shared replies load first, so a non-null loginReply then replaces their login reply
        // through write.
        replies("backend");
        if (loginReply != null) {
            reply("login", loginReply);
        }
        set("#{applicationScope.deviceToken}", "device-1");
        set("#{LoginBB.userName}", "alice");
        set("#{LoginBB.password}", "pw1");
        el("#{LoginController.login()}");
        jsSeen = MafRuntime.jsCalls().size();
    }

    /** The login reply of a springboard user whose set-up is done (test resource springboard-login.json). */
    protected String springboardUser() throws IOException {
        return new String(getClass().getResourceAsStream("/springboard-login.json").readAllBytes(), StandardCharsets.UTF_8);
    }

    /** Logs in as that springboard user; the app is at services. */
    protected void loginSpringboard() throws Exception {
        login(springboardUser());
    }

    protected static Object el(String expression) {
        return MafRuntime.getValue(expression);
    }

    protected static void set(String expression, Object value) {
        MafRuntime.setValue(expression, value);
    }

    /** Calls a value change listener ("Bean.listener") as a page field would, with its value changed from old to neu. */
    protected static void change(String listener, Object old, Object neu) {
        set("#{viewScope.evt}", new ValueChangeEvent(old, neu));
        // The event is first stored in viewScope.evt so the EL method expression can name it as
        // its argument.
        el("#{" + listener + "(viewScope.evt)}");
    }

    /** The app's shared-preference map of the user's session. */
    @SuppressWarnings("unchecked")
    protected static Map<String, String> userData() {
        return (Map<String, String>) el("#{UserData.sharedPreference}");
    }

    protected static void go(String feature) {
        MafRuntime.resetFeature(feature, true);
    }

    protected static String feature() {
        return MafRuntime.currentFeature();
    }

    /** The JavaScript calls the pages were asked to make since the login, as "name(arg, …)", in order. */
    protected List<String> js() {
        // Skips the calls counted at login, strips a leading "js <label>: " prefix, and drops
        // showIndicator() and hideIndicator(), so only page calls remain, in order.
        return MafRuntime.jsCalls().stream().skip(jsSeen).map(c -> c.toString().replaceFirst("^js [^:]*: ", ""))
                         .filter(c -> !c.equals("showIndicator()") && !c.equals("hideIndicator()"))
                         .collect(Collectors.toList());
    }

    protected List<BackendStandIn.Request> requests(String path) {
        // Matches the path exactly, across every request this test's backend has received.
        return backend.requests().stream().filter(r -> r.path.equals(path)).collect(Collectors.toList());
    }
}
