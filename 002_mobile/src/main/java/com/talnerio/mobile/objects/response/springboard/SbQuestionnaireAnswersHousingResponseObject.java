/*
 * Returns a housing questionnaire answer object, typed from the request package, inside an
 * ErrorResponseObject subclass; the instance passed to the setter is the one the getter returns.
 */
package com.talnerio.mobile.objects.response.springboard;

import com.talnerio.mobile.objects.request.springboard.SbQuestionnaireAnswerHousingObject;
import com.talnerio.mobile.objects.response.ErrorResponseObject;

public class SbQuestionnaireAnswersHousingResponseObject extends ErrorResponseObject{
	/**
	 * Null until the setter is called, so readers must allow for null.
	 */
	private SbQuestionnaireAnswerHousingObject sbQuestionnaireAnswerHousingObject;

	public void setSbQuestionnaireAnswerHousingObject(
			SbQuestionnaireAnswerHousingObject sbQuestionnaireAnswerHousingObject) {
		this.sbQuestionnaireAnswerHousingObject = sbQuestionnaireAnswerHousingObject;
	}

	public SbQuestionnaireAnswerHousingObject getSbQuestionnaireAnswerHousingObject() {
		return sbQuestionnaireAnswerHousingObject;
	}

}
