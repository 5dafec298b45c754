/*
 * Carries one budget detail object and a flag for whether a payment preference exists, on top of
 * ErrorResponseObject; both are stored as given.
 */
package com.talnerio.mobile.objects.response.springboard;

import com.talnerio.mobile.objects.response.ErrorResponseObject;
import com.talnerio.mobile.objects.springboard.BudgetDetailInfoObject;

public class BudgetDetailResponse extends ErrorResponseObject{
	private BudgetDetailInfoObject budgetDetailInfoObject;
	/**
	 * Primitive, so it stays false until setIsPaymentPrefExist is called.
	 */
	private boolean isPaymentPrefExist;

	public void setBudgetDetailInfoObject(
			BudgetDetailInfoObject budgetDetailInfoObject) {
		this.budgetDetailInfoObject = budgetDetailInfoObject;
	}

	public BudgetDetailInfoObject getBudgetDetailInfoObject() {
		return budgetDetailInfoObject;
	}

	public void setIsPaymentPrefExist(boolean isPaymentPrefExist) {
		this.isPaymentPrefExist = isPaymentPrefExist;
	}

	/**
	 * Under JavaBeans naming this getter and setIsPaymentPrefExist both map to one property named
	 * isPaymentPrefExist, so they pair up.
	 */
	public boolean isIsPaymentPrefExist() {
		return isPaymentPrefExist;
	}

}
