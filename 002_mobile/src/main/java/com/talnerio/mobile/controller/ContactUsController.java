/*
 * Fetches the contact list for the user's assignment from ContactUsService and stores it in the
 * contactUsBB bean. Service errors are matched by their text: an unauthorized error resets the
 * signOut feature, and the others raise a JavaScript alert. The returned string decides whether
 * navigation proceeds.
 */
package com.talnerio.mobile.controller;

import com.talnerio.mobile.bb.ContactUsBB;
import com.talnerio.mobile.helper.ViewResponseHelper;
import com.talnerio.mobile.objects.ContactUsObject;
import com.talnerio.mobile.objects.response.ContactUsResponseObject;
import com.talnerio.mobile.service.ContactUsService;

import java.util.List;
import java.util.Map;

import oracle.adfmf.framework.api.AdfmfContainerUtilities;
import oracle.adfmf.framework.api.AdfmfJavaUtilities;

public class ContactUsController {
    
    private ContactUsBB contactUsBB = null;
    private Map<String, String> oUserData = null;
    
    public ContactUsController() {
        contactUsBB = (ContactUsBB) AdfmfJavaUtilities.getELValue("#{contactUsBB}");
        oUserData = (Map) AdfmfJavaUtilities.getELValue("#{UserData.sharedPreference}");
    }
    
    /**
     * Returns "success" for a loaded list, an alerted error or an empty result. It returns null
     * when the service gives nothing, on unauthorized access or on any exception. There is no
     * offline check here, unlike the calendar load.
     */
    public String loadContactUsListInView(){
        
        try {
            String sAssignmentId = oUserData.get("assignmentId");
            ContactUsResponseObject oResponseObj = ContactUsService.getContactUsList(sAssignmentId);
            
            if (oResponseObj == null) {
                return null;
            }
            
            if (oResponseObj.getError() != null) {
                if (oResponseObj.getError().trim().equalsIgnoreCase("Unauthorized access to Aires iPhone functionality!")) {
                    AdfmfContainerUtilities.resetFeature("signOut", true);
                    return null;
                } else if (oResponseObj.getError().trim().equalsIgnoreCase("It appears your internet connection is very weak. Please check your connection and  try again later.")) {
                    ViewResponseHelper.invokeJavaScriptFunctionSessionAlert("socket_exception");
                    return "success";
                } else {
                    ViewResponseHelper.invokeJavaScriptFunctionSessionAlert("server_error");
                    return "success";
                }
            }
            
            //Error condition returned by the service
            if(oResponseObj.getErrorCode()!=null){
                ViewResponseHelper.invokeJavaScriptFunctionSessionAlert(oResponseObj.getMessage());
                return "success";
            }
            
            // A null list shows a message instead and leaves any list the bean already holds in
            // place.
            List<ContactUsObject> lstAIReSContactsList = oResponseObj.getAiresContactObject();
            if (lstAIReSContactsList != null) {
                contactUsBB.setLstAIReSContacts(lstAIReSContactsList);
            } else {
                ViewResponseHelper.invokeJavaScriptFunctionSessionAlert("No contact details are available at this time.");
            }
            return "success";
        } catch (Exception e) {
            ViewResponseHelper.invokeJavaScriptFunctionSessionAlert("server_error");
            return null;
        }
    }
}
