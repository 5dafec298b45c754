/*
 * Response holding checklist items plus an updated string on top of ErrorResponseObject.
 */
package com.talnerio.mobile.objects.response;

import com.talnerio.mobile.objects.CheckListItemObject;

import java.util.ArrayList;
import java.util.List;

public class AddCheckListResponseObject   extends ErrorResponseObject {
    private List<CheckListItemObject> checkListItemObjects = new ArrayList<>();
    private String updated;

    /**
     * Under JavaBeans naming, this accessor pair names the property checkListItemObject, not the
     * plural field name. The setter keeps the passed list itself and can replace the initial empty
     * list with null.
     */
    public void setCheckListItemObject(List<CheckListItemObject> checkListItemObject) {
        this.checkListItemObjects = checkListItemObject;
    }

    public List<CheckListItemObject> getCheckListItemObject() {
        return checkListItemObjects;
    }

    public void setUpdated(String updated) {
        this.updated = updated;
    }

    public String getUpdated() {
        return updated;
    }
}
