/*
 * Listeners attach through addPropertyChangeListener and detach through
 * removePropertyChangeListener. Only setActionTriggered notifies them; replacing the preference
 * map or editing its entries sends no event.
 */
package com.talnerio.mobile.globalbean;

import java.util.HashMap;
import java.util.Map;

import oracle.adfmf.java.beans.PropertyChangeListener;
import oracle.adfmf.java.beans.PropertyChangeSupport;

/**
 * Holds state shared across features: a map of shared preferences and an action flag.
 * Changing the action flag fires a property change event to registered listeners.
 */
public class UserSessionObject {
    
    /**
     * Starts as an empty map, and the getter hands out this same instance, so a caller's put or
     * remove changes the shared state directly.
     */
    private Map<String,String> sharedPreference = new HashMap<String,String> ();
    
    /**
     * The flag is kept as text and starts as the string "true", so callers compare strings rather
     * than booleans.
     */
    private String actionTriggered="true";
    private PropertyChangeSupport propertyChangeSupport;
    
    public UserSessionObject() {
        // Uses this bean as the event source, so listeners receive this object as the source of
        // each change event.
        propertyChangeSupport = new PropertyChangeSupport(this);
    }

    public void setSharedPreference(Map<String,String> sharedPreference) {
        this.sharedPreference = sharedPreference;
    }

    public Map<String,String> getSharedPreference() {
        return sharedPreference;
    }

    public void setActionTriggered(String actionTriggered) {
        String oldActionTriggered = this.actionTriggered;
        this.actionTriggered = actionTriggered;
        // Fires only after the field is assigned, so a listener that calls getActionTriggered
        // during the event already sees the new value.
        propertyChangeSupport.firePropertyChange("actionTriggered", oldActionTriggered, actionTriggered);
    }

    public String getActionTriggered() {
        return actionTriggered;
    }
    
    public void addPropertyChangeListener(PropertyChangeListener l) {
        propertyChangeSupport.addPropertyChangeListener(l);
    }
    
    public void removePropertyChangeListener(PropertyChangeListener l) {
        propertyChangeSupport.removePropertyChangeListener(l);
    }
    

}
