/*
 * Holds a section's title, id and list of SectionPage entries; Report keeps one directly and
 * ReportSection wraps one per section, and toString prints the section followed by each of its
 * pages.
 */
package com.talnerio.mobile.objects.springboard.destination;

import java.io.Serializable;
import java.util.List;

public class SectionDetail implements Serializable{

    private static final long serialVersionUID = 7144070828181942850L;
    private String sectionTitle;
    private String sectionId;
    /**
     * Starts null, unlike the lists in CountryPages and InnerPages, so callers must set it before
     * reading or printing.
     */
    private List<SectionPage> sectionPages;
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
    public void setSectionPages(List<SectionPage> SectionPage){
        this.sectionPages = SectionPage;
    }
    public List<SectionPage> getSectionPages(){
        return this.sectionPages;
    }
    @Override
    public String toString(){

        StringBuilder sb = new StringBuilder();
        sb.append("        {    Section id: "+getSectionId());
        sb.append("  Section Title : "+getSectionTitle());
        // Requires a non-null sectionPages list; an empty list prints only the id and title, while
        // each page adds a newline, a colon and that page's own toString output.
        for(SectionPage sP : getSectionPages()){
            sb.append("  "+"\n"+" : "+sP.toString());
        }

        return sb.toString();
    }
}
