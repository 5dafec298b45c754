/*
 * A home sale type and its description as two unchecked strings, each null until set.
 */
package com.talnerio.mobile.objects.subservice;

/**
 * A home sale type and its description.
 */
public class HomeSaleTypeObject {
    private String type;
    private String desc;

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }
}
