/* Stand-in for the Oracle MAF runtime (the host that loads the app): only the members the app calls. */
package oracle.adfmf.framework.api;

import java.util.concurrent.atomic.AtomicInteger;

import standin.MafRuntime;

public final class AdfmfSlidingWindowUtilities {
    private static final AtomicInteger windows = new AtomicInteger();

    private AdfmfSlidingWindowUtilities() {
    }

    /** Makes a window that shows the feature; returns its id. */
    public static String create(String featureId) {
        String id = featureId + "-window-" + windows.incrementAndGet();
        MafRuntime.window(id + " created");
        return id;
    }

    public static void show(String windowId, AdfmfSlidingWindowOptions options) {
        // Only records the call here, whereas MAF shows the window.
        MafRuntime.window(windowId + " shown, " + options);
    }

    public static void hide(String windowId) {
        MafRuntime.window(windowId + " hidden");
    }
}
