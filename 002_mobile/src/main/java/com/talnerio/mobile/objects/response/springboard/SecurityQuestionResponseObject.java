/*
 * Response that lists SecurityQuestionObject entries through Lombok-generated accessors.
 */
package com.talnerio.mobile.objects.response.springboard;

import com.talnerio.mobile.objects.request.springboard.SecurityQuestionObject;
import com.talnerio.mobile.objects.response.ErrorResponseObject;
import lombok.Getter;
import lombok.Setter;

import java.util.ArrayList;
import java.util.List;

@Getter
@Setter
public class SecurityQuestionResponseObject extends ErrorResponseObject {
    /**
     * Starts as an empty ArrayList, so the getter returns a list instead of null unless a setter
     * passes null.
     */
    private List<SecurityQuestionObject> securityQuestionObjectList = new ArrayList<>();
}
