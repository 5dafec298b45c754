/*
 * Holds one travel-assistance sub-service record as a mutable bean: the common assignment and
 * service identifiers, the travel description and type, three DateInfoObject milestones and a list
 * of assignment comments. Fields other than the comment list start as null and take any value
 * through their setters.
 */
package com.talnerio.mobile.objects.subservice;

import java.util.ArrayList;
import java.util.List;

public class TravelAssistanceSubServiceObject {
    private String assignmentId;
    private String initiatedDate;
    private String serviceCode;
    private String subServiceCode;
    private String serviceDescription;
    private String subServiceId;
    private String transfereeName;
    private String travelDescription;
    private String travelType;
    /**
     * Nothing here checks that tripStartDate comes before tripEndDate; the three milestones are
     * stored and returned as the same instances the caller supplied.
     */
    private DateInfoObject bookTravel;
    private DateInfoObject tripEndDate;
    private DateInfoObject tripStartDate;
    /**
     * Starts as an empty list so getComments returns a usable list on a fresh object; only
     * setComments(null) can make it null.
     */
    private List<AssignmentCommentObject> comments = new ArrayList<AssignmentCommentObject>();
    
	public void setAssignmentId(String assignmentId) {
		this.assignmentId = assignmentId;
	}
	public String getAssignmentId() {
		return assignmentId;
	}
	public void setInitiatedDate(String initiatedDate) {
		this.initiatedDate = initiatedDate;
	}
	public String getInitiatedDate() {
		return initiatedDate;
	}
	public void setServiceCode(String serviceCode) {
		this.serviceCode = serviceCode;
	}
	public String getServiceCode() {
		return serviceCode;
	}
	public void setSubServiceCode(String subServiceCode) {
		this.subServiceCode = subServiceCode;
	}
	public String getSubServiceCode() {
		return subServiceCode;
	}
	public void setServiceDescription(String serviceDescription) {
		this.serviceDescription = serviceDescription;
	}
	public String getServiceDescription() {
		return serviceDescription;
	}
	public void setSubServiceId(String subServiceId) {
		this.subServiceId = subServiceId;
	}
	public String getSubServiceId() {
		return subServiceId;
	}
	public void setTransfereeName(String transfereeName) {
		this.transfereeName = transfereeName;
	}
	public String getTransfereeName() {
		return transfereeName;
	}
	public void setTravelDescription(String travelDescription) {
		this.travelDescription = travelDescription;
	}
	public String getTravelDescription() {
		return travelDescription;
	}
	public void setTravelType(String travelType) {
		this.travelType = travelType;
	}
	public String getTravelType() {
		return travelType;
	}
	public void setBookTravel(DateInfoObject bookTravel) {
		this.bookTravel = bookTravel;
	}
	public DateInfoObject getBookTravel() {
		return bookTravel;
	}
	public void setTripEndDate(DateInfoObject tripEndDate) {
		this.tripEndDate = tripEndDate;
	}
	public DateInfoObject getTripEndDate() {
		return tripEndDate;
	}
	public void setTripStartDate(DateInfoObject tripStartDate) {
		this.tripStartDate = tripStartDate;
	}
	public DateInfoObject getTripStartDate() {
		return tripStartDate;
	}
	/**
	 * Keeps the caller's list itself rather than a copy, so later changes the caller makes to that
	 * list show up in this record.
	 */
	public void setComments(List<AssignmentCommentObject> comments) {
		this.comments = comments;
	}
	/**
	 * Returns the live list, so adding to or removing from it changes this record's comments
	 * directly without a call to setComments.
	 */
	public List<AssignmentCommentObject> getComments() {
		return comments;
	}
}
