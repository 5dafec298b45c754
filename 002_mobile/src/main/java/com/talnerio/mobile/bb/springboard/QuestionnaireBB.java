/*
 * Holds the state behind a multi-page questionnaire about selected services. That state covers the
 * question set, one answer object for housing and one for moving, four pet detail slots, paging
 * values, date limits, and state and country pick lists. Notification uses two channels inherited
 * from AbstractChangeBB: propertyChangeSupport announces that a value was replaced, and
 * providerChangeSupport asks the bound view to re-read a named path. The fire* methods change no
 * field and only refresh a dotted path into a nested answer object, so they matter after code
 * edits a field inside those objects. Setters that fire nothing, such as setServiceName or
 * setPageType, leave the view as it was until something else triggers a refresh.
 */
package com.talnerio.mobile.bb.springboard;

import com.talnerio.mobile.objects.request.springboard.SBPetDetailsObject;
import com.talnerio.mobile.objects.request.springboard.SbQuestionnaireAnswerHousingObject;
import com.talnerio.mobile.objects.request.springboard.SbQuestionnaireAnswerMovingObject;
import com.talnerio.mobile.objects.request.springboard.SbQuestionnaireQuestionsObject;
import com.talnerio.mobile.objects.springboard.CountryCodeInfoObject;
import com.talnerio.mobile.objects.springboard.SbServiceInfoObject;
import com.talnerio.mobile.objects.springboard.SbTransfereeProfileInfoObject;
import com.talnerio.mobile.objects.springboard.StateCodesInfoObject;

import java.util.List;
import java.util.stream.Collectors;

import oracle.adfmf.javax.faces.model.SelectItem;

public class QuestionnaireBB extends AbstractChangeBB {

	
	private SbQuestionnaireQuestionsObject sbQuestionnaireQuestionsObject;
	/**
	 * Created eagerly, like the moving answers below, so the dotted paths refreshed by the fire*
	 * methods have a non-null root before any setter runs.
	 */
	private SbQuestionnaireAnswerHousingObject sbQuestionnaireAnswerHousingObject = new SbQuestionnaireAnswerHousingObject();
	private SbQuestionnaireAnswerMovingObject sbQuestionnaireAnswerMovingObject= new SbQuestionnaireAnswerMovingObject();
	private String serviceIcon;
	private String serviceName;
	/**
	 * Starts as null. setDisplayPageIndex re-announces this list on every page change so that
	 * views bound to it render again.
	 */
	private List<SbServiceInfoObject> selectedServices;
	/**
	 * The displayed page index is a String and currentPageIndex is an int, and they are set
	 * independently. Neither setter updates the other or compares the value against totalServices.
	 */
	private String displayPageIndex;
	private int currentPageIndex;
	/**
	 * Stays zero until setTotalServices is called; nothing here derives it from the size of
	 * selectedServices.
	 */
	private int totalServices = 0;
	private String pageType;
	private String minDate;
	private String tempHousingEndDate;
	private String tempHousingEndMinDate;
	private boolean hhgIntl;
	private SbTransfereeProfileInfoObject sbTransfereeProfileInfoObject;
	/**
	 * Has no access modifier, so classes in the same package can replace the list directly and
	 * skip the placeholder entry and events that setStateCodes adds.
	 */
	List<SelectItem> stateCodes;
	private List<SelectItem> countryCodes;
	private boolean homeSaleSelected;
	/**
	 * Four fixed pet slots, each created eagerly so pet pages can bind to them before any data
	 * loads. There is no fifth slot.
	 */
	private SBPetDetailsObject sbPetDetailsObject1 = new SBPetDetailsObject();
	private SBPetDetailsObject sbPetDetailsObject2 = new SBPetDetailsObject();
	private SBPetDetailsObject sbPetDetailsObject3 = new SBPetDetailsObject();
	private SBPetDetailsObject sbPetDetailsObject4 = new SBPetDetailsObject();
	
	/**
	 * Like the other fire* methods below, this refreshes only one nested path. After petCount
	 * changes inside the moving answers, the view re-reads that value and anything bound to the
	 * same path.
	 */
	public void firePetCountChange() {
		providerChangeSupport.fireProviderRefresh("sbQuestionnaireAnswerMovingObject.petCount");
	}
	
	public void fireRentalAgentChanges() {
		providerChangeSupport.fireProviderRefresh("sbQuestionnaireAnswerHousingObject.rentalassistanceagent");
	}
	
	public void fireSingleHomeChanges() {
		providerChangeSupport.fireProviderRefresh("sbQuestionnaireAnswerHousingObject.homepurchasepropertytype");
	}
	
	public void fireTownHomeChanges() {
		providerChangeSupport.fireProviderRefresh("sbQuestionnaireAnswerHousingObject.homePurchaseTownHome");
	}
	
	public void fireTitleAgentChanges() {
		providerChangeSupport.fireProviderRefresh("sbQuestionnaireAnswerHousingObject.homePurchaseType");
	}
	
	public void fireRentalOnlineChanges() {
		providerChangeSupport.fireProviderRefresh("sbQuestionnaireAnswerHousingObject.rentalassistanceonline");
	}
	
	
	public void fireRentalPetChanges() {
		providerChangeSupport.fireProviderRefresh("sbQuestionnaireAnswerHousingObject.rentalassistanceispetmoving");
	}
	
	public void fireTempHousePetChanges() {
		providerChangeSupport.fireProviderRefresh("sbQuestionnaireAnswerHousingObject.temphousingpet");
	}
	
	public void fireTempHouseOnlineOnlyChanges() {
		providerChangeSupport.fireProviderRefresh("sbQuestionnaireAnswerHousingObject.tempHousingOnlineOnly");
	}
	
	
	public void fireProfVanMove() {
		providerChangeSupport.fireProviderRefresh("sbQuestionnaireAnswerMovingObject.hhgprofvanline");
	}
	
	public void fireContMove() {
		providerChangeSupport.fireProviderRefresh("sbQuestionnaireAnswerMovingObject.hhgcontainermove");
	}
	
	public void fireRentTruck() {
		providerChangeSupport.fireProviderRefresh("sbQuestionnaireAnswerMovingObject.hhgrentaltruck");
	}
	
	public void fireHomeSaleValueChange() {
		providerChangeSupport.fireProviderRefresh("sbQuestionnaireAnswerHousingObject.homeSaleState");
	}
	
	public void fireHotelPet() {
		providerChangeSupport.fireProviderRefresh("sbQuestionnaireAnswerHousingObject.hotelPet");
	}
	
	
	public void setSbQuestionnaireQuestionsObject(SbQuestionnaireQuestionsObject sbQuestionnaireQuestionsObject) {
		this.sbQuestionnaireQuestionsObject = sbQuestionnaireQuestionsObject;
	}

	public SbQuestionnaireQuestionsObject getSbQuestionnaireQuestionsObject() {
		return sbQuestionnaireQuestionsObject;
	}


	public void setServiceIcon(String serviceIcon) {
		this.serviceIcon = serviceIcon;
	}

	public String getServiceIcon() {
		return serviceIcon;
	}

	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}

	public String getServiceName() {
		return serviceName;
	}

	public void setSbQuestionnaireAnswerHousingObject(SbQuestionnaireAnswerHousingObject sbQuestionnaireAnswerHousingObject) {
		this.sbQuestionnaireAnswerHousingObject = sbQuestionnaireAnswerHousingObject;
	}

	public SbQuestionnaireAnswerHousingObject getSbQuestionnaireAnswerHousingObject() {
		return sbQuestionnaireAnswerHousingObject;
	}


	public void setSbQuestionnaireAnswerMovingObject(SbQuestionnaireAnswerMovingObject sbQuestionnaireAnswerMovingObject) {
		this.sbQuestionnaireAnswerMovingObject = sbQuestionnaireAnswerMovingObject;
	}

	public SbQuestionnaireAnswerMovingObject getSbQuestionnaireAnswerMovingObject() {
		return sbQuestionnaireAnswerMovingObject;
	}

	public void setSelectedServices(List<SbServiceInfoObject> selectedServices) {
		this.selectedServices = selectedServices;
	}

	public List<SbServiceInfoObject> getSelectedServices() {
		return selectedServices;
	}

	public void setDisplayPageIndex(String displayPageIndex) {
		// Keeps the previous value so the property event can carry both the old and the new value.
		String old = this.displayPageIndex;
		this.displayPageIndex = displayPageIndex;
		propertyChangeSupport.firePropertyChange("displayPageIndex", old, this.displayPageIndex);
		providerChangeSupport.fireProviderRefresh("displayPageIndex");
		// Passes the same list as both old and new, so this signals the list-bound view to redraw
		// rather than reporting a replaced list. The provider refresh that follows makes the view
		// re-read the list.
		propertyChangeSupport.firePropertyChange("selectedServices", selectedServices, selectedServices);
		providerChangeSupport.fireProviderRefresh("selectedServices");
	}

	public String getDisplayPageIndex() {
		return displayPageIndex;
	}

	public void setTotalServices(int totalServices) {
		this.totalServices = totalServices;
	}

	public int getTotalServices() {
		return totalServices;
	}

	public void setPageType(String pageType) {
		this.pageType = pageType;
	}

	public String getPageType() {
		return pageType;
	}

	public void setMinDate(String minDate) {
		this.minDate = minDate;
	}

	public String getMinDate() {
		return minDate;
	}

	public void setTempHousingEndDate(String tempHousingEndDate) {
		// Unlike setTempHousingEndMinDate and setMinDate, this setter announces the change, so a
		// date field bound to it updates when code assigns a new end date.
		String oldEndDate = this.tempHousingEndDate;
		this.tempHousingEndDate = tempHousingEndDate;
		propertyChangeSupport.firePropertyChange("tempHousingEndDate", oldEndDate, this.tempHousingEndDate);
		providerChangeSupport.fireProviderRefresh("tempHousingEndDate");
	}

	public String getTempHousingEndDate() {
		return tempHousingEndDate;
	}

	public void setTempHousingEndMinDate(String tempHousingEndMinDate) {
		this.tempHousingEndMinDate = tempHousingEndMinDate;
	}

	public String getTempHousingEndMinDate() {
		return tempHousingEndMinDate;
	}


	public void setHhgIntl(boolean hhgIntl) {
		this.hhgIntl = hhgIntl;
	}

	public boolean isHhgIntl() {
		return hhgIntl;
	}

	public void setSbTransfereeProfileInfoObject(SbTransfereeProfileInfoObject sbTransfereeProfileInfoObject) {
		this.sbTransfereeProfileInfoObject = sbTransfereeProfileInfoObject;
	}

	public SbTransfereeProfileInfoObject getSbTransfereeProfileInfoObject() {
		return sbTransfereeProfileInfoObject;
	}

	public void setCurrentPageIndex(int currentPageIndex) {
		// Captures the old int so listeners receive both values. The provider refresh then makes
		// views bound to currentPageIndex re-read it.
		int old = this.currentPageIndex;
		this.currentPageIndex = currentPageIndex;
		propertyChangeSupport.firePropertyChange("currentPageIndex", old, this.currentPageIndex);
		providerChangeSupport.fireProviderRefresh("currentPageIndex");
	}

	public int getCurrentPageIndex() {
		return currentPageIndex;
	}

	public void setStateCodes(List<StateCodesInfoObject> stateCodes) {
		List<SelectItem> oldStateCodes = this.stateCodes;
		// Maps each record to a pick-list item, with the state code as the value and the state
		// name as the label. A null argument throws NullPointerException at stream().
		this.stateCodes = stateCodes.stream().map(s -> new SelectItem(s.getStateCode(),s.getStateName())).collect(Collectors.toList());
		// Prepends a placeholder with value -1, so the list is always one item longer than the
		// input. For example, 50 states give 51 items with the placeholder at index 0, and an
		// empty input gives only the placeholder.
		this.stateCodes.add(0,new SelectItem(-1,"Please make a selection"));
		propertyChangeSupport.firePropertyChange("stateCodes", oldStateCodes, this.stateCodes);
		providerChangeSupport.fireProviderRefresh("stateCodes");
	}

	public List<SelectItem> getStateCodes() {
		return stateCodes;
	}
	
	public void setCountryCodes(List<CountryCodeInfoObject> countryCodes) {
		List<SelectItem> oldCountryCodes = this.countryCodes;
		// Uses the same conversion as setStateCodes, with the country code as the value and its
		// display name as the label.
		this.countryCodes = countryCodes.stream().map(s -> new SelectItem(s.getCountryCode(),s.getCountryDisplayName())).collect(Collectors.toList());
		// The placeholder keeps value -1 at index 0, so a selection still equal to -1 is the
		// prompt entry and not a country code.
		this.countryCodes.add(0,new SelectItem(-1,"Please make a selection"));
		propertyChangeSupport.firePropertyChange("countryCodes", oldCountryCodes, this.countryCodes);
		providerChangeSupport.fireProviderRefresh("countryCodes");
	}

	public List<SelectItem> getCountryCodes() {
		return countryCodes;
	}

	public void setHomeSaleSelected(boolean homeSaleSelected) {
		this.homeSaleSelected = homeSaleSelected;
	}

	public boolean isHomeSaleSelected() {
		return homeSaleSelected;
	}
	public void fireContactRequestReminder() {
		providerChangeSupport.fireProviderRefresh("sbTransfereeAutoQuoteInfoObject.autoQuoteReminderInd");
	}

	public void setSbPetDetailsObject1(SBPetDetailsObject sbPetDetailsObject1) {
		// Keeps the old slot so the property event reports the swap. The three setters that follow
		// repeat this pattern, each with its own property name.
		SBPetDetailsObject tempSBPetDetailsObject = this.sbPetDetailsObject1;
		this.sbPetDetailsObject1 = sbPetDetailsObject1;
		propertyChangeSupport.firePropertyChange("sbPetDetailsObject1",tempSBPetDetailsObject,this.sbPetDetailsObject1);
		providerChangeSupport.fireProviderRefresh("sbPetDetailsObject1");
	}

	public SBPetDetailsObject getSbPetDetailsObject1() {
		return sbPetDetailsObject1;
	}

	public void setSbPetDetailsObject2(SBPetDetailsObject sbPetDetailsObject2) {
		SBPetDetailsObject tempSBPetDetailsObject = this.sbPetDetailsObject2;
		this.sbPetDetailsObject2 = sbPetDetailsObject2;
		propertyChangeSupport.firePropertyChange("sbPetDetailsObject2",tempSBPetDetailsObject,this.sbPetDetailsObject2);
		providerChangeSupport.fireProviderRefresh("sbPetDetailsObject2");
	}

	public SBPetDetailsObject getSbPetDetailsObject2() {
		return sbPetDetailsObject2;
	}

	public void setSbPetDetailsObject3(SBPetDetailsObject sbPetDetailsObject3) {
		SBPetDetailsObject tempSBPetDetailsObject = this.sbPetDetailsObject3;
		this.sbPetDetailsObject3 = sbPetDetailsObject3;
		propertyChangeSupport.firePropertyChange("sbPetDetailsObject3",tempSBPetDetailsObject,this.sbPetDetailsObject3);
		providerChangeSupport.fireProviderRefresh("sbPetDetailsObject3");
	}

	public SBPetDetailsObject getSbPetDetailsObject3() {
		return sbPetDetailsObject3;
	}

	public void setSbPetDetailsObject4(SBPetDetailsObject sbPetDetailsObject4) {
		SBPetDetailsObject tempSBPetDetailsObject = this.sbPetDetailsObject4;
		this.sbPetDetailsObject4 = sbPetDetailsObject4;
		propertyChangeSupport.firePropertyChange("sbPetDetailsObject4",tempSBPetDetailsObject,this.sbPetDetailsObject4);
		providerChangeSupport.fireProviderRefresh("sbPetDetailsObject4");
	}

	public SBPetDetailsObject getSbPetDetailsObject4() {
		return sbPetDetailsObject4;
	}
}
