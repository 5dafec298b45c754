/*
 * Holds one furniture-rental sub-service record as eight String fields with matching set and get
 * pairs. Six of them repeat the identifying fields of the education-assistance record (assignment
 * id, service and sub-service codes, description, sub-service id, transferee name), but each class
 * declares its own copies, so a change to that shared shape has to be made in both. Fields start
 * null, setters store values unchecked, and calls may come in any order.
 */
package com.talnerio.mobile.objects.subservice;

// =================================================================
// Furniture rental Object
//=================================================================
public class FurnitureRentalSubServiceObject
{
    private String assignmentId;
    private String serviceCode;
    private String subServiceCode;
    private String serviceDescription;
    private String subServiceId;
    private String transfereeName;
    /**
     * Kept as free text; the class gives its value no meaning, so any decision based on it happens
     * in calling code.
     */
    private String authorization;
    /**
     * A single string, so several rooms can only be recorded as one combined text value in
     * whatever format callers agree on.
     */
    private String roomToFurnish;

    // =================================================================
    //set and get Assignment ID
    //=================================================================
    public void setAssignmentId(String assignmentId)
    {
        this.assignmentId = assignmentId;
    }

    public String getAssignmentId()
    {
        return assignmentId;
    }

    //=================================================================
    //Set and get service Code
    //=================================================================
    public void setServiceCode(String serviceCode)
    {
        // Not validated against subServiceCode; a mismatched pair is stored as given.
        this.serviceCode = serviceCode;
    }
    public String getServiceCode()
    {
        return serviceCode;
    }

    //=================================================================
    //Set and get subServiceCode
    //=================================================================
    public void setSubServiceCode(String subServiceCode)
    {
        this.subServiceCode = subServiceCode;
    }
    public String getSubServiceCode()
    {
        return subServiceCode;
    }

    //=================================================================
    //Set and get serviceDescription
    //=================================================================
    public void setServiceDescription(String serviceDescription)
    {
        this.serviceDescription = serviceDescription;
    }
    public String getServiceDescription()
    {
        return serviceDescription;
    }

    //=================================================================
    //Set and get sub servie Id
    //=================================================================
    public void setSubServiceId(String subServiceId)
    {
        this.subServiceId = subServiceId;
    }

    public String getSubServiceId()
    {
        return subServiceId;
    }

    //=================================================================
    //Set and get transfeeName
    //=================================================================
    public void setTransfereeName(String transfereeName)
    {
        // Overwrites the previous name; null clears it.
        this.transfereeName = transfereeName;
    }

    public String getTransfereeName()
    {
        return transfereeName;
    }

    //=================================================================
    // Set and get authorization
    //=================================================================
    public void setAuthorization(String authorization)
    {
        this.authorization = authorization;
    }
    public String getAuthorization()
    {
        return authorization;
    }

    //=================================================================
    //Set and get room to furnish
    //=================================================================
    public void setRoomToFurnish(String roomToFurnish)
    {
        this.roomToFurnish = roomToFurnish;
    }
    public String getRoomToFurnish()
    {
        return roomToFurnish;
    }





}
