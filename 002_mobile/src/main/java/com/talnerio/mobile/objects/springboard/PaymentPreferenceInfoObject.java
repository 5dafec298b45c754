/*
 * Holds one payment preference for a transferee: identifiers, account details, four date fields, a
 * primary indicator, and nested bank and mailing-address objects. The beneficiary bank,
 * intermediary bank and mailing address start as empty instances, so their getters return non-null
 * objects until a setter replaces them. Each date passes through SpringboardObjectHelper twice,
 * getNewDateString on the way in and getDateSubString on the way out, so the stored text and the
 * returned text can differ. Every other field is stored and returned as given.
 */
package com.talnerio.mobile.objects.springboard;

import com.talnerio.mobile.helper.SpringboardObjectHelper;
import com.talnerio.mobile.objects.request.springboard.AbstractSpringboardRequest;

public class PaymentPreferenceInfoObject extends AbstractSpringboardRequest {
	/**
	 * Kept apart from transfereeId; the class neither links nor checks the two ids.
	 */
	private String									sbTransfereeId;
	private String									paymentInfoId;
	private String									paymentType;
	private String									accountType;
	private String									accountCurrency;
	private String									exactAcctHolderName;
	private String									acctCloseDate;
	private String									dateOfBirth;
	private String									createdDate;
	private String									updatedDate;
	/**
	 * An indicator held as text, not a boolean; PaymentPreferenceListInfoObject carries a field of
	 * the same name for list rows.
	 */
	private String									primaryInd;
	private String									accountDesc;
	/**
	 * The setter replaces this object wholesale and stores the given reference, null included.
	 * After setBenPaymentPreferenceBankInfoObject(null), the getter returns null and callers that
	 * chain into it fail.
	 */
	private PaymentPreferenceBankInfoObject			benPaymentPreferenceBankInfoObject		= new PaymentPreferenceBankInfoObject();
	/**
	 * Created at construction whether or not hasIntermediaryBank is set. The flag and this object
	 * are set independently, so nothing here clears one when the other changes.
	 */
	private PaymentPreferenceBankInfoObject			interBenPaymentPreferenceBankInfoObject	= new PaymentPreferenceBankInfoObject();
	private AssignmentAddressObject					mailingAddressObject					= new AssignmentAddressObject();
	private String									transfereeId;
	private String									companyId;
	
	private boolean									hasIntermediaryBank						= false;
	private String									springboardInd;
	private String									updatedByUserName;

	public void setSpringboardInd(String springboardInd) {
		this.springboardInd = springboardInd;
	}

	public String getSpringboardInd() {
		return springboardInd;
	}

	public void setSbTransfereeId(String sbTransfereeId) {
		this.sbTransfereeId = sbTransfereeId;
	}

	public String getSbTransfereeId() {
		return sbTransfereeId;
	}

	public void setPaymentInfoId(String paymentInfoId) {
		this.paymentInfoId = paymentInfoId;
	}

	public String getPaymentInfoId() {
		return paymentInfoId;
	}

	public void setPaymentType(String paymentType) {
		this.paymentType = paymentType;
	}

	public String getPaymentType() {
		return paymentType;
	}

	public void setAccountType(String accountType) {
		this.accountType = accountType;
	}

	public String getAccountType() {
		return accountType;
	}
	
	public void setAccountCurrency(String accountCurrency) {
		this.accountCurrency = accountCurrency;
	}
	
	public String getAccountCurrency() {
		return accountCurrency;
	}

	public void setExactAcctHolderName(String exactAcctHolderName) {
		this.exactAcctHolderName = exactAcctHolderName;
	}

	public String getExactAcctHolderName() {
		return exactAcctHolderName;
	}

	public void setAcctCloseDate(String acctCloseDate) {
		// Normalizes the incoming text before storing it, so the field holds getNewDateString's
		// form of the value rather than the raw input.
		acctCloseDate = SpringboardObjectHelper.getNewDateString(acctCloseDate);
		this.acctCloseDate = acctCloseDate;
	}

	public String getAcctCloseDate() {
		// Returns getDateSubString of the stored value, so reading back after a set passes the
		// text through both helpers. The getter never exposes the stored form directly.
		return SpringboardObjectHelper.getDateSubString(acctCloseDate);
	}

	public void setDateOfBirth(String dateOfBirth) {
		// Uses the same two-helper round trip as acctCloseDate. Any change to date handling must
		// keep all four date setters and getters in line.
		dateOfBirth = SpringboardObjectHelper.getNewDateString(dateOfBirth);
		this.dateOfBirth = dateOfBirth;
	}

	public String getDateOfBirth() {
		return SpringboardObjectHelper.getDateSubString(dateOfBirth);
	}

	public void setCreatedDate(String createdDate) {
		createdDate = SpringboardObjectHelper.getNewDateString(createdDate);
		this.createdDate = createdDate;
	}

	public String getCreatedDate() {
		return SpringboardObjectHelper.getDateSubString(createdDate);
	}

	public void setUpdatedDate(String updatedDate) {
		updatedDate = SpringboardObjectHelper.getNewDateString(updatedDate);
		this.updatedDate = updatedDate;
	}

	public String getUpdatedDate() {
		return SpringboardObjectHelper.getDateSubString(updatedDate);
	}

	public void setPrimaryInd(String primaryInd) {
		this.primaryInd = primaryInd;
	}

	public String getPrimaryInd() {
		return primaryInd;
	}

	public void setAccountDesc(String accountDesc) {
		this.accountDesc = accountDesc;
	}

	public String getAccountDesc() {
		return accountDesc;
	}

	public void setBenPaymentPreferenceBankInfoObject(PaymentPreferenceBankInfoObject benPaymentPreferenceBankInfoObject) {
		this.benPaymentPreferenceBankInfoObject = benPaymentPreferenceBankInfoObject;
	}

	public PaymentPreferenceBankInfoObject getBenPaymentPreferenceBankInfoObject() {
		return benPaymentPreferenceBankInfoObject;
	}

	public void setInterBenPaymentPreferenceBankInfoObject(PaymentPreferenceBankInfoObject interBenPaymentPreferenceBankInfoObject) {
		this.interBenPaymentPreferenceBankInfoObject = interBenPaymentPreferenceBankInfoObject;
	}

	public PaymentPreferenceBankInfoObject getInterBenPaymentPreferenceBankInfoObject() {
		return interBenPaymentPreferenceBankInfoObject;
	}

	public void setMailingAddressObject(AssignmentAddressObject mailingAddressObject) {
		// Stores the given reference without copying, so later edits to the passed object show
		// through getMailingAddressObject.
		this.mailingAddressObject = mailingAddressObject;
	}

	public AssignmentAddressObject getMailingAddressObject() {
		return mailingAddressObject;
	}

	public void setTransfereeId(String transfereeId) {
		this.transfereeId = transfereeId;
	}

	public String getTransfereeId() {
		return transfereeId;
	}

	public void setCompanyId(String companyId) {
		this.companyId = companyId;
	}

	public String getCompanyId() {
		return companyId;
	}

	public void setHasIntermediaryBank(boolean hasIntermediaryBank) {
		this.hasIntermediaryBank = hasIntermediaryBank;
	}

	public boolean isHasIntermediaryBank() {
		return hasIntermediaryBank;
	}

	public void setUpdatedByUserName(String updatedByUserName) {
		this.updatedByUserName = updatedByUserName;
	}

	public String getUpdatedByUserName() {
		return updatedByUserName;
	}

}
