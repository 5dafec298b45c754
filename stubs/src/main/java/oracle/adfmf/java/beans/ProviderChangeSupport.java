/* Stand-in for the Oracle MAF runtime (the host that loads the app): only the members the app calls. */
package oracle.adfmf.java.beans;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Tells the page that a collection of the bean must be read again. */
public class ProviderChangeSupport {
    private final List<ProviderChangeListener> listeners = new CopyOnWriteArrayList<>();

    public ProviderChangeSupport(Object source) {
    }

    public void addProviderChangeListener(ProviderChangeListener listener) {
        listeners.add(listener);
    }

    public void removeProviderChangeListener(ProviderChangeListener listener) {
        listeners.remove(listener);
    }

    public void fireProviderRefresh(String providerKey) {
        for (ProviderChangeListener listener : listeners) {
            listener.providerRefresh(providerKey);
        }
    }
}
