/*
 * Holds a transferee's review of a company, with its ids, comment, rating, status and creation
 * details, as an AbstractSpringboardRequest. emptyForTransfereeAndCompany starts a review with
 * only the two ids set. The remaining fields are filled through setters, and each getter returns
 * its stored value unchanged.
 */
package com.talnerio.mobile.objects.springboard;

import com.talnerio.mobile.objects.request.springboard.AbstractSpringboardRequest;

public class ServiceProviderTransfereeReviewInfoObject extends AbstractSpringboardRequest {
	
	private Long vendorReviewId;
	private Long companyId;
	private Long sbTransfereeId;
	private String reviewComment;
	/**
	 * A Double, so fractional ratings can be stored, unlike the Long reviewScore in
	 * ServiceProviderReviewInfoObject.
	 */
	private Double rating;
	private String status;
	private String createDate;
	private String createdBy;

	public static ServiceProviderTransfereeReviewInfoObject emptyForTransfereeAndCompany(final Long sbTransfereeId, final Long companyId){
		// Every other field, including vendorReviewId, rating and status, stays null until set;
		// both arguments are stored as given, null included.
		final ServiceProviderTransfereeReviewInfoObject transfereeReview = new ServiceProviderTransfereeReviewInfoObject();
		transfereeReview.setCompanyId(companyId);
		transfereeReview.setSbTransfereeId(sbTransfereeId);
		return transfereeReview;
	}
	
	public void setVendorReviewId(Long vendorReviewId){
		this.vendorReviewId = vendorReviewId;
	}
	
	public Long getVendorReviewId(){
		return vendorReviewId;
	}

	public void setCompanyId(Long companyId){
		this.companyId = companyId;
	}
	
	public Long getCompanyId(){
		return companyId;
	}

	public void setSbTransfereeId(Long sbTransfereeId){
		this.sbTransfereeId = sbTransfereeId;
	}
	
	public Long getSbTransfereeId(){
		return sbTransfereeId;
	}

	public void setReviewComment(String reviewComment){
		this.reviewComment = reviewComment;
	}
	
	public String getReviewComment(){
		return reviewComment;
	}

	public void setRating(Double rating){
		this.rating = rating;
	}
	
	public Double getRating(){
		return rating;
	}

	public void setStatus(String status){
		this.status = status;
	}
	
	public String getStatus(){
		return status;
	}

	public void setCreateDate(String createDate){
		this.createDate = createDate;
	}
	
	public String getCreateDate(){
		return createDate;
	}

	public void setCreatedBy(String createdBy){
		this.createdBy = createdBy;
	}
	
	public String getCreatedBy(){
		return createdBy;
	}
	
	
	
}
