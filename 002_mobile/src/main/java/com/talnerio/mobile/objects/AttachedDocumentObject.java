/*
 * Describes one attached document as String fields with plain getters and setters; nothing is
 * computed, checked or defaulted, so every field is null until set.
 */
package com.talnerio.mobile.objects;

public class AttachedDocumentObject {
  private String category;
  private String documentId;
  /**
   * documentLink and token are held independently; the class does not build a link from the id or
   * token.
   */
  private String documentLink;
  private String fileName;
  private String token;
  private String updatedByUserName;
  private String updatedDate;
  /**
   * versionNo is text, not a number, so it keeps whatever form it was given.
   */
  private String versionNo;

  public void setCategory(String category) {
    this.category = category;
  }

  public String getCategory() {
    return category;
  }

  public void setDocumentId(String documentId) {
    this.documentId = documentId;
  }

  public String getDocumentId() {
    return documentId;
  }

  public void setDocumentLink(String documentLink) {
    this.documentLink = documentLink;
  }

  public String getDocumentLink() {
    return documentLink;
  }

  public void setFileName(String fileName) {
    this.fileName = fileName;
  }

  public String getFileName() {
    return fileName;
  }

  public void setToken(String token) {
    this.token = token;
  }

  public String getToken() {
    return token;
  }

  public void setUpdatedByUserName(String updatedByUserName) {
    this.updatedByUserName = updatedByUserName;
  }

  public String getUpdatedByUserName() {
    return updatedByUserName;
  }

  public void setUpdatedDate(String updatedDate) {
    this.updatedDate = updatedDate;
  }

  public String getUpdatedDate() {
    return updatedDate;
  }

  public void setVersionNo(String versionNo) {
    this.versionNo = versionNo;
  }

  public String getVersionNo() {
    return versionNo;
  }
}
