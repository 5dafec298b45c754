/* Stand-in for the Oracle MAF runtime (the host that loads the app): only the members the app calls. */
package oracle.adfmf.framework;

/** One feature of the app, as maf-feature.xml declares it. */
public class FeatureInformation {
    private final String id;

    public FeatureInformation(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
