/*
 * Holds the state of a service-selection screen. That state is the auto-quote info object, the
 * lists of standard and full-benefit services, the newly chosen services, contact details and two
 * error messages. Bound setters keep the old value, store the new one, and then raise a property
 * change and a provider refresh under the same name so views re-read it. The four fire methods
 * raise only a provider refresh, each for one nested indicator path of the auto-quote object. Call
 * them after that object's field is changed in place rather than the object being replaced.
 */
package com.talnerio.mobile.bb.springboard;

import com.talnerio.mobile.objects.request.springboard.SbTransfereeAutoQuoteInfoObject;
import com.talnerio.mobile.objects.springboard.SbServiceInfoObject;

import java.util.ArrayList;
import java.util.List;

public class ServiceSelectionBB extends AbstractChangeBB {
    /**
     * Replaced whole through its setter, which raises change events; changes made to its fields
     * need one of the fire methods above instead.
     */
    private SbTransfereeAutoQuoteInfoObject sbTransfereeAutoQuoteInfoObject;
    /**
     * Starts as an empty list rather than null, so getHasServices can call isEmpty before any
     * setter runs; passing null to setServices makes that call throw NullPointerException.
     */
    private List<SbServiceInfoObject> services = new ArrayList<SbServiceInfoObject>();
    /**
     * Changes are announced only when made through setAnySelected.
     */
    private boolean anySelected = false;
    private List<SbServiceInfoObject> fullBenefitServices = new ArrayList<SbServiceInfoObject>();
    /**
     * Set and read directly; replacing it raises no change event, so a bound view sees a new list
     * only when it reads again.
     */
    private List<SbServiceInfoObject> newSelectedServices = new ArrayList<SbServiceInfoObject>();
    private String contactIndErrorMsg;
    private String phone;
    private String email;
    private String errorMsg;   

    public ServiceSelectionBB() {        
    }
    
    /**
     * Raises only a provider refresh for the phone indicator nested in the auto-quote object, so
     * bound views re-read that one field.
     */
    public void fireContactRequestPhone() {
        providerChangeSupport.fireProviderRefresh("sbTransfereeAutoQuoteInfoObject.contactPhoneInd");
    }

    public void fireContactRequestEmail() {
        providerChangeSupport.fireProviderRefresh("sbTransfereeAutoQuoteInfoObject.contactEmailInd");
    }
    
    public void fireContactRequestReminder() {
        providerChangeSupport.fireProviderRefresh("sbTransfereeAutoQuoteInfoObject.autoQuoteReminderInd");
    }
    
    /**
     * Same pattern for the auto-quote indicator itself, used when the selection flag on the object
     * changes.
     */
    public void fireSelectionChange() {
        providerChangeSupport.fireProviderRefresh("sbTransfereeAutoQuoteInfoObject.autoQuoteInd");
    }

    public void setSbTransfereeAutoQuoteInfoObject(SbTransfereeAutoQuoteInfoObject sbTransfereeAutoQuoteInfoObject) {
        // The previous reference is kept so the property change event carries both old and new
        // values.
        SbTransfereeAutoQuoteInfoObject tempSbTransfereeAutoQuoteInfoObject = this.sbTransfereeAutoQuoteInfoObject;
        this.sbTransfereeAutoQuoteInfoObject = sbTransfereeAutoQuoteInfoObject;
        propertyChangeSupport.firePropertyChange("sbTransfereeAutoQuoteInfoObject", tempSbTransfereeAutoQuoteInfoObject, this.sbTransfereeAutoQuoteInfoObject);
        // The provider refresh follows the property change so views bound to any path under this
        // object re-read it.
        providerChangeSupport.fireProviderRefresh("sbTransfereeAutoQuoteInfoObject");
    }

    public SbTransfereeAutoQuoteInfoObject getSbTransfereeAutoQuoteInfoObject() {
        return sbTransfereeAutoQuoteInfoObject;
    }

    public void setNewSelectedServices(List<SbServiceInfoObject> newSelectedServices) {
        this.newSelectedServices = newSelectedServices;
    }

    public List<SbServiceInfoObject> getNewSelectedServices() {
        return newSelectedServices;
    }

    public void setServices(List<SbServiceInfoObject> services) {
        this.services = services;
    }

    public void setAnySelected(boolean anySelected) {
        boolean oldSelected = this.anySelected;
        this.anySelected = anySelected;
        propertyChangeSupport.firePropertyChange("anySelected", oldSelected,  this.anySelected);
        providerChangeSupport.fireProviderRefresh("anySelected");
    }

    public boolean isAnySelected() {
        return anySelected;
    }

    public List<SbServiceInfoObject> getServices() {
        return services;
    }
    
    public boolean getHasServices(){
        // True when the list has at least one entry: one service gives true, an empty list gives
        // false.
        return (services.isEmpty() ? false: true); 
    }
    
    public boolean getHasFullBenServices(){
        // Same test for the full-benefit list, which also starts empty and must not be set to
        // null.
        return (fullBenefitServices.isEmpty() ? false: true); 
    }

    public void setFullBenefitServices(List<SbServiceInfoObject> fullBenefitServices) {
        this.fullBenefitServices = fullBenefitServices;
    }

    public List<SbServiceInfoObject> getFullBenefitServices() {
        return fullBenefitServices;
    }

    /**
     * Phone and email change without events, so a view bound to them sees updates only when it
     * reads again.
     */
    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhone() {
        return phone;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }
    
    /**
     * Kept apart from errorMsg, with its own event name, so the contact-indicator message and the
     * general message can be shown and cleared separately.
     */
    public void setContactIndErrorMsg(String contactIndErrorMsg) {
        String oldContactErrorMsg = this.contactIndErrorMsg;
        this.contactIndErrorMsg = contactIndErrorMsg;
        propertyChangeSupport.firePropertyChange("contactIndErrorMsg", oldContactErrorMsg,  this.contactIndErrorMsg);
        providerChangeSupport.fireProviderRefresh("contactIndErrorMsg");
    }
    
    public String getContactIndErrorMsg() {
        return contactIndErrorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        String oldErrorMsg = this.errorMsg;        
        this.errorMsg = errorMsg;
        propertyChangeSupport.firePropertyChange("errorMsg", oldErrorMsg,  this.errorMsg);
        providerChangeSupport.fireProviderRefresh("errorMsg");
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
