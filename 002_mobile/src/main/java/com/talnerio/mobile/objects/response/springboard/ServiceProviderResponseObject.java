/*
 * Response wrapper that carries one ServiceProviderInfoObject, with Lombok accessors, alongside
 * the members inherited from ErrorResponseObject.
 */
package com.talnerio.mobile.objects.response.springboard;

import com.talnerio.mobile.objects.response.ErrorResponseObject;
import com.talnerio.mobile.objects.springboard.ServiceProviderInfoObject;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ServiceProviderResponseObject extends ErrorResponseObject {
    private ServiceProviderInfoObject serviceProviderInfoObject;
}
