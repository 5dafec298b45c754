/*
 * Holds one report's title and id together with its list of InnerPages sections, all Serializable
 * so the whole tree can be written out as one object.
 */
package com.talnerio.mobile.objects.springboard.destination;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CountryPages implements Serializable {
    private String reportTitle;
    private String reportId;
    private static final long serialVersionUID = 1L;
    /**
     * Starts as an empty list, so getReportPages returns a list rather than null unless
     * setReportPages is handed null; the setter keeps the caller's list itself, not a copy.
     */
    private List<InnerPages> reportPages = new ArrayList<InnerPages>();

    public void setReportTitle(String ReportTitle){
        this.reportTitle = ReportTitle;
    }
    public String getReportTitle(){
        return this.reportTitle;
    }
    public void setReportId(String ReportId){
        this.reportId = ReportId;
    }
    public String getReportId(){
        return this.reportId;
    }
    public void setReportPages(List<InnerPages> ReportPages){
        this.reportPages = ReportPages;
    }
    public List<InnerPages> getReportPages(){
        return this.reportPages;
    }
}
