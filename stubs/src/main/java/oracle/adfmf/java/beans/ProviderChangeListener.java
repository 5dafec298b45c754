/* Stand-in for the Oracle MAF runtime (the host that loads the app): only the members the app calls. */
package oracle.adfmf.java.beans;

/** Told when a bean's collection (a provider) must be read again, as a page list bound to it would be. */
public interface ProviderChangeListener {
    void providerRefresh(String providerKey);
}
