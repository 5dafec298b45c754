/*
 * Gives subclasses one property-change helper and one provider-change helper, both built with the
 * bean itself as the event source. Adding and removing a listener goes to whichever property
 * helper the field holds at the time of the call.
 */
package com.talnerio.mobile.bb.springboard;

import oracle.adfmf.java.beans.PropertyChangeListener;
import oracle.adfmf.java.beans.PropertyChangeSupport;
import oracle.adfmf.java.beans.ProviderChangeSupport;

/**
 * Base of the beans whose setters tell bound views of a changed property or a refreshed provider.
 */
public abstract class AbstractChangeBB {

    protected PropertyChangeSupport propertyChangeSupport = new PropertyChangeSupport(this);
    protected ProviderChangeSupport providerChangeSupport = new ProviderChangeSupport(this);

    public PropertyChangeSupport getPropertyChangeSupport() {
        return propertyChangeSupport;
    }

    /**
     * Replacing the helper leaves earlier listeners on the old object, so they no longer get
     * events fired through the new one.
     */
    public void setPropertyChangeSupport(PropertyChangeSupport propertyChangeSupport) {
        this.propertyChangeSupport = propertyChangeSupport;
    }

    public ProviderChangeSupport getProviderChangeSupport() {
        return providerChangeSupport;
    }

    public void addPropertyChangeListener(PropertyChangeListener l) {
        propertyChangeSupport.addPropertyChangeListener(l);
    }

    public void removePropertyChangeListener(PropertyChangeListener l) {
        propertyChangeSupport.removePropertyChangeListener(l);
    }
}
