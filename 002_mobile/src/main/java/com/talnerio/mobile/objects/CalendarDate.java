/*
 * Holds a day as three separate strings with plain accessors. Nothing is parsed or range-checked,
 * so any text, including null, is stored exactly as given.
 */
package com.talnerio.mobile.objects;

/**
 * A calendar day as date, month and year text.
 */
public class CalendarDate {
    private String date;
    private String month;
    private String year;

    public void setDate(String date) {
        this.date = date;
    }

    public String getDate() {
        return date;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getMonth() {
        return month;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getYear() {
        return year;
    }
}
