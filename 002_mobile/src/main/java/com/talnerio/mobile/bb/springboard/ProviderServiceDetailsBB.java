/*
 * Holds the service detail, service info and transferee review state, plus an activity id string.
 * Setters here store values without firing change events. Storing a review response also extracts
 * its review and closes further submission, and reviewInProgress inspects that review.
 */
package com.talnerio.mobile.bb.springboard;

import com.talnerio.mobile.helper.StringHelper;
import com.talnerio.mobile.objects.response.springboard.SbServiceDetailResponseObject;
import com.talnerio.mobile.objects.response.springboard.ServiceProviderTransfereeReviewResponseObject;
import com.talnerio.mobile.objects.springboard.SbServiceInfoObject;
import com.talnerio.mobile.objects.springboard.ServiceProviderTransfereeReviewInfoObject;

public class ProviderServiceDetailsBB extends AbstractChangeBB
{
    private SbServiceDetailResponseObject serviceDetail;
    private SbServiceInfoObject serviceInfo;
    /**
     * Set either directly or from the review response; reviewInProgress reads it and needs it
     * non-null.
     */
    private ServiceProviderTransfereeReviewInfoObject transfereeReview;
    private ServiceProviderTransfereeReviewResponseObject transfereeReviewResponse;
    /**
     * True until a review response is stored; nothing in this class sets it back.
     */
    private boolean reviewSubmittable = true;
    private String sbServiceActivityId;
    public ProviderServiceDetailsBB()
    {
        super();
    }
    
    public void setServiceDetail(SbServiceDetailResponseObject serviceDetail)
    {
        this.serviceDetail = serviceDetail;
    }
    
    public SbServiceDetailResponseObject getServiceDetail()
    {
        return serviceDetail;
    }
    
    public void setServiceInfo(SbServiceInfoObject serviceInfo)
    {
        this.serviceInfo = serviceInfo;
    }

    public SbServiceInfoObject getServiceInfo()
    {
        return serviceInfo;
    }
    
    public void setTransfereeReview(ServiceProviderTransfereeReviewInfoObject transfereeReview)
    {
        this.transfereeReview = transfereeReview;
    }
    
    public ServiceProviderTransfereeReviewInfoObject getTransfereeReview()
    {
        return this.transfereeReview;
    }
    
    /**
     * Needs a non-null response because its review object is read at once. After this call
     * isReviewSubmittable returns false, and transfereeReview points to the response's review,
     * replacing any review set earlier.
     */
    public void setTransfereeReviewResponse(ServiceProviderTransfereeReviewResponseObject transfereeReviewResponse)
    {
        this.transfereeReviewResponse = transfereeReviewResponse;
        this.transfereeReview = transfereeReviewResponse.getServiceProviderTransfereeReviewInfoObject();
        this.reviewSubmittable  = false;
    }

    public ServiceProviderTransfereeReviewResponseObject getTransfereeReviewResponse()
    {
        return transfereeReviewResponse;
    }
    
    public boolean isReviewSubmittable()
    {
        return reviewSubmittable;
    }
    
    /**
     * True when the review has a non-empty comment or any rating; an empty comment with a null
     * rating, for example, gives false.
     */
    public boolean reviewInProgress()
    {        
        return (!StringHelper.isNullOrEmpty(transfereeReview.getReviewComment()) || transfereeReview.getRating() != null );
    }

    public void setSbServiceActivityId(String sbServiceActivityId) {
        this.sbServiceActivityId = sbServiceActivityId;
    }

    public String getSbServiceActivityId() {
        return sbServiceActivityId;
    }
}
