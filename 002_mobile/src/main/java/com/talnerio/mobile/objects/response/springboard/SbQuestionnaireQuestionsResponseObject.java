/*
 * Response wrapper that carries one SbQuestionnaireQuestionsObject back to the caller, along with
 * the members it inherits from ErrorResponseObject.
 */
package com.talnerio.mobile.objects.response.springboard;

import com.talnerio.mobile.objects.request.springboard.SbQuestionnaireQuestionsObject;
import com.talnerio.mobile.objects.response.ErrorResponseObject;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class SbQuestionnaireQuestionsResponseObject extends ErrorResponseObject {
    private SbQuestionnaireQuestionsObject sbQuestionnaireQuestionsObject;
}
