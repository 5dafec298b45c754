/*
 * Drives the springboard questionnaire screens. It loads a transferee's profile, saved moving and
 * housing answers and the question set into the QuestionnaireBB bean, reshapes stored values into
 * the forms the pages bind to, and saves them back. Page navigation walks a sorted list of
 * questionnaire-enabled services kept on the bean, using a current index and the icon of the page
 * to display. Moving forward saves and then reloads the answers of the page being left. Saves undo
 * most display defaults before sending, and the outcome strings returned by the action methods
 * choose the next view.
 */
package com.talnerio.mobile.controller.springboard;

import com.talnerio.mobile.bb.springboard.QuestionnaireBB;
import com.talnerio.mobile.helper.ViewResponseHelper;
import com.talnerio.mobile.objects.request.springboard.SBPetDetailsObject;
import com.talnerio.mobile.objects.request.springboard.SbQuestionnaireAnswerHousingObject;
import com.talnerio.mobile.objects.request.springboard.SbQuestionnaireAnswerMovingObject;
import com.talnerio.mobile.objects.request.springboard.SbQuestionnaireQuestionsObject;
import com.talnerio.mobile.objects.springboard.CountryCodeInfoObject;
import com.talnerio.mobile.objects.springboard.SbServiceInfoObject;
import com.talnerio.mobile.objects.springboard.StateCodesInfoObject;
import com.talnerio.mobile.service.springboard.QuestionnaireService;
import com.talnerio.mobile.service.springboard.ServicesService;
import com.talnerio.mobile.service.springboard.SetupService;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import oracle.adfmf.amx.event.ActionEvent;
import oracle.adfmf.amx.event.ValueChangeEvent;
import oracle.adfmf.framework.api.AdfmfJavaUtilities;

public class QuestionnaireController extends AbstractSpringboardController {
    /**
     * Bean looked up by name at construction. Every load, save and navigation step reads and
     * writes its state, so replacing it through the setter redirects all of them.
     */
    private QuestionnaireBB questionnaireBB;
    private String serviceIcon;
    /**
     * Read from viewScope once, at construction. It is the outcome loadQuestionsAndAnswers
     * returns, and when it equals newServiceQuestions it switches saveQuestions and backToService
     * to their main-app behaviour.
     */
    private String pageType;
    private String serviceName;
    /**
     * Identifier used for the moving and housing answer loads; transfereeId below is a separate
     * identifier used only for the profile lookup.
     */
    private String sbTransfereeId;
    private String appBackStatus;
    private String transfereeId;

    /**
     * Full list of newly selected services, including those without a questionnaire, as stored by
     * loadQuestionnaireForNewServices. saveQuestions and the no-questionnaire branch send it to
     * updateServicesForTransferee, and until that method runs it is an empty list.
     */
    List<SbServiceInfoObject> allSelectedServices = new ArrayList<>();
    /**
     * Taken from viewScope at construction and used only by saveEditQuestion, which calls toString
     * on it, so it must be present in viewScope before that save runs.
     */
    private Long serviceActivityId;
    /**
     * View-scope values are captured once, so later changes to viewScope.serviceIcon, pageType or
     * serviceName are not seen by this instance. The icon, name and page type are copied onto the
     * bean so that pages bound to it can read them.
     */
    public QuestionnaireController() {
        super();
        this.questionnaireBB = this.getBean("QuestionnaireBB", QuestionnaireBB.class);
        this.serviceIcon = this.getBean("viewScope.serviceIcon", String.class);
        this.pageType = this.getBean("viewScope.pageType", String.class);
        this.serviceName = this.getBean("viewScope.serviceName", String.class);
		this.sbTransfereeId = this.getCurrentUserSbTransfereeId();  
        this.questionnaireBB.setServiceIcon(this.serviceIcon);
        this.questionnaireBB.setServiceName(this.serviceName);
        this.questionnaireBB.setPageType(this.pageType);
		this.transfereeId = this.getCurrentUserTransfereeId();
        this.serviceActivityId = getBean("viewScope.serviceActivityId",Long.class);
        
        System.out.println("serviceIcon : " + this.serviceIcon);
        System.out.println("serviceName : " + this.serviceName);
        System.out.println("pageType : " + this.pageType);
    }
    
    /**
     * Entry action for a single-service questionnaire page. The return value of each loader is
     * ignored, so a failed load still navigates to pageType with whatever the bean held before.
     */
    public String loadQuestionsAndAnswers() {
        // When offline, no service is called and null is returned instead of an outcome.
        if( ViewResponseHelper.isDeviceOffline() ) {
            return null;
        }

        // The calls run one after another with no checks between them. Swapping any of the first
        // three breaks the dependencies noted on those loaders, while loadQuestions depends on
        // none of them.
        loadTransfereeProfile();
        loadMovingAnswers();
        loadHousingAnswers();
        loadQuestions();
        // Only the HomeSale and Visa pages need pick lists. HomeSale marks the bean and loads
        // state codes, Visa loads country codes, and any other icon skips both calls.
        if (questionnaireBB.getServiceIcon() != null && questionnaireBB.getServiceIcon().equals("HomeSale")) {
            questionnaireBB.setHomeSaleSelected(true);
            loadStateCodes();
        }
        if (questionnaireBB.getServiceIcon() != null && questionnaireBB.getServiceIcon().equals("Visa")) {
            loadCountryCodes();
        }
        // pageType doubles as the navigation outcome, so the view shown is whatever
        // viewScope.pageType held when the controller was built.
        return this.pageType;
    }

    /**
     * Failure is not surfaced: the error handler stores an empty list and still returns success,
     * so the Visa page gets an empty country choice instead of an error.
     */
    protected String loadCountryCodes() {
        return callService(() -> SetupService.getCountryList(),
                           response -> {
                               List<CountryCodeInfoObject> countries = response.getCountryCodeInfoObject();
                               questionnaireBB.setCountryCodes(countries);
                               return "success";
                           },
                            error -> {
                                questionnaireBB.setCountryCodes(Collections.emptyList());
                                return "success";
                            });
    }

    protected String loadTransfereeProfile() {
        // On error the handler returns success without touching the bean, so the profile object
        // already on the bean stays in place.
        return callService(() -> SetupService.getTransfereeProfile(transfereeId),
                           response -> {
                               questionnaireBB.setSbTransfereeProfileInfoObject(response.getSbTransfereeProfileInfoObject());
                               return "success";
                           },
                           error -> "success");
    }

    /**
     * Fetches the question set without any transferee identifier and stores it whole on the bean.
     * A failure returns error and does not clear the previous object.
     */
    protected String loadQuestions() {
        return callService(() -> QuestionnaireService.getAllQuestions(),
                           response -> {
                               SbQuestionnaireQuestionsObject sbQuestionnaireQuestionsObject = response.getSbQuestionnaireQuestionsObject();
                               questionnaireBB.setSbQuestionnaireQuestionsObject(sbQuestionnaireQuestionsObject);
                               return "success";
                           },
                           error -> "error");
    }

    /**
     * After storing the housing answers, this normalises them for display. It prefills the
     * home-sale address, snaps amounts and month counts to the bracket values the pickers offer,
     * and replaces nulls with the -1 or 0 sentinels the pickers use. saveHousingQuestionnaire
     * turns several of those sentinels back into null before sending.
     */
    protected String loadHousingAnswers() {
        return callService(() -> QuestionnaireService.getQuestionnaireHousingAnswers(sbTransfereeId),
                           response -> {
                               SbQuestionnaireAnswerHousingObject sbQuestionnaireAnswerHousingObject = response.getSbQuestionnaireAnswerHousingObject();
                               questionnaireBB.setSbQuestionnaireAnswerHousingObject(sbQuestionnaireAnswerHousingObject);
                               // The minimum selectable date is reset to today on every load.
                               questionnaireBB.setMinDate(getCurrentDate());
                               // Shared preferences hold the origin address under keys such as
                               // originStreet1 and originZipCode, and their values feed the
                               // prefill below.
                               Map<String, String> oUserData = (Map<String, String>)AdfmfJavaUtilities.getELValue("#{UserData.sharedPreference}");

                               // With no indicator, or with N, the saved home-sale address is
                               // replaced by the origin address. Once saveHousingQuestionnaire has
                               // set the indicator to Y for a selected home sale, later loads keep
                               // what the user entered.
                               if (questionnaireBB.getSbQuestionnaireAnswerHousingObject().getHomeSaleAddressInd() == null || 
                                   questionnaireBB.getSbQuestionnaireAnswerHousingObject().getHomeSaleAddressInd().equals("N") ) {

                                   questionnaireBB.getSbQuestionnaireAnswerHousingObject().setHomeSaleStreetAddress1(oUserData.get("originStreet1")); 
                                   questionnaireBB.getSbQuestionnaireAnswerHousingObject().setHomeSaleStreetAddress2(oUserData.get("originStreet2")); 
                                   questionnaireBB.getSbQuestionnaireAnswerHousingObject().setHomeSaleCity(oUserData.get("originCity")); 
                                   questionnaireBB.getSbQuestionnaireAnswerHousingObject().setHomeSaleState(oUserData.get("originStateCode")); 
                                   questionnaireBB.getSbQuestionnaireAnswerHousingObject().setHomeSaleZipCode(oUserData.get("originZipCode")); 
                               } 


                               // Map stored amounts onto the upper bound of their price bracket
                               if (questionnaireBB.getSbQuestionnaireAnswerHousingObject().getHomesalepriceestimate() !=
                                   null) {
                                   Double value =
                                       new Double(questionnaireBB.getSbQuestionnaireAnswerHousingObject().getHomesalepriceestimate());
                                   // Example: a stored estimate of 300000 falls in the second
                                   // range and becomes 350000, and 700000 becomes 650000. Zero or
                                   // negative values match no range and stay as stored.
                                   if (value > 0.0 && value <= 250000.00) {
                                       questionnaireBB.getSbQuestionnaireAnswerHousingObject().setHomesalepriceestimate("250000");
                                   }
                                   if (value > 250000.00 && value <= 350000.00) {
                                       questionnaireBB.getSbQuestionnaireAnswerHousingObject().setHomesalepriceestimate("350000");
                                   }
                                   if (value > 350000.00 && value < 450000.00) {
                                       questionnaireBB.getSbQuestionnaireAnswerHousingObject().setHomesalepriceestimate("450000");
                                   }
                                   if (value > 450000.00 && value <= 550000.00) {
                                       questionnaireBB.getSbQuestionnaireAnswerHousingObject().setHomesalepriceestimate("550000");
                                   }
                                   if (value > 550000.00) {
                                       questionnaireBB.getSbQuestionnaireAnswerHousingObject().setHomesalepriceestimate("650000");
                                   }

                               }
                               // -1 stands for no state chosen; validateHomeSale refuses to
                               // advance while the state is still -1.
                               if (questionnaireBB.getSbQuestionnaireAnswerHousingObject().getHomeSaleState() ==
                                   null) {
                                   questionnaireBB.getSbQuestionnaireAnswerHousingObject().setHomeSaleState("-1");
                               }
                               // A null month count becomes -1, which saveHousingQuestionnaire
                               // maps back to null.
                               if (questionnaireBB.getSbQuestionnaireAnswerHousingObject().getPromMgmtMonths() ==
                                   null) {
                                   questionnaireBB.getSbQuestionnaireAnswerHousingObject().setPromMgmtMonths("-1");
                               } else {
                                   // Counts are rounded up to the next option: 8 becomes 12, 30
                                   // becomes 36, and anything from 36 up becomes 40. Zero and
                                   // negatives stay unchanged, and a non-numeric value throws
                                   // NumberFormatException from the Integer constructor.
                                   Integer value =
                                       new Integer(questionnaireBB.getSbQuestionnaireAnswerHousingObject().getPromMgmtMonths());
                                   if (value > 0 && value < 6) {
                                       questionnaireBB.getSbQuestionnaireAnswerHousingObject().setPromMgmtMonths("6");
                                   }
                                   if (value >= 6 && value < 12) {
                                       questionnaireBB.getSbQuestionnaireAnswerHousingObject().setPromMgmtMonths("12");
                                   }
                                   if (value >= 12 && value < 24) {
                                       questionnaireBB.getSbQuestionnaireAnswerHousingObject().setPromMgmtMonths("24");
                                   }
                                   if (value >= 24 && value < 36) {
                                       questionnaireBB.getSbQuestionnaireAnswerHousingObject().setPromMgmtMonths("36");
                                   }
                                   if (value >= 36) {
                                       questionnaireBB.getSbQuestionnaireAnswerHousingObject().setPromMgmtMonths("40");
                                   }
                               }
                               // Uses the same bracket mapping as the price estimate. For example,
                               // a budget of 500000 lies above 450000 and no higher than 550000,
                               // so it becomes 550000.
                               if (questionnaireBB.getSbQuestionnaireAnswerHousingObject().getHomepurchasebudget() !=
                                   null) {
                                   Double value =
                                       new Double(questionnaireBB.getSbQuestionnaireAnswerHousingObject().getHomepurchasebudget());
                                   if (value > 0.0 && value <= 250000.00) {
                                       questionnaireBB.getSbQuestionnaireAnswerHousingObject().setHomepurchasebudget("250000");
                                   }
                                   if (value > 250000.00 && value <= 350000.00) {
                                       questionnaireBB.getSbQuestionnaireAnswerHousingObject().setHomepurchasebudget("350000");
                                   }
                                   if (value > 350000.00 && value < 450000.00) {
                                       questionnaireBB.getSbQuestionnaireAnswerHousingObject().setHomepurchasebudget("450000");
                                   }
                                   if (value > 450000.00 && value <= 550000.00) {
                                       questionnaireBB.getSbQuestionnaireAnswerHousingObject().setHomepurchasebudget("550000");
                                   }
                                   if (value > 550000) {
                                       questionnaireBB.getSbQuestionnaireAnswerHousingObject().setHomepurchasebudget("650000");
                                   }
                               }
                               // Missing room and bedroom counts default to 0 so the pickers have
                               // a value. On save, only the furniture room count of 0 is turned
                               // back into null.
                               if (questionnaireBB.getSbQuestionnaireAnswerHousingObject().getFurniturerentalrooms() ==
                                   null) {
                                   questionnaireBB.getSbQuestionnaireAnswerHousingObject().setFurniturerentalrooms("0");
                               }
                               if (questionnaireBB.getSbQuestionnaireAnswerHousingObject().getRentalassistancebedrooms() ==
                                   null) {
                                   questionnaireBB.getSbQuestionnaireAnswerHousingObject().setRentalassistancebedrooms("0");
                               }
                               // This reads the moving-answer object that loadMovingAnswers,
                               // run first, has set on the bean.
                               if (questionnaireBB.getSbQuestionnaireAnswerMovingObject().getLanguageClassHrs() ==
                                   null) {
                                   questionnaireBB.getSbQuestionnaireAnswerMovingObject().setLanguageClassHrs("0");
                               }
                               if (questionnaireBB.getSbQuestionnaireAnswerMovingObject().getAutoshipvehicles() ==
                                   null) {
                                   questionnaireBB.getSbQuestionnaireAnswerMovingObject().setAutoshipvehicles("0");
                               }
                               // A missing property management type defaults to 0, which
                               // saveHousingQuestionnaire also maps back to null.
                               if (questionnaireBB.getSbQuestionnaireAnswerHousingObject().getPropManagementType() ==
                                   null) {
                                   questionnaireBB.getSbQuestionnaireAnswerHousingObject().setPropManagementType("0");
                               }

                               return "success";
                           },
                           error -> "error");
    }
    /**
     * Value-change listener for the pet count that only delegates to the bean's pet-count change;
     * nothing is saved or reloaded here.
     */
    public void refreshPetsList(ValueChangeEvent ve) {
        questionnaireBB.firePetCountChange();
    }

    /**
     * This requires the transferee profile to be loaded already, since the destination country and
     * anticipated move date are read from it. A null pet list is logged as a size of zero.
     */
    protected String loadMovingAnswers() {
        // Replaces the moving-answer object on the bean, then fills defaults derived from the
        // profile and the stored counts, and finally fills the pet slot fields from the returned
        // pet list.
        return callService(() -> QuestionnaireService.getQuestionnaireMovingAnswers(sbTransfereeId),
                           response -> {
                               SbQuestionnaireAnswerMovingObject sbQuestionnaireAnswerMovingObject = response.getSbQuestionnaireAnswerMovingObject();
                               questionnaireBB.setSbQuestionnaireAnswerMovingObject(sbQuestionnaireAnswerMovingObject);
                               System.out.println("Inside load moving answers" +
                                                  (sbQuestionnaireAnswerMovingObject.getSbPetDetailsObjects() == null ? 0 :
                                                   sbQuestionnaireAnswerMovingObject.getSbPetDetailsObjects().size()));

                               // A destination country other than US turns the international flag
                               // on. Nothing here turns it off, so a true value from an earlier
                               // load remains.
                               if (questionnaireBB.getSbTransfereeProfileInfoObject().getDestCountryCode() != null &&
                                   !questionnaireBB.getSbTransfereeProfileInfoObject().getDestCountryCode().equals("US")) {
                                   questionnaireBB.setHhgIntl(true);
                               }

                               // An unanswered move date is prefilled from the profile's
                               // anticipated move date.
                               if (questionnaireBB.getSbQuestionnaireAnswerMovingObject().getHhgAnticipatedMoveDate() ==
                                   null) {
                                   questionnaireBB.getSbQuestionnaireAnswerMovingObject().setHhgAnticipatedMoveDate(questionnaireBB.getSbTransfereeProfileInfoObject().getAnticipatedMovDate());
                               }

                               // A null children count becomes 0 for display, and on save 0 goes
                               // back to null.
                               if (questionnaireBB.getSbQuestionnaireAnswerMovingObject().getEducationassistancenumofkids() ==
                                   null) {
                                   questionnaireBB.getSbQuestionnaireAnswerMovingObject().setEducationassistancenumofkids("0");
                               } else {
                                   Integer value =
                                       new Integer(questionnaireBB.getSbQuestionnaireAnswerMovingObject().getEducationassistancenumofkids());
                                   // Values above five are capped, so a stored 7 is shown as 5.
                                   if (value > 5)
                                       questionnaireBB.getSbQuestionnaireAnswerMovingObject().setEducationassistancenumofkids("5");
                               }

                               // Copies pet list entries into the four fixed slots, one slot per
                               // counted pet. A pet count of 2 fills slots 1 and 2 from entries 0
                               // and 1, and a count above four still fills only four slots. A null
                               // entry leaves its slot as it was.
                               if (questionnaireBB.getSbQuestionnaireAnswerMovingObject().getPetCount() != null &&
                                   questionnaireBB.getSbQuestionnaireAnswerMovingObject().getPetCount() > 0L) {
                                   if (questionnaireBB.getSbQuestionnaireAnswerMovingObject().getPetCount() !=
                                       null &&
                                       questionnaireBB.getSbQuestionnaireAnswerMovingObject().getPetCount() >=
                                       1L) {
                                       if (questionnaireBB.getSbQuestionnaireAnswerMovingObject().getSbPetDetailsObjects() !=
                                           null) {
                                           if (questionnaireBB.getSbQuestionnaireAnswerMovingObject().getSbPetDetailsObjects().get(0) !=
                                               null) {
                                               questionnaireBB.setSbPetDetailsObject1(questionnaireBB.getSbQuestionnaireAnswerMovingObject().getSbPetDetailsObjects().get(0));
                                           }
                                       }
                                   }
                                   if (questionnaireBB.getSbQuestionnaireAnswerMovingObject().getPetCount() !=
                                       null &&
                                       questionnaireBB.getSbQuestionnaireAnswerMovingObject().getPetCount() >=
                                       2L) {
                                       if (questionnaireBB.getSbQuestionnaireAnswerMovingObject().getSbPetDetailsObjects() !=
                                           null) {
                                           if (questionnaireBB.getSbQuestionnaireAnswerMovingObject().getSbPetDetailsObjects().get(1) !=
                                               null) {
                                               questionnaireBB.setSbPetDetailsObject2(questionnaireBB.getSbQuestionnaireAnswerMovingObject().getSbPetDetailsObjects().get(1));
                                           }
                                       }
                                   }
                                   if (questionnaireBB.getSbQuestionnaireAnswerMovingObject().getPetCount() !=
                                       null &&
                                       questionnaireBB.getSbQuestionnaireAnswerMovingObject().getPetCount() >=
                                       3L) {
                                       if (questionnaireBB.getSbQuestionnaireAnswerMovingObject().getSbPetDetailsObjects() !=
                                           null) {
                                           if (questionnaireBB.getSbQuestionnaireAnswerMovingObject().getSbPetDetailsObjects().get(2) !=
                                               null) {
                                               questionnaireBB.setSbPetDetailsObject3(questionnaireBB.getSbQuestionnaireAnswerMovingObject().getSbPetDetailsObjects().get(2));
                                           }
                                       }
                                   }
                                   if (questionnaireBB.getSbQuestionnaireAnswerMovingObject().getPetCount() !=
                                       null &&
                                       questionnaireBB.getSbQuestionnaireAnswerMovingObject().getPetCount() >=
                                       4L) {
                                       if (questionnaireBB.getSbQuestionnaireAnswerMovingObject().getSbPetDetailsObjects() !=
                                           null) {
                                           if (questionnaireBB.getSbQuestionnaireAnswerMovingObject().getSbPetDetailsObjects().get(3) !=
                                               null) {
                                               questionnaireBB.setSbPetDetailsObject4(questionnaireBB.getSbQuestionnaireAnswerMovingObject().getSbPetDetailsObjects().get(3));
                                           }
                                       }
                                   }
                               }


                               return "success";
                           },
                              error -> {
                                  // Errors are printed and reported as error, and the bean keeps
                                  // its previous moving-answer object.
                                  System.out.println("ERROR OCCURED" + error);
                                  return "error";
                              });
    }

    
    

    /**
     * Setup-flow entry that fetches the transferee's services, keeps those with questionnaires and
     * picks the next view. Before choosing an outcome it sets the app status to setup and records
     * the page action.
     */
    public String loadCurrentStateOfServices() {
        if( ViewResponseHelper.isDeviceOffline() ) {
            return null;
        }
        // Uses the current user's identifier at call time rather than the sbTransfereeId field,
        // and passes no error handler.
        return callService(() -> ServicesService.getServicesByTransfereeId(getCurrentUserSbTransfereeId()),
                           response -> {
                               // Keeps services whose questionnaire flag is set and sorts them by
                               // service code, so page order follows the code, not the order
                               // returned. Example: enabled services with codes MOVING and HOUSING
                               // become HOUSING then MOVING, with HOUSING on page 0.
                               List<SbServiceInfoObject> selectedServices =
                                   response.getSbServiceInfoObject().stream().filter(s1 -> s1.isSelectedIsQuestionnaireEnabled()).sorted(Comparator.comparing(SbServiceInfoObject::getServiceCode)).

                                   collect(Collectors.toList());

                               questionnaireBB.setSelectedServices(selectedServices);
                               // Each selected service icon triggers its own pick-list load:
                               // HomeSale loads state codes and marks the bean, and Visa loads
                               // country codes.
                               for (SbServiceInfoObject l : selectedServices) {
                                   if (l.getServiceIcon().equals("HomeSale")) {
                                       questionnaireBB.setHomeSaleSelected(true);
                                       loadStateCodes();
                                   }
                                   if (l.getServiceIcon().equals("Visa")) {
                                       loadCountryCodes();
                                   }
                               }
                               // Starts on the first page and records how many pages there are.
                               // With an empty list these values on the bean stay as they were.
                               if (selectedServices != null && selectedServices.size() > 0) {
                                   questionnaireBB.setDisplayPageIndex(selectedServices.get(0).getServiceIcon());
                                   questionnaireBB.setCurrentPageIndex(0);
                                   questionnaireBB.setTotalServices(selectedServices.size());
                               }
                               this.setBean("#{viewScope.appStatus}", "setup");
                               // The page action is saved before appBackStatus is read and before
                               // any outcome is chosen, so it is recorded whichever view follows.
                               this.savePageAction();
                               this.appBackStatus = this.getBean("#{viewScope.appBackStatus}", String.class);

                               // Returning with backSetup starts on the last page instead of the
                               // first; with three services the index becomes 2. With no
                               // questionnaire services, backSetup leads back to services setup
                               // and any other status moves on to budget setup.
                               if (selectedServices.size() > 0) {
                                   if (appBackStatus != null && appBackStatus.equals("backSetup")) {
                                       questionnaireBB.setDisplayPageIndex(selectedServices.get(questionnaireBB.getTotalServices() -
                                                                                                1).getServiceIcon());
                                       questionnaireBB.setCurrentPageIndex(questionnaireBB.getTotalServices() - 1);
                                   }
                                   return "toQuestionnaire";
                               } else {
                                   if (appBackStatus != null && appBackStatus.equals("backSetup")) {
                                       return "toServicesSetup";
                                   }
                                   return "toBudgetSetup";
                               }
                          });
    }


    /**
     * Main-app variant for newly added services. It reads them from viewScope.newSelectedServices
     * instead of calling the services endpoint, and it sets appStatus to mainApp on every path.
     */
    public String loadQuestionnaireForNewServices() {
        if( ViewResponseHelper.isDeviceOffline() ) {
            return null;
        }
        List<SbServiceInfoObject> selectedServices =
            (List<SbServiceInfoObject>)AdfmfJavaUtilities.getELValue("#{viewScope.newSelectedServices}");
        // The unfiltered list is kept so that the later service update includes services without
        // questionnaires.
        allSelectedServices = selectedServices;
        // Applies the same filter and service-code sort as loadCurrentStateOfServices.
        selectedServices =
                selectedServices.stream().filter(s1 -> s1.isSelectedIsQuestionnaireEnabled()).sorted(Comparator.comparing(SbServiceInfoObject::getServiceCode)).

                collect(Collectors.toList());
        questionnaireBB.setSelectedServices(selectedServices);
        for (SbServiceInfoObject l : selectedServices) {
            if (l.getServiceIcon().equals("HomeSale")) {
                questionnaireBB.setHomeSaleSelected(true);
                loadStateCodes();
            }
            if (l.getServiceIcon().equals("Visa")) {
                loadCountryCodes();
            }
        }
        if (selectedServices != null && selectedServices.size() > 0) {
            questionnaireBB.setDisplayPageIndex(selectedServices.get(0).getServiceIcon());
            questionnaireBB.setCurrentPageIndex(0);
            questionnaireBB.setTotalServices(selectedServices.size());
        }
        this.setBean("#{viewScope.appStatus}", "mainApp");
        this.appBackStatus = this.getBean("#{viewScope.appBackStatus}", String.class);

        // Navigation follows loadCurrentStateOfServices, except when nothing needs a questionnaire
        // and the user did not come back from setup. In that case the full new selection is sent
        // to updateServicesForTransferee at once, tempPageStat is set to budgetEditMainApp, and
        // toBudgetSetup is returned without checking that call's result.
        if (selectedServices.size() > 0) {
            if (appBackStatus != null && appBackStatus.equals("backSetup")) {
                questionnaireBB.setDisplayPageIndex(selectedServices.get(questionnaireBB.getTotalServices() -
                                                                        1).getServiceIcon());
                questionnaireBB.setCurrentPageIndex(questionnaireBB.getTotalServices() - 1);
            }
            this.setBean("#{viewScope.appStatus}", "mainApp");
            return "toQuestionnaire";
        } else {
            if (appBackStatus != null && appBackStatus.equals("backSetup")) {
                this.setBean("#{viewScope.appStatus}", "mainApp");
                return "toServicesSetup";
            }
            this.setBean("#{viewScope.appStatus}", "mainApp");
            this.setBean("#{viewScope.tempPageStat}", "budgetEditMainApp");
            callService(() -> ServicesService.updateServicesForTransferee(allSelectedServices, getCurrentUserSbTransfereeIdAsLong()),
                                                response -> "success");
            return "toBudgetSetup";
        }

    }

    /**
     * Forward navigation from the Next button. It saves the answers of the page being left, then
     * reloads them so the display defaults and brackets are applied again to the saved values, and
     * only then advances the index and the displayed icon.
     */
    public void goToNextPage(ActionEvent actionEvent) {
        if( ViewResponseHelper.isDeviceOffline() ) {
            return;
        }
        // Housing pages save and reload housing answers; the empty branch means every other
        // service code skips this step.
        if (!(questionnaireBB.getSelectedServices().get(questionnaireBB.getCurrentPageIndex())).getServiceCode().equals("HOUSING")) {
        } else {
            saveHousingQuestionnaire();
            loadHousingAnswers();
        }
        // Both the MOVING code and the SETTLINTG IN code save and reload the moving answers, which
        // also refills the pet slots from the saved pet list.
        if (!((questionnaireBB.getSelectedServices().get(questionnaireBB.getCurrentPageIndex())).getServiceCode().equals("MOVING") 
          || (questionnaireBB.getSelectedServices().get(questionnaireBB.getCurrentPageIndex())).getServiceCode().equals("SETTLINTG IN")
        )) {
        } else {
            saveMovingQuestionnaire();
            loadMovingAnswers();
        }
        // The next page's icon is read from the selected-service list at the new index, so this
        // method expects an entry to exist after the current one.
        questionnaireBB.setCurrentPageIndex(questionnaireBB.getCurrentPageIndex() + 1);
        questionnaireBB.setDisplayPageIndex(questionnaireBB.getSelectedServices().get(questionnaireBB.getCurrentPageIndex()).getServiceIcon());
    }

    /**
     * Backward navigation does not save the current page, and on the first page (index 0) it does
     * nothing.
     */
    public void goToPrevPage(ActionEvent actionEvent) {
        if( ViewResponseHelper.isDeviceOffline() ) {
            return;
        }
        if (questionnaireBB.getCurrentPageIndex() > 0) {
            questionnaireBB.setCurrentPageIndex(questionnaireBB.getCurrentPageIndex() - 1);
            questionnaireBB.setDisplayPageIndex(questionnaireBB.getSelectedServices().get(questionnaireBB.getCurrentPageIndex()).getServiceIcon());
        }
    }

    /**
     * Performs the same save, reload and advance steps as the ActionEvent overload, for callers
     * without an event.
     */
    public void goToNextPage() {
        if( ViewResponseHelper.isDeviceOffline() ) {
            return;
        }
        if (!(questionnaireBB.getSelectedServices().get(questionnaireBB.getCurrentPageIndex())).getServiceCode().equals("HOUSING")) {
        } else {
            saveHousingQuestionnaire();
            loadHousingAnswers();
        }
        if (!((questionnaireBB.getSelectedServices().get(questionnaireBB.getCurrentPageIndex())).getServiceCode().equals("MOVING")
         || (questionnaireBB.getSelectedServices().get(questionnaireBB.getCurrentPageIndex())).getServiceCode().equals("SETTLINTG IN")
        )) {
        } else {
            saveMovingQuestionnaire();
            loadMovingAnswers();
        }
        questionnaireBB.setCurrentPageIndex(questionnaireBB.getCurrentPageIndex() + 1);

        questionnaireBB.setDisplayPageIndex(questionnaireBB.getSelectedServices().get(questionnaireBB.getCurrentPageIndex()).getServiceIcon());
    }

    /**
     * Final save for the questionnaire flow. It saves housing and then moving answers and ignores
     * both results. For newServiceQuestions pages it also sends the stored full service selection
     * and returns that update's handler result; otherwise it sets appStatus to setup and returns
     * success.
     */
    public String saveQuestions() {
        if( ViewResponseHelper.isDeviceOffline() ) {
            return null;
        }

        saveHousingQuestionnaire();
        saveMovingQuestionnaire();
        if (pageType != null && pageType.equals("newServiceQuestions")) {
            this.setBean("#{viewScope.appStatus}", "mainApp");
            this.setBean("#{viewScope.tempPageStat}", "budgetEditMainApp");
            return callService(() -> ServicesService.updateServicesForTransferee(allSelectedServices, getCurrentUserSbTransfereeIdAsLong()),
                                                        response -> "success");
        }
        this.setBean("#{viewScope.appStatus}", "setup");
        return "success";
    }

    /**
     * Edit-mode save. After both answer sets are saved, it asks the service to resubmit the
     * questionnaire for the service activity captured at construction, and the outcome comes from
     * that call's handler.
     */
    public String saveEditQuestion() {
        if( ViewResponseHelper.isDeviceOffline() ) {
            return null;
        }

        saveHousingQuestionnaire();
        saveMovingQuestionnaire();
        this.setBean("#{viewScope.appStatus}", "mainApp");
        return callService(
            () -> QuestionnaireService.resubmitQuestionnaire(serviceActivityId.toString()),
            response ->  "success"
        );
    }

    /**
     * Leaves the questionnaire without saving. The app status set for the previous view depends on
     * whether this is a new-service page.
     */
    public String backToService() {
        if( ViewResponseHelper.isDeviceOffline() ) {
            return null;
        }
        if (pageType != null && pageType.equals("newServiceQuestions")) {
            this.setBean("#{viewScope.appStatus}", "mainApp");
        } else {
            this.setBean("#{viewScope.appStatus}", "setup");
        }
        return "back";
    }
    
    /**
     * Parses a yyyy-MM-dd string, adds one calendar year through Calendar and formats the result
     * with the same pattern. Calendar moves a leap day to the last day of February in the
     * following year.
     */
    public String addOneYearToDate(String date) {
        String endDate = null;
        try {
            DateFormat df = new SimpleDateFormat("yyyy-MM-dd"); 
            Date firstDate = df.parse(date);
            Calendar c = Calendar.getInstance();
            c.setTime(firstDate);
            c.add(Calendar.YEAR, 1);
            Date secondDate = c.getTime();
            endDate = df.format(secondDate);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return endDate;
    }

    /**
     * Prepares the bean's housing answers for sending, then replaces them with the object the
     * service returns, so afterwards the bean holds server values without the display sentinels.
     */
    public String saveHousingQuestionnaire() {
        if( ViewResponseHelper.isDeviceOffline() ) {
            return null;
        }

       // The transferee identifier is set from the current user on every save, whatever was
       // loaded.
       questionnaireBB.getSbQuestionnaireAnswerHousingObject().setSbTransfereeId(getCurrentUserSbTransfereeId());

        // For a selected home sale the indicator becomes Y, which stops loadHousingAnswers from
        // overwriting the address with the origin address on the next load.
        if (questionnaireBB.isHomeSaleSelected()) {
           questionnaireBB.getSbQuestionnaireAnswerHousingObject().setHomeSaleAddressInd("Y");
        }
        // Turns display defaults back into null: furniture rooms 0, management type 0, and months
        // 0 or -1. Other defaults, such as the state -1 and the rental bedroom count 0, are sent
        // as they are.
        if (questionnaireBB.getSbQuestionnaireAnswerHousingObject().getFurniturerentalrooms() !=
            null &&
            questionnaireBB.getSbQuestionnaireAnswerHousingObject().getFurniturerentalrooms().equals("0")) {
           questionnaireBB.getSbQuestionnaireAnswerHousingObject().setFurniturerentalrooms(null);
        }
        if (questionnaireBB.getSbQuestionnaireAnswerHousingObject().getPropManagementType() !=
            null &&
            questionnaireBB.getSbQuestionnaireAnswerHousingObject().getPropManagementType().equals("0")) {
            questionnaireBB.getSbQuestionnaireAnswerHousingObject().setPropManagementType(null);
        }
        if (questionnaireBB.getSbQuestionnaireAnswerHousingObject().getPromMgmtMonths() !=
            null &&
            (questionnaireBB.getSbQuestionnaireAnswerHousingObject().getPromMgmtMonths().equals("0") ||
            questionnaireBB.getSbQuestionnaireAnswerHousingObject().getPromMgmtMonths().equals("-1"))
        ) {
            questionnaireBB.getSbQuestionnaireAnswerHousingObject().setPromMgmtMonths(null);
        }

        // On error, the prepared object with its sentinels removed stays on the bean and error is
        // returned.
        return callService(() -> QuestionnaireService.saveHousingDetails(questionnaireBB.getSbQuestionnaireAnswerHousingObject()),
                                                response -> {
                                                    SbQuestionnaireAnswerHousingObject sbQuestionnaireAnswerHousingObject = response.getSbQuestionnaireAnswerHousingObject();
                                                    questionnaireBB.setSbQuestionnaireAnswerHousingObject(sbQuestionnaireAnswerHousingObject);
                                                    return "success";
                                                },
                                                error -> "error");
    }

    /**
     * Builds the pet list from the slot fields, removes the children-count default and saves. The
     * returned moving object then replaces the bean's copy.
     */
    public String saveMovingQuestionnaire() {
        if( ViewResponseHelper.isDeviceOffline() ) {
            return null;
        }

        questionnaireBB.getSbQuestionnaireAnswerMovingObject().setSbTransfereeId(getCurrentUserSbTransfereeId());
        // A children count of 0, the load default, is sent as null.
        if (questionnaireBB.getSbQuestionnaireAnswerMovingObject().getEducationassistancenumofkids() !=
            null &&
            questionnaireBB.getSbQuestionnaireAnswerMovingObject().getEducationassistancenumofkids().equals("0")) {
            questionnaireBB.getSbQuestionnaireAnswerMovingObject().setEducationassistancenumofkids(null);
        }
        // The list is rebuilt from the slots on each save, so slots beyond the current count are
        // dropped. A count of 1 sends only slot 1 even if slot 2 was filled earlier, and a null or
        // zero count sends an empty list.
        List<SBPetDetailsObject> petsList = new ArrayList<>();
        if (questionnaireBB.getSbQuestionnaireAnswerMovingObject().getPetCount() != null &&
            questionnaireBB.getSbQuestionnaireAnswerMovingObject().getPetCount() > 0L) {
            if (questionnaireBB.getSbQuestionnaireAnswerMovingObject().getPetCount() != null &&
                questionnaireBB.getSbQuestionnaireAnswerMovingObject().getPetCount() >=
                1L) {
                if (questionnaireBB.getSbPetDetailsObject1() != null) {
                    petsList.add(questionnaireBB.getSbPetDetailsObject1());
                }
            }
            if (questionnaireBB.getSbQuestionnaireAnswerMovingObject().getPetCount() != null &&
                questionnaireBB.getSbQuestionnaireAnswerMovingObject().getPetCount() >=
                2L) {
                if (questionnaireBB.getSbPetDetailsObject2() != null) {
                    petsList.add(questionnaireBB.getSbPetDetailsObject2());
                }
            }
            if (questionnaireBB.getSbQuestionnaireAnswerMovingObject().getPetCount() != null &&
                questionnaireBB.getSbQuestionnaireAnswerMovingObject().getPetCount() >=
                3L) {
                if (questionnaireBB.getSbPetDetailsObject3() != null) {
                    petsList.add(questionnaireBB.getSbPetDetailsObject3());
                }
            }
            if (questionnaireBB.getSbQuestionnaireAnswerMovingObject().getPetCount() != null &&
                questionnaireBB.getSbQuestionnaireAnswerMovingObject().getPetCount() >=
                4L) {
                if (questionnaireBB.getSbPetDetailsObject4() != null) {
                    petsList.add(questionnaireBB.getSbPetDetailsObject4());
                }
            }
        }
       // The pet list on the answer object is replaced on every save, never merged with the
       // previous one.
       questionnaireBB.getSbQuestionnaireAnswerMovingObject().setSbPetDetailsObjects(petsList);
        return callService(() -> QuestionnaireService.saveMovingDetails(questionnaireBB.getSbQuestionnaireAnswerMovingObject()),
                                                response -> {
                                                    SbQuestionnaireAnswerMovingObject sbQuestionnaireAnswerMovingObject = response.getSbQuestionnaireAnswerMovingObject();
                                                    questionnaireBB.setSbQuestionnaireAnswerMovingObject(sbQuestionnaireAnswerMovingObject);
                                                    return "success";
                                                },
                                                error -> "error");

    }


    /**
     * Runs the page's validateHomeSale JavaScript, then advances only when city and ZIP code are
     * non-blank and a state other than -1 is chosen; otherwise the page stays. Example: a city and
     * ZIP entered with the state still at -1 does not advance.
     */
    public void validateHomeSale(ActionEvent actionEvent) {
        invokeJavaScriptFunction("validateHomeSale");
        if (
                ((questionnaireBB.getSbQuestionnaireAnswerHousingObject().getHomeSaleCity() != null && questionnaireBB.getSbQuestionnaireAnswerHousingObject().getHomeSaleCity().trim().length() > 0) && 
                (questionnaireBB.getSbQuestionnaireAnswerHousingObject().getHomeSaleZipCode() != null && questionnaireBB.getSbQuestionnaireAnswerHousingObject().getHomeSaleZipCode().trim().length() > 0) &&
             (questionnaireBB.getSbQuestionnaireAnswerHousingObject().getHomeSaleState() != null && !(questionnaireBB.getSbQuestionnaireAnswerHousingObject().getHomeSaleState().equals("-1")))))
        {
        goToNextPage(actionEvent);
        }
    }
    /**
     * Value-change listener that only forwards to the bean's home-sale change; nothing is saved
     * here.
     */
    public void homeSaleValueChange(ValueChangeEvent valueChange) {
        questionnaireBB.fireHomeSaleValueChange();
    }
    /**
     * Like loadCountryCodes, a failure stores an empty list and still returns success, so the
     * HomeSale state picker is empty rather than failing.
     */
    protected String loadStateCodes() {
        return callService(() -> SetupService.getStateList(),
                           response -> {
                               List<StateCodesInfoObject> states = response.getStateCodesInfoObject();
                               questionnaireBB.setStateCodes(states);
                               return "success";
                           },
                            error -> {
                                questionnaireBB.setStateCodes(Collections.emptyList());
                                return "success";
                            });
    }
    /**
     * These action listeners each forward to a single fire method on the bean and change nothing
     * on the controller.
     */
    public void changeRentalAgent(ActionEvent actionEvent) {
        questionnaireBB.fireRentalAgentChanges();
    }

    public void changeTownHome(ActionEvent actionEvent) {
        questionnaireBB.fireTownHomeChanges();
    }

    public void changeTitleAgent(ActionEvent actionEvent) {
        questionnaireBB.fireTitleAgentChanges();
    }

    public void changeSingleHome(ActionEvent actionEvent) {
        questionnaireBB.fireSingleHomeChanges();
    }

    public void changeRentalOnline(ActionEvent actionEvent) {
        questionnaireBB.fireRentalOnlineChanges();
    }

    public void changeRentalPet(ActionEvent actionEvent) {
        questionnaireBB.fireRentalPetChanges();
    }

    public void changeTempHousePet(ActionEvent actionEvent) {
        questionnaireBB.fireTempHousePetChanges();
    }

    public void changeTempHouseOnlineOnly(ActionEvent actionEvent) {
        questionnaireBB.fireTempHouseOnlineOnlyChanges();
    }

    public void changeProfMove(ActionEvent actionEvent) {
        questionnaireBB.fireProfVanMove();
    }

    public void changeConMove(ActionEvent actionEvent) {
        questionnaireBB.fireContMove();
    }

    public void changeRentTruck(ActionEvent actionEvent) {
        questionnaireBB.fireRentTruck();
    }

    public void changeHotelPet(ActionEvent actionEvent) {
        questionnaireBB.fireHotelPet();
    }

    /**
     * Replaces the bean every handler uses. The icon, name and page type the constructor copied
     * are not pushed onto a replacement bean.
     */
    public void setQuestionnaireBB(QuestionnaireBB questionnaireBB) {
        this.questionnaireBB = questionnaireBB;
    }

    public QuestionnaireBB getQuestionnaireBB() {
        return questionnaireBB;
    }

    public void setServiceIcon(String serviceIcon) {
        this.serviceIcon = serviceIcon;
    }

    public String getServiceIcon() {
        return serviceIcon;
    }
    
    /**
     * Records a setup/questionnaire page action for the current transferee, and the response
     * message is the value the handler returns.
     */
    public String savePageAction() {
        return callService(
            () -> SetupService.saveTransfereePageAction(getCurrentUserSbTransfereeId(), "setup", "questionnaire"),
            response ->   {
                               String responseMsg = response.getMessage();
                               return responseMsg;
                           } 
        );
      }
    

}
