/*
 * Holds the details of one shipment sub-service as plain fields, each with a getter and setter and
 * no logic between them. Identifiers, weights, volume and dates are stored as text, exactly as
 * they are set. Origin, destination and surveyor data appear in several forms: as text, as
 * ShipmentInfoObject and, for origin and destination, as AddressObject. No setter keeps these
 * forms in line with each other, so the code that fills the object decides which form is used.
 */
package com.talnerio.mobile.objects;

import com.talnerio.mobile.objects.subservice.ExpensePaymentObject;

import java.util.ArrayList;
import java.util.List;

public class ShipmentSubServiceObject
{
    private String assignmentId;

    private String initiatedDate;

    private String serviceCode;

    private String subServiceCode;

    private String serviceDescription;

    private String subServiceId;

    private String transfereeName;

    /**
     * Held as text, so no unit or number format is enforced here; "1200" and "1,200 lbs" are both
     * kept as given.
     */
    private String actualWeight;

    private String destination;

    /**
     * Not compared with actualWeight anywhere in this class; each is set on its own.
     */
    private String estimatedWeight;

    private String origin;

    private String portOfEntry;

    private String portOfExit;

    private String shipmentMode;

    private String subServiceDescription;

    private String surveyorName;

    private String surveyorPhone;

    /**
     * Text, like the weights, with no numeric check.
     */
    private String volume;

    /**
     * Independent of the destination string and destAddress; setting one does not change the
     * others.
     */
    private ShipmentInfoObject destinationInfo;

    private ShipmentInfoObject originInfo;

    private ShipmentInfoObject surveyorInfo;

    /**
     * Starts as an empty list, so a fresh object returns an empty list rather than null, until
     * setImportantDates replaces it.
     */
    private List<ImportantDatesObject> importantDates = new ArrayList<ImportantDatesObject>();

    private ExpensePaymentObject expensePayment;

    private AddressObject originAddress;

    private AddressObject destAddress;

    public void setAssignmentId (String assignmentId)
    {
        this.assignmentId = assignmentId;
    }

    public String getAssignmentId ()
    {
        return assignmentId;
    }

    public void setInitiatedDate (String initiatedDate)
    {
        this.initiatedDate = initiatedDate;
    }

    public String getInitiatedDate ()
    {
        return initiatedDate;
    }

    public void setServiceCode (String serviceCode)
    {
        this.serviceCode = serviceCode;
    }

    public String getServiceCode ()
    {
        return serviceCode;
    }

    public void setSubServiceCode (String subServiceCode)
    {
        this.subServiceCode = subServiceCode;
    }

    public String getSubServiceCode ()
    {
        return subServiceCode;
    }

    public void setServiceDescription (String serviceDescription)
    {
        this.serviceDescription = serviceDescription;
    }

    public String getServiceDescription ()
    {
        return serviceDescription;
    }

    public void setSubServiceId (String subServiceId)
    {
        this.subServiceId = subServiceId;
    }

    public String getSubServiceId ()
    {
        return subServiceId;
    }

    public void setTransfereeName (String transfereeName)
    {
        this.transfereeName = transfereeName;
    }

    public String getTransfereeName ()
    {
        return transfereeName;
    }

    public void setActualWeight (String actualWeight)
    {
        this.actualWeight = actualWeight;
    }

    public String getActualWeight ()
    {
        return actualWeight;
    }

    public void setDestination (String destination)
    {
        this.destination = destination;
    }

    public String getDestination ()
    {
        return destination;
    }

    public void setEstimatedWeight (String estimatedWeight)
    {
        this.estimatedWeight = estimatedWeight;
    }

    public String getEstimatedWeight ()
    {
        return estimatedWeight;
    }

    public void setOrigin (String origin)
    {
        this.origin = origin;
    }

    public String getOrigin ()
    {
        return origin;
    }

    public void setPortOfEntry (String portOfEntry)
    {
        this.portOfEntry = portOfEntry;
    }

    public String getPortOfEntry ()
    {
        return portOfEntry;
    }

    public void setPortOfExit (String portOfExit)
    {
        this.portOfExit = portOfExit;
    }

    public String getPortOfExit ()
    {
        return portOfExit;
    }

    public void setShipmentMode (String shipmentMode)
    {
        this.shipmentMode = shipmentMode;
    }

    public String getShipmentMode ()
    {
        return shipmentMode;
    }

    public void setSubServiceDescription (String subServiceDescription)
    {
        this.subServiceDescription = subServiceDescription;
    }

    public String getSubServiceDescription ()
    {
        return subServiceDescription;
    }

    public void setSurveyorName (String surveyorName)
    {
        this.surveyorName = surveyorName;
    }

    public String getSurveyorName ()
    {
        return surveyorName;
    }

    public void setSurveyorPhone (String surveyorPhone)
    {
        this.surveyorPhone = surveyorPhone;
    }

    public String getSurveyorPhone ()
    {
        return surveyorPhone;
    }

    public void setVolume (String volume)
    {
        this.volume = volume;
    }

    public String getVolume ()
    {
        return volume;
    }

    public void setDestinationInfo (ShipmentInfoObject destinationInfo)
    {
        this.destinationInfo = destinationInfo;
    }

    public ShipmentInfoObject getDestinationInfo ()
    {
        return destinationInfo;
    }

    public void setOriginInfo (ShipmentInfoObject originInfo)
    {
        this.originInfo = originInfo;
    }

    public ShipmentInfoObject getOriginInfo ()
    {
        return originInfo;
    }

    public void setSurveyorInfo (ShipmentInfoObject surveyorInfo)
    {
        this.surveyorInfo = surveyorInfo;
    }

    public ShipmentInfoObject getSurveyorInfo ()
    {
        return surveyorInfo;
    }

    /**
     * Replaces the list reference itself; passing null makes getImportantDates return null
     * afterwards.
     */
    public void setImportantDates (List<ImportantDatesObject> importantDates)
    {
        this.importantDates = importantDates;
    }

    /**
     * Returns the held list, not a copy, so a caller that adds or removes entries changes this
     * object's dates.
     */
    public List<ImportantDatesObject> getImportantDates ()
    {
        return importantDates;
    }

    public void setExpensePayment (ExpensePaymentObject expensePayment)
    {
        this.expensePayment = expensePayment;
    }

    /**
     * Null until setExpensePayment is called; nothing here creates a default.
     */
    public ExpensePaymentObject getExpensePayment ()
    {
        return expensePayment;
    }

    /**
     * Separate from the origin string and originInfo, and nothing copies values between them.
     */
    public void setOriginAddress (AddressObject originAddress)
    {
        this.originAddress = originAddress;
    }

    public AddressObject getOriginAddress ()
    {
        return originAddress;
    }

    public void setDestAddress (AddressObject destAddress)
    {
        this.destAddress = destAddress;
    }

    public AddressObject getDestAddress ()
    {
        return destAddress;
    }
}
