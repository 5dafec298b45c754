/*
 * Carries a listing agent's agency, name, phone and end date as four independent text fields with
 * matching setters and getters. No value is validated, so the end date stays whatever string was
 * set, or null if it was never set.
 */
package com.talnerio.mobile.objects.subservice;

public class ListingAgentObject {
    private String agency;
    private String agent;
    private String phone;
    private String endDate;

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhone() {
        return phone;
    }

    public void setAgent(String agent) {
        this.agent = agent;
    }

    public String getAgent() {
        return agent;
    }

    public void setAgency(String agency) {
        this.agency = agency;
    }

    public String getAgency() {
        return agency;
    }
}
