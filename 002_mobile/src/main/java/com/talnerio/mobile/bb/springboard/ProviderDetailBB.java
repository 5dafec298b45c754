/*
 * Holds the view state of a service provider detail screen: the detail response, a provider record
 * and the one picked for contact, the review list, a comment count, the save-quote flag, two error
 * messages and the airesRequested flag. Some setters store the value and fire both a property
 * change and a provider refresh, setShowComments fires only the property change, and the rest just
 * store. The fire methods change no field; they send a provider refresh for a path inside
 * serviceProviderDetail, or for a top-level key, so that after a value inside the detail object
 * has been changed in place, the matching call makes the view reread it.
 */
package com.talnerio.mobile.bb.springboard;

import com.talnerio.mobile.objects.response.springboard.ServiceProviderDetailResponseObject;
import com.talnerio.mobile.objects.springboard.ServiceProviderInfoObject;
import com.talnerio.mobile.objects.springboard.ServiceProviderReviewInfoObject;

import java.util.List;

public class ProviderDetailBB extends AbstractChangeBB {
	private ServiceProviderDetailResponseObject serviceProviderDetail;
	private boolean showComments;
	private ServiceProviderInfoObject serviceProvider;
	private List<ServiceProviderReviewInfoObject> serviceProviderReviewInfoObjectList;
	/**
	 * Starts at 0 and changes only through its setter; it is not derived here from the review
	 * list.
	 */
	private int providerCommentsCount = 0;
	private boolean showSaveQuote = false;
	private String quoteAmtErrorMsg;
	private String contactIndErrorMsg;
	private boolean airesRequested;
	private Long vendorActivityId;
	private ServiceProviderInfoObject serviceProviderForContact;
	private String isProviderDetailPage;

	/**
	 * Refreshes only the formatted preferred quote amount inside the detail object; call it after
	 * the quote changes in place, since the detail reference itself stays the same.
	 */
	public void fireQuoteAmountChanges() {
		this.providerChangeSupport.fireProviderRefresh("serviceProviderDetail.serviceProviderInfoObject.formattedPreferredQuoteAmount");
	}

	public void setProviderCommentsCount(int providerCommentsCount) {
		this.providerCommentsCount = providerCommentsCount;
	}

	public int getProviderCommentsCount() {
		return providerCommentsCount;
	}

	/**
	 * Refreshes the flag without changing it and sends no property change, unlike
	 * setShowSaveQuote.
	 */
	public void fireShowSaveQuote() {
		this.providerChangeSupport.fireProviderRefresh("showSaveQuote");
	}

	/**
	 * Replacing the detail refreshes everything bound under it; the narrower fire methods cover
	 * edits made inside the existing object.
	 */
	public void setServiceProviderDetail(ServiceProviderDetailResponseObject serviceProviderDetail) {
		ServiceProviderDetailResponseObject old = this.serviceProviderDetail;
		this.serviceProviderDetail = serviceProviderDetail;
		this.propertyChangeSupport.firePropertyChange("serviceProviderDetail", old, this.serviceProviderDetail);
		this.providerChangeSupport.fireProviderRefresh("serviceProviderDetail");
	}

	public ServiceProviderDetailResponseObject getServiceProviderDetail() {
		return serviceProviderDetail;
	}

	/**
	 * This and the next two methods each refresh one contact indicator path inside the detail's
	 * provider object, leaving the rest of the page alone.
	 */
	public void fireContactRequestChanges() {
		this.providerChangeSupport.fireProviderRefresh("serviceProviderDetail.serviceProviderInfoObject.nonPartnerContactInd");
	}

	public void fireContactRequestPhone() {
		this.providerChangeSupport.fireProviderRefresh("serviceProviderDetail.serviceProviderInfoObject.transfereePhoneInd");
	}

	public void fireContactRequestEmail() {
		this.providerChangeSupport.fireProviderRefresh("serviceProviderDetail.serviceProviderInfoObject.transfereeEmailInd");
	}

	/**
	 * This method and fireContactRequestEmail1 both refresh the same top-level "serviceProviders"
	 * key rather than a path under the detail object, so either one makes the view reread whatever
	 * is bound under that name.
	 */
	public void fireContactRequestPhone1() {
		this.providerChangeSupport.fireProviderRefresh("serviceProviders");
	}

	public void fireContactRequestEmail1() {
		this.providerChangeSupport.fireProviderRefresh("serviceProviders");
	}


	/**
	 * Fires the property change but no provider refresh, unlike the other notifying setters in
	 * this class.
	 */
	public void setShowComments(boolean showComments) {
		boolean old = this.showComments;
		this.showComments = showComments;
		this.propertyChangeSupport.firePropertyChange("showComments", old, this.showComments);
	}

	public boolean isShowComments() {
		return showComments;
	}

	/**
	 * Stores the list reference and notifies nothing; a bound view learns of a new list only
	 * through some other refresh.
	 */
	public void setServiceProviderReviewInfoObjectList(List<ServiceProviderReviewInfoObject> serviceProviderReviewInfoObjectList) {
		this.serviceProviderReviewInfoObjectList = serviceProviderReviewInfoObjectList;
	}

	public List<ServiceProviderReviewInfoObject> getServiceProviderReviewInfoObjectList() {
		return serviceProviderReviewInfoObjectList;
	}


	/**
	 * Changing the flag here both fires the event and refreshes; fireShowSaveQuote gives only the
	 * refresh.
	 */
	public void setShowSaveQuote(boolean showSaveQuote) {
		boolean old = this.showSaveQuote;
		this.showSaveQuote = showSaveQuote;
		this.propertyChangeSupport.firePropertyChange("showSaveQuote", old, this.showSaveQuote);
		this.providerChangeSupport.fireProviderRefresh("showSaveQuote");
	}

	public boolean isShowSaveQuote() {
		return showSaveQuote;
	}


	/**
	 * Each error message setter fires both notifications, so setting null clears a shown message
	 * in the same way.
	 */
	public void setQuoteAmtErrorMsg(String quoteAmtErrorMsg) {
		String oldMsg = this.quoteAmtErrorMsg;
		this.quoteAmtErrorMsg = quoteAmtErrorMsg;
		this.propertyChangeSupport.firePropertyChange("quoteAmtErrorMsg", oldMsg, this.quoteAmtErrorMsg);
		this.providerChangeSupport.fireProviderRefresh("quoteAmtErrorMsg");
	}

	public String getQuoteAmtErrorMsg() {
		return quoteAmtErrorMsg;
	}

	public void setContactIndErrorMsg(String contactIndErrorMsg) {
		String oldMsg = this.contactIndErrorMsg;
		this.contactIndErrorMsg = contactIndErrorMsg;
		this.propertyChangeSupport.firePropertyChange("contactIndErrorMsg", oldMsg, this.contactIndErrorMsg);
		this.providerChangeSupport.fireProviderRefresh("contactIndErrorMsg");
	}

	public String getContactIndErrorMsg() {
		return contactIndErrorMsg;
	}


	public void setAiresRequested(boolean airesRequested) {
		boolean old = this.airesRequested;
		this.airesRequested = airesRequested;
		this.propertyChangeSupport.firePropertyChange("airesRequested", old, this.airesRequested);
		this.providerChangeSupport.fireProviderRefresh("airesRequested");
	}

	public boolean isAiresRequested() {
		return airesRequested;
	}

	/**
	 * Plain setters from here on fire no events.
	 */
	public void setVendorActivityId(Long vendorActivityId) {
		this.vendorActivityId = vendorActivityId;
	}

	public Long getVendorActivityId() {
		return vendorActivityId;
	}

	public void setServiceProviderForContact(ServiceProviderInfoObject serviceProviderForContact) {
		this.serviceProviderForContact = serviceProviderForContact;
	}

	public ServiceProviderInfoObject getServiceProviderForContact() {
		return serviceProviderForContact;
	}

	/**
	 * Kept as a string rather than a boolean; its setter stores the value without notifying the
	 * view.
	 */
	public void setIsProviderDetailPage(String isProviderDetailPage) {
		this.isProviderDetailPage = isProviderDetailPage;
	}

	public String getIsProviderDetailPage() {
		return isProviderDetailPage;
	}
}
