/*
 * Describes one page within a section by id, name and description, and extends ErrorResponseObject
 * so it carries whatever that base class holds alongside the page data.
 */
package com.talnerio.mobile.objects.springboard.destination;

import com.talnerio.mobile.objects.response.ErrorResponseObject;

import java.io.Serializable;

public class SectionPage extends ErrorResponseObject implements Serializable{

    private static final long serialVersionUID = -1029701295872711648L;
    private String pageId;
    private String pageName;
    private String pageDescription;
    public void setPageId(String PageId){
        this.pageId = PageId;
    }
    public String getPageId(){
        return this.pageId;
    }
    public void setPageName(String PageName){
        this.pageName = PageName;
    }
    public String getPageName(){
        return this.pageName;
    }
    public void setPageDescription(String PageDescription){
        this.pageDescription = PageDescription;
    }
    public String getPageDescription(){
        return this.pageDescription;
    }
    /**
     * Prints only the id and name, with deeper indentation so it nests under SectionDetail's
     * output; the description is left out, and a null id or name prints as the text null.
     */
    @Override
    public String toString(){
        StringBuilder sbp = new StringBuilder();
        sbp.append("            {    Page id: "+getPageId());
        sbp.append("  Page name : "+getPageName());
        return sbp.toString();
    }
}
