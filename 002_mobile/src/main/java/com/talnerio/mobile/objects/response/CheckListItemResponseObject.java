/*
 * Response that adds only an updated string to the fields of ErrorResponseObject.
 */
package com.talnerio.mobile.objects.response;

public class CheckListItemResponseObject  extends ErrorResponseObject{
    private String updated;

    public void setUpdated(String updated) {
        this.updated = updated;
    }

    public String getUpdated() {
        return updated;
    }
}
