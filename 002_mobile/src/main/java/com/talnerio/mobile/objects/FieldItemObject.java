/*
 * A code paired with the description shown for it, both plain strings with no checks; each reads
 * null until its setter is called.
 */
package com.talnerio.mobile.objects;

/**
 * A code and its description for a form field choice.
 */
public class FieldItemObject {
    private String code;
    private String description;

    public void setCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
