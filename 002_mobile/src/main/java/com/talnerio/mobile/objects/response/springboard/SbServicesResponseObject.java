/*
 * Response for a list of SbServiceInfoObject entries plus a fullServiceBenefit string, both
 * exposed through Lombok-generated getters and setters.
 */
package com.talnerio.mobile.objects.response.springboard;

import com.talnerio.mobile.objects.response.ErrorResponseObject;
import com.talnerio.mobile.objects.springboard.SbServiceInfoObject;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

@Getter
@Setter
public class SbServicesResponseObject extends ErrorResponseObject {

    private List<SbServiceInfoObject> sbServiceInfoObject;

    private String fullServiceBenefit;
}
