/*
 * Holds the relocation-planner list and policy text for a screen, each behind a setter that fires
 * a property change through a private PropertyChangeSupport created with this bean as source.
 * Listeners register through addPropertyChangeListener and are notified whenever either setter
 * runs.
 */
package com.talnerio.mobile.bb;

import com.talnerio.mobile.objects.ReloPlannnerObject;

import java.util.ArrayList;
import java.util.List;

import oracle.adfmf.java.beans.PropertyChangeListener;
import oracle.adfmf.java.beans.PropertyChangeSupport;

public class MoreBB {

    /**
     * Starts as an empty ArrayList, so the getter returns an empty list rather than null before
     * the first set.
     */
    private List<ReloPlannnerObject> lstReloPlanList = new ArrayList<ReloPlannnerObject>();
    private String sPolicyText;

    private PropertyChangeSupport propertyChangeSupport = new PropertyChangeSupport(this);

    public void setLstReloPlanList(List<ReloPlannnerObject> lstReloPlanList) {
        List<ReloPlannnerObject> oldLstReloPlanList = this.lstReloPlanList;
        this.lstReloPlanList = lstReloPlanList;
        propertyChangeSupport.firePropertyChange("lstReloPlanList", oldLstReloPlanList, lstReloPlanList);
    }

    public List<ReloPlannnerObject> getLstReloPlanList() {
        return lstReloPlanList;
    }

    public void setSPolicyText(String sPolicyText) {
        String oldSPolicyText = this.sPolicyText;
        this.sPolicyText = sPolicyText;
        propertyChangeSupport.firePropertyChange("sPolicyText", oldSPolicyText, sPolicyText);
    }

    public String getSPolicyText() {
        return sPolicyText;
    }

    public void addPropertyChangeListener(PropertyChangeListener l) {
        this.propertyChangeSupport.addPropertyChangeListener(l);

    }

    public void removePropertyChangeListener(PropertyChangeListener l) {
        this.propertyChangeSupport.removePropertyChangeListener(l);
    }
}
