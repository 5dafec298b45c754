/*
 * Holds one link address as an unchecked string, which is null until setLinkURL is called.
 */
package com.talnerio.mobile.objects;

/**
 * One relocation planner entry, the link it opens.
 */
public class ReloPlannnerObject {
    private String linkURL;

    public void setLinkURL(String linkURL) {
        this.linkURL = linkURL;
    }

    public String getLinkURL() {
        return linkURL;
    }
}
