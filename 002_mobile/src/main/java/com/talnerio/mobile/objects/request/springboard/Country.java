/*
 * A country's id, name and ISO code as strings. The iso_code field and its getIso_code and
 * setIso_code accessors keep the underscore, so anything that maps by property name sees iso_code.
 */
package com.talnerio.mobile.objects.request.springboard;

/**
 * A destination country: id, name and ISO code.
 */
public class Country {
    private String id;
    private String name;
    private String iso_code;

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setIso_code(String iso_code) {
        this.iso_code = iso_code;
    }

    public String getIso_code() {
        return iso_code;
    }
}
