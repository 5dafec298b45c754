/*
 * Connects the payment preference pages to the backend services, keeping all page state in the
 * shared PaymentPrefBB bean instead of returning data. The constructor reads the user's shared
 * preferences and the view-scope appStatus, and that status picks the navigation outcome of most
 * actions: main app or setup flow. The usual path is as follows: loadInitialPaymentPrefDetails
 * fetches and sorts the account lists, addNewPayment or editNewPayment prepare the working
 * PaymentPreferenceInfoObject and lookup lists, and checkPrimary validates it and settles the
 * primary flag. Then the "savePayment" outcome leads to savePaymentPreferenceDetails, which
 * persists it.
 */
package com.talnerio.mobile.controller.springboard;

import com.talnerio.mobile.bb.springboard.PaymentPrefBB;
import com.talnerio.mobile.helper.ViewResponseHelper;
import com.talnerio.mobile.objects.response.springboard.CountryCodesResponseObject;
import com.talnerio.mobile.objects.response.springboard.CurrencyResponseObject;
import com.talnerio.mobile.objects.response.springboard.PaymentPrefSwiftValidationResponse;
import com.talnerio.mobile.objects.response.springboard.PaymentPreferenceAcctResponseObject;
import com.talnerio.mobile.objects.response.springboard.PaymentPreferenceListResponseObject;
import com.talnerio.mobile.objects.response.springboard.SbPrimaryCheckResponseObject;
import com.talnerio.mobile.objects.response.springboard.SbTransfereeProfileResponseObject;
import com.talnerio.mobile.objects.response.springboard.StateCodesResponseObject;
import com.talnerio.mobile.objects.springboard.CountryCodeInfoObject;
import com.talnerio.mobile.objects.springboard.CurrencyObject;
import com.talnerio.mobile.objects.springboard.PaymentPreferenceInfoObject;
import com.talnerio.mobile.objects.springboard.PaymentPreferenceListInfoObject;
import com.talnerio.mobile.objects.springboard.StateCodesInfoObject;
import com.talnerio.mobile.service.springboard.BudgetSetupService;
import com.talnerio.mobile.service.springboard.CurrencyService;
import com.talnerio.mobile.service.springboard.PaymentPrefService;
import com.talnerio.mobile.service.springboard.SetupService;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import oracle.adfmf.amx.event.ActionEvent;
import oracle.adfmf.amx.event.ValueChangeEvent;
import oracle.adfmf.framework.api.AdfmfJavaUtilities;
import oracle.adfmf.javax.faces.model.SelectItem;

/**
 * Drives the payment preference pages. Every public action returns null, leaving the page
 * unchanged, whenever ViewResponseHelper.isDeviceOffline() reports true.
 */
public class PaymentPrefController extends AbstractSpringboardController{

    /**
     * Backing bean shared by every method here; results from services are written into it and the
     * pages read them from there.
     */
    private PaymentPrefBB paymentPrefBB;   
    /**
     * Taken from view scope once per controller; only the exact value "mainApp" selects main-app
     * outcomes, and anything else, null included, follows the setup-flow branches.
     */
    private String appStatus;   
    /**
     * User preference map read for lumpSumType, paymentType, username and transfereeId; the
     * constructor calls get on it directly, so it must be present when the controller is built.
     */
    private Map<String, String> oUserData = null; 

    public PaymentPrefController() {
        super();
        // Unchecked cast of the EL value; the keys read below are expected to hold strings.
        oUserData = (Map<String, String>)AdfmfJavaUtilities.getELValue("#{UserData.sharedPreference}"); 
        paymentPrefBB  = getBean("#{PaymentPrefBB}", PaymentPrefBB.class);
        appStatus = getBean("#{viewScope.appStatus}", String.class);
        // Copied into the bean so the pages can see which flow they are in.
        paymentPrefBB.setAppStatus(appStatus);
        
        // COMP lump sum paid through CLIENTPAYROLL hides the lump-sum section; this only ever
        // hides it, otherwise the bean's own setting stands.
        if ((oUserData.get("lumpSumType") != null && oUserData.get("lumpSumType").equals("COMP")) 
            && (oUserData.get("paymentType") != null && oUserData.get("paymentType").equals("CLIENTPAYROLL"))){
            paymentPrefBB.setLumpsumPaymentVisible(false);
        }
        
        // Clears any account-type error left from an earlier validation by checkPrimary.
        paymentPrefBB.setAccountTypeNotSelected(false);
        
        // TOOL lump sum with AIRESPAID hides expense payment, which also changes how
        // getPaymentPreferenceList sorts accounts into the two lists.
        if ((oUserData.get("lumpSumType") != null && oUserData.get("lumpSumType").equals("TOOL")) 
            && (oUserData.get("paymentType") != null && oUserData.get("paymentType").equals("AIRESPAID"))){
            paymentPrefBB.setExpensePaymentVisible(false);
        }
        
    }
    
    /**
     * Loads the account lists and returns appStatus as the navigation outcome; the list call's own
     * result is ignored, so a failed fetch still navigates.
     */
    public String loadInitialPaymentPrefDetails()
    {
        if(ViewResponseHelper.isDeviceOffline()){
            return null;
        }
        
        getPaymentPreferenceList();
        // A message left by a save or delete keeps its alert visible on arrival; only when no
        // message is pending is the alert switched off.
        if(paymentPrefBB.getShowAlertMessage() == null){
            paymentPrefBB.setShowAlert("N");
        }
        return appStatus;
    }
    
    /**
     * On failure the state list becomes empty and "success" is still returned, so the page never
     * shows a stale or null list; no offline check here, callers do it.
     */
    protected String loadStateCodes() {
        return callService(() -> {
            return SetupService.getStateList();
        }, (StateCodesResponseObject response) -> {
            List<StateCodesInfoObject> states = response.getStateCodesInfoObject();
            paymentPrefBB.setStateCodes(states);
            return "success";
        }, (error) -> {
            paymentPrefBB.setStateCodes(Collections.emptyList());
            return "success";
        });
    }

    /**
     * Same pattern as loadStateCodes: countries on success, an empty list on failure, "success"
     * either way.
     */
    protected String loadCountryCodes() {
        return callService(() -> {
            return SetupService.getCountryList();
        }, (CountryCodesResponseObject response) -> {
            List<CountryCodeInfoObject> countries = response.getCountryCodeInfoObject();          
            paymentPrefBB.setCountryCodes(countries);          
            return "success";
        }, (error) -> {
            paymentPrefBB.setCountryCodes(Collections.emptyList());
            return "success";
        });
    }

    /**
     * Same pattern for currencies; getSelectedCurrency later looks up labels among these codes, so
     * after a failure it finds none and yields "".
     */
    protected String loadCurrencies() {
        return callService(() -> {
            return CurrencyService.getSbCurrencies();
        }, (CurrencyResponseObject response) -> {
            List<CurrencyObject> currencies = response.getCurrencyObject();            
            paymentPrefBB.setCurrencyCodes(currencies);        
            return "success";
        }, (error) -> {
            paymentPrefBB.setCurrencyCodes(Collections.emptyList());
            return "success";
        });
    }
    
    /**
     * Only asks the bean to refresh the state list for the new country; no service call and no
     * offline check.
     */
    public void originCountryChangeListener(ValueChangeEvent valueChange)
    {
        paymentPrefBB.setStateRefresh(true);
    }
    
    /**
     * Records the chosen type in the bean and clears the account-type error flag that checkPrimary
     * may have set.
     */
    public void accountTypeChangeListener(ValueChangeEvent valueChange) {
        if(!ViewResponseHelper.isDeviceOffline()){        
            paymentPrefBB.setAccountTypeNotSelected(false);
            paymentPrefBB.setPaymentType(valueChange.getNewValue().toString());
        }
    }
    
    /**
     * Persists the working payment object; reached after checkPrimary returns "savePayment", which
     * has already set the primary and springboard flags.
     */
    public String savePaymentPreferenceDetails()
    {
        if(ViewResponseHelper.isDeviceOffline()){
            return null;
        }
        
        // Stamps the current transferee so a save always goes out under the logged-in user.
        paymentPrefBB.getPaymentPreferenceInfoObject().setSbTransfereeId(getCurrentUserSbTransfereeId());    
        
        // A null paymentInfoId means the record has never been saved, so the message says added
        // rather than updated; both messages are set before the call, whatever it returns.
        if(paymentPrefBB.getPaymentPreferenceInfoObject().getPaymentInfoId() == null){
            paymentPrefBB.setShowAlert("Y");
            paymentPrefBB.setShowAlertMessage("Bank information added!");
        }else{
            paymentPrefBB.setShowAlert("Y");
            paymentPrefBB.setShowAlertMessage("Bank information updated!");
        }
        
        // The mailing address is always typed MAIL before sending; getMailingAddressObject must
        // already be non-null.
        paymentPrefBB.getPaymentPreferenceInfoObject().getMailingAddressObject().setAssignmentLocationType("MAIL");
        paymentPrefBB.getPaymentPreferenceInfoObject().setUpdatedByUserName(oUserData.get("username"));
        
        return callService(() -> {
            return PaymentPrefService.savePaymentPreferenceDetails(paymentPrefBB.getPaymentPreferenceInfoObject());
        }, (PaymentPreferenceAcctResponseObject response) -> {   
            // Main-app saves re-store appStatus and return "success". Setup saves record the
            // transferee action and return "completeSetup" to finish setup.
            if("mainApp".equals(appStatus)){          
                setBean("#{viewScope.appStatus}", "mainApp");
                return "success";
            }else{
                BudgetSetupService.udpateTransfereeAction(getCurrentUserSbTransfereeId());             
                return "completeSetup";
            }
        }, (error) -> {
            return "error";
        });
        
    }
    
    /**
     * Deletes the account whose id the page put in view scope; on success the list page shows a
     * deleted alert through the flags that loadInitialPaymentPrefDetails keeps.
     */
    public String deletePayment(){
    
        if(ViewResponseHelper.isDeviceOffline()){
            return null;
        }
        
        String paymentPrefIdToDelete = getBean("#{viewScope.paymentPrefId}", String.class);
        String paymentPrimaryInd = getBean("#{viewScope.primaryInd}", String.class);
        
        // A primary account is refused with an alert and null keeps the user on the page; an
        // absent or other indicator lets the delete go ahead.
        if(paymentPrimaryInd != null && paymentPrimaryInd.equals("Y")){
            ViewResponseHelper.invokeJavaScriptFunctionNetworkAlert(new Object[]{"Primary account cannot be deleted",""},getCurrentFeatureId());
            return null;
        }
        
        return callService(() -> {
            return PaymentPrefService.deletePaymentAccount(paymentPrefIdToDelete);
        }, (PaymentPreferenceAcctResponseObject response) -> {
            setBean("#{viewScope.appStatus}", "mainApp");
            paymentPrefBB.setShowAlert("Y");
            paymentPrefBB.setShowAlertMessage("Bank information deleted");                     
            return "success";
        }, (error) -> {
            return "error";
        });
    }
    
    /**
     * Starts a blank account: loads the three lookup lists (each falling back to empty), builds a
     * fresh object for the current user and clears any pending alert.
     */
    public String addNewPayment(){
    
        if(ViewResponseHelper.isDeviceOffline()){
            return null;
        }
        
        loadStateCodes();
        loadCountryCodes();
        loadCurrencies();
        
        String springboardInd = getBean("#{viewScope.springboardInd}", String.class);
        
        PaymentPreferenceInfoObject paymentPreferenceInfoObject = new PaymentPreferenceInfoObject();
        paymentPreferenceInfoObject.setSbTransfereeId(getCurrentUserSbTransfereeId());
        paymentPreferenceInfoObject.setTransfereeId(oUserData.get("transfereeId"));     
        // The bean always keeps springboardInd, because paymentTypeChangeListener needs it when it
        // rebuilds the object.
        paymentPrefBB.setSpringboardInd(springboardInd);
        
        // Only the value "Y" is copied onto the new object; any other value leaves the object's
        // indicator unset.
        if(springboardInd != null && springboardInd.equals("Y")){
            paymentPreferenceInfoObject.setSpringboardInd(springboardInd);
        }      

        // Empty rather than null, so the ACH and WIRE comparisons in checkPrimary compare a string
        // and match nothing until a type is chosen.
        paymentPrefBB.setPaymentType(""); 
        paymentPrefBB.setShowAlert("N");
        paymentPrefBB.setShowAlertMessage(null);
        paymentPrefBB.setPaymentPreferenceInfoObject(paymentPreferenceInfoObject);
    
        if(appStatus != null && appStatus.equals("mainApp")){          
            return "addNewPayment";
        }else{
            // In setup the user cannot choose the lump-sum primary option; checkPrimary makes
            // setup accounts primary anyway.
            paymentPrefBB.setShowPrimaryOptionLumpSum(false);
            return "addNewSetupPayment";
        }    
    }

    /**
     * Loads one saved account for editing; the payment type from view scope is set before the
     * fetch, so it stays even if the fetch fails and "error" is returned.
     */
    public String editNewPayment(){
        if(ViewResponseHelper.isDeviceOffline()){
            return null;
        }
        
        String paymentType = getBean("#{viewScope.paymentType}", String.class);
        String currentPayPrefId = getBean("#{viewScope.paymentPrefId}", String.class);
        
        paymentPrefBB.setPaymentType(paymentType);
        
        return callService(() -> {
            return PaymentPrefService.getPaymentPreferenceDetails(getCurrentUserSbTransfereeId(),currentPayPrefId);
        }, (PaymentPreferenceAcctResponseObject response) -> {
            PaymentPreferenceInfoObject paymentPreferenceInfoObject = response.getPaymentPreferenceInfoObject();         
            paymentPrefBB.setPaymentPreferenceInfoObject(paymentPreferenceInfoObject);                 
            paymentPrefBB.setShowAlert("N");
            paymentPrefBB.setShowAlertMessage(null);  
            
            // Lookup lists are loaded only after the account arrives, so a failed fetch skips
            // these three calls.
            loadStateCodes();
            loadCountryCodes();
            loadCurrencies();
            
            return "Edit";
        }, (error) -> {          
            return "error";
        });
        
    }
    
    /**
     * Splits the fetched accounts into a lump-sum list and an expense-form list. Springboard
     * accounts always go to lump sum, and also to expense when primary and expense payment is
     * visible. Other accounts always go to expense, and also to lump sum when expense is hidden.
     * With A(springboard Y, primary Y), B(Y, N) and C(no indicator): visible gives lump [A,B],
     * expense [A,C]; hidden gives lump [A,B,C], expense [C].
     */
    protected String getPaymentPreferenceList(){
        if(ViewResponseHelper.isDeviceOffline()){
            return null;
        }
        
        return callService(() -> {
            return PaymentPrefService.getPaymentPreferenceList(getCurrentUserSbTransfereeId());
        }, (PaymentPreferenceListResponseObject response) -> {
            List<PaymentPreferenceListInfoObject> paymentPreferenceListInfoObjectList = response.getPaymentPreferenceListInfoObject();
            
            List<PaymentPreferenceListInfoObject> lumpSumpaymentPreferenceListInfoObjectList = new ArrayList<>();
            List<PaymentPreferenceListInfoObject> expFormPaymentPreferenceListInfoObject = new ArrayList<>();
            
            for(PaymentPreferenceListInfoObject paymentPreferenceListInfoObject : paymentPreferenceListInfoObjectList){
                if(paymentPreferenceListInfoObject.getSpringboardInd() != null && paymentPreferenceListInfoObject.getSpringboardInd().equals("Y")){
                    lumpSumpaymentPreferenceListInfoObjectList.add(paymentPreferenceListInfoObject);
                    
                    if(paymentPreferenceListInfoObject.getPrimaryInd() != null 
                       && paymentPreferenceListInfoObject.getPrimaryInd().equals("Y") 
                       && paymentPrefBB.isExpensePaymentVisible()){
                        expFormPaymentPreferenceListInfoObject.add(paymentPreferenceListInfoObject);
                    }
                }else{
                    if(!paymentPrefBB.isExpensePaymentVisible()){
                        lumpSumpaymentPreferenceListInfoObjectList.add(paymentPreferenceListInfoObject);
                    }
                    expFormPaymentPreferenceListInfoObject.add(paymentPreferenceListInfoObject);
                }
            }
            
            paymentPrefBB.setLumpSumPaymentPreferenceListInfoObject(lumpSumpaymentPreferenceListInfoObjectList);
            paymentPrefBB.setExpFormPaymentPreferenceListInfoObject(expFormPaymentPreferenceListInfoObject);
            // The full list is kept as well; checkPrimary uses its size to treat the first account
            // added as primary.
            paymentPrefBB.setPaymentPreferenceListInfoObject(paymentPreferenceListInfoObjectList);
            return "success";
        }, (error) -> {System.out.println("ERROR while fetching payment preference list");
            return "error";
        });
    }
      
    /**
     * Records the setup/my_budget page action, then returns "back"; only a response handler is
     * given, so failure handling rests with callService.
     */
    public String backAction() {
        if(ViewResponseHelper.isDeviceOffline()){
            return null;
        }   
        return callService(() -> {
            return SetupService.saveTransfereePageAction(getCurrentUserSbTransfereeId(),"setup","my_budget");
         }, (SbTransfereeProfileResponseObject response) -> {          
             return "back";
        });
    }
    
    /**
     * Records the mainApp/services page action, then returns "next"; same two-handler form as
     * backAction.
     */
    public String nextAction() {
        if(ViewResponseHelper.isDeviceOffline()){
            return null;
        }
          
        return callService(() -> {
            return SetupService.saveTransfereePageAction(getCurrentUserSbTransfereeId(),"mainApp","services");
         }, (SbTransfereeProfileResponseObject response) -> {          
             return "next";
        });
    }
    
    /**
     * Returns "success" when the service accepts the pair and "error" when it fails with no
     * message. It returns null when offline, when either input is blank, or when a failure message
     * was shown as an alert. checkPrimary stops on null.
     */
    public String validateSwiftRouting(String routingNumber,String countryCode){
        if(ViewResponseHelper.isDeviceOffline()){
            return null;
        }
        
        if(routingNumber != null && routingNumber.trim().length()>0 && countryCode != null && countryCode.trim().length()>0){
        	
            return callService(() -> {
                return PaymentPrefService.validateSwiftRouting(routingNumber, countryCode);
             }, (PaymentPrefSwiftValidationResponse response) -> "success", (error) -> {
                 if(error.getMessage() != null){
                     ViewResponseHelper.invokeJavaScriptFunctionAlert("validationPayAlert",new Object[]{error.getMessage(),""},
                     getCurrentFeatureId());                     
                     
                     return null;

                 }else{
                     
                     return "error";
                 }
             });            
        }
        return null;
    }
    
    /**
     * Same contract as validateSwiftRouting, for the account or IBAN number: "success", "error"
     * for a failure with no message, or null when offline, when input is blank or after an alert.
     */
    public String validateAccountIban(String accountNumber,String countryCode){
        if(ViewResponseHelper.isDeviceOffline()){
            return null;
        }            
        
        if(accountNumber != null && accountNumber.trim().length()>0 && countryCode != null && countryCode.trim().length()>0){
            return callService(() -> {
                return PaymentPrefService.validateAccountIban(accountNumber, countryCode);            
            }, (PaymentPrefSwiftValidationResponse response) -> "success", (error) -> {
                if(error.getMessage() != null){
                    ViewResponseHelper.invokeJavaScriptFunctionAlert("validationPayAlert",new Object[]{error.getMessage(),""},
                    getCurrentFeatureId());                      
                    
                    return null;

                }else{
                    return "error";
                }
            });
        }
        return null;
    }
    
    /**
     * Replaces the working object with a fresh one for the new type, dropping every field already
     * entered, and carries over the user ids and a "Y" springboard indicator.
     */
    public void paymentTypeChangeListener(ValueChangeEvent valueChangeEvent) {
        if(!ViewResponseHelper.isDeviceOffline()){
            PaymentPreferenceInfoObject paymentPreferenceInfoObject = new PaymentPreferenceInfoObject();
            paymentPreferenceInfoObject.setSbTransfereeId(getCurrentUserSbTransfereeId());
            paymentPreferenceInfoObject.setTransfereeId(oUserData.get("transfereeId"));
            
            if(paymentPrefBB.getSpringboardInd() != null && paymentPrefBB.getSpringboardInd().equals("Y")){
                paymentPreferenceInfoObject.setSpringboardInd("Y");
            }
            
            paymentPrefBB.setShowAlert("N");
            paymentPrefBB.setShowAlertMessage(null); 
            paymentPrefBB.setPaymentPreferenceInfoObject(paymentPreferenceInfoObject);
            paymentPrefBB.getPaymentPreferenceInfoObject().setPaymentType(valueChangeEvent.getNewValue().toString());
            
            // Sets the bean's skipPayPref flag to true each time the type changes.
            paymentPrefBB.setSkipPayPref(true); 
                                
            // The ACH defaults key off the bean's own payment type, set by
            // accountTypeChangeListener, addNewPayment or editNewPayment, not the type just stored
            // on the object; ACH then means USD and a US bank.
            if(paymentPrefBB.getPaymentType() != null && paymentPrefBB.getPaymentType().equals("ACH")){
                paymentPrefBB.getPaymentPreferenceInfoObject().setAccountCurrency("USD");
                paymentPrefBB.getPaymentPreferenceInfoObject().getBenPaymentPreferenceBankInfoObject().setCountryCode("US");
            }
        }
    }
    
    /**
     * Records the transferee action and moves on without saving any payment preference.
     */
    public String skipPayPref(){
        if(ViewResponseHelper.isDeviceOffline()){
            return null;
        }
        
        BudgetSetupService.udpateTransfereeAction(getCurrentUserSbTransfereeId());    
        return "success";
    }
    
    /**
     * Marks the working object as having an intermediary bank and lets the bean notify its
     * listeners; no offline check here.
     */
    public void intermediaryChangeListener(ActionEvent actionEvent) {
        paymentPrefBB.getPaymentPreferenceInfoObject().setHasIntermediaryBank(true);
        paymentPrefBB.fireIntermediaryBankChange();
    }
    
    /**
     * Finds the label of the currency whose item value matches the code, ignoring case: "usd"
     * matches an item valued "USD". Returns "" when no item matches or the list is empty.
     */
    private String getSelectedCurrency(String currencyCode) {
        
       for (SelectItem item : paymentPrefBB.getCurrencyCodes()) {
            if (String.valueOf(item.getValue()).equalsIgnoreCase(currencyCode)) {         
                return item.getLabel();
            }
        }
        
        return "";
    }
    
    /**
     * Writes straight onto the current working object, with no offline check; the object must
     * already exist.
     */
    public void setPrimaryInd(String primaryInd){
        paymentPrefBB.getPaymentPreferenceInfoObject().setPrimaryInd(primaryInd);
    }
    
    /**
     * Validates the working account and decides whether it becomes primary, returning
     * "savePayment" to go on to the save or null to stay on the page.
     */
    public String checkPrimary(){  
        if(ViewResponseHelper.isDeviceOffline()){
            return null;
        }
        
        boolean hasError = false;
        
        // ACH accounts are checked against the US whatever country was entered, and the country is
        // then forced to US.
        if(paymentPrefBB.getPaymentType().equals("ACH")){
            String swiftResult = validateSwiftRouting(paymentPrefBB.getPaymentPreferenceInfoObject().getBenPaymentPreferenceBankInfoObject().getSwiftRoutingNo(),
                                                     "US");
            String ibanResult = validateAccountIban(paymentPrefBB.getPaymentPreferenceInfoObject().getBenPaymentPreferenceBankInfoObject().getAcctBanNo(),"US");
              
            // Both validators run before this test, so each can show its own alert. Null from
            // either one, whether offline, blank input or an alerted failure, ends the action with
            // null.
            if(swiftResult == null || ibanResult == null){
                return null;
            }

            paymentPrefBB.getPaymentPreferenceInfoObject().getBenPaymentPreferenceBankInfoObject().setCountryCode("US");                                
            // An "error" result does not return at once: the account-type check below still runs,
            // so every error flag is set in one pass.
            if(ibanResult != null && ibanResult.equals("error")){
                hasError = true;
            }else if(swiftResult != null && swiftResult.equals("error") ){
                hasError = true;
            }        
        }
                   
        //Account Type Error
        if(paymentPrefBB.getPaymentType().equals("ACH") || paymentPrefBB.getPaymentPreferenceInfoObject().getPaymentType().equals("WIRE")){
            // A missing account type raises the flag the page shows; a chosen one clears it.
            if(paymentPrefBB.getPaymentPreferenceInfoObject().getAccountType() == null){
                paymentPrefBB.setAccountTypeNotSelected(true);
                hasError = true;
            }else{
                paymentPrefBB.setAccountTypeNotSelected(false);
            }
        }
            
        // WIRE accounts are validated against the country the user entered rather than a fixed
        // one.
        if(paymentPrefBB.getPaymentPreferenceInfoObject().getPaymentType().equals("WIRE")){
            String swiftResult = validateSwiftRouting(paymentPrefBB.getPaymentPreferenceInfoObject().getBenPaymentPreferenceBankInfoObject().getSwiftRoutingNo(),
                                                      paymentPrefBB.getPaymentPreferenceInfoObject().getBenPaymentPreferenceBankInfoObject().getCountryCode());
            
            String ibanResult = validateAccountIban(paymentPrefBB.getPaymentPreferenceInfoObject().getBenPaymentPreferenceBankInfoObject().getAcctBanNo(),
                                                    paymentPrefBB.getPaymentPreferenceInfoObject().getBenPaymentPreferenceBankInfoObject().getCountryCode());
             
            if(swiftResult == null || ibanResult == null){
                return null;
            }
                        
            // A WIRE to a US bank in USD is switched to ACH on the object and the user is told by
            // wireToACHAlert. The bean's own payment type is left unchanged.
            if(paymentPrefBB.getPaymentPreferenceInfoObject().getBenPaymentPreferenceBankInfoObject().getCountryCode() != null 
               && paymentPrefBB.getPaymentPreferenceInfoObject().getBenPaymentPreferenceBankInfoObject().getCountryCode().equals("US") 
               && paymentPrefBB.getPaymentPreferenceInfoObject().getAccountCurrency() != null 
               && paymentPrefBB.getPaymentPreferenceInfoObject().getAccountCurrency().equals("USD")){
                paymentPrefBB.getPaymentPreferenceInfoObject().setPaymentType("ACH"); 
                invokeJavaScriptFunction("wireToACHAlert", new Object[0]);
            }
        }
         
        System.out.println("has error : "+hasError);
        
        // In the main app, a valid account with an empty list becomes primary at once. A null list
        // falls through to the service check, so only a list of size zero skips it.
        if("mainApp".equals(appStatus)){
            setBean("#{viewScope.appStatus}", "mainApp");
            if(!hasError){
                
                if(paymentPrefBB.getPaymentPreferenceListInfoObject() != null && paymentPrefBB.getPaymentPreferenceListInfoObject().size() == 0){
                    paymentPrefBB.getPaymentPreferenceInfoObject().setPrimaryInd("Y");
                    return "savePayment";
                }else{

                    String sbTransfereeId = getCurrentUserSbTransfereeId();
                    String accountCurrencyCode = paymentPrefBB.getPaymentPreferenceInfoObject().getAccountCurrency();
                    // The service gets the currency label URL-encoded, so "US Dollar" goes as
                    // "US+Dollar"; an unmatched code sends an empty description.
                    String acccountCurrencyDesc = URLEncoder.encode(getSelectedCurrency(accountCurrencyCode));

                    return callService(() -> {
                        return PaymentPrefService.checkPrimary(sbTransfereeId, accountCurrencyCode,acccountCurrencyDesc);
                     }, (SbPrimaryCheckResponseObject response) -> {
                         boolean primaryCheck = response.isPrimaryCheck();
                         String warningMsg = response.getWarningMsg();
                         
                         // When the service reports a primary conflict with a warning, the warning
                         // is shown and null keeps the user on the page; otherwise the account
                         // becomes primary and is saved.
                         if(primaryCheck && warningMsg != null){
                             ViewResponseHelper.invokeJavaScriptFunctionAlert("primaryCheckAlert",new Object[]{warningMsg,""},
                                 getCurrentFeatureId());
                             return null;
                         }else{
                             paymentPrefBB.getPaymentPreferenceInfoObject().setPrimaryInd("Y");
                             return "savePayment";
                         }
                    });   
                  
                }
            }else{
                return null;
            }        
        }else{
            // During setup a valid account always becomes primary and springboard, and the
            // transferee action is recorded before the save happens.
            if(!hasError){
                setBean("#{viewScope.appStatus}", "setup");
                BudgetSetupService.udpateTransfereeAction(getCurrentUserSbTransfereeId()); 
                
                paymentPrefBB.getPaymentPreferenceInfoObject().setPrimaryInd("Y");
                paymentPrefBB.getPaymentPreferenceInfoObject().setSpringboardInd("Y");
                return "savePayment";        
            }else{
                return null;
            }         
        }
    }
    
    /**
     * Reads the next task-flow outcome from view scope before the offline check, then returns it
     * unchanged, or null when offline, so navigation follows whatever the page stored.
     */
    public String redirectTaskFlow(){
        String actionString = getBean("#{viewScope.nextTaskFlow}", String.class);
        System.out.println("next action : "+actionString);
        
        if(ViewResponseHelper.isDeviceOffline()){
            return null;
        }else{        
            return actionString;
        }                        
    }
    
}
