/*
 * Drives the springboard profile-setup screens. It loads a transferee's profile, with its state,
 * country, pronoun and currency lists, through SetupService into the SetupBB bean. It keeps
 * derived bean fields in step with user edits: flag image URLs, the "Other" pronoun state and the
 * currency locales. It then saves the profile and photo back. Public actions return outcome
 * strings, and many return null without doing anything when the device is offline. State is shared
 * through SetupBB, the UserData shared-preference map and view-scope values; appStatus captured by
 * redirectSetupPage later decides where saveTransfereeProfile navigates.
 */
package com.talnerio.mobile.controller.springboard;

import com.talnerio.mobile.bb.springboard.SetupBB;
import com.talnerio.mobile.helper.FileHelper;
import com.talnerio.mobile.helper.ViewResponseHelper;
import com.talnerio.mobile.objects.response.SbTransfereeProfileResponseDataObject;
import com.talnerio.mobile.objects.response.springboard.CountryCodesResponseObject;
import com.talnerio.mobile.objects.response.springboard.CurrencyResponseObject;
import com.talnerio.mobile.objects.response.springboard.LocaleResponseObject;
import com.talnerio.mobile.objects.response.springboard.SbAddresssChangeResponseObject;
import com.talnerio.mobile.objects.response.springboard.SbTransfereeProfileResponseObject;
import com.talnerio.mobile.objects.response.springboard.StateCodesResponseObject;
import com.talnerio.mobile.objects.springboard.CountryCodeInfoObject;
import com.talnerio.mobile.objects.springboard.CurrencyObject;
import com.talnerio.mobile.objects.springboard.LocaleInfoObject;
import com.talnerio.mobile.objects.springboard.SbTransfereeProfileInfoObject;
import com.talnerio.mobile.objects.springboard.StateCodesInfoObject;
import com.talnerio.mobile.service.springboard.BudgetSetupService;
import com.talnerio.mobile.service.springboard.CurrencyService;
import com.talnerio.mobile.service.springboard.ServicesService;
import com.talnerio.mobile.service.springboard.SetupService;
import com.talnerio.mobile.util.Utils;

import java.io.File;
import java.net.URI;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import oracle.adf.model.datacontrols.device.DeviceManagerFactory;
import oracle.adfmf.amx.event.ValueChangeEvent;
import oracle.adfmf.framework.api.AdfmfJavaUtilities;
import oracle.adfmf.javax.faces.model.SelectItem;

public class SetupController extends AbstractSpringboardController {
    /**
     * Backing bean fetched once when the controller is built; every loader writes into it, and
     * every save reads the profile object from it.
     */
    private SetupBB setupBB =
        getBean("#{SetupBB}", SetupBB.class);
    private static final String DEFAULT_FLAG_IMAGE_DEVICE_PATH =
        "/images/default-flag.png";
    /**
     * Server directory under which loadOriginFlag and loadDestFlag look up country flag images.
     */
    private static final String FLAG_PATH =
        "/appsadm/relonet/transfereepictures/countryflags/";
    /**
     * Outcome returned by redirectSetupPage when no override applies; it starts as the lastPage
     * value from user data.
     */
    private String lastPage;
    private String transfereeId;
    /**
     * Set only by redirectSetupPage from view scope. saveTransfereeProfile's callback reads this
     * field, not the current view-scope value, so a save on an instance where redirectSetupPage
     * never ran takes the "service_selection" path.
     */
    private String appStatus;
    /**
     * Shared-preference user data, read at construction and written back after profile and image
     * saves.
     */
    private Map<String, String> oUserData =
        (Map<String, String>)AdfmfJavaUtilities.getELValue("#{UserData.sharedPreference}");

    public SetupController() {
        // Both values are copied once, so later changes to the map are not seen here;
        // loadTransfereeProfile sends this transfereeId.
        this.transfereeId = oUserData.get("transfereeId");
        this.lastPage = oUserData.get("lastPage");
    }

    /**
     * Picks the landing outcome. Every public navigation method returns null, so no navigation
     * happens, whenever isDeviceOffline() reports true.
     */
    public String redirectSetupPage() {
        if (ViewResponseHelper.isDeviceOffline()) {
            return null;
        }
        // The bean's max date is set to today before any branch, so it is refreshed even when
        // "firstTime" is returned.
        setupBB.setMaxDate(getCurrentDate());
        // "mainApp" sends the user to "profile". Null or "setup" marks the view as setup and goes
        // to "profile" only when tempPageStatus is "services_selection". Any other value keeps
        // lastPage from user data.
        appStatus = getBean("#{viewScope.appStatus}", String.class);
        if (appStatus != null && appStatus.equals("mainApp")) {
            lastPage = "profile";
        } else if (appStatus == null ||
                   (appStatus != null && appStatus.equals("setup"))) {
            setBean("#{viewScope.appStatus}", "setup");
            setBean("#{viewScope.pageType}", "allQuestions");
            String temppageStat =
                getBean("#{viewScope.tempPageStatus}", String.class);
            if (temppageStat != null && temppageStat.equals("services_selection")) {
                lastPage = "profile";
            }
        }
        // A pending "AFTER_SETUP" greeting flag overrides the outcome chosen above, copies the
        // names into the bean and skips setAppStatus below. updateSetupStatus later changes the
        // flag to "AFTER_LOGIN", which stops this branch.
        if (oUserData.get("intialGreetingFlag") != null &&
            oUserData.get("intialGreetingFlag").equals("AFTER_SETUP")) {
            setupBB.setFirstName(oUserData.get("firstName"));
            setupBB.setLastName(oUserData.get("lastName"));

            setupBB.setIntialGreetingFlg("firstTime");
            return "firstTime";
        }
        setupBB.setAppStatus(appStatus);
        return lastPage;
    }

    public String updateSetupStatus() {
        if (ViewResponseHelper.isDeviceOffline()) {
            return null;
        }
        // The id comes from the inherited helper, not from the transfereeId field.
        String sbTransfereeId = getCurrentUserSbTransfereeId();
        // The local flag is switched before the server call, so the next redirectSetupPage no
        // longer returns "firstTime". The service's result is ignored and "success" is returned
        // either way.
        oUserData.put("intialGreetingFlag", "AFTER_LOGIN");
        BudgetSetupService.updateSetupStatus("AFTER_LOGIN",
                                             sbTransfereeId);
        return "success";
    }

    public String loadTransfereeDetails() {
        if (ViewResponseHelper.isDeviceOffline()) {
            return null;
        }
        // Order matters: loadTransfereeProfile stores both country codes in the bean, and the flag
        // loaders build their URLs from them. The profile load's error handler also yields
        // "success", so the flags are still rebuilt after a failed load.
        loadTransfereeProfile();
        loadOriginFlag();
        loadDestFlag();
        return "profile";
    }

    public void stateChangeListener(ValueChangeEvent valueChange) {
        setupBB.setStateRefresh(true);
    }

    public void originCountryChangeListener(String newValue) {
        // The code is stored first because loadOriginFlag reads it back from the bean.
        setupBB.setOriginCountryCode(newValue);
        loadOriginFlag();

    }

    public void destCountryChangeListener(String newValue) {
        // Same order as the origin listener, for the destination flag.
        setupBB.setDestCountryCode(newValue);
        loadDestFlag();
    }
    
    public void pronounCodeChangeListener(String newValue) 
    {
        // Only the exact value "Other" turns on the free-text pronoun field; null or any other
        // code turns it off.
        if(newValue !=null && newValue.equals("Other"))
        {
            setupBB.setOtherPronounInd(true);
        }
        else
        {
            setupBB.setOtherPronounInd(false);
        }
    }

    protected String loadStateCodes() {
        // Both branches return "success"; on failure the bean's state list is replaced by an empty
        // list.
        return callService(SetupService::getStateList,
                           (StateCodesResponseObject response) -> {
                               List<StateCodesInfoObject> states =
                                   response.getStateCodesInfoObject();
                               setupBB.setStateCodes(states);
                               return "success";
                           },
                           error -> {
                               setupBB.setStateCodes(Collections.emptyList());
                               return "success";
                           });
    }

    protected void loadOriginFlag() {
        // The file name is the origin code plus ".png" under FLAG_PATH, so "FR" gives "FR.png". A
        // null code gives "null.png" by string concatenation.
        String origFlag =
            Utils.getURLforImage(setupBB.getOriginCountryCode() + ".png",
                                 FLAG_PATH);
        setupBB.setOriginCountryFlag(origFlag);
    }

    protected void loadDestFlag() {
        // Mirror of loadOriginFlag for the destination code.
        String destFlag =
            Utils.getURLforImage(setupBB.getDestCountryCode() + ".png",
                                 FLAG_PATH);
        setupBB.setDestCountryFlag(destFlag);
    }

    protected String loadTransfereeProfile() {
        // Fills the bean from one profile response: the profile object, image, both country codes,
        // the move-date baseline, and the state, country, pronoun and currency lists. No separate
        // lookup calls are made here.
        return callService(() -> SetupService.getTransfereeProfileData(transfereeId),
                           (SbTransfereeProfileResponseDataObject response) -> {
                               setupBB.setSbTransfereeProfileInfoObject(response.getSbTransfereeProfileInfoObject());
                               setupBB.setTransfereeImage(response.getSbTransfereeProfileInfoObject().getTransfereeImage());
                               setupBB.setOriginCountryCode(response.getSbTransfereeProfileInfoObject().getOrigCountryCode());
                               setupBB.setDestCountryCode(response.getSbTransfereeProfileInfoObject().getDestCountryCode());
                               // Baseline that saveTransfereeProfile compares against to decide
                               // whether to show the due-date alert.
                               setupBB.setOldAnticipatedMovDate(response.getSbTransfereeProfileInfoObject().getAnticipatedMovDate());
                               setupBB.setStateCodes(response.getStateCodesInfoObject());
                               setupBB.setCountryCodes(response.getCountryCodeInfoObject());
                               setupBB.setPrefPronouns(response.getPreferredPronounsObject());
                               // "-1" marks that no pronoun has been chosen
                               if(response.getSbTransfereeProfileInfoObject() != null && (response.getSbTransfereeProfileInfoObject().getPreferredPronounCode() != null && response.getSbTransfereeProfileInfoObject().getPreferredPronounCode().equals("") ) || response.getSbTransfereeProfileInfoObject().getPreferredPronounCode() == null )
                               {
                                   // saveTransfereeProfile turns "-1" back into an empty string
                                   // before sending, so an unset pronoun is saved as empty.
                                   setupBB.getSbTransfereeProfileInfoObject().setPreferredPronounCode("-1");
                               }
                               // A stored code is known if any pronoun item's value equals it. An
                               // unlisted code such as typed text "ze" moves into otherPronounText
                               // and the selection shows "Other". saveTransfereeProfile later
                               // sends "ze" again in place of "Other".
                               boolean pronounExists = false;
                               if(response.getSbTransfereeProfileInfoObject() != null && response.getSbTransfereeProfileInfoObject().getPreferredPronounCode() != null )
                               {
                                   for(SelectItem pronoun : setupBB.getPrefPronouns())
                                   {
                                       if(pronoun.getValue() != null && pronoun.getValue().equals(response.getSbTransfereeProfileInfoObject().getPreferredPronounCode()))
                                       {
                                           pronounExists =  true;
                                       }
                                   }
                                   // A pronoun not in the list is free text entered under "Other"
                                   if(!pronounExists)
                                   {
                                       setupBB.setOtherPronounText(response.getSbTransfereeProfileInfoObject().getPreferredPronounCode());
                                       setupBB.getSbTransfereeProfileInfoObject().setPreferredPronounCode("Other");
                                       setupBB.setOtherPronounInd(true);
                                   }
                                   else
                                   {
                                       setupBB.setOtherPronounInd(false);
                                   }
                               }
                               // One list backs both the currency choices and localeListener's
                               // lookup.
                               List<CurrencyObject> currencies = response.getCurrencyObject();
                               setupBB.setCurrencyCodes(currencies);
                               setupBB.setCurrencyCodesObject(currencies);
                               // With no preferred code nothing is set. On the first matching
                               // currency, its locales and their count go into the bean, and its
                               // first locale becomes the default only if none was saved. Example:
                               // preferred "EUR" with locales [L1, L2] and no saved locale gives
                               // locale L1 and count 2.
                               for (CurrencyObject currencyObject :
                                    currencies) {
                                   if (setupBB.getSbTransfereeProfileInfoObject().getPrefCurrencyCode() ==
                                       null) {
                                       //Do nothing
                                   } else if (currencyObject.getCurrencyCode().equals(setupBB.getSbTransfereeProfileInfoObject().getPrefCurrencyCode()))
                                   {
                                       setupBB.setPrefCurrencyLocales(currencyObject.getLocaleList().getLocaleList());
                                       if (currencyObject.getLocaleList().getLocaleList() !=
                                           null &&
                                           currencyObject.getLocaleList().getLocaleList().size() >
                                           0 &&
                                           setupBB.getSbTransfereeProfileInfoObject().getPrefCurrencyLocale() ==
                                           null)
                                       {
                                           //Select the first local in the list as default value
                                           setupBB.getSbTransfereeProfileInfoObject().setPrefCurrencyLocale((currencyObject.getLocaleList().getLocaleList().get(0)).getLocaleString());
                                       }
                                       setupBB.setLocaleCount(setupBB.getPrefCurrencyLocales().size());
                                       break;
                                   }
                               }
                               // Only a non-blank image file name makes the base64 text in
                               // transfereeImage become a data URI for display; a blank name marks
                               // no image. Any exception is printed and swallowed, leaving the raw
                               // image text in the bean, and the load still reports "success".
                               try {
                                   if (setupBB.getSbTransfereeProfileInfoObject().getTransfereeImageFile() !=
                                       null &&
                                       setupBB.getSbTransfereeProfileInfoObject().getTransfereeImageFile().trim().length() >
                                       0) {
                                       String imageData =
                                           setupBB.getSbTransfereeProfileInfoObject().getTransfereeImage();
                                       URI transfereeImageURI =
                                           FileHelper.base64BytesAsDataUri(imageData);
                                       String devicePathToProfileImage =
                                           transfereeImageURI.toString();
                                       setupBB.setTransfereeImage(devicePathToProfileImage);
                                       setupBB.setImageExist(true);
                                   } else {
                                       setupBB.setImageExist(false);
                                   }
                               } catch (Exception ex) {
                                   ex.printStackTrace();
                               }

                               return "success";
                           },
                           error -> "success");
    }

    protected String loadCountryCodes() {
        // Same pattern as loadStateCodes for the country list: an empty list on failure and
        // "success" either way.
        return callService(SetupService::getCountryList,
                           (CountryCodesResponseObject response) -> {
                               List<CountryCodeInfoObject> countries =
                                   response.getCountryCodeInfoObject();
                               setupBB.setCountryCodes(countries);
                               return "success";
                           },
                           error -> {
                               setupBB.setCountryCodes(Collections.emptyList());
                               return "success";
                           });
    }

    protected String loadCurrencies() {
        // Repeats loadTransfereeProfile's preferred-currency matching against a fresh
        // CurrencyService list. It reads the profile object from the bean, so that object needs to
        // be loaded first.
        return callService(CurrencyService::getSbCurrencies,
                           (CurrencyResponseObject response) -> {
                               List<CurrencyObject> currencies = response.getCurrencyObject();
                               setupBB.setCurrencyCodes(currencies);
                               setupBB.setCurrencyCodesObject(currencies);
                               for (CurrencyObject currencyObject :
                                    currencies) {
                                   if (setupBB.getSbTransfereeProfileInfoObject().getPrefCurrencyCode() ==
                                       null) {
                                       //Do nothing
                                   } else if (currencyObject.getCurrencyCode().equals(setupBB.getSbTransfereeProfileInfoObject().getPrefCurrencyCode()))
                                   {
                                       setupBB.setPrefCurrencyLocales(currencyObject.getLocaleList().getLocaleList());
                                       if (currencyObject.getLocaleList().getLocaleList() !=
                                           null &&
                                           currencyObject.getLocaleList().getLocaleList().size() >
                                           0 &&
                                           setupBB.getSbTransfereeProfileInfoObject().getPrefCurrencyLocale() ==
                                           null)
                                       {
                                           //Select the first local in the list as default value
                                           setupBB.getSbTransfereeProfileInfoObject().setPrefCurrencyLocale((currencyObject.getLocaleList().getLocaleList().get(0)).getLocaleString());
                                       }
                                       setupBB.setLocaleCount(setupBB.getPrefCurrencyLocales().size());
                                       break;
                                   }
                               }
                               return "success";
                           },
                           error -> {
                               // On failure only currencyCodes is emptied; currencyCodesObject
                               // keeps its earlier list.
                               setupBB.setCurrencyCodes(Collections.emptyList());
                               return "success";
                           });
    }

    public void localeListener(String newValue) {
        // Takes a currency code. Unlike the loaders, a match always replaces the chosen locale
        // with the currency's first locale when it has any. Example: a currency with locales [L1]
        // sets locale L1 and count 1. A code with no match changes nothing.
        for (CurrencyObject currencyObject : setupBB.getCurrencyCodesObject())
        {
            if (newValue.equals(currencyObject.getCurrencyCode()))
            {
                LocaleResponseObject localeList =
                    currencyObject.getLocaleList();
                setupBB.setPrefCurrencyLocales(localeList.getLocaleList());
                setupBB.setLocaleCount(setupBB.getPrefCurrencyLocales().size());
                if (currencyObject.getLocaleList().getLocaleList() != null &&
                    currencyObject.getLocaleList().getLocaleList().size() >
                    0) {
                    setupBB.getSbTransfereeProfileInfoObject().setPrefCurrencyLocale((currencyObject.getLocaleList().getLocaleList().get(0)).getLocaleString());
                }

                break;
            }
        }
    }

    public String checkAddressChange() {
        if (ViewResponseHelper.isDeviceOffline()) {
            return null;
        }
        // The country listeners write the codes to bean fields, not to the profile object, so they
        // are copied in before the server compares addresses.
        SbTransfereeProfileInfoObject sbTransfereeProfileInfoObject =
            setupBB.getSbTransfereeProfileInfoObject();
        sbTransfereeProfileInfoObject.setOrigCountryCode(setupBB.getOriginCountryCode());
        sbTransfereeProfileInfoObject.setDestCountryCode(setupBB.getDestCountryCode());
        // Set before the call, so view-scope appStatus is "mainApp" whatever the outcome.
        setBean("#{viewScope.appStatus}", "mainApp");
        return callService(() -> SetupService.checkAddressChange(sbTransfereeProfileInfoObject),
                           (SbAddresssChangeResponseObject response) -> {
                               boolean addressChanged =
                                   response.isAddressChanged();
                               String warningMsg =
                                   response.getWarningMsg();
                               // A detected change with a message shows the addressChangeAlert
                               // JavaScript dialog and returns null, so no navigation happens. A
                               // change without a message, or no change, gives "success".
                               if (addressChanged && warningMsg != null) {
                                   ViewResponseHelper.invokeJavaScriptFunctionAlert("addressChangeAlert",
                                                                                    new Object[] { warningMsg,
                                                                                                   "" },
                                                                                    getCurrentFeatureId());
                                   return null;
                               }
                               return "success";
                           });

    }

    public String processAddressChange() {
        if (ViewResponseHelper.isDeviceOffline()) {
            return null;
        }

        // saveTransfereeProfile's success callback reads this flag and then calls
        // processAddressChangeService after the profile is saved.
        setupBB.setAddressChange(true);
        setBean("#{viewScope.appStatus}", "mainApp");
        return "saveProfile";
    }

    public String processAddressChangeService() {
        if (ViewResponseHelper.isDeviceOffline()) {
            return null;
        }
        SbTransfereeProfileInfoObject sbTransfereeProfileInfoObject =
            setupBB.getSbTransfereeProfileInfoObject();
        setBean("#{viewScope.appStatus}", "mainApp");
        // When called from saveTransfereeProfile's callback, this "saveProfile" outcome is
        // discarded.
        return callService(() -> SetupService.processAddressChange(sbTransfereeProfileInfoObject),
                           response -> "saveProfile");
    }

    public String saveTransfereeProfile() {
        if (ViewResponseHelper.isDeviceOffline()) {
            return null;
        }
        SbTransfereeProfileInfoObject sbTransfereeProfileInfoObject =
            setupBB.getSbTransfereeProfileInfoObject();
        // Every save records "service_selection" as the last page on the profile object.
        sbTransfereeProfileInfoObject.setLastPage("service_selection");
        // With no saved locale, the first item of the bean's locale list supplies one from its
        // value.
        if (sbTransfereeProfileInfoObject.getPrefCurrencyLocale() == null &&
            setupBB.getPrefCurrencyLocales() != null &&
            setupBB.getPrefCurrencyLocales().size() > 0 &&
            setupBB.getPrefCurrencyLocales().get(0) != null) {
            setupBB.getSbTransfereeProfileInfoObject().setPrefCurrencyLocale((setupBB.getPrefCurrencyLocales().get(0)).getValue().toString());
        }
        // The codes are copied from the bean for the same reason as in checkAddressChange.
        sbTransfereeProfileInfoObject.setOrigCountryCode(setupBB.getOriginCountryCode());
        sbTransfereeProfileInfoObject.setDestCountryCode(setupBB.getDestCountryCode());
        // Pronoun codes are mapped back for storage: "Other" becomes the typed text, or an empty
        // string if there is none, and "-1" becomes an empty string. The "Other" check runs first,
        // so typed text "-1" also ends up empty.
        if(sbTransfereeProfileInfoObject.getPreferredPronounCode().equals("Other"))
        {
            sbTransfereeProfileInfoObject.setPreferredPronounCode(setupBB.getOtherPronounText() != null? setupBB.getOtherPronounText():"");
        }
        if(sbTransfereeProfileInfoObject.getPreferredPronounCode().equals("-1"))
        {           
            sbTransfereeProfileInfoObject.setPreferredPronounCode("");
        }
        

        return callService(() -> SetupService.saveTransfereeProfile(sbTransfereeProfileInfoObject),
                           (SbTransfereeProfileResponseObject response) -> {
                               
                               SbTransfereeProfileInfoObject sbTransfereeProfileInfoObject1 =
                                   response.getSbTransfereeProfileInfoObject();
                               // The address-change step runs only after a successful save, and
                               // only if processAddressChange set the flag.
                               if(setupBB.isAddressChange())
                               {
                                   processAddressChangeService();
                               }
                               
                               // Saved fields from the response, not the local object, are copied
                               // into the shared user data.
                               oUserData.put("firstName",sbTransfereeProfileInfoObject1.getTransfereeFirstName());
                               oUserData.put("lastName",sbTransfereeProfileInfoObject1.getTransfereeLastName());
                               oUserData.put("sbTransfereeId",sbTransfereeProfileInfoObject1.getSbTransfereeId());
                               oUserData.put("anticipatedMoveDate",sbTransfereeProfileInfoObject1.getAnticipatedMovDate());
                               oUserData.put("originCountryCode",sbTransfereeProfileInfoObject1.getOrigCountryCode());
                               oUserData.put("destCountryCode",sbTransfereeProfileInfoObject1.getDestCountryCode());
                               oUserData.put("lastPage",sbTransfereeProfileInfoObject1.getLastPage());
                               oUserData.put("lumpSumType",sbTransfereeProfileInfoObject1.getLumpSumType());
                               oUserData.put("paymentType",sbTransfereeProfileInfoObject1.getPaymentType());
                               oUserData.put("assignmentId",sbTransfereeProfileInfoObject1.getAssignmentId());
                               oUserData.put("syncTasksInd",sbTransfereeProfileInfoObject1.getSyncTasksInd());
                               oUserData.put("prefferedCurrencyCode",sbTransfereeProfileInfoObject1.getPrefCurrencyCode());
                               oUserData.put("prefferedCurrencyLocale",sbTransfereeProfileInfoObject1.getPrefCurrencyLocale());
                               // In "mainApp" mode, a move date that differs from
                               // loadTransfereeProfile's baseline triggers taskDueDateAlert, and
                               // the outcome is "back". Every other case returns
                               // "service_selection", and a failed save returns "error".
                               if (appStatus != null &&
                                   appStatus.equals("mainApp")) {
                                   if(!setupBB.getOldAnticipatedMovDate().equals(setupBB.getSbTransfereeProfileInfoObject().getAnticipatedMovDate()))
                                   {
                                       invokeJavaScriptFunction("taskDueDateAlert");
                                   }
                                   setBean("#{viewScope.appStatus}",
                                           "mainApp");
                                   return "back";
                               } else if (appStatus !=
                                          null && (appStatus == null ||
                                                   !appStatus.equals("setup"))) {
                                   return "service_selection";
                               }

                               return "service_selection";
                           },
                           error -> "error");
    }

    /**
     * Not gated by isDeviceOffline. The bean profile object is replaced by the server response
     * before the image conversion.
     */
    public String saveTransfereeProfileImage() {
        SbTransfereeProfileInfoObject sbTransfereeProfileInfoObject =
            setupBB.getSbTransfereeProfileInfoObject();
        return callService(() -> SetupService.saveTransfereeProfileImage(sbTransfereeProfileInfoObject),
                           (SbTransfereeProfileResponseObject response) -> {
                               setupBB.setSbTransfereeProfileInfoObject(response.getSbTransfereeProfileInfoObject());
                               try {
                                   // Same image conversion as in loadTransfereeProfile, applied to
                                   // the object returned by the save.
                                   if (setupBB.getSbTransfereeProfileInfoObject().getTransfereeImageFile() !=
                                       null &&
                                       setupBB.getSbTransfereeProfileInfoObject().getTransfereeImageFile().trim().length() >
                                       0) {
                                       String imageData =
                                           setupBB.getSbTransfereeProfileInfoObject().getTransfereeImage();
                                       URI transfereeImageURI =
                                           FileHelper.base64BytesAsDataUri(imageData);
                                       String devicePathToProfileImage =
                                           transfereeImageURI.toString();
                                       setupBB.setTransfereeImage(devicePathToProfileImage);
                                       setupBB.setImageExist(true);
                                       // Unlike loadTransfereeProfile, this also stores the data
                                       // URI in user data under devicePathToProfileImage.
                                       oUserData.put("devicePathToProfileImage", devicePathToProfileImage);
                                   } else {
                                       setupBB.setImageExist(false);
                                   }
                               } catch (Exception e) {
                                   e.printStackTrace();
                               }
                               return "success";
                           },
                           error -> "error");
    }

    public String selectPictureSource() {
        try {

            // Failures showing the dialog are printed and swallowed; the outcome is "error" in
            // every case.
            invokeJavaScriptFunction("springboardServices.showPictureSourceSelectionDialog");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return "error";
    }

    public String getFormmatedCurrency(Double number, String localeStr) 
    {
        // The server formats the number: the Double goes as its Java string form, so 1234.5 is
        // sent as "1234.5" and 10000000.0 as "1.0E7", together with the locale string.
        return callService(() -> ServicesService.getFormattedNumber(number.toString(), localeStr),
                           response -> response.getFormattedNumber());
    }

    public String getAttachmentPictureFromCamera() {
        if (ViewResponseHelper.isDeviceOffline()) {
            return null;
        }
        return getAttachmentPicture(PictureSource.CAMERA);
    }

    public String getAttachmentPictureFromLibrary() {
        if (ViewResponseHelper.isDeviceOffline()) {
            return null;
        }
        return getAttachmentPicture(PictureSource.PHOTO_LIBRARY);
    }
    
    public String saveQuestions()
    {
        return "success";
    }

    private String getAttachmentPicture(PictureSource source) {
        // The OS name is compared without case, so "iOS" and "IOS" both take the first capture
        // call. Both branches handle the picture the same way.
        if (DeviceManagerFactory.getDeviceManager().getOs().equalsIgnoreCase("iOS")) {
            return getPictureFromSource(source,
                                        picture -> {
                                            if (picture != null &&
                                                picture.toString().length() >
                                                0) {
                                                // A non-empty picture replaces the profile image.
                                                // The old file named by transfereeImageFile under
                                                // directory root 3 is deleted if it exists, and
                                                // saveTransfereeProfileImage then sends the profile.
                                                // A null or empty picture changes nothing.
                                                setupBB.getSbTransfereeProfileInfoObject().setTransfereeImage(picture);
                                                String file =
                                                    AdfmfJavaUtilities.getDirectoryPathRoot(3) +
                                                    File.separator +
                                                    setupBB.getSbTransfereeProfileInfoObject().getTransfereeImageFile();
                                                System.out.println("File Path : " +
                                                                   file);
                                                File imageFile =
                                                    new File(file);
                                                if (imageFile.exists()) {
                                                    System.out.println("File deleted : " +
                                                                       file);
                                                    imageFile.delete();
                                                }
                                                saveTransfereeProfileImage();
                                            }
                                        });
        } else {
            // Same handling as the iOS branch, through the byte-based capture call.
            return getPictureFromSourceByte(source,
                                            picture -> {
                                                if (picture != null &&
                                                    picture.toString().length() >
                                                    0) {
                                                    setupBB.getSbTransfereeProfileInfoObject().setTransfereeImage(picture);
                                                    String file =
                                                        AdfmfJavaUtilities.getDirectoryPathRoot(3) +
                                                        File.separator +
                                                        setupBB.getSbTransfereeProfileInfoObject().getTransfereeImageFile();
                                                    System.out.println("File Path : " +
                                                                       file);
                                                    File imageFile =
                                                        new File(file);
                                                    if (imageFile.exists()) {
                                                        System.out.println("File deleted : " +
                                                                           file);
                                                        imageFile.delete();
                                                    }
                                                    saveTransfereeProfileImage();
                                                }
                                            });
        }
    }
    
    public String savePageAction()
    {
        // Records the setup/profile page action for the current transferee and moves on to
        // "service_selection" on success. There is no offline check here.
        return callService(()->SetupService.saveTransfereePageAction(getCurrentUserSbTransfereeId(),"setup","profile"),
                s->{
                    return "service_selection";
        });
    }
    
    public String redirectTaskFlow()
    {
        // The next task flow is read from view scope and used directly as the outcome; when
        // offline, null is returned instead.
        String actionString = getBean("#{viewScope.nextTaskFlow}", String.class);
        if (ViewResponseHelper.isDeviceOffline()) {
            return null;
        }
        return actionString;
    }
}
