/*
 * Response holding three lists of ContactUsObject entries under different property names, on top
 * of ErrorResponseObject.
 */
package com.talnerio.mobile.objects.response;

import com.talnerio.mobile.objects.ContactUsObject;

import java.util.ArrayList;
import java.util.List;

public class ContactUsResponseObject extends ErrorResponseObject {
    /**
     * Unlike the two lists below, this one has no initializer, so getAiresContactObject returns
     * null until it is set.
     */
    private List<ContactUsObject> airesContactObject;
    /**
     * This list starts empty, as does lstAIReS24X7Contacts, so both getters return empty lists
     * rather than null before any set.
     */
    private List<ContactUsObject> lstAIReSContacts = new ArrayList<>();
    private List<ContactUsObject> lstAIReS24X7Contacts = new ArrayList<>();

    public void setAiresContactObject(List<ContactUsObject> airesContactObject) {
        this.airesContactObject = airesContactObject;
    }

    public List<ContactUsObject> getAiresContactObject() {
        return airesContactObject;
    }

    public void setLstAIReSContacts(List<ContactUsObject> lstAIReSContacts) {
        this.lstAIReSContacts = lstAIReSContacts;
    }

    public List<ContactUsObject> getLstAIReSContacts() {
        return lstAIReSContacts;
    }

    public void setLstAIReS24X7Contacts(List<ContactUsObject> lstAIReS24X7Contacts) {
        this.lstAIReS24X7Contacts = lstAIReS24X7Contacts;
    }

    public List<ContactUsObject> getLstAIReS24X7Contacts() {
        return lstAIReS24X7Contacts;
    }
}
