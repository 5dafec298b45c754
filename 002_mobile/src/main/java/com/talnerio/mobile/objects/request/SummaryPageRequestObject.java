/*
 * Parameters for one page of an assignment's summary for a transferee.
 */
package com.talnerio.mobile.objects.request;

public class SummaryPageRequestObject {
	private String assignmentId;
	/**
	 * count and pageNumber are Integer objects that start null. Nothing checks that they are
	 * positive or that both are given together.
	 */
	private Integer count;
	private String transfereeId;
	private Integer pageNumber;
	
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
	
}// end class SummaryPageRequestObject
