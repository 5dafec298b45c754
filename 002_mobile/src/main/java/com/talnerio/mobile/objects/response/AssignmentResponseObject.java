/*
 * Response wrapping a list of assignments on top of ErrorResponseObject.
 */
package com.talnerio.mobile.objects.response;

import com.talnerio.mobile.objects.AssignmentObject;

import java.util.ArrayList;
import java.util.List;

public class AssignmentResponseObject  extends ErrorResponseObject {
    /**
     * The list starts empty, so the getter returns an empty list, not null, until a setter
     * replaces it.
     */
    private  List<AssignmentObject> assignments = new ArrayList<>();

    public void setAssignments(List<AssignmentObject> assignments) {
        this.assignments = assignments;
    }

    public List<AssignmentObject> getAssignments() {
        return assignments;
    }
}
