/*
 * A request to change one checklist item's checked state for a given user, assignment and
 * transferee. Every field starts null and is set and returned as a plain string.
 */
package com.talnerio.mobile.objects.request;

public class CheckListItemUpdateRequestObject {

	private String checkListCodeId;
	private String userName;
	private String assignmentId;
	/**
	 * The field is transfereeId, but its accessors are spelled setTransferreId and
	 * getTransferreId. Bean-style mapping through the accessors therefore sees the property as
	 * transferreId.
	 */
	private String transfereeId;
	/**
	 * checked is a String, not a boolean, and this class does not restrict which strings it can
	 * hold.
	 */
	private String checked;
	
	public void setCheckListCodeId(String checkListCodeId) {
		this.checkListCodeId = checkListCodeId;
	}
	public String getCheckListCodeId() {
		return this.checkListCodeId;
	}
	
	public void setUserName(String userName) {
		this.userName = userName;
	}
	public String getUserName() {
		return this.userName;
	}
	
	public void setAssignmentId(String assignmentId) {
		this.assignmentId = assignmentId;
	}
	public String getAssignmentId() {
		return this.assignmentId;
	}
	
	public void setTransferreId(String transferreId) {
		this.transfereeId = transferreId;
	}
	public String getTransferreId() {
		return this.transfereeId;
	}
	
	public void setChecked(String checked) {
		this.checked = checked;
	}
	public String getChecked() {
		return this.checked;
	}

}// end class CheckListItemUpdateRequestObject
