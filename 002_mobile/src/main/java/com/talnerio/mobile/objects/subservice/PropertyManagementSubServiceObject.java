/*
 * Holds a property-management sub-service: identifiers and the transferee's name, six text fields
 * about the property and its contacts, and four lists of tenancy history, property services,
 * amenities and assignment comments. Every list starts as an empty ArrayList, so the getters
 * return a usable list before any setter runs. A setter replaces the list reference outright, and
 * a getter returns that same list, so additions made through a getter land in this object.
 */
package com.talnerio.mobile.objects.subservice;

import java.util.ArrayList;
import java.util.List;

public class PropertyManagementSubServiceObject {

    private String assignmentId;
    private String subServiceId;
    private String transfereeName;

    /**
     * The contact fields are free text. Phone and email are stored without any format check, so an
     * empty or malformed value comes back exactly as it was set.
     */
    private String phone;
    private String propertyAddress;
    private String propertyEmergencyContact;
    private String propertyLocation;
    /**
     * Ownership is a String rather than a fixed set of values, so any text is accepted.
     */
    private String propertyOwnership;
    private String email;

    /**
     * Lists are replaced, not merged. Calling setTenancyHistoryObjects with a two-entry list after
     * three entries were added discards those three, and passing null leaves the getter returning
     * null.
     */
    private List<TenancyHistoryObject> tenancyHistoryObjects = new ArrayList<TenancyHistoryObject>();
    private List<PropServiceObject> propServiceObjects = new ArrayList<PropServiceObject>();
    private List<AmenityObject> amenityObjects = new ArrayList<AmenityObject>();
    /**
     * This field is named assignmentComments, in the plural, unlike the singular assignmentComment
     * field in the passport and social security objects. Code that copies comments between them
     * must use the matching accessor names.
     */
    private List<AssignmentCommentObject> assignmentComments = new ArrayList<AssignmentCommentObject>();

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

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhone() {
        return phone;
    }

    public void setPropertyAddress(String propertyAddress) {
        this.propertyAddress = propertyAddress;
    }

    public String getPropertyAddress() {
        return propertyAddress;
    }

    public void setPropertyEmergencyContact(String propertyEmergencyContact) {
        this.propertyEmergencyContact = propertyEmergencyContact;
    }

    public String getPropertyEmergencyContact() {
        return propertyEmergencyContact;
    }

    public void setPropertyLocation(String propertyLocation) {
        this.propertyLocation = propertyLocation;
    }

    public String getPropertyLocation() {
        return propertyLocation;
    }

    public void setPropertyOwnership(String propertyOwnership) {
        this.propertyOwnership = propertyOwnership;
    }

    public String getPropertyOwnership() {
        return propertyOwnership;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }

    public void setTenancyHistoryObjects(List<TenancyHistoryObject> tenancyHistoryObjects) {
        this.tenancyHistoryObjects = tenancyHistoryObjects;
    }

    public List<TenancyHistoryObject> getTenancyHistoryObjects() {
        return tenancyHistoryObjects;
    }

    public void setPropServiceObjects(List<PropServiceObject> propServiceObjects) {
        this.propServiceObjects = propServiceObjects;
    }

    public List<PropServiceObject> getPropServiceObjects() {
        return propServiceObjects;
    }

    public void setAmenityObjects(List<AmenityObject> amenityObjects) {
        this.amenityObjects = amenityObjects;
    }

    public List<AmenityObject> getAmenityObjects() {
        return amenityObjects;
    }

    public void setAssignmentComments(List<AssignmentCommentObject> assignmentComments) {
        this.assignmentComments = assignmentComments;
    }

    public List<AssignmentCommentObject> getAssignmentComments() {
        return assignmentComments;
    }
}
