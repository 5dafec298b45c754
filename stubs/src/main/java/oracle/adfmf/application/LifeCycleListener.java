/* Stand-in for the Oracle MAF runtime (the host that loads the app): only the members the app calls. */
package oracle.adfmf.application;

/** The application's listener, named in maf-application.xml: the container calls start() when the app starts. */
public interface LifeCycleListener {
    void start();

    void stop();

    void activate();

    void deactivate();
}
