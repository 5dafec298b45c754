/*
 * Pairs a transferee id with a list of service entries; the list starts as an empty ArrayList, so
 * a new object returns an empty list rather than null.
 */
package com.talnerio.mobile.objects.request.springboard;

import com.talnerio.mobile.objects.springboard.SbServicesListInfoObject;

import java.util.ArrayList;
import java.util.List;

public class SbServicesListRequestObject extends AbstractSpringboardRequest{

	private Long sbTransfereeId;
	private List<SbServicesListInfoObject> serviceListObject = new ArrayList<SbServicesListInfoObject>();
	public void setSbTransfereeId(Long sbTransfereeId) {
		this.sbTransfereeId = sbTransfereeId;
	}
	public Long getSbTransfereeId() {
		return sbTransfereeId;
	}
	/**
	 * Replaces the list reference itself, so the caller's list is shared, not copied, and passing
	 * null makes the getter return null.
	 */
	public void setServiceListObject(List<SbServicesListInfoObject> serviceListObject) {
		this.serviceListObject = serviceListObject;
	}
	public List<SbServicesListInfoObject> getServiceListObject() {
		return serviceListObject;
	}
}
