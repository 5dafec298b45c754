/*
 * Response carrying a list of attached documents alongside the ErrorResponseObject fields.
 */
package com.talnerio.mobile.objects.response;

import com.talnerio.mobile.objects.AttachedDocumentObject;

import java.util.ArrayList;
import java.util.List;

public class AttachedDocumentResponseObject extends ErrorResponseObject {
    /**
     * The list starts empty. The getter hands out this same list, so a caller's edits change the
     * response itself.
     */
    private List<AttachedDocumentObject> attachedDocumentObject = new ArrayList<>();

    public void setAttachedDocumentObject(List<AttachedDocumentObject> attachedDocumentObject) {
        this.attachedDocumentObject = attachedDocumentObject;
    }

    public List<AttachedDocumentObject> getAttachedDocumentObject() {
        return attachedDocumentObject;
    }
}
