/*
 * Carries a batch of checklist items to add, along with the user name sent with the request.
 */
package com.talnerio.mobile.objects.request;

import com.talnerio.mobile.objects.CheckListItemObject;

import java.util.ArrayList;
import java.util.List;

public class CheckListAddRequestObject {

	/**
	 * The field is plural but its accessors are singular (setCheckListItemObject and
	 * getCheckListItemObject). The list starts empty, and the setter replaces it, so a null can be
	 * stored.
	 */
	private List<CheckListItemObject> checkListItemObjects = new ArrayList<CheckListItemObject>();
	private String userName;
	
	
	public void setCheckListItemObject(List<CheckListItemObject> checkListItemObject) {
		this.checkListItemObjects = checkListItemObject;
	}
	public List<CheckListItemObject> getCheckListItemObject() {
		return this.checkListItemObjects;
	}
	
	public void setUserName(String userName) {
		this.userName = userName;
	}
	public String getUserName() {
		return this.userName;
	}

}// end class CheckListAddRequestObject
