/*
 * Holds one row of a payment preference list: id, primary indicator, payment and account types,
 * description, update date and a springboard indicator. Several fields share names with
 * PaymentPreferenceInfoObject, but the id and date are named paymentPrefId and updateDate here,
 * against paymentInfoId and updatedDate there.
 */
package com.talnerio.mobile.objects.springboard;

import com.talnerio.mobile.helper.SpringboardObjectHelper;
import com.talnerio.mobile.objects.request.springboard.AbstractSpringboardRequest;

public class PaymentPreferenceListInfoObject extends AbstractSpringboardRequest {
	private String	paymentPrefId;
	private String	primaryInd;
	private String	paymentType;
	private String	accountType;
	private String	accountDesc;
	private String	updateDate;
	private String	springboardInd;

	public void setPaymentPrefId(String paymentPrefId) {
		this.paymentPrefId = paymentPrefId;
	}

	public String getPaymentPrefId() {
		return paymentPrefId;
	}

	public void setPrimaryInd(String primaryInd) {
		this.primaryInd = primaryInd;
	}

	public String getPrimaryInd() {
		return primaryInd;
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

	public void setAccountDesc(String accountDesc) {
		this.accountDesc = accountDesc;
	}

	public String getAccountDesc() {
		return accountDesc;
	}

	public void setUpdateDate(String updateDate) {
		// Normalized by getNewDateString when set and returned through getDateSubString, the same
		// round trip the dates in PaymentPreferenceInfoObject take.
		updateDate = SpringboardObjectHelper.getNewDateString(updateDate);
		this.updateDate = updateDate;
	}

	public String getUpdateDate() {
		return SpringboardObjectHelper.getDateSubString(updateDate);
	}

	public void setSpringboardInd(String springboardInd) {
		this.springboardInd = springboardInd;
	}

	public String getSpringboardInd() {
		return springboardInd;
	}

}
