/*
 * Response wrapper that returns one SbTransfereeAutoQuoteInfoObject, a type from the request-side
 * package, through a Lombok-generated getter and setter.
 */
package com.talnerio.mobile.objects.response.springboard;

import com.talnerio.mobile.objects.request.springboard.SbTransfereeAutoQuoteInfoObject;
import com.talnerio.mobile.objects.response.ErrorResponseObject;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class SbTransfereeAutoQuoteDetailsResponseObject extends ErrorResponseObject {
    private SbTransfereeAutoQuoteInfoObject sbTransfereeAutoQuoteInfoObject;
}
