/*
 * Response wrapper that holds a single SbRealEstatePreferenceInfoObject, with Lombok generating
 * its getter and setter on top of the members inherited from ErrorResponseObject.
 */
package com.talnerio.mobile.objects.response.springboard;

import com.talnerio.mobile.objects.request.springboard.SbRealEstatePreferenceInfoObject;
import com.talnerio.mobile.objects.response.ErrorResponseObject;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class SbRealEstatePreferenceResponseObject extends ErrorResponseObject {
    private SbRealEstatePreferenceInfoObject sbRealEstatePreferenceInfoObject;
}
