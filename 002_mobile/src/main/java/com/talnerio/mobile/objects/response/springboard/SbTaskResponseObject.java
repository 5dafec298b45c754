/*
 * Response wrapper that carries one SbTaskInfoObject, with Lombok accessors over the
 * ErrorResponseObject base.
 */
package com.talnerio.mobile.objects.response.springboard;

import com.talnerio.mobile.objects.response.ErrorResponseObject;
import com.talnerio.mobile.objects.springboard.SbTaskInfoObject;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class SbTaskResponseObject extends ErrorResponseObject {
    private SbTaskInfoObject sbTaskInfoObject;
}
