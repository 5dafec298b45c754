/* Stand-in for the Oracle MAF runtime (the host that loads the app): only the members the app calls. */
package oracle.adfmf.feature;

/** A feature's listener: the container calls it when the feature is shown or left. */
public interface LifeCycleListener {
    void activate();

    void deactivate();
}
