/*
 * Returns a moving questionnaire answer object, typed from the request package, inside an
 * ErrorResponseObject subclass, built the same way as the housing variant.
 */
package com.talnerio.mobile.objects.response.springboard;

import com.talnerio.mobile.objects.request.springboard.SbQuestionnaireAnswerMovingObject;
import com.talnerio.mobile.objects.response.ErrorResponseObject;

public class SbQuestionnaireAnswersMovingResponseObject extends ErrorResponseObject{
	/**
	 * Held by reference, and null until setSbQuestionnaireAnswerMovingObject is called.
	 */
	private SbQuestionnaireAnswerMovingObject sbQuestionnaireAnswerMovingObject;

	public void setSbQuestionnaireAnswerMovingObject(
			SbQuestionnaireAnswerMovingObject sbQuestionnaireAnswerMovingObject) {
		this.sbQuestionnaireAnswerMovingObject = sbQuestionnaireAnswerMovingObject;
	}

	public SbQuestionnaireAnswerMovingObject getSbQuestionnaireAnswerMovingObject() {
		return sbQuestionnaireAnswerMovingObject;
	}


}
