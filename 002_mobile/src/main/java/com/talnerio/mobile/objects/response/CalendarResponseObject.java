/*
 * Response carrying CalendarEventObject entries, stored under the name serviceActivityObjectList.
 * The list starts empty, so the getter returns an empty list rather than null until it is set.
 */
package com.talnerio.mobile.objects.response;

import com.talnerio.mobile.objects.CalendarEventObject;

import java.util.ArrayList;
import java.util.List;

public class CalendarResponseObject extends ErrorResponseObject {
    private List<CalendarEventObject> serviceActivityObjectList = new ArrayList<>();

    public void setServiceActivityObjectList(List<CalendarEventObject> serviceActivityObjectList) {
        this.serviceActivityObjectList = serviceActivityObjectList;
    }

    public List<CalendarEventObject> getServiceActivityObjectList() {
        return serviceActivityObjectList;
    }
}
