/*
 * Response wrapper that returns a single SbServiceInfoObject, with Lombok accessors and the
 * members inherited from ErrorResponseObject.
 */
package com.talnerio.mobile.objects.response.springboard;

import com.talnerio.mobile.objects.response.ErrorResponseObject;
import com.talnerio.mobile.objects.springboard.SbServiceInfoObject;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class SbServiceResponseObject extends ErrorResponseObject {
    private SbServiceInfoObject sbServiceInfoObject;
}
