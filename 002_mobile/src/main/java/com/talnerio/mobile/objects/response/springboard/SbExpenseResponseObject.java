/*
 * Wraps a single expense info object in an ErrorResponseObject subclass; it is the one-item
 * counterpart of SbExpensesResponseObject, which holds a list of the same type.
 */
package com.talnerio.mobile.objects.response.springboard;

import com.talnerio.mobile.objects.response.ErrorResponseObject;
import com.talnerio.mobile.objects.springboard.SbExpenseInfoObject;

public class SbExpenseResponseObject extends ErrorResponseObject{
	private SbExpenseInfoObject sbExpenseInfoObject;
	
	public void setSbExpenseInfoObject(SbExpenseInfoObject sbExpenseInfoObject) {
		this.sbExpenseInfoObject = sbExpenseInfoObject;
	}

	public SbExpenseInfoObject getSbExpenseInfoObject() {
		return sbExpenseInfoObject;
	}
}
