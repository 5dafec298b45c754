/*
 * Response that holds a list of SecurityQuestionAnswerObject entries, reusing the request-side
 * answer type, together with a password string, all through Lombok accessors.
 */
package com.talnerio.mobile.objects.response.springboard;

import com.talnerio.mobile.objects.request.springboard.SecurityQuestionAnswerObject;
import com.talnerio.mobile.objects.response.ErrorResponseObject;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

@Getter
@Setter
public class SecurityQuestionAnswerResponseObject extends ErrorResponseObject {
    private List<SecurityQuestionAnswerObject> securityQuestionAnswerObject;
    private String password;
}
