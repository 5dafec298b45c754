package com.talnerio.mobile.objects;

/**
 * Every field is kept as a String exactly as given, including the dates, the page count and the
 * viewable flag. Nothing here parses or checks them, so callers convert and validate.
 */
public class CommentDetailObject {
	private String comment;
	private String commentBy;
	private String commentDate;
	private String commentId;
	private String createdDate;
	private String topic;
	/**
	 * pageCount is text. Parse it before any arithmetic or numeric sort, because as strings "10"
	 * orders before "9".
	 */
	private String pageCount;
	
	/**
	 * transfereeViewable is a String, not a boolean. Which spellings count as true is decided by
	 * the code that reads it.
	 */
	private String transfereeViewable;
	private String updatedBy;
	private String updatedByUserName;
	/**
	 * @param comment the comment to set
	 */
	public void setComment(String comment) {
		this.comment = comment;
	}
	/**
	 * @return the comment
	 */
	public String getComment() {
		return comment;
	}
	/**
	 * @param commentBy the commentBy to set
	 */
	public void setCommentBy(String commentBy) {
		this.commentBy = commentBy;
	}
	/**
	 * @return the commentBy
	 */
	public String getCommentBy() {
		return commentBy;
	}
	/**
	 * @param commentDate the commentDate to set
	 */
	public void setCommentDate(String commentDate) {
		this.commentDate = commentDate;
	}
	/**
	 * @return the commentDate
	 */
	public String getCommentDate() {
		return commentDate;
	}
	/**
	 * @param commentId the commentId to set
	 */
	public void setCommentId(String commentId) {
		this.commentId = commentId;
	}
	/**
	 * @return the commentId
	 */
	public String getCommentId() {
		return commentId;
	}
	/**
	 * @param createdDate the createdDate to set
	 */
	public void setCreatedDate(String createdDate) {
		this.createdDate = createdDate;
	}
	/**
	 * @return the createdDate
	 */
	public String getCreatedDate() {
		return createdDate;
	}
	/**
	 * @param topic the topic to set
	 */
	public void setTopic(String topic) {
		this.topic = topic;
	}
	/**
	 * @return the topic
	 */
	public String getTopic() {
		return topic;
	}
	/**
	 * @param transfereeViewable the transfereeViewable to set
	 */
	public void setTransfereeViewable(String transfereeViewable) {
		this.transfereeViewable = transfereeViewable;
	}
	/**
	 * @return the transfereeViewable
	 */
	public String getTransfereeViewable() {
		return transfereeViewable;
	}
	/**
	 * @param updatedBy the updatedBy to set
	 */
	public void setUpdatedBy(String updatedBy) {
		this.updatedBy = updatedBy;
	}
	/**
	 * @return the updatedBy
	 */
	public String getUpdatedBy() {
		return updatedBy;
	}
	/**
	 * @param updatedByUserName the updatedByUserName to set
	 */
	public void setUpdatedByUserName(String updatedByUserName) {
		this.updatedByUserName = updatedByUserName;
	}
	/**
	 * @return the updatedByUserName
	 */
	public String getUpdatedByUserName() {
		return updatedByUserName;
	}
	/**
	 * @param pageCount the pageCount to set
	 */
	public void setPageCount(String pageCount) {
		this.pageCount = pageCount;
	}
	/**
	 * @return the pageCount
	 */
	public String getPageCount() {
		return pageCount;
	}
	
}
