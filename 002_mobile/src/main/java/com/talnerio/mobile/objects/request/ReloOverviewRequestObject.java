/*
 * Identifies the assignment and transferee whose overview is requested. Both are plain strings
 * that start null and are returned as stored.
 */
package com.talnerio.mobile.objects.request;

public class ReloOverviewRequestObject {

	private String assignmentId;
	private String transfereeId;
	
	public void setAssignmentId(String assignmentId) {
		this.assignmentId = assignmentId;
	}
	public String getAssignmentId() {
		return this.assignmentId;
	}
	
	public void setTransfereeId(String transfereeId) {
		this.transfereeId = transfereeId;
	}
	public String getTransfereeId() {
		return this.transfereeId;
	}

}// end class ReloOverviewRequestObject
