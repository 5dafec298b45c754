/*
 * Response carrying a list of FieldItemObject entries.
 */
package com.talnerio.mobile.objects.response;

import com.talnerio.mobile.objects.FieldItemObject;

import java.util.ArrayList;
import java.util.List;

public class PaymentPreferenceResponseObject extends ErrorResponseObject {
    /**
     * The list starts empty, so the getter returns an empty list rather than null until the list
     * is replaced.
     */
    private List<FieldItemObject> fieldItemObject = new ArrayList<>();

    public void setFieldItemObject(List<FieldItemObject> fieldItemObject) {
        this.fieldItemObject = fieldItemObject;
    }

    public List<FieldItemObject> getFieldItemObject() {
        return fieldItemObject;
    }
}
