/*
 * Holds one automobile procurement record: who it is for, its type, the preference, the auto
 * company, the confirmation number and the authorization, plus a list of DateInfoObject dates.
 * Every scalar field is a plain String stored as given.
 */
package com.talnerio.mobile.objects.subservice;

import java.util.ArrayList;
import java.util.List;

public class AutomobileRentalSubServiceObject {
    private String automobilProcurementFor;
    private String procurementType;
    private String preference;
    private String autoCompany;
    private String confirmationNumber;
    private String authorization;
    /**
     * Starts as an empty list, so getImportantDates returns non-null unless setImportantDates
     * receives null.
     */
    private List<DateInfoObject> importantDates = new ArrayList<DateInfoObject>();

    public void setAutomobilProcurementFor(String automobilProcurementFor) {
        this.automobilProcurementFor = automobilProcurementFor;
    }

    public String getAutomobilProcurementFor() {
        return automobilProcurementFor;
    }

    public void setProcurementType(String procurementType) {
        this.procurementType = procurementType;
    }

    public String getProcurementType() {
        return procurementType;
    }

    public void setPreference(String preference) {
        this.preference = preference;
    }

    public String getPreference() {
        return preference;
    }

    public void setAutoCompany(String autoCompany) {
        this.autoCompany = autoCompany;
    }

    public String getAutoCompany() {
        return autoCompany;
    }

    public void setConfirmationNumber(String confirmationNumber) {
        this.confirmationNumber = confirmationNumber;
    }

    public String getConfirmationNumber() {
        return confirmationNumber;
    }

    public void setAuthorization(String authorization) {
        this.authorization = authorization;
    }

    public String getAuthorization() {
        return authorization;
    }

    /**
     * Takes a raw List, so the compiler checks nothing about its elements; the list is stored by
     * reference, replacing the initial empty one, and callers of getImportantDates must cast each
     * element to DateInfoObject.
     */
    public void setImportantDates(List importantDates) {
        this.importantDates = importantDates;
    }

    public List getImportantDates() {
        return importantDates;
    }

}
