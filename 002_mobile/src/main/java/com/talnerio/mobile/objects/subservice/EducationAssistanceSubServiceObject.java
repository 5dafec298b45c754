/*
 * Holds one education-assistance sub-service record as ten independent String fields, each reached
 * through a plain set and get pair. No constructor is declared, so every field starts as null and
 * a getter called before its setter returns null. Setters store the value exactly as given, with
 * no trimming, parsing or checking, so empty strings, nulls and any date or code format pass
 * straight through. Nothing ties the fields together, so setters may be called in any order and a
 * value may be replaced any number of times.
 */
package com.talnerio.mobile.objects.subservice;

// =================================================================
// education Assistance Object
//=================================================================
public class EducationAssistanceSubServiceObject
{
    /**
     * Identifies the assignment this record belongs to; kept as a String, so a numeric id is
     * neither parsed nor range checked here.
     */
    private String assignmentId;
    /**
     * Held as text rather than a date type, so sorting or comparing dates needs parsing by the
     * caller; a plain string compare orders them correctly only when every value uses the same
     * fixed-width, largest-unit-first format.
     */
    private String initiatedDate;
    /**
     * The service code and the sub-service code are stored separately, and nothing here checks
     * that the sub-service code belongs to the service code.
     */
    private String serviceCode;
    private String subServiceCode;
    private String serviceDescription;
    /**
     * A separate value from subServiceCode; both are strings and the class never compares or
     * derives one from the other.
     */
    private String subServiceId;
    private String transfereeName;
    /**
     * Grade level, the person attending and the preference are free text, and no link between them
     * is enforced, so a grade level can be stored without any person and the reverse.
     */
    private String gradeLevel;
    private String personGoingToSchool;
    private String preference;

    // =================================================================
    //set and get Assignment ID
    //=================================================================
    public void setAssignmentId(String assignmentId)
    {
        // Overwrites any earlier value; passing null clears the field again.
        this.assignmentId = assignmentId;
    }

    public String getAssignmentId()
    {
        return assignmentId;
    }

    //=================================================================
    //set and get initiated date
    //=================================================================
    public void setInitiatedDate(String initiatedDate)
    {
        this.initiatedDate = initiatedDate;
    }

    public String getInitiatedDate()
    {
        return initiatedDate;
    }

    //=================================================================
    //Set and get service Code
    //=================================================================
    public void setServiceCode(String serviceCode)
    {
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
        this.transfereeName = transfereeName;
    }
    
    public String getTransfereeName()
    {
        return transfereeName;
    }

    //=================================================================
//Set and get  grade level
//=================================================================
    public void setGradeLevel(String gradeLevel)
    {
        this.gradeLevel = gradeLevel;
    }
    public String getGradeLevel()
    {
        return gradeLevel;
    }

    //=================================================================
    //Set and getpersonGoingToSchool
    //=================================================================
    public void setPersonGoingToSchool(String personGoingToSchool)
    {
        this.personGoingToSchool = personGoingToSchool;
    }
    public String getPersonGoingToSchool()
    {
        return personGoingToSchool;
    }

    //=================================================================
    //Set getPreference
    //=================================================================
    public void setPreference(String preference)
    {
        this.preference = preference;
    }
    public String getPreference()
    {
        return preference;
    }

}
