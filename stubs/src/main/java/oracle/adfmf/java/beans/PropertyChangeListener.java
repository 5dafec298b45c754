/* Stand-in for the Oracle MAF runtime (the host that loads the app): only the members the app calls. */
package oracle.adfmf.java.beans;

import java.beans.PropertyChangeEvent;

/** Told when a bean property changes, as a page bound to it would be. */
public interface PropertyChangeListener {
    void propertyChange(PropertyChangeEvent event);
}
