/*
 * Response wrapper that carries one SbTransfereeProfileInfoObject, exposed with a Lombok getter
 * and setter on top of ErrorResponseObject's members.
 */
package com.talnerio.mobile.objects.response.springboard;

import com.talnerio.mobile.objects.response.ErrorResponseObject;
import com.talnerio.mobile.objects.springboard.SbTransfereeProfileInfoObject;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class SbTransfereeProfileResponseObject extends ErrorResponseObject {
    private SbTransfereeProfileInfoObject sbTransfereeProfileInfoObject;
}
