/*
 * Describes one section of a report by title and id, plus a map of its pages keyed and valued by
 * strings; CountryPages holds a list of these.
 */
package com.talnerio.mobile.objects.springboard.destination;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class InnerPages implements Serializable{
    private String sectionTitle;
    private String sectionId;
    private static final long serialVersionUID = 2750332683763718286L;
    /**
     * HashMap keeps no order, so iterating sectionPages need not follow insertion order; it starts
     * empty, so the getter is non-null unless the setter is given null.
     */
    private Map<String,String> sectionPages = new HashMap<String,String>();

    public void setSectionTitle(String SectionTitle){
        this.sectionTitle = SectionTitle;
    }
    public String getSectionTitle(){
        return this.sectionTitle;
    }
    public void setSectionId(String SectionId){
        this.sectionId = SectionId;
    }
    public String getSectionId(){
        return this.sectionId;
    }
    public void setSectionPages(Map<String,String> SectionPages){
        this.sectionPages = SectionPages;
    }
    public Map<String,String> getSectionPages(){
        return this.sectionPages;
    }
}
