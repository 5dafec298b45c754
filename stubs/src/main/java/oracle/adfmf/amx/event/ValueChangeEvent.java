/* Stand-in for the Oracle MAF runtime (the host that loads the app): only the members the app calls. */
package oracle.adfmf.amx.event;

/** What a page field hands to its value change listener. */
public class ValueChangeEvent {
    private final Object oldValue;
    private final Object newValue;

    public ValueChangeEvent(Object oldValue, Object newValue) {
        this.oldValue = oldValue;
        this.newValue = newValue;
    }

    public Object getOldValue() {
        return oldValue;
    }

    public Object getNewValue() {
        return newValue;
    }
}
