/*
 * Response wrapper that carries one ServiceProviderTransfereeReviewInfoObject. The field is
 * package-private, but the class-level Lombok annotations still generate public accessors for it.
 */
package com.talnerio.mobile.objects.response.springboard;

import com.talnerio.mobile.objects.response.ErrorResponseObject;
import com.talnerio.mobile.objects.springboard.ServiceProviderTransfereeReviewInfoObject;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ServiceProviderTransfereeReviewResponseObject extends ErrorResponseObject {
    ServiceProviderTransfereeReviewInfoObject serviceProviderTransfereeReviewInfoObject;
}
