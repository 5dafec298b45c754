/*
 * Holds three date strings for one entry, actual, estimated and importantDate, stored as given;
 * nothing parses them or requires one to be set when another is.
 */
package com.talnerio.mobile.objects;

public class ImportantDatesObject {

    private String actualDate;
    private String estimatedDate;
    private String importantDate;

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

    public void setImportantDate(String importantDate) {
        this.importantDate = importantDate;
    }

    public String getImportantDate() {
        return importantDate;
    }
}
