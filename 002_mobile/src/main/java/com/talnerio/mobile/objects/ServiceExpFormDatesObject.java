/*
 * Pairs an actual date string with an estimated date string, stored as given;
 * ExpenseSubServiceObject holds two of these, and neither string is parsed or required.
 */
package com.talnerio.mobile.objects;

public class ServiceExpFormDatesObject {

    private String actualDate;
    private String estimatedDate;

    public void setActualDate(String actualDate) {
        this.actualDate = actualDate;
    }

    public String getActualDate() {
        return actualDate;
    }

    public void setEstimatedDate(String estimatedDate) {
        this.estimatedDate = estimatedDate;
    }

    public String getEstimatedDate() {
        return estimatedDate;
    }
}
