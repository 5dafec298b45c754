/*
 * Plain holder for a review's id, numeric score, text and company id, with only getters and
 * setters; every field is a reference type and may be null.
 */
package com.talnerio.mobile.objects.springboard;

public class ServiceProviderReviewInfoObject {

	private Long reviewId;
	private Long reviewScore;
	private String reviewContent;
	private Long companyId;

	/**
	 * Leaves every field null until the setters run.
	 */
	public ServiceProviderReviewInfoObject(){}

	public void setReviewId(Long reviewId){
		this.reviewId = reviewId;
	}
	
	public Long getReviewId(){
		return reviewId;
	}

	public void setReviewScore(Long reviewScore){
		this.reviewScore = reviewScore;
	}
	
	public Long getReviewScore(){
		return reviewScore;
	}

	public void setReviewContent(String reviewContent){
		this.reviewContent = reviewContent;
	}
	
	public String getReviewContent(){
		return reviewContent;
	}

	public void setCompanyId(Long companyId){
		this.companyId = companyId;
	}
	
	public Long getCompanyId(){
		return companyId;
	}
}
