/*
 * Pairs a section id with its SectionDetail as one entry of Report's section list; toString prints
 * the id and then delegates to SectionDetail.toString.
 */
package com.talnerio.mobile.objects.springboard.destination;

import java.io.Serializable;

public class ReportSection implements Serializable{
    private static final long serialVersionUID = 7294544550845767888L;
    private String sectionId;
    private SectionDetail sectionDetail;
    public void setSectionId(String SectionId){
        this.sectionId = SectionId;
    }
    public String getSectionId(){
        return this.sectionId;
    }
    public void setSectionDetail(SectionDetail SectionDetail){
        this.sectionDetail = SectionDetail;
    }
    public SectionDetail getSectionDetail(){
        return this.sectionDetail;
    }
    @Override
    public String toString(){

        StringBuilder sb = new StringBuilder();
        sb.append("    {    Section id: "+getSectionId());
        sb.append("  getSectionId Details : ");

            // Throws NullPointerException when no SectionDetail was set, since getSectionDetail()
            // is dereferenced without a check.
            sb.append("  "+"\n"+" : "+getSectionDetail().toString());


        return sb.toString();
    }

}
