/*
 * Carries a whole report (id, title, description, one SectionDetail and a list of ReportSection
 * entries) and extends ErrorResponseObject, so it also holds whatever that base class carries.
 * toString walks the section list and calls each ReportSection.toString, which calls
 * SectionDetail.toString, which prints each SectionPage.
 */
package com.talnerio.mobile.objects.springboard.destination;

import com.talnerio.mobile.objects.response.ErrorResponseObject;

import java.io.Serializable;
import java.util.List;

public class Report extends ErrorResponseObject implements Serializable{

    private static final long serialVersionUID = 6747279040316995761L;
    private String reportId;
    private String reportTitle;
    private String reportDescription;
    private SectionDetail sectionDetail;
    /**
     * No initial list: this stays null until setReportSectionsList is called.
     */
    private List<ReportSection> reportSectionsList;

    public void setReportId(String ReportId){
        this.reportId = ReportId;
    }
    public String getReportId(){
        return this.reportId;
    }

    public void setReportTitle(String ReportTitle){
        this.reportTitle = ReportTitle;
    }
    public String getReportTitle(){
        return this.reportTitle;
    }
    public void setReportSectionsList(List<ReportSection> ReportSection){
        this.reportSectionsList = ReportSection;
    }
    public List<ReportSection> getReportSectionsList(){
        return this.reportSectionsList;
    }

    public void setReportDescription(String ReportDescription){
        this.reportDescription = ReportDescription;
    }
    public String getReportDescription(){
        return this.reportDescription;
    }

    public void setSectionDetail(SectionDetail SectionPageDetail) {
        this.sectionDetail = SectionPageDetail;
    }

    public SectionDetail getSectionDetail(){
        return this.sectionDetail;
    }

    /**
     * Needs a non-null reportSectionsList whose every entry has a SectionDetail with a non-null
     * page list; otherwise one of the nested toString calls throws NullPointerException.
     * Description and the top-level sectionDetail are not printed.
     */
    @Override
    public String toString(){

        StringBuilder sb = new StringBuilder();
        sb.append("{Report id: "+getReportId());
        sb.append("  Report Title : "+getReportTitle());
        for(ReportSection rS : getReportSectionsList()){
            sb.append("  "+"\n"+" : "+rS.toString());
        }

        return sb.toString();
    }
}
