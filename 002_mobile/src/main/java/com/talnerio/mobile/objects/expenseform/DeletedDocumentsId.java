/*
 * Maps a single optional text value to and from the XML element docAttachmentIdsToBeDeleted with
 * Simple XML annotations.
 */
package com.talnerio.mobile.objects.expenseform;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "docAttachmentIdsToBeDeleted")
public class DeletedDocumentsId
{

    /**
     * With required=false, Simple XML accepts input without this element and leaves the field null
     * instead of failing.
     */
    @Element(required = false, type = String.class)
    private String docAttachmentIdsToBeDeleted;

    public void setDocAttachmentIdsToBeDeleted (
            String docAttachmentIdsToBeDeleted )
    {
        this.docAttachmentIdsToBeDeleted = docAttachmentIdsToBeDeleted;
    }

    public String getDocAttachmentIdsToBeDeleted ()
    {
        return docAttachmentIdsToBeDeleted;
    }
}
