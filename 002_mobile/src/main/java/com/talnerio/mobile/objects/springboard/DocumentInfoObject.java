/*
 * Holds a document's name, path, type, attachment id and contents, keeping the contents as base64
 * text and converting to and from data URIs through FileHelper. fileType serves two purposes: it
 * supplies the content type for getFileDataAsUri and drives the quote and invoice checks.
 */
package com.talnerio.mobile.objects.springboard;

import com.talnerio.mobile.helper.FileHelper;
import com.talnerio.mobile.helper.StringHelper;

import java.net.URI;
import java.net.URISyntaxException;

public class DocumentInfoObject {
	private String	fileName;
	private String	fileData;
	private String	filePath;
	private String	fileType;
	private String	documentAttachmentId;

	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}

	/**
	 * Returns an empty string in place of null or empty, so callers can use the path without a
	 * null check.
	 */
	public String getFilePath() {
		if (StringHelper.isNullOrEmpty(filePath))
			return "";
		return filePath;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileData(String fileData) {
		this.fileData = fileData;
	}

	/**
	 * This overload stores what FileHelper.base64BytesFromDataUri returns for the URI, not the URI
	 * itself, so fileData always holds text rather than a URI object.
	 */
	public void setFileData(URI fileDataAsUri) {
		this.fileData = FileHelper.base64BytesFromDataUri(fileDataAsUri);
	}

	public String getFileData() {
		return fileData;
	}

	public URI getFileDataAsUri() throws URISyntaxException {
		// A non-empty fileType selects the content-typed variant. With fileType null or empty, the
		// plain data URI is built instead.
		if (StringHelper.isNotNullOrEmpty(this.fileType)) {
			return FileHelper.base64BytesAsDataUriWithContentType(this.fileData, this.fileType);
		} else {
			return FileHelper.base64BytesAsDataUri(this.fileData);
		}
	}
	
	/**
	 * Returns the file data as a data URI string, without content type. Any failure is wrapped in an {@link IllegalStateException}.
	 */
	public String getFileDataAsDataUri() {
		try {
			return FileHelper.base64BytesAsDataUri(this.getFileData()).toString();
		} catch (Exception e) {
			throw new IllegalStateException("Could not convert fileData to data URI", e);
		}
	}

	public void setFileType(String fileType) {
		this.fileType = fileType;
	}

	public String getFileType() {
		return fileType;
	}

	public boolean isQuote() {
		// Compares fileType with the literal "quote" through StringHelper rather than calling
		// equals on the field, so this method itself does not dereference a null fileType.
		return StringHelper.equalsIgnoreCaseTrimNullSafe("quote", this.fileType);
	}
	
	public boolean getIsQuote() {
		return isQuote();
	}

	public boolean isInvoice() {
		return StringHelper.equalsIgnoreCaseTrimNullSafe("invoice", this.fileType);
	}
	
	public boolean getIsInvoice() {
		return isInvoice();
	}
	
	public void setDocumentAttachmentId(String documentAttachmentId) {
		this.documentAttachmentId = documentAttachmentId;
	}

	public String getDocumentAttachmentId() {
		return documentAttachmentId;
	}

}
