/*
 * Holds a list of ContactUsObject entries for view binding and notifies bound listeners when the
 * whole list is replaced. The list starts empty rather than null, and setLstAIReSContacts fires a
 * property change carrying the old and new list references. Changes made inside the list fire
 * nothing.
 */
package com.talnerio.mobile.bb;

import com.talnerio.mobile.objects.ContactUsObject;

import java.util.ArrayList;
import java.util.List;

import oracle.adfmf.java.beans.PropertyChangeListener;
import oracle.adfmf.java.beans.PropertyChangeSupport;

public class ContactUsBB {
    private List<ContactUsObject> lstAIReSContacts = new ArrayList<ContactUsObject>();
    private PropertyChangeSupport propertyChangeSupport = new PropertyChangeSupport(this);

    public ContactUsBB() {

    }

    /**
     * Passing null replaces the list, so after that getLstAIReSContacts returns null instead of an
     * empty list.
     */
    public void setLstAIReSContacts(List<ContactUsObject> lstAIReSContacts) {
        List<ContactUsObject> oldLstAIReSContacts = this.lstAIReSContacts;
        this.lstAIReSContacts = lstAIReSContacts;
        propertyChangeSupport.firePropertyChange("lstAIReSContacts", oldLstAIReSContacts, lstAIReSContacts);
    }

    public List<ContactUsObject> getLstAIReSContacts() {
        return lstAIReSContacts;
    }

    public void addPropertyChangeListener(PropertyChangeListener l) {
        this.propertyChangeSupport.addPropertyChangeListener(l);
    }

    public void removePropertyChangeListener(PropertyChangeListener l) {
        this.propertyChangeSupport.removePropertyChangeListener(l);
    }
}
