/*
 * Pairs a description string with an ind string; both are stored and returned as given, with no
 * checks.
 */
package com.talnerio.mobile.objects.subservice;

public class AmenityObject {
    private String desc;
    private String ind;
    public void setDesc (String desc){
        this.desc = desc;
    }

    public String getDesc () {
        return desc;
    }
    public void setInd(String ind) {
        this.ind = ind;
    }
    public String getInd() {
        return ind;
    }

}
