/*
 * Holds one language-training record as fourteen text fields, each with a setter that stores its
 * argument and a getter that returns it. Nothing is parsed, checked or derived, so levels, amounts
 * and the authorization value stay as the strings supplied, and any field not yet set reads as
 * null. The setters are independent of one another, so callers may fill the record in any order
 * and read it back through the getters.
 */
package com.talnerio.mobile.objects.subservice;

public class LanguageClassSubServiceObject {
    private String assignmentId;
    private String subServiceId;
    private String transfereeName;
    private String attendee;
    /**
     * End and start proficiency are separate free-text fields, and nothing compares them, so an
     * end of "A2" stored against a start of "B1" is kept exactly as given.
     */
    private String endLevelOfProfeciency;
    private String instructor;
    private String language;
    private String location;
    private String startLevelOfProfeciency;
    /**
     * This is a String rather than a boolean, so any text, including an empty one, is accepted and
     * returned unchanged.
     */
    private String trainingAuthorized;
    private String trainingMethod;
    /**
     * Training taken so far and unitOfTraining are stored apart. A reading such as "12" with unit
     * "hours" has to be joined by the caller, and nothing here checks that the first value is
     * numeric.
     */
    private String trainingTakenSoFar;
    private String trainingType;
    private String unitOfTraining;

    public void setAssignmentId(String assignmentId) {
        this.assignmentId = assignmentId;
    }

    public String getAssignmentId() {
        return assignmentId;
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

    public void setAttendee(String attendee) {
        this.attendee = attendee;
    }

    public String getAttendee() {
        return attendee;
    }

    public void setEndLevelOfProfeciency(String endLevelOfProfeciency) {
        this.endLevelOfProfeciency = endLevelOfProfeciency;
    }

    public String getEndLevelOfProfeciency() {
        return endLevelOfProfeciency;
    }

    public void setInstructor(String instructor) {
        this.instructor = instructor;
    }

    public String getInstructor() {
        return instructor;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getLanguage() {
        return language;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getLocation() {
        return location;
    }

    public void setStartLevelOfProfeciency(String startLevelOfProfeciency) {
        this.startLevelOfProfeciency = startLevelOfProfeciency;
    }

    public String getStartLevelOfProfeciency() {
        return startLevelOfProfeciency;
    }

    public void setTrainingAuthorized(String trainingAuthorized) {
        this.trainingAuthorized = trainingAuthorized;
    }

    public String getTrainingAuthorized() {
        return trainingAuthorized;
    }

    public void setTrainingMethod(String trainingMethod) {
        this.trainingMethod = trainingMethod;
    }

    public String getTrainingMethod() {
        return trainingMethod;
    }

    public void setTrainingTakenSoFar(String trainingTakenSoFar) {
        this.trainingTakenSoFar = trainingTakenSoFar;
    }

    public String getTrainingTakenSoFar() {
        return trainingTakenSoFar;
    }

    public void setTrainingType(String trainingType) {
        this.trainingType = trainingType;
    }

    public String getTrainingType() {
        return trainingType;
    }

    public void setUnitOfTraining(String unitOfTraining) {
        this.unitOfTraining = unitOfTraining;
    }

    public String getUnitOfTraining() {
        return unitOfTraining;
    }
}
