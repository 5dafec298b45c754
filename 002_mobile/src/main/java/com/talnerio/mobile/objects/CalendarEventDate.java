/*
 * Holds one day's number, an event flag and its labels; the label list starts as an empty
 * ArrayList while date and event stay null until set.
 */
package com.talnerio.mobile.objects;

import java.util.ArrayList;
import java.util.List;

public class CalendarEventDate {
  
  private Integer date;
  private Boolean event;
  private List<String> eventLabel= new ArrayList<String>();

  public void setDate(Integer date) {
    this.date = date;
  }

  public Integer getDate() {
    return date;
  }

  public void setEvent(Boolean event) {
    this.event = event;
  }

  public Boolean getEvent() {
    return event;
  }

  public void setEventLabel(List<String> eventLabel) {
    this.eventLabel = eventLabel;
  }

  public List<String> getEventLabel() {
    return eventLabel;
  }
}
