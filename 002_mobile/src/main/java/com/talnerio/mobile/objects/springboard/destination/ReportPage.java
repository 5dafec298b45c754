/*
 * Describes one page inside a report (its id, section, titles and pageCode) together with the
 * title, page id and section id of the page before it and the page after it. Because each
 * neighbour is given by a page id plus a section id, a neighbour can be addressed even when it
 * lies in a different section from this page. Every field is a plain String, stored and returned
 * unchanged with no checks, and any field not set stays null.
 */
package com.talnerio.mobile.objects.springboard.destination;

import java.io.Serializable;

public class ReportPage implements Serializable{

    private String sectionId;
    private static final long serialVersionUID = -1186458121186128583L;
    private String pageId;
    private String reportTitle;
    private String sectionTitle;
    private String pageTitle;
    /**
     * The prev fields (title, page id, section id) describe the preceding page and are meant to be
     * set together, since a page id alone does not say which section holds that page.
     */
    private String prevPageTitle;
    private String prevPageId;
    private String prevPageSectionId;
    /**
     * The next fields mirror the prev fields for the following page; setting one of the three does
     * not fill or clear the other two.
     */
    private String nextPageTitle;
    private String nextPageId;
    private String nextPageSectionId;
    /**
     * pageCode is stored exactly as given; nothing in this class parses, validates or renders it.
     */
    private String pageCode;
    private String reportId;
    public void setReportId(String ReportId){
        this.reportId = ReportId;
    }
    public String getReportId(){
        return this.reportId;
    }
    public void setSectionId(String SectionId){
        this.sectionId = SectionId;
    }
    public String getSectionId(){
        return this.sectionId;
    }
    public void setPageId(String PageId){
        this.pageId = PageId;
    }
    public String getPageId(){
        return this.pageId;
    }

    public void setReportTitle(String ReportTitle){
        this.reportTitle = ReportTitle;
    }

    public String getReportTitle(){
        return this.reportTitle;
    }

    public void setSectionTitle(String SectionTitle){
        this.sectionTitle = SectionTitle;
    }

    public String getSectionTitle(){
        return this.sectionTitle;
    }

    public void setPageTitle(String PageTitle){
        this.pageTitle = PageTitle;
    }

    public String getPageTitle(){
        return this.pageTitle;
    }

    public void setPrevPageTitle(String PrevPageTitle){
        this.prevPageTitle = PrevPageTitle;
    }

    public String getPrevPageTitle(){
        return this.prevPageTitle;
    }

    public void setPrevPageId(String PrevPageId){
        this.prevPageId = PrevPageId;
    }

    public String getPrevPageId(){
        return this.prevPageId;
    }
    public void setPrevPageSectionId(String PrevPageSectionId){
        this.prevPageSectionId = PrevPageSectionId;
    }
    public String getPrevPageSectionId(){
        return this.prevPageSectionId;
    }
    public void setNextPageTitle(String NextPageTitle){
        this.nextPageTitle = NextPageTitle;
    }
    public String getNextPageTitle(){
        return this.nextPageTitle;
    }
    public void setNextPageId(String NextPageId){
        this.nextPageId = NextPageId;
    }
    public String getNextPageId(){
        return this.nextPageId;
    }
    public void setNextPageSectionId(String NextPageSectionId){
        this.nextPageSectionId = NextPageSectionId;
    }
    public String getNextPageSectionId(){
        return this.nextPageSectionId;
    }
    public void setPageCode(String PageCode){
        this.pageCode = PageCode;
    }
    public String getPageCode(){
        return this.pageCode;
    }
}
