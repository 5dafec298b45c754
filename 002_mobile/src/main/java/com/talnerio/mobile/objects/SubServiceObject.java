/*
 * Holds a summary row for one sub-service as text fields with plain getters and setters. Nothing
 * is parsed or checked, so any conversion happens in the code that reads these values.
 */
package com.talnerio.mobile.objects;

public class SubServiceObject
{
    private String assignmentId;

    /**
     * The count is kept as text; a caller that needs a number must parse it and decide what to do
     * with null or non-numeric values.
     */
    private String count;

    /**
     * Text, with no date format imposed here.
     */
    private String initiatedDate;

    private String serviceDescription;

    private String subServiceCode;

    private String subServiceDescription;

    /**
     * Held next to subServiceCode, and the class never relates one to the other.
     */
    private String subServiceId;

    public void setAssignmentId (String assignmentId)
    {
        this.assignmentId = assignmentId;
    }

    public String getAssignmentId ()
    {
        return assignmentId;
    }

    public void setCount (String count)
    {
        this.count = count;
    }

    public String getCount ()
    {
        return count;
    }

    public void setInitiatedDate (String initiatedDate)
    {
        this.initiatedDate = initiatedDate;
    }

    public String getInitiatedDate ()
    {
        return initiatedDate;
    }

    public void setServiceDescription (String serviceDescription)
    {
        this.serviceDescription = serviceDescription;
    }

    public String getServiceDescription ()
    {
        return serviceDescription;
    }

    public void setSubServiceCode (String subServiceCode)
    {
        this.subServiceCode = subServiceCode;
    }

    public String getSubServiceCode ()
    {
        return subServiceCode;
    }

    public void setSubServiceDescription (String subServiceDescription)
    {
        this.subServiceDescription = subServiceDescription;
    }

    public String getSubServiceDescription ()
    {
        return subServiceDescription;
    }

    public void setSubServiceId (String subServiceId)
    {
        this.subServiceId = subServiceId;
    }

    public String getSubServiceId ()
    {
        return subServiceId;
    }
}
