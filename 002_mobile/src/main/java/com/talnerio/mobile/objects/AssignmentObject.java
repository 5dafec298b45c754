/*
 * Holds one assignment's details as String fields with matching getters and setters; no field is
 * parsed, validated or derived from another.
 */
package com.talnerio.mobile.objects;

public class AssignmentObject {
  private String assignmentId;
  /**
   * authorizedDate, startDate and endDate are stored as given text, so any format or ordering
   * rules are left to whoever fills them.
   */
  private String authorizedDate;
  /**
   * Unlike the count in AssignmentCommentObject, this one has no default and stays null until set.
   */
  private String count;
  private String destination;
  private String endDate;
  private String origin;
  private String policy;
  private String startDate;
  /**
   * status is free text; the class does not limit it to particular values.
   */
  private String status;
  private String employeeNumber;
  private String serviceId;

  public void setServiceId(String serviceId) {
    this.serviceId = serviceId;
  }

  public String getServiceId() {
    return serviceId;
  }

  public void setEmployeeNumber(String employeeNumber) {
    this.employeeNumber = employeeNumber;
  }

  public String getEmployeeNumber() {
    return employeeNumber;
  }

  public void setAssignmentId(String assignmentId) {
    this.assignmentId = assignmentId;
  }

  public String getAssignmentId() {
    return assignmentId;
  }

  public void setAuthorizedDate(String authorizedDate) {
    this.authorizedDate = authorizedDate;
  }

  public String getAuthorizedDate() {
    return authorizedDate;
  }

  public void setCount(String count) {
    this.count = count;
  }

  public String getCount() {
    return count;
  }

  public void setDestination(String destination) {
    this.destination = destination;
  }

  public String getDestination() {
    return destination;
  }

  public void setEndDate(String endDate) {
    this.endDate = endDate;
  }

  public String getEndDate() {
    return endDate;
  }

  public void setOrigin(String origin) {
    this.origin = origin;
  }

  public String getOrigin() {
    return origin;
  }

  public void setPolicy(String policy) {
    this.policy = policy;
  }

  public String getPolicy() {
    return policy;
  }

  public void setStartDate(String startDate) {
    this.startDate = startDate;
  }

  public String getStartDate() {
    return startDate;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public String getStatus() {
    return status;
  }
}
