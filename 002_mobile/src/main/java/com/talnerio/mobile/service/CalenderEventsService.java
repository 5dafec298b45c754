/*
 * Builds a calendar activity request for one assignment and transferee, serializes it with
 * Utils.getString, posts it to the service-activity endpoint through WebServiceHelper and turns
 * the reply into a CalendarResponseObject.
 */
package com.talnerio.mobile.service;

import com.talnerio.mobile.helper.ValidationHelper;
import com.talnerio.mobile.helper.WebServiceHelper;
import com.talnerio.mobile.objects.CalendarDate;
import com.talnerio.mobile.objects.CalendarEventObject;
import com.talnerio.mobile.objects.request.CalendarRequestObject;
import com.talnerio.mobile.objects.response.CalendarResponseObject;
import com.talnerio.mobile.util.Utils;

public class CalenderEventsService {
	/**
	 * Private constructor, so the class cannot be instantiated from outside and is used only
	 * through its static method.
	 */
	private CalenderEventsService() {
	}

	public static CalendarResponseObject getCalandarEvents(String sAssignmentId, String sTransfereeId, String sYear,
			String sMonth, String startDate, String endDate) throws Exception {
		CalendarResponseObject oResponseObject = null;
		// If ValidationHelper.nullCheck rejects the arguments, no request is sent and the method
		// returns null, so callers must test the result for null.
		if (ValidationHelper.nullCheck(sAssignmentId, sTransfereeId, sYear, sMonth, startDate, endDate)) {
			CalendarRequestObject oRequestObject = new CalendarRequestObject();
			oRequestObject.setAssignmentId(sAssignmentId);
			oRequestObject.setTransfereeId(sTransfereeId);
			CalendarDate startDateObject = new CalendarDate();
			startDateObject.setDate(startDate);
			startDateObject.setMonth(sMonth);
			startDateObject.setYear(sYear);
			oRequestObject.setStartDate(startDateObject);
			// Start and end share sMonth and sYear and differ only in day, so one request covers a
			// span inside a single month, for example day "1" to day "15" of the same month.
			CalendarDate endDateObject = new CalendarDate();
			endDateObject.setDate(endDate);
			endDateObject.setMonth(sMonth);
			endDateObject.setYear(sYear);
			oRequestObject.setEndDate(endDateObject);
			String sPayload = Utils.getString(oRequestObject);
			System.out.println("Pay load for Calendar : "+ sPayload);
			String sServiceResponse = WebServiceHelper.invokeRestService("POST", "/reloStatus/getServiceActivity",
					sPayload);
			// A reply that Utils.checkJson accepts is parsed as a CalendarResponseObject with
			// CalendarEventObject elements; any other reply text is kept on a fresh response
			// object as its error.
			if (Utils.checkJson(sServiceResponse)) {
				oResponseObject = Utils.<CalendarResponseObject, CalendarEventObject> getObject(sServiceResponse,
						CalendarResponseObject.class, CalendarEventObject.class);
			} else {
				oResponseObject = new CalendarResponseObject();
				oResponseObject.setError(sServiceResponse);
			}
		}
		return oResponseObject;
	}
}
