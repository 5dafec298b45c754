/*
 * Response wrapper that returns one ServiceProviderMessageInfoObject, with a Lombok getter and
 * setter over the inherited ErrorResponseObject members.
 */
package com.talnerio.mobile.objects.response.springboard;

import com.talnerio.mobile.objects.response.ErrorResponseObject;
import com.talnerio.mobile.objects.springboard.ServiceProviderMessageInfoObject;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ServiceProviderMessageResponseObject extends ErrorResponseObject {
    private ServiceProviderMessageInfoObject serviceProviderMessageInfoObject;
}
