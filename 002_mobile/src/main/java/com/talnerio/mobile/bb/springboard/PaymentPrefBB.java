/*
 * Holds the view state of the payment preference screens for data binding: the preference object
 * being edited, three drop-down option lists built from code objects, the general, expense-form
 * and lump-sum preference lists, and flags for alerts, visibility and skipping. Most setters keep
 * the old value, store the new one, fire a property change and then a provider refresh under the
 * property's name, so bound components reread it; the remaining setters only store the value and
 * notify nothing. The change support objects come from AbstractChangeBB. Setting the payment type
 * also clears skipPayPref, and setting stateRefresh also re-announces the preference object.
 */
package com.talnerio.mobile.bb.springboard;

import com.talnerio.mobile.objects.springboard.CountryCodeInfoObject;
import com.talnerio.mobile.objects.springboard.CurrencyObject;
import com.talnerio.mobile.objects.springboard.PaymentPreferenceInfoObject;
import com.talnerio.mobile.objects.springboard.PaymentPreferenceListInfoObject;
import com.talnerio.mobile.objects.springboard.StateCodesInfoObject;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import oracle.adfmf.javax.faces.model.SelectItem;

public class PaymentPrefBB extends AbstractChangeBB {

	/**
	 * The object whose nested properties, such as hasIntermediaryBank, the view binds to; its
	 * setter replaces it as a whole and refreshes everything bound beneath it.
	 */
	private PaymentPreferenceInfoObject paymentPreferenceInfoObject;
	/**
	 * These three hold ready-made drop-down items rather than the code objects; after their
	 * setters run, each list begins with a placeholder item whose value is -1.
	 */
	private List<SelectItem> stateCodes;
	private List<SelectItem> currencyCodes;
	private List<SelectItem> countryCodes;
	/**
	 * Starts true; its setter also refreshes the preference object, so toggling it redraws fields
	 * bound to that object.
	 */
	private boolean stateRefresh = true;
	private String paymentType;
	/**
	 * The three preference lists start empty instead of null, so their getters return an empty
	 * list until a setter replaces it, which may also pass null.
	 */
	private List<PaymentPreferenceListInfoObject> paymentPreferenceListInfoObject =
		new ArrayList<PaymentPreferenceListInfoObject>();
	private List<PaymentPreferenceListInfoObject> expFormPaymentPreferenceListInfoObject =
		new ArrayList<PaymentPreferenceListInfoObject>();
	private List<PaymentPreferenceListInfoObject> lumpSumPaymentPreferenceListInfoObject =
		new ArrayList<PaymentPreferenceListInfoObject>();
	private String currentPaymentInfoId;
	private String paymentTypeHeading;
	private boolean lumpsumPaymentVisible = true;
	private boolean expensePaymentVisible = true;
	private String appStatus;
	/**
	 * Starts as "N" and is kept as a string flag rather than a boolean.
	 */
	private String showAlert = "N";
	private String showAlertMessage;
	private boolean skipPayPref;
	private boolean accountTypeNotSelected = false;
	private boolean showPrimaryOptionLumpSum;
	private String currentCurrencyDesc;
	private String springboardInd;
	private List<String> selectedCurrencies;

	/**
	 * Notifies through the base class accessors rather than its fields; both the change event and
	 * the refresh use the name "showAlert".
	 */
	public void setShowAlert(String showAlert) {
		String oldShowAlert = this.showAlert;
		this.showAlert = showAlert;
		this.getPropertyChangeSupport().firePropertyChange("showAlert", oldShowAlert, this.showAlert);
		this.getProviderChangeSupport().fireProviderRefresh("showAlert");
	}

	public String getShowAlert() {
		return showAlert;
	}

	public void setShowAlertMessage(String showAlertMessage) {
		String oldShowAlertMsg = this.showAlertMessage;
		this.showAlertMessage = showAlertMessage;
		this.getPropertyChangeSupport().firePropertyChange("showAlertMessage", oldShowAlertMsg, this.showAlertMessage);
		this.getProviderChangeSupport().fireProviderRefresh("showAlertMessage");
	}

	public String getShowAlertMessage() {
		return showAlertMessage;
	}


	/**
	 * Clears skipPayPref before announcing the new type, so listeners receive the skipPayPref
	 * change first and then paymentType; choosing any type ends a skip.
	 */
	public void setPaymentType(String paymentType) {
		String oldPmtType = this.paymentType;
		this.paymentType = paymentType;
		this.setSkipPayPref(false);
		this.propertyChangeSupport.firePropertyChange("paymentType", oldPmtType, this.paymentType);
		this.providerChangeSupport.fireProviderRefresh("paymentType");
	}

	public String getPaymentType() {
		return paymentType;
	}

	/**
	 * Refreshes only the nested hasIntermediaryBank path, for when that flag changes inside the
	 * existing preference object without the object being replaced.
	 */
	public void fireIntermediaryBankChange() {
		this.providerChangeSupport.fireProviderRefresh("paymentPreferenceInfoObject.hasIntermediaryBank");
	}

	public void setPaymentPreferenceInfoObject(PaymentPreferenceInfoObject paymentPreferenceInfoObject) {
		PaymentPreferenceInfoObject oldPaymentPreferenceInfoObject = this.paymentPreferenceInfoObject;
		this.paymentPreferenceInfoObject = paymentPreferenceInfoObject;
		this.propertyChangeSupport.firePropertyChange("paymentPreferenceInfoObject", oldPaymentPreferenceInfoObject,
			this.paymentPreferenceInfoObject);
		this.providerChangeSupport.fireProviderRefresh("paymentPreferenceInfoObject");
	}

	public PaymentPreferenceInfoObject getPaymentPreferenceInfoObject() {
		return paymentPreferenceInfoObject;
	}

	/**
	 * The argument must not be null, because stream() is called on it directly. For example, two
	 * state objects become three items: the placeholder at index 0, then the two states with code
	 * as value and name as label, in input order.
	 */
	public void setStateCodes(List<StateCodesInfoObject> stateCodes) {
		List<SelectItem> oldStateCodes = this.stateCodes;

		this.stateCodes =
				stateCodes
				.stream()
				.map(s -> new SelectItem(s.getStateCode(), s.getStateName()))
				.collect(Collectors.toList());
		// Inserted after mapping so the placeholder is always first; its value is the Integer -1,
		// while the other items carry the state codes.
		this.stateCodes.add(0, new SelectItem(-1, "Please make a selection"));
		this.propertyChangeSupport.firePropertyChange("stateCodes", oldStateCodes, this.stateCodes);
		this.providerChangeSupport.fireProviderRefresh("stateCodes");
	}

	public List<SelectItem> getStateCodes() {
		return stateCodes;
	}

	/**
	 * Works like setStateCodes, using currency code as value and description as label; a null
	 * argument throws before anything is stored.
	 */
	public void setCurrencyCodes(List<CurrencyObject> currencyCodes) {
		List<SelectItem> oldCurrencyCodes = this.currencyCodes;


		this.currencyCodes =
currencyCodes.stream().map(s -> new SelectItem(s.getCurrencyCode(), s.getCurrencyDesc())).collect(Collectors.toList());
		this.currencyCodes.add(0, new SelectItem(-1, "Please make a selection"));
		this.propertyChangeSupport.firePropertyChange("currencyCodes", oldCurrencyCodes, this.currencyCodes);
		this.providerChangeSupport.fireProviderRefresh("currencyCodes");
	}

	public List<SelectItem> getCurrencyCodes() {
		return currencyCodes;
	}

	/**
	 * Works like setStateCodes, using country code as value and display name as label.
	 */
	public void setCountryCodes(List<CountryCodeInfoObject> countryCodes) {
		List<SelectItem> oldCountryCodes = this.countryCodes;
		this.countryCodes =
countryCodes.stream().map(s -> new SelectItem(s.getCountryCode(),
															  s.getCountryDisplayName())).collect(Collectors.toList());
		this.countryCodes.add(0, new SelectItem(-1, "Please make a selection"));
		this.propertyChangeSupport.firePropertyChange("countryCodes", oldCountryCodes, this.countryCodes);
		this.providerChangeSupport.fireProviderRefresh("countryCodes");
	}

	public List<SelectItem> getCountryCodes() {
		return countryCodes;
	}

	public void setStateRefresh(boolean stateRefresh) {
		boolean old = this.stateRefresh;
		this.stateRefresh = stateRefresh;
		this.propertyChangeSupport.firePropertyChange("stateRefresh", old, this.stateRefresh);
		this.providerChangeSupport.fireProviderRefresh("stateRefresh");
		// Refresh the bound preference object so state-dependent fields are redrawn
		this.propertyChangeSupport.firePropertyChange("paymentPreferenceInfoObject", this.paymentPreferenceInfoObject,
			this.paymentPreferenceInfoObject);
		this.providerChangeSupport.fireProviderRefresh("paymentPreferenceInfoObject");
	}

	public boolean isStateRefresh() {
		return stateRefresh;
	}

	/**
	 * This setter and the other plain setters below fire no event, so a bound view is not notified
	 * when they change a value after the page has rendered.
	 */
	public void setCurrentPaymentInfoId(String currentPaymentInfoId) {
		this.currentPaymentInfoId = currentPaymentInfoId;
	}

	public String getCurrentPaymentInfoId() {
		return currentPaymentInfoId;
	}

	public void setPaymentTypeHeading(String paymentTypeHeading) {
		this.paymentTypeHeading = paymentTypeHeading;
	}

	public String getPaymentTypeHeading() {
		return paymentTypeHeading;
	}

	/**
	 * Stores the caller's list reference itself, so later changes made to that list are seen here
	 * without any further event.
	 */
	public void setPaymentPreferenceListInfoObject(List<PaymentPreferenceListInfoObject> paymentPreferenceListInfoObject) {
		List<PaymentPreferenceListInfoObject> oldPaymentPreferenceListInfoObject =
			this.paymentPreferenceListInfoObject;
		this.paymentPreferenceListInfoObject = paymentPreferenceListInfoObject;
		this.refreshProperty("paymentPreferenceListInfoObject", oldPaymentPreferenceListInfoObject,
							 this.paymentPreferenceListInfoObject);
	}

	public List<PaymentPreferenceListInfoObject> getPaymentPreferenceListInfoObject() {
		return paymentPreferenceListInfoObject;
	}

	public void setLumpSumPaymentPreferenceListInfoObject(List<PaymentPreferenceListInfoObject> lumpSumPaymentPreferenceListInfoObject) {
		List<PaymentPreferenceListInfoObject> oldLumpSumPaymentPreferenceListInfoObject =
			this.lumpSumPaymentPreferenceListInfoObject;
		this.lumpSumPaymentPreferenceListInfoObject = lumpSumPaymentPreferenceListInfoObject;
		this.refreshProperty("lumpSumPaymentPreferenceListInfoObject", oldLumpSumPaymentPreferenceListInfoObject,
							 this.lumpSumPaymentPreferenceListInfoObject);
	}

	public List<PaymentPreferenceListInfoObject> getLumpSumPaymentPreferenceListInfoObject() {
		return lumpSumPaymentPreferenceListInfoObject;
	}


	public void setLumpsumPaymentVisible(boolean lumpsumPaymentVisible) {
		this.lumpsumPaymentVisible = lumpsumPaymentVisible;
	}

	public boolean isLumpsumPaymentVisible() {
		return lumpsumPaymentVisible;
	}

	public void setExpensePaymentVisible(boolean expensePaymentVisible) {
		this.expensePaymentVisible = expensePaymentVisible;
	}

	public boolean isExpensePaymentVisible() {
		return expensePaymentVisible;
	}

	public void setAppStatus(String appStatus) {
		this.appStatus = appStatus;
	}

	public String getAppStatus() {
		return appStatus;
	}

	/**
	 * Sends the two notifications in the order every notifying setter here uses; the name passed
	 * must match the name the view binds to, or nothing redraws.
	 */
	private void refreshProperty(String property, Object oldValue, Object newValue) {
		this.propertyChangeSupport.firePropertyChange(property, oldValue, newValue);
		this.providerChangeSupport.fireProviderRefresh(property);
	}


	/**
	 * Also reached through setPaymentType, which always passes false.
	 */
	public void setSkipPayPref(boolean skipPayPref) {
		boolean old = this.skipPayPref;
		this.skipPayPref = skipPayPref;
		this.refreshProperty("skipPayPref", old, this.skipPayPref);
	}

	public boolean isSkipPayPref() {
		return skipPayPref;
	}


	public void setAccountTypeNotSelected(boolean accountTypeNotSelected) {
		boolean old = this.accountTypeNotSelected;
		this.accountTypeNotSelected = accountTypeNotSelected;
		this.refreshProperty("accountTypeNotSelected", old, this.accountTypeNotSelected);
	}

	public boolean isAccountTypeNotSelected() {
		return accountTypeNotSelected;
	}

	public void setShowPrimaryOptionLumpSum(boolean showPrimaryOptionLumpSum) {
		this.showPrimaryOptionLumpSum = showPrimaryOptionLumpSum;
	}

	public boolean isShowPrimaryOptionLumpSum() {
		return showPrimaryOptionLumpSum;
	}

	/**
	 * Keeps the caller's list reference and fires nothing; edits to that list show through the
	 * getter.
	 */
	public void setSelectedCurrencies(List<String> selectedCurrencies) {
		this.selectedCurrencies = selectedCurrencies;
	}

	public List<String> getSelectedCurrencies() {
		return selectedCurrencies;
	}

	/**
	 * Same pattern as the other preference-list setters, under the expense-form list's own name.
	 */
	public void setExpFormPaymentPreferenceListInfoObject(List<PaymentPreferenceListInfoObject> expFormPaymentPreferenceListInfoObject) {
		List<PaymentPreferenceListInfoObject> oldExpFormPaymentPreferenceListInfoObject =
			this.expFormPaymentPreferenceListInfoObject;
		this.expFormPaymentPreferenceListInfoObject = expFormPaymentPreferenceListInfoObject;
		this.refreshProperty("expFormPaymentPreferenceListInfoObject", oldExpFormPaymentPreferenceListInfoObject,
							 this.expFormPaymentPreferenceListInfoObject);
	}

	public List<PaymentPreferenceListInfoObject> getExpFormPaymentPreferenceListInfoObject() {
		return expFormPaymentPreferenceListInfoObject;
	}


	public void setCurrentCurrencyDesc(String currentCurrencyDesc) {
		this.currentCurrencyDesc = currentCurrencyDesc;
	}

	public String getCurrentCurrencyDesc() {
		return currentCurrencyDesc;
	}

	public void setSpringboardInd(String springboardInd) {
		this.springboardInd = springboardInd;
	}

	public String getSpringboardInd() {
		return springboardInd;
	}
}
