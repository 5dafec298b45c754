/*
 * Groups three date strings for one dated item (actual, estimated and important), each set and
 * read independently with no parsing, so any format, and null, passes through unchanged.
 */
package com.talnerio.mobile.objects.subservice;

public class DateInfoObject {
    private String actualDate;
    private String estimatedDate;
    private String importantDate;

    public void setActualDate(String actualDate) {
        this.actualDate = actualDate;
    }

    public String getActualDate() {
        return this.actualDate;
    }

    public void setEstimatedDate(String estimatedDate) {
        this.estimatedDate = estimatedDate;
    }

    public String getEstimatedDate() {
        return this.estimatedDate;
    }

    public void setImportantDate(String importantDate) {
        this.importantDate = importantDate;
    }

    public String getImportantDate() {
        return this.importantDate;
    }
}
