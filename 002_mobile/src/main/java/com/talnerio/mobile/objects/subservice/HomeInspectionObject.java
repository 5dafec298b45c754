/*
 * Records one home inspection as three String fields: a type, a date and clearInd. Accessor names
 * do not all match the fields: setDate and getDate read and write inspectionDate, and setType and
 * getType read and write inspectionType.
 */
package com.talnerio.mobile.objects.subservice;

public class HomeInspectionObject
{
    // variables
    private String inspectionType;
    private String inspectionDate;
    private String clearInd;

    //=================================================================
    //setters and getters clearInd
    //=================================================================
    public void setClearInd(String clearInd)
    {
        // Stored as given; the class assigns no meaning to particular values.
        this.clearInd = clearInd;
    }

    public String getClearInd()
    {
        return clearInd;
    }

    //=================================================================
    //setters and getters for inspectiron date
    //=================================================================
    public void setDate(String inspectionDate)
    {
        // The date stays unparsed text, so format checks fall to the caller.
        this.inspectionDate = inspectionDate;
    }

    public String getDate()
    {
        return inspectionDate;
    }

    //=================================================================
    //setters and getters for inspectiron Type
    //=================================================================
    public void setType(String type)
    {
        this.inspectionType = type;
    }
    public String getType()
    {
        return inspectionType;
    }
}
