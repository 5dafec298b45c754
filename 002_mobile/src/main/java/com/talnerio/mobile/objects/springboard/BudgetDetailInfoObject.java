/*
 * Carries a transferee's budget figures for springboard requests: lump sum, own contribution, tax
 * withheld and remaining budget, along with currency settings and the list of selected services.
 * Most amounts are kept twice, as a Double and as a preformatted String. Each field is set
 * independently, so whoever fills the object must keep each pair in step. Nothing here computes
 * one form from the other, or derives the remaining budget from the other amounts.
 */
package com.talnerio.mobile.objects.springboard;

import com.talnerio.mobile.objects.request.springboard.AbstractSpringboardRequest;

import java.util.List;

public class BudgetDetailInfoObject extends AbstractSpringboardRequest {
	/**
	 * This id is a Long here, whereas PaymentPreferenceInfoObject holds its sbTransfereeId as a
	 * String, so a value moves between the two only with a conversion.
	 */
	private Long				sbTransfereeId;

	/** lumpSum funds added */
	private Double				lumpSumAmount;

	private String				preferredCurrencyCode;
	private String				preferredCurrencyLocale;
	/**
	 * Boxed and nullable. No code here applies it to any amount, so only the caller can tell
	 * converted figures from unconverted ones.
	 */
	private Double				exchangeRate;
	/**
	 * Both primitive flags default to false, so showTaxWithHeld and editTaxWithHeld stay false
	 * unless a setter turns them on.
	 */
	private boolean				showTaxWithHeld;
	private boolean				editTaxWithHeld;
	private Double				transfereeContributionAmt;
	private String				formattedTransfereeContributionAmt;
	/**
	 * Stored by reference as given, so later changes to the caller's list show through the getter.
	 * It is null until set.
	 */
	private List<SbServiceInfoObject>	selectedServices;
	private Double				remainingBudget;
	private String				formattedRemainingBudget;
	private String				formattedLumpSumAmount;
	private Double				taxWithHeld;
	private String				taxWithHeldText;
	/**
	 * The only field with an initializer: it starts as "N", while every other reference field
	 * starts null.
	 */
	private String				contributeAmountInd	= "N";
	private String				formattedTaxWithHeld;
	private String				hintTextFormat;

	public BudgetDetailInfoObject() {
		super();
	}

	public void setFormattedTransfereeContributionAmt(String formattedTransfereeContributionAmt) {
		this.formattedTransfereeContributionAmt = formattedTransfereeContributionAmt;
	}

	public String getFormattedTransfereeContributionAmt() {
		return formattedTransfereeContributionAmt;
	}

	public void setFormattedTaxWithHeld(String formattedTaxWithHeld) {
		this.formattedTaxWithHeld = formattedTaxWithHeld;
	}

	public String getFormattedTaxWithHeld() {
		return formattedTaxWithHeld;
	}

	public void setFormattedRemainingBudget(String formattedRemainingBudget) {
		this.formattedRemainingBudget = formattedRemainingBudget;
	}

	public String getFormattedRemainingBudget() {
		return formattedRemainingBudget;
	}

	public void setFormattedLumpSumAmount(String formattedLumpSumAmount) {
		this.formattedLumpSumAmount = formattedLumpSumAmount;
	}

	public String getFormattedLumpSumAmount() {
		return formattedLumpSumAmount;
	}

	public void setShowTaxWithHeld(boolean showTaxWithHeld) {
		this.showTaxWithHeld = showTaxWithHeld;
	}

	public boolean isShowTaxWithHeld() {
		return showTaxWithHeld;
	}

	public void setTaxWithHeldText(String taxWithHeldText) {
		this.taxWithHeldText = taxWithHeldText;
	}

	public String getTaxWithHeldText() {
		return taxWithHeldText;
	}

	public void setEditTaxWithHeld(boolean editTaxWithHeld) {
		this.editTaxWithHeld = editTaxWithHeld;
	}

	public boolean isEditTaxWithHeld() {
		return editTaxWithHeld;
	}

	public void setContributeAmountInd(String contributeAmountInd) {
		this.contributeAmountInd = contributeAmountInd;
	}

	public String getContributeAmountInd() {
		return contributeAmountInd;
	}

	public void setRemainingBudget(Double remainingBudget) {
		this.remainingBudget = remainingBudget;
	}

	public Double getRemainingBudget() {
		return remainingBudget;
	}

	public void setSbTransfereeId(Long sbTransfereeId) {
		this.sbTransfereeId = sbTransfereeId;
	}

	public Long getSbTransfereeId() {
		return sbTransfereeId;
	}

	public void setLumpSumAmount(Double lumpSumAmount) {
		this.lumpSumAmount = lumpSumAmount;
	}

	public Double getLumpSumAmount() {
		// Returns the boxed value, which is null until set; unboxing it into a double at the call
		// site then throws NullPointerException.
		return this.lumpSumAmount;
	}

	public void setPreferredCurrencyCode(String preferredCurrencyCode) {
		this.preferredCurrencyCode = preferredCurrencyCode;
	}

	public String getPreferredCurrencyCode() {
		return preferredCurrencyCode;
	}

	public void setExchangeRate(Double exchangeRate) {
		this.exchangeRate = exchangeRate;
	}

	public Double getExchangeRate() {
		return exchangeRate;
	}

	public void setTaxWithHeld(Double taxWithHeld) {
		this.taxWithHeld = taxWithHeld;
	}

	public Double getTaxWithHeld() {
		return taxWithHeld;
	}

	public void setTransfereeContributionAmt(Double transfereeContributionAmt) {
		this.transfereeContributionAmt = transfereeContributionAmt;
	}

	public Double getTransfereeContributionAmt() {
		return transfereeContributionAmt;
	}

	public void setPreferredCurrencyLocale(String preferredCurrencyLocale) {
		this.preferredCurrencyLocale = preferredCurrencyLocale;
	}

	public String getPreferredCurrencyLocale() {
		return preferredCurrencyLocale;
	}

	public void setSelectedServices(List<SbServiceInfoObject> selectedServices) {
		this.selectedServices = selectedServices;
	}

	public List<SbServiceInfoObject> getSelectedServices() {
		return selectedServices;
	}

	public void setHintTextFormat(String hintTextFormat) {
		this.hintTextFormat = hintTextFormat;
	}

	public String getHintTextFormat() {
		return hintTextFormat;
	}

}
