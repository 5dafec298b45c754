/* Stand-in for the Oracle MAF runtime (the host that loads the app): only the members the app calls. */
package oracle.adfmf.framework.api;

import oracle.adfmf.framework.FeatureInformation;

import standin.MafRuntime;

public final class AdfmfContainerUtilities {
    private AdfmfContainerUtilities() {
    }

    public static void resetFeature(String featureId, boolean goToFeature) {
        MafRuntime.resetFeature(featureId, goToFeature);
    }

    /** Stands in for the page's JavaScript: the call is printed and recorded; it returns nothing. */
    public static Object invokeContainerJavaScriptFunction(String featureId, String methodName, Object[] args) {
        return MafRuntime.javaScript(featureId, methodName, args);
    }

    public static void resetApplication(String message) {
        MafRuntime.resetApplication();
    }

    public static void hideNavigationBar() {
        // Only prints here, whereas MAF hides the navigation bar.
        System.out.println("navigation bar hidden");
    }

    public static FeatureInformation[] getFeatures() {
        return MafRuntime.featureIds().stream().map(FeatureInformation::new).toArray(FeatureInformation[]::new);
    }

    public static String addLocalNotification(MafNativeLocalNotificationOptions options) {
        // Schedules nothing, unlike MAF; the returned id is just System.nanoTime.
        System.out.println("local notification " + options);
        return String.valueOf(System.nanoTime());
    }
}
