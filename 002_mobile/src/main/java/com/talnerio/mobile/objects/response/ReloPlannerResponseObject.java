/*
 * Response holding a list of ReloPlannnerObject entries named reloPlanObjects.
 */
package com.talnerio.mobile.objects.response;

import com.talnerio.mobile.objects.ReloPlannnerObject;

import java.util.ArrayList;
import java.util.List;

public class ReloPlannerResponseObject extends ErrorResponseObject {

    /**
     * The list is empty by default. The setter keeps whatever list reference it is given.
     */
    private List<ReloPlannnerObject> reloPlanObjects = new ArrayList<>();

    public void setReloPlanObjects(List<ReloPlannnerObject> reloPlanObjects) {
        this.reloPlanObjects = reloPlanObjects;
    }

    public List<ReloPlannnerObject> getReloPlanObjects() {
        return reloPlanObjects;
    }
}
