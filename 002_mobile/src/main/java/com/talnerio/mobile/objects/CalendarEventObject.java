/*
 * Carries the descriptive fields of one calendar event plus a CalendarDate tracingDate and a
 * status, each behind a plain getter and setter with no logic.
 */
package com.talnerio.mobile.objects;

public class CalendarEventObject {
  private String assignActionTypeDesc;
  private String reloCalendarLabel;
  private String shipModeCode;
  private String subServiceDesc;
  /**
   * The only non-String field; the setter stores the given reference and the getter returns that
   * same object.
   */
  private CalendarDate tracingDate;
  private String status;


  public void setAssignActionTypeDesc(String assignActionTypeDesc) {
    this.assignActionTypeDesc = assignActionTypeDesc;
  }

  public String getAssignActionTypeDesc() {
    return assignActionTypeDesc;
  }

  public void setReloCalendarLabel(String reloCalendarLabel) {
    this.reloCalendarLabel = reloCalendarLabel;
  }

  public String getReloCalendarLabel() {
    return reloCalendarLabel;
  }

  public void setShipModeCode(String shipModeCode) {
    this.shipModeCode = shipModeCode;
  }

  public String getShipModeCode() {
    return shipModeCode;
  }

  public void setSubServiceDesc(String subServiceDesc) {
    this.subServiceDesc = subServiceDesc;
  }

  public String getSubServiceDesc() {
    return subServiceDesc;
  }

  public void setTracingDate(CalendarDate tracingDate) {
    this.tracingDate = tracingDate;
  }

  public CalendarDate getTracingDate() {
    return tracingDate;
  }

  /**
   * status is free text; nothing here ties it to the tracing date.
   */
  public void setStatus(String status) {
    this.status = status;
  }

  public String getStatus() {
    return status;
  }

}
