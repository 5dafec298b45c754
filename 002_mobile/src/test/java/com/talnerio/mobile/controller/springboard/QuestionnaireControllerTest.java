/*
 * Drives the questionnaire controller through expression-language calls against canned server
 * replies, along three paths: first-time set-up, editing one service's answers, and questions for
 * services newly picked in the main app. Each test logs in, registers JSON replies per endpoint,
 * sets the view-scope values a page would set, then calls controller methods and checks the
 * backing bean, the recorded requests and the script calls. Order matters: a reply must be
 * registered before the call that fetches it, and the service list must be loaded before
 * loadQuestionsAndAnswers so the bean knows which services get a page.
 */
package com.talnerio.mobile.controller.springboard;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.talnerio.mobile.AppRun;

import java.util.List;

import org.junit.jupiter.api.Test;

class QuestionnaireControllerTest extends AppRun {

    /**
     * Registers one reply for every endpoint the questionnaire reads or writes, so any test can
     * load and save both housing and moving answers. Both moving replies carry two pets, which the
     * first test trims to one. The moving save path is spelled the same here as in the assertions
     * that read its requests, and the two must stay alike.
     */
    private void answers() {
        reply("springboardSetup/getTransfereeProfile", json("{'sbTransfereeProfileInfoObject': {'destCountryCode': 'FR', 'anticipatedMovDate': '2027-03-01'}}"));
        reply("questionnaire/getAnswersForHousing", json("{'sbQuestionnaireAnswerHousingObject': {'homesalepriceestimate': '300000', 'promMgmtMonths': '8'}}"));
        reply("questionnaire/getAnswersForMoving", json("{'sbQuestionnaireAnswerMovingObject': {'educationassistancenumofkids': '7', 'petCount': 2,"
            + " 'sbPetDetailsObjects': [{'petName': 'Rex', 'petType': 'Dog'}, {'petName': 'Tom', 'petType': 'Cat'}]}}"));
        reply("questionnaire/getQuestions", json("{'sbQuestionnaireQuestionsObject': {'sbHomeSaleQuestion1': 'Where is the home you sell?'}}"));
        reply("springboardServices/getStatesList", json("{'stateCodesInfoObject': [{'stateCode': 'TX', 'stateName': 'Texas'}, {'stateCode': 'UT', 'stateName': 'Utah'}]}"));
        reply("questionnaire/saveAnswersForHousing", json("{'sbQuestionnaireAnswerHousingObject': {'homeSaleCity': 'Austin', 'homeSaleAddressInd': 'Y'}}"));
        reply("questionnaire/savetAnswersForMoving", json("{'sbQuestionnaireAnswerMovingObject': {'petCount': 2,"
            + " 'sbPetDetailsObjects': [{'petName': 'Rex', 'petType': 'Dog'}, {'petName': 'Tom', 'petType': 'Cat'}]}}"));
    }

    /**
     * Every entry gets activity id 1 and selectedInd Y, so a caller needing distinct ids must
     * rewrite the text, as the third test does for TAX. The questionnaire flag is spliced in
     * unquoted, so it arrives as a JSON boolean.
     */
    private static String service(String code, String icon, String type, boolean questionnaire) {
        return "{'serviceActivityId': 1, 'serviceCode': '" + code + "', 'serviceIcon': '" + icon + "', 'serviceType': '" + type
            + "', 'selectedInd': 'Y', 'questionnaireEnabled': " + questionnaire + "}";
    }

    /** P7: in set-up the questionnaire has a page per selected service; the user pages through (home sale checked) and saves. */
    @Test
    void pagesThroughAndSavesQuestionnaire() throws Exception {
        loginSpringboard();
        answers();
        reply("springboardServices/getServicesList", json("{'sbServiceInfoObject': [" + service("MOVING", "Moving", "APPROVED", true) + ","
            + service("HOUSING", "HomeSale", "APPROVED", true) + "," + service("TAX", "Tax", "APPROVED", false) + ","
            + service("VISA", "Visa", "OPTIONAL", true) + "]}"));
        reply("springboardSetup/savePageAction", json("{'message': 'saved'}"));
        go("setup");
        set("#{viewScope.serviceIcon}", "HomeSale");
        set("#{viewScope.pageType}", "setupQuestions");

        // The current page icon was set to HomeSale beforehand, and the display index still shows
        // it after loading. The load also records the set-up page action checked below.
        assertEquals("toQuestionnaire", el("#{QuestionnaireController.loadCurrentStateOfServices()}"));
        assertEquals(List.of("HOUSING", "MOVING"), el("#{QuestionnaireBB.selectedServices.stream().map(s -> s.serviceCode).toList()}"));
        assertEquals("HomeSale", el("#{QuestionnaireBB.displayPageIndex}"));
        assertEquals("setup", el("#{viewScope.appStatus}"));
        // get(0) relies on this being the first savePageAction request of the test.
        String action = requests("/springboardSetup/savePageAction").get(0).query;
        assertTrue(action.contains("transfereePageCode=setup") && action.contains("transfereeSubPageCode=questionnaire"), action);

        // Loading reads the profile, both answer sets, the questions and the state list. The
        // destination country FR in the profile yields hhgIntl true, and its anticipated date
        // 2027-03-01 is copied into the moving answer's hhgAnticipatedMoveDate.
        assertEquals("setupQuestions", el("#{QuestionnaireController.loadQuestionsAndAnswers()}"));
        // The ids in these queries appear in no reply registered here.
        assertEquals("transfereeId=T42", requests("/springboardSetup/getTransfereeProfile").get(0).query);
        assertEquals("sbTransfereeId=9", requests("/questionnaire/getAnswersForHousing").get(0).query);
        assertEquals("Where is the home you sell?", el("#{QuestionnaireBB.sbQuestionnaireQuestionsObject.sbHomeSaleQuestion1}"));
        assertEquals("Austin", el("#{QuestionnaireBB.sbQuestionnaireAnswerHousingObject.homeSaleCity}"));
        assertEquals("350000", el("#{QuestionnaireBB.sbQuestionnaireAnswerHousingObject.homesalepriceestimate}"));
        assertEquals("12", el("#{QuestionnaireBB.sbQuestionnaireAnswerHousingObject.promMgmtMonths}"));
        assertEquals("5", el("#{QuestionnaireBB.sbQuestionnaireAnswerMovingObject.educationassistancenumofkids}"));
        assertEquals("2027-03-01", el("#{QuestionnaireBB.sbQuestionnaireAnswerMovingObject.hhgAnticipatedMoveDate}"));
        assertEquals(true, el("#{QuestionnaireBB.hhgIntl}"));
        // Tom is the second pet of the moving reply, so it lands in sbPetDetailsObject2.
        assertEquals("Tom", el("#{QuestionnaireBB.sbPetDetailsObject2.petName}"));
        // A prompt entry is put ahead of the two states from the reply, giving three labels.
        assertEquals(List.of("Please make a selection", "Texas", "Utah"), el("#{QuestionnaireBB.stateCodes.stream().map(s -> s.label).toList()}"));

        set("#{QuestionnaireBB.sbQuestionnaireAnswerHousingObject.homeSaleZipCode}", " ");
        // The zip code is a single space and validation treats it as empty: the page stays at
        // index 0 and no housing save is sent.
        el("#{QuestionnaireController.validateHomeSale(null)}");
        assertEquals(0, el("#{QuestionnaireBB.currentPageIndex}"));
        assertTrue(requests("/questionnaire/saveAnswersForHousing").isEmpty());
        set("#{QuestionnaireBB.sbQuestionnaireAnswerHousingObject.homeSaleZipCode}", "73301");
        // With a real zip code, validation saves the housing answers and moves to index 1, the
        // Moving page.
        el("#{QuestionnaireController.validateHomeSale(null)}");
        assertEquals(1, el("#{QuestionnaireBB.currentPageIndex}"));
        assertEquals("Moving", el("#{QuestionnaireBB.displayPageIndex}"));
        String housing = requests("/questionnaire/saveAnswersForHousing").get(0).body;
        // The saved body must hold city, state and zip side by side, the Y address flag, and the
        // transferee id as a string.
        assertTrue(housing.contains("\"homeSaleCity\":\"Austin\",\"homeSaleState\":\"TX\",\"homeSaleZipCode\":\"73301\"")
                   && housing.contains("\"homeSaleAddressInd\":\"Y\"") && housing.contains("\"sbTransfereeId\":\"9\""), housing);
        // A second getAnswersForHousing request shows the answers are read again after a
        // successful save.
        assertEquals(2, requests("/questionnaire/getAnswersForHousing").size());
        el("#{QuestionnaireController.goToPrevPage(null)}");
        assertEquals("HomeSale", el("#{QuestionnaireBB.displayPageIndex}"));

        set("#{QuestionnaireBB.sbQuestionnaireAnswerMovingObject.petCount}", "1");
        assertEquals("success", el("#{QuestionnaireController.saveQuestions()}"));
        String moving = requests("/questionnaire/savetAnswersForMoving").get(0).body;
        assertTrue(moving.contains("\"sbPetDetailsObjects\":[{\"petName\":\"Rex\",\"petType\":\"Dog\"}],\"petCount\":1"), moving);
        // The failing and the passing validation each produce one validateHomeSale() script call.
        assertEquals(List.of("validateHomeSale()", "validateHomeSale()"), js());
    }

    /** P7: an edited questionnaire of one service is saved and resubmitted for that service. */
    @Test
    void savesEditAndResubmits() throws Exception {
        loginSpringboard();
        answers();
        // Registered as a raw empty object, not through json(); an empty reply counts as success.
        reply("questionnaire/resubmitQuestionnaire", "{}");
        set("#{viewScope.serviceIcon}", "Moving");
        set("#{viewScope.pageType}", "editQuestions");
        set("#{viewScope.serviceActivityId}", 31L);

        // In edit mode the state list is never fetched, unlike set-up.
        assertEquals("editQuestions", el("#{QuestionnaireController.loadQuestionsAndAnswers()}"));
        assertTrue(requests("/springboardServices/getStatesList").isEmpty());
        set("#{QuestionnaireBB.sbQuestionnaireAnswerMovingObject.educationassistancenumofkids}", "0");
        assertEquals("success", el("#{QuestionnaireController.saveEditQuestion()}"));
        String moving = requests("/questionnaire/savetAnswersForMoving").get(0).body;
        assertTrue(!moving.contains("educationassistancenumofkids") && moving.contains("{\"petName\":\"Tom\",\"petType\":\"Cat\"}"), moving);
        // Saving an edit also writes the housing answers, but without the Y address indicator.
        assertTrue(!requests("/questionnaire/saveAnswersForHousing").get(0).body.contains("homeSaleAddressInd\":\"Y"));
        // The resubmit targets the activity id taken from view scope, and afterwards app status is
        // mainApp.
        assertEquals("serviceActivityId=31", requests("/questionnaire/resubmitQuestionnaire").get(0).query);
        assertEquals("mainApp", el("#{viewScope.appStatus}"));

        // A reply with an errorCode makes the save return null, keeping the page, and its message
        // goes to networkAlert with an empty second argument.
        reply("questionnaire/resubmitQuestionnaire", json("{'errorCode': '300', 'message': 'Questionnaire locked'}"));
        assertEquals(null, el("#{QuestionnaireController.saveEditQuestion()}"));
        assertEquals(List.of("networkAlert(Questionnaire locked, )"), js());
    }

    /** P7 from the main app: services newly picked on the selection page get their questionnaire; saving it saves the picks too. */
    @Test
    void questionsNewServicesThenSavesThem() throws Exception {
        loginSpringboard();
        answers();
        // MOVING keeps id 1 and TAX is rewritten to id 2, so the two picks can be told apart in
        // the saved selection.
        reply("springboardServices/getServicesList", json("{'sbServiceInfoObject': [" + service("MOVING", "Moving", "APPROVED", true) + ","
            + service("TAX", "Tax", "APPROVED", false).replace("'serviceActivityId': 1", "'serviceActivityId': 2") + "]}"));
        reply("springboardServices/getAutoQuotedetails", json("{'sbTransfereeAutoQuoteInfoObject': {'autoQuoteInd': 'N'}}"));
        reply("springboardServices/saveAutoQuotedetails", "{}");
        reply("springboardServices/selectServicesList", "{}");
        set("#{viewScope.appStatus}", "mainApp");
        el("#{ServiceSelectionController.loadCurrentStateOfServices()}");
        el("#{ServiceSelectionController.checkAutoQuotePref()}");
        // Both services are ticked through the new-service listener, but only MOVING has a
        // questionnaire, so it alone gets a page below.
        el("#{ServiceSelectionController.newServiceSelectionListener(ServiceSelectionBB.services[0])}");
        el("#{ServiceSelectionController.newServiceSelectionListener(ServiceSelectionBB.services[1])}");
        assertEquals("success", el("#{ServiceSelectionController.processServiceChanges()}"));
        set("#{viewScope.pageType}", "newServiceQuestions");

        assertEquals("toQuestionnaire", el("#{QuestionnaireController.loadQuestionnaireForNewServices()}"));
        assertEquals(List.of("MOVING"), el("#{QuestionnaireBB.selectedServices.stream().map(s -> s.serviceCode).toList()}"));
        assertEquals("newServiceQuestions", el("#{QuestionnaireController.loadQuestionsAndAnswers()}"));
        // Saving the questions writes the moving answers once and also saves both picks, each with
        // Y, in the selection list.
        assertEquals("success", el("#{QuestionnaireController.saveQuestions()}"));
        assertEquals(1, requests("/questionnaire/savetAnswersForMoving").size());
        assertEquals("{\"sbTransfereeId\":9,\"serviceListObject\":[{\"sbServiceActivityId\":1,\"selectedInd\":\"Y\"},"
                     + "{\"sbServiceActivityId\":2,\"selectedInd\":\"Y\"}]}", requests("/springboardServices/selectServicesList").get(0).body);
        // After saving, the next page status is budgetEditMainApp.
        assertEquals("budgetEditMainApp", el("#{viewScope.tempPageStat}"));
    }
}
