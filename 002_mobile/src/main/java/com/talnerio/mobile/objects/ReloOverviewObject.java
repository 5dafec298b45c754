/*
 * Holds seven descriptive strings and a list of ContactsObject entries for one record, read and
 * written through plain getters and setters with no checks.
 */
package com.talnerio.mobile.objects;

import java.util.List;

public class ReloOverviewObject {

    /**
     * A string rather than a boolean, returned exactly as set.
     */
    private String authorized;
    private String destinationAddress;
    private String name;
    private String originAddress;
    private String policy;
    private String status;
    private String type;
    /**
     * Unlike the list fields in the other objects here, contacts has no initializer, so
     * getContacts returns null until setContacts runs, and code iterating it must check for null
     * first.
     */
    private List<ContactsObject> contacts;

    public void setAuthorized(String authorized) {
        this.authorized = authorized;
    }

    public String getAuthorized() {
        return authorized;
    }

    public void setDestinationAddress(String destinationAddress) {
        this.destinationAddress = destinationAddress;
    }

    public String getDestinationAddress() {
        return destinationAddress;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setOriginAddress(String originAddress) {
        this.originAddress = originAddress;
    }

    public String getOriginAddress() {
        return originAddress;
    }

    public void setPolicy(String policy) {
        this.policy = policy;
    }

    public String getPolicy() {
        return policy;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list appear
     * here.
     */
    public void setContacts(List<ContactsObject> contacts) {
        this.contacts = contacts;
    }

    public List<ContactsObject> getContacts() {
        return contacts;
    }
}
