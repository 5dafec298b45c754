/*
 * Parameters for a calendar query covering a date range for one assignment and transferee.
 */
package com.talnerio.mobile.objects.request;

import com.talnerio.mobile.objects.CalendarDate;

public class CalendarRequestObject {

	private String assignmentId;
	/**
	 * startDate and endDate are CalendarDate objects and start null. Nothing here checks that
	 * either is set or that the start comes before the end.
	 */
	private CalendarDate startDate;
	private CalendarDate endDate;
	private String transfereeId;
	
	public void setAssignmentId(String assignmentId) {
		this.assignmentId = assignmentId;
	}
	public String getAssignmentId() {
		return this.assignmentId;
	}
	
	public void setStartDate(CalendarDate startDate) {
		this.startDate = startDate;
	}
	public CalendarDate getStartDate() {
		return this.startDate;
	}
	
	public void setEndDate(CalendarDate endDate) {
		this.endDate = endDate;
	}
	public CalendarDate getEndDate() {
		return this.endDate;
	}
	
	public void setTransfereeId(String transfereeId) {
		this.transfereeId = transfereeId;
	}
	public String getTransfereeId() {
		return this.transfereeId;
	}

}// end class CalendarRequestObject
