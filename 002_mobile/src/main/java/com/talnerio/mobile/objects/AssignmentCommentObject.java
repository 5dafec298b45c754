/*
 * Holds one assignment comment as text fields with getters and setters; every value, including
 * dates and the viewable flag, is stored as a String with no parsing or checks.
 */
package com.talnerio.mobile.objects;

public class AssignmentCommentObject {
  private String comment;
  /**
   * commentDate and createdDate are separate fields; neither is filled from the other.
   */
  private String commentDate;
  private String commentId;
  private String commentBy;
  /**
   * Starts as "1" rather than null, so a new comment reports a count of one until setCount
   * replaces it; setCount(null) clears it.
   */
  private String count = "1";
  private String createdDate;
  private String priority;
  private String topic;
  /**
   * Kept as plain text; the class does not restrict it to any set of values.
   */
  private String transfereeViewable;
  private String updatedBy;
  private String updatedByUserName;

  public void setComment(String comment) {
    this.comment = comment;
  }

  public String getComment() {
    return comment;
  }

  public void setCommentDate(String commentDate) {
    this.commentDate = commentDate;
  }

  public String getCommentDate() {
    return commentDate;
  }

  public void setCommentId(String commentId) {
    this.commentId = commentId;
  }

  public String getCommentId() {
    return commentId;
  }

  public void setCommentBy(String commentBy) {
    this.commentBy = commentBy;
  }

  public String getCommentBy() {
    return commentBy;
  }

  public void setCount(String count) {
    this.count = count;
  }

  public String getCount() {
    return count;
  }

  public void setCreatedDate(String createdDate) {
    this.createdDate = createdDate;
  }

  public String getCreatedDate() {
    return createdDate;
  }

  public void setPriority(String priority) {
    this.priority = priority;
  }

  public String getPriority() {
    return priority;
  }

  public void setTopic(String topic) {
    this.topic = topic;
  }

  public String getTopic() {
    return topic;
  }

  public void setTransfereeViewable(String transfereeViewable) {
    this.transfereeViewable = transfereeViewable;
  }

  public String getTransfereeViewable() {
    return transfereeViewable;
  }

  public void setUpdatedBy(String updatedBy) {
    this.updatedBy = updatedBy;
  }

  public String getUpdatedBy() {
    return updatedBy;
  }

  public void setUpdatedByUserName(String updatedByUserName) {
    this.updatedByUserName = updatedByUserName;
  }

  public String getUpdatedByUserName() {
    return updatedByUserName;
  }
}
