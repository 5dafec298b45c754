/*
 * Response holding checklist items and an updated string. The field and its property share the
 * name checkListItemObject.
 */
package com.talnerio.mobile.objects.response;

import com.talnerio.mobile.objects.CheckListItemObject;

import java.util.ArrayList;
import java.util.List;

public class CheckListResponseObject   extends ErrorResponseObject {
    /**
     * The list starts empty, so reading it before any set yields an empty list, not null.
     */
    private List<CheckListItemObject> checkListItemObject = new ArrayList<>();
    private String updated;

    public void setCheckListItemObject(List<CheckListItemObject> checkListItemObject) {
        this.checkListItemObject = checkListItemObject;
    }

    public List<CheckListItemObject> getCheckListItemObject() {
        return checkListItemObject;
    }

    public void setUpdated(String updated) {
        this.updated = updated;
    }

    public String getUpdated() {
        return updated;
    }
}
