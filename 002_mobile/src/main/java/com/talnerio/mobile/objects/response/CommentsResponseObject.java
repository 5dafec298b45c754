/*
 * Response carrying a list of AssignmentCommentObject entries.
 */
package com.talnerio.mobile.objects.response;

import com.talnerio.mobile.objects.AssignmentCommentObject;

import java.util.ArrayList;
import java.util.List;

public class CommentsResponseObject extends ErrorResponseObject {
    /**
     * The list defaults to empty. The setter stores the caller's list reference as is, null
     * included.
     */
    private List<AssignmentCommentObject> assignmentCommentObject = new ArrayList<>();

    public void setAssignmentCommentObject(List<AssignmentCommentObject> assignmentCommentObject) {
        this.assignmentCommentObject = assignmentCommentObject;
    }

    public List<AssignmentCommentObject> getAssignmentCommentObject() {
        return assignmentCommentObject;
    }
}
