/*
 * Holds one property service line as three strings (description, frequency and party). Each is
 * stored by a setter and returned unchanged by its getter, with no validation.
 */
package com.talnerio.mobile.objects.subservice;

public class PropServiceObject {
    private String desc;
    private String frequency;
    private String party;

    public void setParty(String party) {
        this.party = party;
    }

    public String getParty() {
        return party;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public String getFrequency() {
        return frequency;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }
}
