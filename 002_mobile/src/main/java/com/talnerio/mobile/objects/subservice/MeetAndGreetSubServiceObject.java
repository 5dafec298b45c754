/*
 * Holds a meet-and-greet sub-service as twelve text fields: identifiers and codes for the
 * assignment and service, the transferee's name, and flight, greeter and arrival details. Each
 * field has a setter that stores its argument and a getter that returns it, with no parsing or
 * checks in between.
 */
package com.talnerio.mobile.objects.subservice;

public class MeetAndGreetSubServiceObject {
    private String assignmentId;
    /**
     * Dates here are strings in whatever format the caller supplies. No parsing occurs, so
     * comparing or ordering them is left to the code that reads them.
     */
    private String initiatedDate;
    private String serviceCode;
    private String subServiceCode;
    private String serviceDescription;
    private String subServiceId;
    private String transfereeName;
    private String airline;
    /**
     * The flight number is text, so leading zeros or letter prefixes, as in "0123", survive
     * unchanged.
     */
    private String flightNumber;
    private String greeter;
    /**
     * Actual and estimated arrival are independent fields. Setting the actual date does not clear
     * the estimate, so both can be present at once, and a reader must choose which one to show.
     */
    private String transfereeArrivalActDate;
    private String transfereeArrivalEstDate;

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

    public void setAirline(String airline) {
        this.airline = airline;
    }

    public String getAirline() {
        return airline;
    }

    public void setFlightNumber(String flightNumber) {
        this.flightNumber = flightNumber;
    }

    public String getFlightNumber() {
        return flightNumber;
    }

    public void setGreeter(String greeter) {
        this.greeter = greeter;
    }

    public String getGreeter() {
        return greeter;
    }

    public void setTransfereeArrivalActDate(String transfereeArrivalActDate) {
        this.transfereeArrivalActDate = transfereeArrivalActDate;
    }

    public String getTransfereeArrivalActDate() {
        return transfereeArrivalActDate;
    }

    public void setTransfereeArrivalEstDate(String transfereeArrivalEstDate) {
        this.transfereeArrivalEstDate = transfereeArrivalEstDate;
    }

    public String getTransfereeArrivalEstDate() {
        return transfereeArrivalEstDate;
    }
}
