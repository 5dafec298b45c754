/*
 * Response for a provider detail view. It holds the ServiceProviderInfoObject itself, a vendorDesc
 * string and a list of ServiceProviderReviewInfoObject reviews, all settable through Lombok.
 */
package com.talnerio.mobile.objects.response.springboard;

import com.talnerio.mobile.objects.response.ErrorResponseObject;
import com.talnerio.mobile.objects.springboard.ServiceProviderInfoObject;
import com.talnerio.mobile.objects.springboard.ServiceProviderReviewInfoObject;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

@Getter
@Setter
public class ServiceProviderDetailResponseObject extends ErrorResponseObject {
    private List<ServiceProviderReviewInfoObject> serviceProviderReviewInfoObjectList;
    private String vendorDesc;
    private ServiceProviderInfoObject serviceProviderInfoObject;
}
