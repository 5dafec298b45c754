/*
 * Collects a transferee's moving answers: household goods, vehicle rental and shipping, education,
 * language, immigration and pets. It inherits toJson from AbstractSpringboardRequest, which passes
 * the whole instance to Utils.getString. Most setters store the argument unchanged.
 * hhgAnticipatedMoveDate is the one field converted through SpringboardObjectHelper, with
 * getNewDateString on the way in and getDateSubString on the way out, the same pattern the housing
 * answer class uses for its dates. Three household-goods flags start as "N" and the pet list
 * starts empty, so a fresh instance already carries those values.
 */
package com.talnerio.mobile.objects.request.springboard;

import com.talnerio.mobile.helper.SpringboardObjectHelper;

import java.util.ArrayList;
import java.util.List;

public class SbQuestionnaireAnswerMovingObject extends AbstractSpringboardRequest{
    private String autorentaldays;
    private String autorentaldwm;
    private String autoshiptype;
    private String autoshipvehicles;
    private String hhgbedrooms;
    /**
     * hhgcontainermove, hhgprofvanline and hhgrentaltruck start as "N", so they are not null
     * unless a caller sets null explicitly.
     */
    private String hhgcontainermove = "N";
    private String hhgnotes;
    private String hhgprofvanline = "N";
    private String hhgrentaltruck = "N";
    private String hhgsqft;
    private String educationassistancenumofkids;
    private String languageClassHrs;
    private String hhgintlwght;
    private String sbTransfereeMoveId;
    /**
     * Holds the getNewDateString form of the setter argument, not the raw input.
     */
    private String hhgAnticipatedMoveDate;
    private String immigrationCitizenShip;
    private String immigrationDeps;
    private String hhtIntlAns;
    private String hhgRentalTruckDays;
    private String sbTransfereeId;
    /**
     * Starts as an empty ArrayList, so getSbPetDetailsObjects returns a list rather than null on a
     * fresh instance. Callers may add to that returned list directly, because the getter hands
     * back this same object.
     */
    private List<SBPetDetailsObject> sbPetDetailsObjects = new ArrayList<SBPetDetailsObject>();
    /**
     * Kept separately from sbPetDetailsObjects; nothing here derives it from the list size or
     * updates it when the list changes, and it stays null until setPetCount runs.
     */
    private Long petCount;

    public void setAutorentaldays(String autorentaldays) {
        this.autorentaldays = autorentaldays;
    }

    public String getAutorentaldays() {
        return autorentaldays;
    }

    public void setAutorentaldwm(String autorentaldwm) {
        this.autorentaldwm = autorentaldwm;
    }

    public String getAutorentaldwm() {
        return autorentaldwm;
    }

    public void setAutoshiptype(String autoshiptype) {
        this.autoshiptype = autoshiptype;
    }

    public String getAutoshiptype() {
        return autoshiptype;
    }

    public void setAutoshipvehicles(String autoshipvehicles) {
        this.autoshipvehicles = autoshipvehicles;
    }

    public String getAutoshipvehicles() {
        return autoshipvehicles;
    }

    public void setHhgbedrooms(String hhgbedrooms) {
        this.hhgbedrooms = hhgbedrooms;
    }

    public String getHhgbedrooms() {
        return hhgbedrooms;
    }

    /**
     * Replaces the "N" default; null is accepted and is then returned by the getter.
     */
    public void setHhgcontainermove(String hhgcontainermove) {
        this.hhgcontainermove = hhgcontainermove;
    }

    public String getHhgcontainermove() {
        return hhgcontainermove;
    }

    public void setHhgnotes(String hhgnotes) {
        this.hhgnotes = hhgnotes;
    }

    public String getHhgnotes() {
        return hhgnotes;
    }

    public void setHhgprofvanline(String hhgprofvanline) {
        this.hhgprofvanline = hhgprofvanline;
    }

    public String getHhgprofvanline() {
        return hhgprofvanline;
    }

    public void setHhgrentaltruck(String hhgrentaltruck) {
        this.hhgrentaltruck = hhgrentaltruck;
    }

    public String getHhgrentaltruck() {
        return hhgrentaltruck;
    }

    public void setHhgsqft(String hhgsqft) {
        this.hhgsqft = hhgsqft;
    }

    public String getHhgsqft() {
        return hhgsqft;
    }

    public void setEducationassistancenumofkids(String educationassistancenumofkids) {
        this.educationassistancenumofkids = educationassistancenumofkids;
    }

    public String getEducationassistancenumofkids() {
        return educationassistancenumofkids;
    }

    public void setLanguageClassHrs(String languageClassHrs) {
        this.languageClassHrs = languageClassHrs;
    }

    public String getLanguageClassHrs() {
        return languageClassHrs;
    }

    public void setHhgintlwght(String hhgintlwght) {
        this.hhgintlwght = hhgintlwght;
    }

    public String getHhgintlwght() {
        return hhgintlwght;
    }

    public void setSbTransfereeMoveId(String sbTransfereeMoveId) {
        this.sbTransfereeMoveId = sbTransfereeMoveId;
    }

    public String getSbTransfereeMoveId() {
        return sbTransfereeMoveId;
    }

    /**
     * Converts the argument with getNewDateString and keeps only the converted value; a later get
     * returns getDateSubString of it, so the value read back may not equal the value passed in.
     */
    public void setHhgAnticipatedMoveDate(String hhgAnticipatedMoveDate) {
        hhgAnticipatedMoveDate = SpringboardObjectHelper.getNewDateString(hhgAnticipatedMoveDate);
        this.hhgAnticipatedMoveDate = hhgAnticipatedMoveDate;
    }

    public String getHhgAnticipatedMoveDate() {
        return SpringboardObjectHelper.getDateSubString(hhgAnticipatedMoveDate);
    }

    public void setImmigrationCitizenShip(String immigrationCitizenShip) {
        this.immigrationCitizenShip = immigrationCitizenShip;
    }

    public String getImmigrationCitizenShip() {
        return immigrationCitizenShip;
    }

    public void setImmigrationDeps(String immigrationDeps) {
        this.immigrationDeps = immigrationDeps;
    }

    public String getImmigrationDeps() {
        return immigrationDeps;
    }

    public void setHhtIntlAns(String hhtIntlAns) {
        this.hhtIntlAns = hhtIntlAns;
    }

    public String getHhtIntlAns() {
        return hhtIntlAns;
    }

    public void setHhgRentalTruckDays(String hhgRentalTruckDays) {
        this.hhgRentalTruckDays = hhgRentalTruckDays;
    }

    public String getHhgRentalTruckDays() {
        return hhgRentalTruckDays;
    }

    public void setSbTransfereeId(String sbTransfereeId) {
        this.sbTransfereeId = sbTransfereeId;
    }

    public String getSbTransfereeId() {
        return sbTransfereeId;
    }

    /**
     * Replaces the list reference rather than copying elements; passing null discards the starting
     * empty list, and the getter then returns null.
     */
    public void setSbPetDetailsObjects(List<SBPetDetailsObject> sbPetDetailsObjects) {
        this.sbPetDetailsObjects = sbPetDetailsObjects;
    }

    public List<SBPetDetailsObject> getSbPetDetailsObjects() {
        return sbPetDetailsObjects;
    }

    public void setPetCount(Long petCount) {
        this.petCount = petCount;
    }

    public Long getPetCount() {
        return petCount;
    }
}
