/*
 * Holds one bank's details for a payment preference as plain strings, extending
 * AbstractSpringboardRequest. PaymentPreferenceInfoObject keeps two instances of this class, one
 * for the beneficiary bank and one for an intermediary bank, so any field added here appears in
 * both.
 */
package com.talnerio.mobile.objects.springboard;

import com.talnerio.mobile.objects.request.springboard.AbstractSpringboardRequest;

public class PaymentPreferenceBankInfoObject extends AbstractSpringboardRequest {
	private String	bankName;
	private String	bankAddr1;
	private String	bankAddr2;
	private String	bankCity;
	private String	bankState;
	/**
	 * Code and number fields are Strings, so leading zeros in postal, routing or sort codes are
	 * kept. Nothing here checks their format or length.
	 */
	private String	zipCode;
	/**
	 * Stored as given; no lookup against CountryCodeInfoObject happens here.
	 */
	private String	countryCode;
	private String	swiftRoutingNo;
	private String	acctBanNo;
	private String	sortCode;

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	public String getBankName() {
		return bankName;
	}

	public void setBankAddr1(String bankAddr1) {
		this.bankAddr1 = bankAddr1;
	}

	public String getBankAddr1() {
		return bankAddr1;
	}

	public void setBankAddr2(String bankAddr2) {
		this.bankAddr2 = bankAddr2;
	}

	public String getBankAddr2() {
		return bankAddr2;
	}

	public void setBankCity(String bankCity) {
		this.bankCity = bankCity;
	}

	public String getBankCity() {
		return bankCity;
	}

	public void setBankState(String bankState) {
		this.bankState = bankState;
	}

	public String getBankState() {
		return bankState;
	}

	public void setZipCode(String zipCode) {
		this.zipCode = zipCode;
	}

	public String getZipCode() {
		return zipCode;
	}

	public void setCountryCode(String countryCode) {
		this.countryCode = countryCode;
	}

	public String getCountryCode() {
		return countryCode;
	}

	public void setSwiftRoutingNo(String swiftRoutingNo) {
		this.swiftRoutingNo = swiftRoutingNo;
	}

	public String getSwiftRoutingNo() {
		return swiftRoutingNo;
	}

	public void setAcctBanNo(String acctBanNo) {
		this.acctBanNo = acctBanNo;
	}

	public String getAcctBanNo() {
		return acctBanNo;
	}

	public void setSortCode(String sortCode) {
		this.sortCode = sortCode;
	}

	public String getSortCode() {
		return sortCode;
	}

}
