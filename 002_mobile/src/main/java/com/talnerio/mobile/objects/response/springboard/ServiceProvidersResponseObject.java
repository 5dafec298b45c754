/*
 * Response with a list of ServiceProviderInfoObject entries and a boolean intHHG flag, whose
 * Lombok getter is named isIntHHG.
 */
package com.talnerio.mobile.objects.response.springboard;

import com.talnerio.mobile.objects.response.ErrorResponseObject;
import com.talnerio.mobile.objects.springboard.ServiceProviderInfoObject;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

@Getter
@Setter
public class ServiceProvidersResponseObject extends ErrorResponseObject {
    private List<ServiceProviderInfoObject> serviceProviderInfoObject;
    private boolean intHHG;
}
