/*
 * Response carrying a single CommentDetailObject under the property name assignmentCommentObject.
 * It stays null until the setter is called.
 */
package com.talnerio.mobile.objects.response;

import com.talnerio.mobile.objects.CommentDetailObject;

public class CDetailResponseObject extends ErrorResponseObject {

    private CommentDetailObject assignmentCommentObject;

    public void setAssignmentCommentObject(CommentDetailObject assignmentCommentObject) {
        this.assignmentCommentObject = assignmentCommentObject;
    }

    public CommentDetailObject getAssignmentCommentObject() {
        return assignmentCommentObject;
    }
}
