/*
 * Keeps opening-hours data as one two-dimensional String array per weekday, each set and read
 * independently through its own getter and setter pair; Serializable so it can travel inside the
 * objects that hold it.
 */
package com.talnerio.mobile.objects.springboard.destination;

import java.io.Serializable;

public class Hours implements Serializable {
    /**
     * Fixed stream id: changing it makes instances serialized under the old value fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -7468733607374880148L;
    /**
     * Every day field is null until its setter runs, and each setter stores the caller's array
     * itself, so later edits to that array, or to its inner rows, show up through this object.
     */
    private String[][] wednesday;
    private String[][] thursday;
    private String[][] monday;
    private String[][] saturday;
    private String[][] friday;
    private String[][] tuesday;
    private String[][] sunday;

    public String[][] getWednesday() {
        return wednesday;
    }

    public void setWednesday(String[][] wednesday) {
        this.wednesday = wednesday;
    }

    public String[][] getThursday() {
        return thursday;
    }

    public void setThursday(String[][] thursday) {
        this.thursday = thursday;
    }

    public String[][] getMonday() {
        return monday;
    }

    public void setMonday(String[][] monday) {
        this.monday = monday;
    }

    public String[][] getSaturday() {
        return saturday;
    }

    public void setSaturday(String[][] saturday) {
        this.saturday = saturday;
    }

    public String[][] getFriday() {
        return friday;
    }

    public void setFriday(String[][] friday) {
        this.friday = friday;
    }

    public String[][] getTuesday() {
        return tuesday;
    }

    public void setTuesday(String[][] tuesday) {
        this.tuesday = tuesday;
    }

    public void setSunday(String[][] sunday) {
        this.sunday = sunday;
    }

    public String[][] getSunday(){
        return sunday;
    }
    @Override
    public String toString() {
        return "ClassPojo [wednesday = " + wednesday + ", thursday = " + thursday + ", monday = " + monday + ", saturday = " + saturday + ", friday = " + friday + ", tuesday = " + tuesday + "]";
    }
}
