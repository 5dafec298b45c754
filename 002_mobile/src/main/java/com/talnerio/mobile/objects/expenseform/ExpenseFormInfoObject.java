/*
 * Uses Simple XML annotations to map an expenseFormInfoObject XML document. The document holds one
 * required ExpenseFormObject, optional IDs of attachments to delete and optional newly attached
 * documents. Both lists are inline, so their entries sit directly under the root element without a
 * wrapping element.
 */
package com.talnerio.mobile.objects.expenseform;

import com.talnerio.mobile.objects.ExpenseFormObject;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "expenseFormInfoObject")
public class ExpenseFormInfoObject
{
    /**
     * Required by default in Simple XML, so reading fails when the element is missing, and writing
     * fails when the field is null.
     */
    @Element
    private ExpenseFormObject expenseFormObject;

    /**
     * Each ID is written as a repeated docAttachmentIdsToBeDeleted element directly under the
     * root; with required=false, a null or missing list is allowed.
     */
    @ElementList(entry = "docAttachmentIdsToBeDeleted", inline = true, required = false)
    private List<String> docAttachmentIdsToBeDeleted;

    /**
     * Also inline and optional, so when no documents were added the list can stay null and no
     * entries are written.
     */
    @ElementList(required = false, inline = true)
    private List<ExpenseFormDocumentsObject> newlyAttachedDocumentObjects;

    public void setExpenseFormObject (ExpenseFormObject expenseFormObject)
    {
        this.expenseFormObject = expenseFormObject;
    }

    public ExpenseFormObject getExpenseFormObject ()
    {
        return expenseFormObject;
    }

    public void setDocAttachmentIdsToBeDeleted (
            List<String> docAttachmentIdsToBeDeleted )
    {
        this.docAttachmentIdsToBeDeleted = docAttachmentIdsToBeDeleted;
    }

    public List<String> getDocAttachmentIdsToBeDeleted ()
    {
        return docAttachmentIdsToBeDeleted;
    }

    public void setNewlyAttachedDocumentObjects (
            List<ExpenseFormDocumentsObject> newlyAttachedDocumentObjects )
    {
        this.newlyAttachedDocumentObjects = newlyAttachedDocumentObjects;
    }

    public List<ExpenseFormDocumentsObject> getNewlyAttachedDocumentObjects ()
    {
        return newlyAttachedDocumentObjects;
    }
}
