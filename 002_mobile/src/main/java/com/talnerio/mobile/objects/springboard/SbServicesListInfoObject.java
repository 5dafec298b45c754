/*
 * Pairs a service activity id with its selection indicator, a plain holder whose values are stored
 * and returned as given.
 */
package com.talnerio.mobile.objects.springboard;

public class SbServicesListInfoObject {
    private Long sbServiceActivityId;
    /**
     * Indicator string, not validated here.
     */
    private String selectedInd;

    public SbServicesListInfoObject() {
        super();
    }

    public void setSbServiceActivityId(Long sbServiceActivityId) {
        this.sbServiceActivityId = sbServiceActivityId;
    }

    public Long getSbServiceActivityId() {
        return sbServiceActivityId;
    }

    public void setSelectedInd(String selectedInd) {
        this.selectedInd = selectedInd;
    }

    public String getSelectedInd() {
        return selectedInd;
    }
}
