/*
 * Returns state and city entries, typed with StateCityObject from the request package, as a list
 * inside an ErrorResponseObject subclass.
 */
package com.talnerio.mobile.objects.response.springboard;

import com.talnerio.mobile.objects.request.springboard.StateCityObject;
import com.talnerio.mobile.objects.response.ErrorResponseObject;

import java.util.List;

public class DestinationStateCitiesResponseObject extends ErrorResponseObject{
	/**
	 * Held by reference, and null until the setter runs.
	 */
	private List<StateCityObject> stateCityObject;

	public void setStateCityObject(List<StateCityObject> stateCityObject) {
		this.stateCityObject = stateCityObject;
	}

	public List<StateCityObject> getStateCityObject() {
		return stateCityObject;
	}

}
