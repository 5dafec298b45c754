/*
 * Backs the additional-information screens: a list of relocation-planner links, the privacy-policy
 * text, and opening a chosen link in a web view. The two load methods share one pattern: offline
 * check, a service call keyed by a value from the shared user-data map, error handling through
 * alerts, then storing the result in MoreBB and returning "success" or null. loadWebView appends
 * an encrypted username token to the link URL before asking the container to show it through a
 * JavaScript function chosen by the device OS.
 */
package com.talnerio.mobile.controller;

import com.talnerio.airesencrypter.util.AESEncrypter;
import com.talnerio.mobile.bb.MoreBB;
import com.talnerio.mobile.helper.ViewResponseHelper;
import com.talnerio.mobile.objects.ReloPlannnerObject;
import com.talnerio.mobile.objects.response.PrivacyPolicyResponseObject;
import com.talnerio.mobile.objects.response.ReloPlannerResponseObject;
import com.talnerio.mobile.service.LoginService;
import com.talnerio.mobile.service.MoreService;

import java.util.Map;

import oracle.adf.model.datacontrols.device.DeviceManagerFactory;
import oracle.adfmf.framework.api.AdfmfContainerUtilities;
import oracle.adfmf.framework.api.AdfmfJavaUtilities;

public class MoreController {
    private MoreBB moreBB = null;
    /**
     * Shared user-data map resolved from EL; this class only reads assignmentId, userType and
     * username from it.
     */
    private Map<String, String> oUserData = null;

    public MoreController() {
        this.moreBB = (MoreBB) AdfmfJavaUtilities.getELValue("#{moreBB}");
        this.oUserData = (Map) AdfmfJavaUtilities.getELValue("#{UserData.sharedPreference}");
    }

    /**
     * Loads planner links for the assignment stored in the user-data map into MoreBB.
     */
    public String loadReloPlannerListInView() {
        try {
            if (ViewResponseHelper.isDeviceOffline())
                return null; 
            String sAssignmentId = this.oUserData.get("assignmentId");
            ReloPlannerResponseObject oResponseObj = MoreService.getReloPlannerList(sAssignmentId);
            if (oResponseObj == null)
                return null;
            // The old list is cleared before any error check, so every error path below navigates
            // to an empty list rather than stale links.
            this.moreBB.getLstReloPlanList().clear();
            // Error text is matched exactly after trim, ignoring case. Unauthorized resets signOut
            // and stays on the current page, while the weak-connection and other errors still
            // navigate with an alert.
            if (oResponseObj.getError() != null) {
                if (oResponseObj.getError().trim().equalsIgnoreCase("Unauthorized access to Aires iPhone functionality!")) {
                    AdfmfContainerUtilities.resetFeature("signOut", true);
                    return null;
                }
                if (oResponseObj.getError().trim()
                        .equalsIgnoreCase("It appears your internet connection is very weak. Please check your connection and  try again later.")) {
                    ViewResponseHelper.invokeJavaScriptFunctionSessionAlert("socket_exception");
                    return "success";
                }
                ViewResponseHelper.invokeJavaScriptFunctionSessionAlert("server_error");
                return "success";
            }
            if (oResponseObj.getErrorCode() != null) {
                ViewResponseHelper.invokeJavaScriptFunctionSessionAlert(oResponseObj.getMessage());
                return "success";
            }
            // A null link list shows an alert, but the page still opens, with the list cleared
            // above.
            if (oResponseObj.getReloPlanObjects() != null) {
                this.moreBB.setLstReloPlanList(oResponseObj.getReloPlanObjects());
            } else {
                ViewResponseHelper.invokeJavaScriptFunctionSessionAlert("No links are available at this time.");
            }
            return "success";
        } catch (Exception e) {
            ViewResponseHelper.invokeJavaScriptFunctionSessionAlert("server_error");
            return null;
        }
    }

    /**
     * Loads the privacy-policy text for the stored user type.
     */
    public String loadPrivacyPolicyInView() {
        try {
            if (ViewResponseHelper.isDeviceOffline())
                return null; 
            String sUserType = this.oUserData.get("userType");
            PrivacyPolicyResponseObject oResponseObj = LoginService.getPrivacyPolicy(sUserType);
            if (oResponseObj == null)
                return null; 
            if (oResponseObj.getError() != null) {
                // Unlike the planner list, the unauthorized case here both resets signOut and
                // returns success.
                if (oResponseObj.getError().trim().equalsIgnoreCase("Unauthorized access to Aires iPhone functionality!")) {
                    AdfmfContainerUtilities.resetFeature("signOut", true);
                    return "success";
                } 
                if (oResponseObj.getError().trim().equalsIgnoreCase("It appears your internet connection is very weak. Please check your connection and  try again later.")) {
                    ViewResponseHelper.invokeJavaScriptFunctionSessionAlert("socket_exception");
                    return "success";
                } 
                ViewResponseHelper.invokeJavaScriptFunctionSessionAlert("server_error");
                return "success";
            } 
            if (oResponseObj.getErrorCode() != null) {
                ViewResponseHelper.invokeJavaScriptFunctionSessionAlert(oResponseObj.getMessage());
                return "success";
            } 
            // A null policy text leaves whatever text MoreBB already held.
            if (oResponseObj.getPolicyText() != null)
                this.moreBB.setSPolicyText(oResponseObj.getPolicyText()); 
            return "success";
        } catch (Exception e) {
            ViewResponseHelper.invokeJavaScriptFunctionSessionAlert("server_error");
            return null;
        } 
    }

    /**
     * Opens the planner link selected in pageFlowScope.url. If that entry is null, the first
     * dereference throws into the outer catch.
     */
    public void loadWebView() {
        try {

            ViewResponseHelper.showIndicator();
            if (ViewResponseHelper.isDeviceOffline()) {
                return;
            }
            ReloPlannnerObject reloObject = (ReloPlannnerObject) AdfmfJavaUtilities.getELValue("#{pageFlowScope.url}");
            DeviceManagerFactory.getDeviceManager().getOs();
            if (this.oUserData != null) {
                String userName = this.oUserData.get("username");

                // Without a stored username the URL is shown unchanged. Otherwise, for username
                // u1, the string "userName=u1" is encrypted and appended as "&mobileToken=" plus
                // the cipher text.
                if (userName != null) {
                    String linkUrl = reloObject.getLinkURL();
                    // An encryption failure is only printed, and the link opens without a token.
                    try {
                        String param = "userName=" + userName;
                        String encryptedToken = AESEncrypter.encrypt(param);
                        String token = "&mobileToken=" + encryptedToken;
                        linkUrl = linkUrl + token;
                        // The URL is written back into the object held in pageFlowScope, so the
                        // container call below reads the tokenised value from it.
                        reloObject.setLinkURL(linkUrl);
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
            }
            // The OS name is compared ignoring case; any value other than iOS uses the generic
            // showWebsite function.
            if (DeviceManagerFactory.getDeviceManager().getOs().equalsIgnoreCase("iOS")) {
                AdfmfContainerUtilities.invokeContainerJavaScriptFunction(getCurrentFeatureId(), "springboardServices.showWebsiteInIOS", (new Object[] {reloObject.getLinkURL() }));
            } else {
                AdfmfContainerUtilities.invokeContainerJavaScriptFunction(getCurrentFeatureId(), "springboardServices.showWebsite", (new Object[] {reloObject.getLinkURL() }));
            }
        } catch (Exception e) {
            ViewResponseHelper.exceptionResponseHandler();
        } finally {
            ViewResponseHelper.hideIndicator();
        }

    }
    /**
     * Id of the feature currently running, used as the target of container JavaScript calls.
     */
    private String getCurrentFeatureId() {
        String sFeatureId = AdfmfJavaUtilities.getFeatureId();
        return sFeatureId;
    }
}
