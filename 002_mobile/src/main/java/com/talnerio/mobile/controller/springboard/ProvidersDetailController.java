/*
 * Backs a provider detail screen in an ADF Mobile springboard, keeping its page state in one
 * shared ProviderDetailBB bean. initProviderDetail must run first: it copies the vendor activity
 * id into the bean, and every later service call reads that id from the bean. The loading, quote,
 * choose and contact actions each call a ProvidersService or ServicesService method through
 * callService. Each returns the outcome named in its handlers, or null when the device is offline.
 * The quote amount is formatted remotely in quoteAmountValidation, and saveQuote only sends it
 * while no validation error is stored in the bean.
 */
package com.talnerio.mobile.controller.springboard;

import com.talnerio.mobile.bb.springboard.ProviderDetailBB;
import com.talnerio.mobile.helper.FileHelper;
import com.talnerio.mobile.helper.StringHelper;
import com.talnerio.mobile.helper.ViewResponseHelper;
import com.talnerio.mobile.objects.response.springboard.FormattedNumberResponseObject;
import com.talnerio.mobile.objects.response.springboard.ServiceProviderDetailResponseObject;
import com.talnerio.mobile.objects.springboard.DocumentInfoObject;
import com.talnerio.mobile.objects.springboard.SbServiceInfoObject;
import com.talnerio.mobile.objects.springboard.ServiceProviderInfoObject;
import com.talnerio.mobile.objects.springboard.ServiceProviderReviewInfoObject;
import com.talnerio.mobile.service.springboard.ProvidersService;
import com.talnerio.mobile.service.springboard.ServicesService;

import java.io.File;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;

import oracle.adfmf.amx.event.ActionEvent;
import oracle.adfmf.amx.event.ValueChangeEvent;
import oracle.adfmf.framework.api.AdfmfJavaUtilities;

public class ProvidersDetailController extends AbstractSpringboardController {
    /**
     * Looked up once in the constructor; every action below reads and writes page state through
     * this same bean instance.
     */
    private ProviderDetailBB providerDetailBB;
    /**
     * Shared user preferences read through EL; the quote methods read the currency code and locale
     * from it under the keys spelled exactly "prefferedCurrencyCode" and
     * "prefferedCurrencyLocale".
     */
    private Map<String, String> oUserData = null;
    /**
     * Reassigned from oUserData on every validation and save, so the values always come from the
     * current preferences.
     */
    private String preferredCurrencyCode;
    private String preferredCurrencyLocale;
    
    public ProvidersDetailController() {
        providerDetailBB = getBean("ProviderDetailBB", ProviderDetailBB.class);
        oUserData = (Map)AdfmfJavaUtilities.getELValue("#{UserData.sharedPreference}");
    }

    public String initProviderDetail() {
        // The id is copied into page-flow scope and into the bean. The later actions read only the
        // bean's copy, and a null id is passed through unchanged.
        Long vendorActivityId = getBean("#{viewScope.vendorActivityId}", Long.class);
        
        setBean("pageFlowScope.vendorActivityId", vendorActivityId);
        providerDetailBB.setVendorActivityId(vendorActivityId);
        return "success";
    }
    
    public String loadProviderDetail() {
        // A null outcome leaves the user on the current page, so nothing is fetched while offline.
        if (ViewResponseHelper.isDeviceOffline()) { 
            return null;
        }
        
        return callService(
            () -> ProvidersService.getServiceProviderDetail(providerDetailBB.getVendorActivityId()),
            response -> {
                ServiceProviderDetailResponseObject serviceProviderDetailResponseObject = response;
                
                List<ServiceProviderReviewInfoObject> serviceProviderReviewInfoObjectList =
                    response.getServiceProviderReviewInfoObjectList();
                serviceProviderDetailResponseObject.setServiceProviderReviewInfoObjectList(serviceProviderReviewInfoObjectList);
                
                // A null or empty contact indicator is defaulted to "Y", while a value such as "N"
                // is kept; submitContactRequest then asks for a phone or email choice when its
                // provider carries "y".
                if (serviceProviderDetailResponseObject.getServiceProviderInfoObject().
                    getNonPartnerContactInd() == null || serviceProviderDetailResponseObject.
                    getServiceProviderInfoObject().getNonPartnerContactInd().equals("")) {
                    serviceProviderDetailResponseObject.getServiceProviderInfoObject().setNonPartnerContactInd("Y");
                }
                providerDetailBB.setServiceProviderDetail(serviceProviderDetailResponseObject);
                providerDetailBB.setServiceProviderReviewInfoObjectList(serviceProviderReviewInfoObjectList);

                // The flag is true only when the vendor name lower-cased is exactly "aires" and
                // the activity is requested: "AIRES" counts, "Aires Ltd" does not, and a null name
                // gives false.
                if(null!=providerDetailBB.getServiceProviderDetail().getServiceProviderInfoObject().getVendorName() &&
                    providerDetailBB.getServiceProviderDetail().getServiceProviderInfoObject().getVendorName().toLowerCase().equals("aires") && 
                    providerDetailBB.getServiceProviderDetail().getServiceProviderInfoObject().isActivityStatusRequested())
                    {
                        providerDetailBB.setAiresRequested(true);
                    }else{
                             providerDetailBB.setAiresRequested(false);
                         }
                // A null review list is shown as zero comments rather than failing on size().
                if(null!=serviceProviderReviewInfoObjectList)
                    providerDetailBB.setProviderCommentsCount(serviceProviderReviewInfoObjectList.size());
                else
                    providerDetailBB.setProviderCommentsCount(0);
                
                return "success";
            }
        );
    }
    
    public String submitOrRequestQuote() {
        if (ViewResponseHelper.isDeviceOffline()) { 
            return null;
        }
        
        // The quote request needs only the vendor activity id, and success sends the user back to
        // the provider detail outcome.
        return callService(
            () -> ProvidersService.requestQuote(providerDetailBB.getVendorActivityId()),
            response -> {
                return "success_prv_detail";
            }
            
            
        );
    }
    

    public String chooseProvider()
    {
        if (ViewResponseHelper.isDeviceOffline()) { 
            return null;
        }
        
        try
        {
            // The indicator is shown before the call, and the finally block hides it whether the
            // call returns normally or throws; a thrown exception gives a null outcome.
            ViewResponseHelper.showIndicator();
            return callService(
                () -> ProvidersService.chooseProvider(providerDetailBB.getVendorActivityId()),
                response -> {
                    // After choosing, the service info for the same vendor activity is reloaded
                    // into page-flow and view scope; that nested call's own outcome is discarded.
                    getServiceInfoForVendorId(providerDetailBB.getVendorActivityId().toString());
                    return "success_prv_detail";
                }
            );
        }
        catch (Exception e)
        {
            return null;
        }
        finally
        {
            ViewResponseHelper.hideIndicator();
        }
        
    }
    
    public String getServiceInfoForVendorId(String vendorActivityId)
    {
        // Stores the service info and its service activity id in page-flow scope and the id in
        // view scope as well, so pages in either scope can read them.
        return callService(
            () -> ServicesService.getServiceByVendorId(vendorActivityId),
            response -> {
                SbServiceInfoObject sbServiceInfoObject = null;
                if(null!=response.getSbServiceInfoObject())
                    sbServiceInfoObject = response.getSbServiceInfoObject();
                
                setBean("pageFlowScope.serviceInfo", sbServiceInfoObject);
                setBean("pageFlowScope.serviceActivityId", sbServiceInfoObject.getServiceActivityId());
                setBean("viewScope.serviceActivityId", sbServiceInfoObject.getServiceActivityId());
                return "success";
            }
        );
    }
    
    public String submitContactRequest() {
        if (ViewResponseHelper.isDeviceOffline()) { 
            return null;
        }
        
        return callService(
            () -> {
                // A provider placed in view scope replaces the one held for contact; without one,
                // the provider set by an earlier call is reused.
                ServiceProviderInfoObject provider =
                    getBean("#{viewScope.providerForContactRequest}", ServiceProviderInfoObject.class);
                if (provider != null) {
                    providerDetailBB.setServiceProviderForContact(provider);
                }
                
                Long vendorActivityId = providerDetailBB.getServiceProviderForContact().getVendorActivityId();
                String nonPartnerContactInd = providerDetailBB.getServiceProviderForContact().getNonPartnerContactInd();
                // Both flags default to "N". Only when the provider's non-partner indicator equals
                // "y" (case and surrounding spaces ignored) are its phone and email choices sent,
                // e.g. "Y", phone "Y", email "N" sends phone "Y", email "N".
                String transfereePhoneInd = "N";
                String transfereeEmailInd = "N";
                if (StringHelper.equalsIgnoreCaseTrimNullSafe(nonPartnerContactInd, "y")) {
                    transfereePhoneInd = providerDetailBB.getServiceProviderForContact().getTransfereePhoneInd();
                    transfereeEmailInd = providerDetailBB.getServiceProviderForContact().getTransfereeEmailInd();
                    
                    // Choosing neither phone nor email stores an error message for the view, and
                    // the supplier returns null instead of calling the service.
                    if(transfereePhoneInd.equals("N") && transfereeEmailInd.equals("N")) {
                        providerDetailBB.setContactIndErrorMsg("Please select an option");
                        return null;
                    }
                }
                // The service takes the email flag before the phone flag.
                return ProvidersService.submitContactRequest(vendorActivityId, nonPartnerContactInd,
                    transfereeEmailInd, transfereePhoneInd);
            },
            response -> {
                // Success and error both lead to the same detail outcome, so the user stays on the
                // provider detail either way.
                return "success_prv_detail";
            },
            error -> {
                return "success_prv_detail";
            }
        );
    }

    public void showSaveQuote(ActionEvent actionEvent) {
     
        // The flag is set before the change is fired so that the view reads the new value when it
        // refreshes.
        providerDetailBB.setShowSaveQuote(true);
        providerDetailBB.fireShowSaveQuote();       
    }
    public void quoteAmtListener(ValueChangeEvent valueChange)
    {   
        // The boolean result is ignored here; any problem reaches the user only through the error
        // message stored in the bean.
        quoteAmountValidation(valueChange.getNewValue().toString());
    }
        
    public boolean quoteAmountValidation(String formatedQuoteAmt){
      
        boolean hasError = false;
        // Clearing the old message first matters because saveQuote refuses to send while any
        // message is stored.
        providerDetailBB.setQuoteAmtErrorMsg(null);
       String quoteAmt = formatedQuoteAmt;
        
        // A blank or all-space amount fails at once without a remote call and returns true.
        if(quoteAmt == null || quoteAmt.trim().length() == 0)
        {
            providerDetailBB.setQuoteAmtErrorMsg("Please enter valid amount");
            hasError = true;
        }else{
            
            preferredCurrencyCode = oUserData.get("prefferedCurrencyCode");
            preferredCurrencyLocale = oUserData.get("prefferedCurrencyLocale");
            
            // The raw text is URL-encoded and formatted remotely in the preferred locale. Error
            // code "01" gives the generic message, "02" shows the server's own text, and any other
            // code sets no message and returns false.
            FormattedNumberResponseObject formattedNumberResponseObject = ServicesService.getFormattedNumberOnly(URLEncoder.encode(quoteAmt), preferredCurrencyLocale);
            
          if(formattedNumberResponseObject.getErrorCode() != null)
          { 
              if(formattedNumberResponseObject.getErrorCode().equals("01"))
              {
                  providerDetailBB.setQuoteAmtErrorMsg("Please enter valid amount");
                  hasError = true;
              }
              
              if(formattedNumberResponseObject.getErrorCode().equals("02"))
              {
                  providerDetailBB.setQuoteAmtErrorMsg(formattedNumberResponseObject.getError());
                  hasError = true;
              }
              providerDetailBB.fireQuoteAmountChanges();  
          }else{
              
              // On success the formatted text is kept for display and the numeric value as the
              // vendor quote that saveQuote checks.
              providerDetailBB.getServiceProviderDetail().getServiceProviderInfoObject().setFormattedPreferredQuoteAmount(formattedNumberResponseObject.getFormattedNumber());
              providerDetailBB.getServiceProviderDetail().getServiceProviderInfoObject().setVendorQuote(formattedNumberResponseObject.getFormattedDoubleNumber());
              providerDetailBB.fireQuoteAmountChanges();                
              hasError= false;
          }
  
        }
        return hasError;
    }

    public String saveQuote()
    {
        if (ViewResponseHelper.isDeviceOffline()) { 
            return null;
        }
        
        try {
            
            // Requires a non-blank formatted amount and a non-null, non-zero vendor quote on the
            // detail's info object, e.g. an amount formatted to 0 is rejected here.
            if((providerDetailBB.getServiceProviderDetail().getServiceProviderInfoObject().
                getFormattedPreferredQuoteAmount() == null || 
                providerDetailBB.getServiceProviderDetail().getServiceProviderInfoObject().
                    getFormattedPreferredQuoteAmount().trim().length() == 0) || 
                providerDetailBB.getServiceProviderDetail().getServiceProviderInfoObject().getVendorQuote() == null || 
                providerDetailBB.getServiceProviderDetail().getServiceProviderInfoObject().getVendorQuote().doubleValue()==0) {
                providerDetailBB.setQuoteAmtErrorMsg("Please enter valid amount");
                return null;
            }
            
            // A message left by quoteAmountValidation blocks saving even when an amount is
            // present.
            if(providerDetailBB.getQuoteAmtErrorMsg() != null)
                return null;
       
            return callService(
                () -> {
                    preferredCurrencyCode = oUserData.get("prefferedCurrencyCode");
                    preferredCurrencyLocale = oUserData.get("prefferedCurrencyLocale");
                    // As in submitContactRequest, a provider in view scope replaces the contact
                    // provider before the quote fields are filled.
                    ServiceProviderInfoObject provider =
                            getBean("#{viewScope.providerForContactRequest}", ServiceProviderInfoObject.class);
                    if (provider != null) {
                        providerDetailBB.setServiceProviderForContact(provider);
                    }
                    
                    providerDetailBB.getServiceProviderForContact().setPreferredCurrencyCode(preferredCurrencyCode);
                    providerDetailBB.getServiceProviderForContact().setPreferredCurrencyLocale(preferredCurrencyLocale);
                    // The quote is recorded in the preferred currency itself, so its currency code
                    // equals the preferred code and the exchange rate is fixed at 1.
                    providerDetailBB.getServiceProviderForContact().setVendorQuoteCurrencyCode(preferredCurrencyCode);
                    providerDetailBB.getServiceProviderForContact().setPreferredQuoteExchangeRate(1d);
                    // The amount sent is read from the contact provider, while the check above
                    // read the detail's info object.
                    return ProvidersService.saveQuote(providerDetailBB.getVendorActivityId(), providerDetailBB.getServiceProviderForContact().getVendorQuote(),
                    providerDetailBB.getServiceProviderForContact().getVendorQuoteCurrencyCode(),
                providerDetailBB.getServiceProviderForContact().getPreferredCurrencyCode(), providerDetailBB.getServiceProviderForContact().getPreferredQuoteExchangeRate());                                    
                },
                response -> {
                    // Success hides the save-quote panel; a service error yields "error", and any
                    // exception is printed and gives a null outcome.
                    providerDetailBB.setShowSaveQuote(false);
                    return "success";
                },
                error -> {
                    return "error";
                }
            
        );    
            
        } catch (Exception e) {
           e.printStackTrace();
            return null;
        }
        
      
    }
    
    private boolean showProviderInList(ServiceProviderInfoObject serviceProvider)
    {
        // True unless the activity is cancelled or deleted, so a cancelled provider gives false.
        return ! (serviceProvider.isActivityStatusCancelled() || serviceProvider.isActivityStatusDeleted());
    }
    
    
    public void changeContactRequestType(ActionEvent actionEvent) {
    
        // These listeners only fire change notifications on the bean so that the matching parts of
        // the view refresh.
        providerDetailBB.fireContactRequestChanges();
    }
    public void changeContactRequestType1(ActionEvent actionEvent) {
            
        // Refreshes the provider list registered under the "serviceProviders" key.
        providerDetailBB.getProviderChangeSupport().fireProviderRefresh("serviceProviders");
    }
    
    public void changeContactRequestPhone1(ActionEvent actionEvent) {
     
        providerDetailBB.fireContactRequestPhone1();
    }
    
    public void changeContactRequestEmail1(ActionEvent actionEvent) {
     
        providerDetailBB.fireContactRequestEmail1();
    }
    public void changeContactRequestPhone(ActionEvent actionEvent) {
     
        providerDetailBB.fireContactRequestPhone();
    }
    
    public void changeContactRequestEmail(ActionEvent actionEvent) {
     
        providerDetailBB.fireContactRequestEmail();
    }
    
    
   public void showDocument(DocumentInfoObject document) {
        
        try {
            // The base64 data is written to the document's path on the device and then opened with
            // its file name as the header; any failure goes to handleException.
            File f = FileHelper.storeBase64BytesToDevice(document.getFileData(), document.getFilePath());
            
            FileHelper.showFileWithHeader(f, document.getFileName());
        } catch (Exception e) {
            handleException(e);
        }
    }   

    public String redirectTaskFlow()
    {
        // The next task flow outcome comes from view scope and is printed before the offline
        // check. A missing value returns null and leaves navigation unchanged.
        String actionString = getBean("#{viewScope.nextTaskFlow}", String.class);
        System.out.println("next action : " + actionString );
        
       if (ViewResponseHelper.isDeviceOffline()) { 
            return null;
        }
        
        return actionString;
    }
    
}
