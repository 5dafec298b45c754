/*
 * Parameters for a paged sub-service lookup within an assignment, narrowed by sub-service code and
 * transferee.
 */
package com.talnerio.mobile.objects.request;

public class SubServiceRequestObject {

	private String assignmentId;
	/**
	 * count and pageNumber are Integer objects, so an unset value stays null instead of becoming
	 * 0. Nothing here checks that either one is positive.
	 */
	private Integer count;
	private String subServiceCode;
	private String transfereeId;
	private Integer pageNumber;
	/**
	 * showAll is the only field with a default, "N", so a request built without calling setShowAll
	 * still holds "N". Calling setShowAll with null clears it.
	 */
	private String showAll = "N";
	
	public void setAssignmentId(String assignmentId) {
		this.assignmentId = assignmentId;
	}
	public String getAssignmentId() {
		return this.assignmentId;
	}
	public void setCount(Integer count) {
		this.count = count;
	}
	public Integer getCount() {
		return this.count;
	}
	public void setSubServiceCode(String subServiceCode) {
		this.subServiceCode = subServiceCode;
	}
	public String getSubServiceCode() {
		return this.subServiceCode;
	}
	public void setTransfereeId(String transfereeId) {
		this.transfereeId = transfereeId;
	}
	public String getTransfereeId() {
		return this.transfereeId;
	}
	public void setPageNumber(Integer pageNumber) {
		this.pageNumber = pageNumber;
	}
	public Integer getPageNumber() {
		return this.pageNumber;
	}
	public void setShowAll(String showAll) {
		this.showAll = showAll;
	}
	public String getShowAll() {
		return this.showAll;
	}

}// end class SubServiceRequestObject
