/* Stand-in for the Oracle MAF runtime (the host that loads the app): only the members the app calls. */
package oracle.adf.model.datacontrols.application;

public class ApplicationFeatures {
    private static final ApplicationFeatures instance = new ApplicationFeatures();

    public static ApplicationFeatures getInstance() {
        return instance;
    }

    public void hideNavigationbar() {
        // Only prints here, whereas MAF hides the navigation bar.
        System.out.println("navigation bar hidden");
    }
}
