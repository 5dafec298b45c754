/*
 * One attached document of an expense form, mapped to XML by the Simple framework under the root
 * element newlyAttachedDocumentObjects, whatever the class is called. Each field becomes a child
 * element of the same name.
 */
package com.talnerio.mobile.objects.expenseform;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * A document attached to an expense form.
 */
@Root(name = "newlyAttachedDocumentObjects")
public class ExpenseFormDocumentsObject {
	/**
	 * Every field has required=false, so a document with any of these elements missing still
	 * loads, leaving that field null instead of failing the read.
	 */
	@Element(required=false)
	private String fileData;
	@Element(required=false)
	private String fileName;
	@Element(required=false)
	private String category;
	@Element(required=false)
	private String description;
	@Element(required=false)
	private String updatedByUserName;
	@Element(required=false)
	private String documentLink;
	/**
	 * documentId is text like the rest of the fields, so no numeric form is assumed.
	 */
	@Element(required=false)
	private String documentId;

	public void setFileData(String fileData) {
		this.fileData = fileData;
	}

	public String getFileData() {
		return fileData;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public String getFileName() {
		return fileName;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public String getCategory() {
		return category;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getDescription() {
		return description;
	}

	public void setUpdatedByUserName(String updatedByUserName) {
		this.updatedByUserName = updatedByUserName;
	}

	public String getUpdatedByUserName() {
		return updatedByUserName;
	}

	public void setDocumentLink(String documentLink) {
		this.documentLink = documentLink;
	}

	public String getDocumentLink() {
		return documentLink;
	}

	public void setDocumentId(String documentId) {
		this.documentId = documentId;
	}

	public String getDocumentId() {
		return documentId;
	}
}
