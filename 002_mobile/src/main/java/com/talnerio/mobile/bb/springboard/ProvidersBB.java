/*
 * Holds the provider list and the selected provider for a service, along with review lists,
 * contact details, display flags and error texts. setServiceProviders normalizes the list and
 * keeps the list size and the hasServiceProviders flag in step with it. Some setters fire bean
 * change events, provider refreshes or both, while others only store the value. The fire methods
 * only send provider refreshes, some of them for nested attribute paths under the provider detail
 * and the real estate preference object, so bound views re-read those values.
 */
package com.talnerio.mobile.bb.springboard;

import com.talnerio.mobile.objects.request.springboard.SbRealEstatePreferenceInfoObject;
import com.talnerio.mobile.objects.response.springboard.ServiceProviderDetailResponseObject;
import com.talnerio.mobile.objects.springboard.ServiceProviderInfoObject;
import com.talnerio.mobile.objects.springboard.ServiceProviderReviewInfoObject;

import java.util.Collections;
import java.util.List;

public class ProvidersBB extends AbstractChangeBB
{
    private List<ServiceProviderInfoObject> serviceProviders;
    /**
     * Derived from serviceProviders by setServiceProviders; its own setter is private.
     */
    private boolean hasServiceProviders;
    private ServiceProviderInfoObject serviceProvider;
    private ServiceProviderDetailResponseObject serviceProviderDetail;
    private List<ServiceProviderReviewInfoObject> serviceProviderReviewInfoObjectList;
    private boolean showComments ;
    /**
     * Updated by setServiceProviders only for a non-empty list, so an empty or null list leaves
     * the earlier count in place.
     */
    private int providerListSize= 0;  
    private int providerCommentsCount= 0;
    /**
     * Its setter fires nothing; fireShowSaveQuote sends the provider refresh for it separately.
     */
    private boolean showSaveQuote=false;
    private String serviceName;
    private boolean intHHG;
    private SbRealEstatePreferenceInfoObject sbRealEstatePreferenceInfoObject;
    private String phone;
    private String email;
    private String errorMsg;
    private String countErrorMsg;
    public ProvidersBB()
    {
        super();
    }
    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getServiceName() {
        return serviceName;
    }
    public List<ServiceProviderInfoObject> getServiceProviders()
    {
        return serviceProviders;
    }
    public void fireShowSaveQuote(){
        providerChangeSupport.fireProviderRefresh("showSaveQuote");
    }
    public void fireContactRequestChanges(){
        // Refreshes only this nested attribute path, so views re-read that flag after it changes
        // on the detail's provider object.
        providerChangeSupport.fireProviderRefresh("serviceProviderDetail.serviceProviderInfoObject.nonPartnerContactInd");
    }
    
    public void fireContactRequestPhone(){
        providerChangeSupport.fireProviderRefresh("sbRealEstatePreferenceInfoObject.showPhoneInd");
    }
    
    public void fireContactRequestEmail(){
        providerChangeSupport.fireProviderRefresh("sbRealEstatePreferenceInfoObject.showEmailInd");
    }
    
    /**
     * This method and the next two refresh the whole serviceProviders list rather than a nested
     * attribute.
     */
    public void fireContactRequestChanges1(){
        providerChangeSupport.fireProviderRefresh("serviceProviders");
    }
    
    public void fireContactRequestPhone1(){
        providerChangeSupport.fireProviderRefresh("serviceProviders");
    }
    
    public void fireContactRequestEmail1(){
        providerChangeSupport.fireProviderRefresh("serviceProviders");
    }
    public void setServiceProviders(List<ServiceProviderInfoObject> serviceProviders)
    {
        // Null becomes an empty list so the isEmpty checks below never see null; a list of five,
        // for example, sets providerListSize to 5 and hasServiceProviders to true, and a later
        // null keeps 5 and sets the flag to false.
        List<ServiceProviderInfoObject>  accessorServiceProviders = (serviceProviders == null) ? Collections.<ServiceProviderInfoObject>emptyList() : serviceProviders;
        
        List<ServiceProviderInfoObject> old = this.serviceProviders;
        this.serviceProviders = accessorServiceProviders;
        propertyChangeSupport.firePropertyChange("serviceProviders", old, this.serviceProviders);
        providerChangeSupport.fireProviderRefresh("serviceProviders");
        if(!this.serviceProviders.isEmpty()){
            providerListSize = this.serviceProviders.size();
        }
        setHasServiceProviders(!this.serviceProviders.isEmpty());
    }

    public boolean getHasServiceProviders()
    {
        return hasServiceProviders;
    }

    /**
     * Fires a bean change only, with no provider refresh.
     */
    private void setHasServiceProviders(boolean hasServiceProviders)
    {
        boolean old = this.getHasServiceProviders();
        this.hasServiceProviders = hasServiceProviders;
        propertyChangeSupport.firePropertyChange("hasServiceProviders", old, this.hasServiceProviders);
    }

    public ServiceProviderInfoObject getServiceProvider()
    {
        return serviceProvider;
    }

    public void setServiceProvider(ServiceProviderInfoObject serviceProvider)
    {
        // Fires a bean change only; serviceProvider gets no provider refresh here.
        ServiceProviderInfoObject old = this.serviceProvider;
        this.serviceProvider = serviceProvider;
        propertyChangeSupport.firePropertyChange("serviceProvider", old, this.serviceProvider);
    }
    
    /**
     * Stores without events; fireContactRequestChanges refreshes one attribute beneath it.
     */
    public void setServiceProviderDetail(ServiceProviderDetailResponseObject serviceProviderDetail)
    {
        this.serviceProviderDetail = serviceProviderDetail;
    }

    public ServiceProviderDetailResponseObject getServiceProviderDetail()
    {
        return serviceProviderDetail;
    }
    
    /**
     * Fires a bean change only, with no provider refresh.
     */
    public void setShowComments(boolean showComments) {
        boolean old = this.showComments;
        this.showComments = showComments;
        propertyChangeSupport.firePropertyChange("showComments", old, this.showComments);
    }

    public boolean isShowComments() {
        return showComments;
    }

    public void setProviderListSize(int providerListSize) {
        this.providerListSize = providerListSize;
    }

    public int getProviderListSize() {
        return providerListSize;
    }

    public void setProviderCommentsCount(int providerCommentsCount) {
        this.providerCommentsCount = providerCommentsCount;
    }

    public int getProviderCommentsCount() {
        return providerCommentsCount;
    }

    public void setServiceProviderReviewInfoObjectList(List<ServiceProviderReviewInfoObject> serviceProviderReviewInfoObjectList) {
        this.serviceProviderReviewInfoObjectList = serviceProviderReviewInfoObjectList;
    }

    public List<ServiceProviderReviewInfoObject> getServiceProviderReviewInfoObjectList() {
        return serviceProviderReviewInfoObjectList;
    }

    public void setShowSaveQuote(boolean showSaveQuote) {
        this.showSaveQuote = showSaveQuote;
    }

    public boolean isShowSaveQuote() {
        return showSaveQuote;
    }

    public void setIntHHG(boolean intHHG) {
        this.intHHG = intHHG;
    }

    public boolean isIntHHG() {
        return intHHG;
    }

    /**
     * Fires both kinds of event for the whole object; fireContactRequestPhone and
     * fireContactRequestEmail refresh single indicators beneath it when those change.
     */
    public void setSbRealEstatePreferenceInfoObject(SbRealEstatePreferenceInfoObject sbRealEstatePreferenceInfoObject) {
        SbRealEstatePreferenceInfoObject old = this.sbRealEstatePreferenceInfoObject;
        this.sbRealEstatePreferenceInfoObject = sbRealEstatePreferenceInfoObject;
        propertyChangeSupport.firePropertyChange("sbRealEstatePreferenceInfoObject", old, this.sbRealEstatePreferenceInfoObject);
        providerChangeSupport.fireProviderRefresh("sbRealEstatePreferenceInfoObject");
    }

    public SbRealEstatePreferenceInfoObject getSbRealEstatePreferenceInfoObject() {
        return sbRealEstatePreferenceInfoObject;
    }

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
     * Fires a bean change and a provider refresh, as setCountErrorMsg does for the count error
     * text.
     */
    public void setErrorMsg(String errorMsg) {
        String old = this.errorMsg;
        this.errorMsg = errorMsg;
        propertyChangeSupport.firePropertyChange("errorMsg", old, this.errorMsg);
        providerChangeSupport.fireProviderRefresh("errorMsg");
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setCountErrorMsg(String countErrorMsg) {
        String old = this.countErrorMsg;
        this.countErrorMsg = countErrorMsg;
        propertyChangeSupport.firePropertyChange("countErrorMsg", old, this.countErrorMsg);
        providerChangeSupport.fireProviderRefresh("countErrorMsg");
    }

    public String getCountErrorMsg() {
        return countErrorMsg;
    }
}
