/*
 * Returns document entries inside an ErrorResponseObject subclass; the accessors are named for
 * receiptsList, but the element type is DocumentInfoObject.
 */
package com.talnerio.mobile.objects.response.springboard;

import com.talnerio.mobile.objects.response.ErrorResponseObject;
import com.talnerio.mobile.objects.springboard.DocumentInfoObject;

import java.util.List;

public class DocumentResponseObject extends ErrorResponseObject{
	/**
	 * The same list reference goes in and comes out; no copy is made.
	 */
	private List<DocumentInfoObject> receiptsList;
	
	public void setReceiptsList(List<DocumentInfoObject> receiptsList) {
		this.receiptsList = receiptsList;
	}

	public List<DocumentInfoObject> getReceiptsList() {
		return receiptsList;
	}



}
