package com.talnerio.mobile.service.springboard;

import com.talnerio.mobile.objects.request.springboard.SbQuestionnaireAnswerHousingObject;
import com.talnerio.mobile.objects.request.springboard.SbQuestionnaireAnswerMovingObject;
import com.talnerio.mobile.objects.response.ErrorResponseObject;
import com.talnerio.mobile.objects.response.springboard.SbQuestionnaireAnswersHousingResponseObject;
import com.talnerio.mobile.objects.response.springboard.SbQuestionnaireAnswersMovingResponseObject;
import com.talnerio.mobile.objects.response.springboard.SbQuestionnaireQuestionsResponseObject;

/**
 * Service requests for Springboard questionnaire
 */
public class QuestionnaireService extends AbstractSpringboardService {

    /**
     * Return the list of all available questions for the questionnaire
     *
     * @return the list of available questions
     */
    public static SbQuestionnaireQuestionsResponseObject getAllQuestions() {
        // With no parameters the built URL still ends in "?", giving
        // "/questionnaire/getQuestions?".
        return invokeService(ServiceUrl.fromResource("/questionnaire/getQuestions"),
                             SbQuestionnaireQuestionsResponseObject.class);
    }

    /**
     * Retrieve the saved housing answers for a given transferee
     *
     * @param sbTransfereeId the transferee id to fetch the answers using it
     * @return   the saved questionnaire housing answers for the transferee
     */
    public static SbQuestionnaireAnswersHousingResponseObject getQuestionnaireHousingAnswers(String sbTransfereeId) {
        // sbTransfereeId must be non-empty, or withParameter throws before the request.
        return invokeService(ServiceUrl.fromResource("/questionnaire/getAnswersForHousing")
                                       .withParameter("sbTransfereeId=", sbTransfereeId),
                             SbQuestionnaireAnswersHousingResponseObject.class);
    }

    /**
     * Retrieve the saved moving answers for a given transferee
     *
     * @param sbTransfereeId the transferee id to fetch the answers using it
     * @return   the saved questionnaire moving answers for the transferee
     */
    public static SbQuestionnaireAnswersMovingResponseObject getQuestionnaireMovingAnswers(String sbTransfereeId) {
        // This is the same parameter as the housing lookup; only the resource path and response
        // type differ.
        return invokeService(ServiceUrl.fromResource("/questionnaire/getAnswersForMoving")
                                       .withParameter("sbTransfereeId=", sbTransfereeId),
                             SbQuestionnaireAnswersMovingResponseObject.class);
    }

    /**
     * Save the housing answers and return them in response.
     *
     * @param sbQuestionnaireAnswerHousingObject housing transferee answers details
     * @return the saved housing answers
     */
    public static SbQuestionnaireAnswersHousingResponseObject saveHousingDetails(SbQuestionnaireAnswerHousingObject sbQuestionnaireAnswerHousingObject) {
        // The answers object is passed to invokeServiceWithRequest unchecked, and the response
        // carries the saved answers back.
        return invokeServiceWithRequest(ServiceUrl.fromResource("/questionnaire/saveAnswersForHousing"),
                                        SbQuestionnaireAnswersHousingResponseObject.class,
                                        sbQuestionnaireAnswerHousingObject);
    }

    /**
     * Save the moving answers and return them in response.
     *
     * @param sbQuestionnaireAnswerMovingObject moving transferee answers details
     * @return the saved moving answers
     */
    public static SbQuestionnaireAnswersMovingResponseObject saveMovingDetails(SbQuestionnaireAnswerMovingObject sbQuestionnaireAnswerMovingObject) {
        // The resource path is used exactly as written; the server matches it as it stands.
        return invokeServiceWithRequest(ServiceUrl.fromResource("/questionnaire/savetAnswersForMoving"),
                                        SbQuestionnaireAnswersMovingResponseObject.class,
                                        sbQuestionnaireAnswerMovingObject);
    }

    /**
     * Resubmit a questionnaire service request
     *
     * @param sbServiceActivityId the questionnaire service activity id to be re-requested
     * @return  any error message returned by the backend
     */
    public static ErrorResponseObject resubmitQuestionnaire(String sbServiceActivityId) {
        // The method argument sbServiceActivityId is sent under the name serviceActivityId. The
        // result is typed as ErrorResponseObject, which carries any backend message.
        return invokeService(ServiceUrl.fromResource("/questionnaire/resubmitQuestionnaire")
                                       .withParameter("serviceActivityId=", sbServiceActivityId),
                             ErrorResponseObject.class);
    }
}
