/*
 * Provides static calls for sign-in, password recovery and the privacy-policy flow. Each one posts
 * to its REST endpoint through WebServiceHelper and returns a typed response, or null when the
 * input check fails. Non-JSON replies are wrapped as error text on a new response object. The
 * exception is the policy fetch, which sorts the reply by the keys it contains. logout makes no
 * server call; it resets app container features on a background thread.
 */
package com.talnerio.mobile.service;

import com.talnerio.mobile.helper.ValidationHelper;
import com.talnerio.mobile.helper.WebServiceHelper;
import com.talnerio.mobile.objects.request.AcceptPolicyRequestObject;
import com.talnerio.mobile.objects.request.LoginRequestObject;
import com.talnerio.mobile.objects.response.AcceptPolicyResponseObject;
import com.talnerio.mobile.objects.response.springboard.CredentialResponseObject;
import com.talnerio.mobile.objects.response.LoginResponseObject;
import com.talnerio.mobile.objects.response.PrivacyPolicyResponseObject;
import com.talnerio.mobile.util.Utils;

import java.util.ArrayList;
import java.util.List;

import oracle.adf.model.datacontrols.device.DeviceManagerFactory;
import oracle.adfmf.framework.FeatureInformation;
import oracle.adfmf.framework.api.AdfmfContainerUtilities;

public class LoginService {

    private LoginService() {

    }

    /**
     * Adds the device operating system, read from the ADF Mobile device manager, to the login
     * request before serializing it.
     */
    public static LoginResponseObject authenticateUser(String userName, String passWord) throws Exception {

        LoginResponseObject oResponseObj = null;

        if (ValidationHelper.nullCheck(userName, passWord)) {
            String sDevicetype = DeviceManagerFactory.getDeviceManager().getOs();
            LoginRequestObject oLoginObject = new LoginRequestObject();
            oLoginObject.setUserName(userName);
            oLoginObject.setPassword(passWord);
            oLoginObject.setDeviceType(sDevicetype);
            String sPayload = Utils.getString(oLoginObject);
            String sServiceResponse = null;
            // The body is the serialized LoginRequestObject holding user name, password and device
            // type.
            sServiceResponse = WebServiceHelper.invokeRestService("POST", "/login", sPayload);
            if (Utils.checkJson(sServiceResponse)) {
                oResponseObj = Utils.getObject(sServiceResponse, LoginResponseObject.class);
            } else {
                oResponseObj = new LoginResponseObject();
                oResponseObj.setError(sServiceResponse);
            }
        }

        return oResponseObj;
    }

    /**
     * Sends the email address as a URL parameter to /forgetLogin.
     */
    public static CredentialResponseObject retrievePassword(String emailAddress) throws Exception {

        CredentialResponseObject oResponseObject = null;

        if (ValidationHelper.nullCheck(emailAddress)) {

            List<String> urlParameters = new ArrayList<String>();
            urlParameters.add("emailAddress=" + emailAddress);
            String sServiceResponse = WebServiceHelper.invokeRestService("POST", "/forgetLogin", urlParameters);
            if (Utils.checkJson(sServiceResponse)) {
                oResponseObject = Utils.getObject(sServiceResponse, CredentialResponseObject.class);
            } else {
                oResponseObject = new CredentialResponseObject();
                oResponseObject.setError(sServiceResponse);
            }
        }
        return oResponseObject;
    }

    /**
     * Records acceptance of the privacy policy for the given user name, sent as a serialized
     * request body.
     */
    public static AcceptPolicyResponseObject acceptPrivacyPolicy(String sUserName) throws Exception {
        AcceptPolicyResponseObject oResponseObj = null;

        if (ValidationHelper.nullCheck(sUserName)) {

            AcceptPolicyRequestObject oAcceptObject = new AcceptPolicyRequestObject();
            oAcceptObject.setUserName(sUserName);
            String sPayload = Utils.getString(oAcceptObject);
            String sServiceResponse =
                WebServiceHelper.invokeRestService("POST", "/privacyPolicy/acceptPrivacyPolicy", sPayload);
            if (Utils.checkJson(sServiceResponse)) {
                oResponseObj = Utils.getObject(sServiceResponse, AcceptPolicyResponseObject.class);
            } else {
                oResponseObj = new AcceptPolicyResponseObject();
                oResponseObj.setError(sServiceResponse);
            }
        }
        return oResponseObj;
    }

    /**
     * Fetches the policy for a user type. Instead of the Utils.checkJson test, it classifies the
     * reply by searching for the substrings policyText and errorCode, in that order.
     */
    public static PrivacyPolicyResponseObject getPrivacyPolicy(String sUserType) throws Exception {

        PrivacyPolicyResponseObject oPrivacyPolicyObject = null;

        if (ValidationHelper.nullCheck(sUserType)) {

            List<String> urlParameters = new ArrayList<String>();
            urlParameters.add("userType=" + sUserType);
            String sServiceResponse =
                WebServiceHelper.invokeRestService("POST", "/privacyPolicy/retrievePrivacyPolicy", urlParameters);
            // A reply containing policyText is treated as a policy. Its newlines become <br /> so
            // that, for example, "a\nb" displays as two lines when rendered as HTML.
            if (sServiceResponse.contains("policyText")) {
                oPrivacyPolicyObject = Utils.getObject(sServiceResponse, PrivacyPolicyResponseObject.class);
                String sPolicyText = oPrivacyPolicyObject.getPolicyText().replace("\n", "<br />");
                oPrivacyPolicyObject.setPolicyText(sPolicyText);
            } else if (sServiceResponse.contains("errorCode")) {
                oPrivacyPolicyObject = Utils.getObject(sServiceResponse, PrivacyPolicyResponseObject.class);
            } else {
                oPrivacyPolicyObject = new PrivacyPolicyResponseObject();
                oPrivacyPolicyObject.setError(sServiceResponse);
            }
        }
        return oPrivacyPolicyObject;
    }

    /**
     * Resets the app container features off the calling thread and returns without waiting.
     */
    public static void logout() {
        Thread oThread = new Thread(){
            @Override
            public void run(){
                FeatureInformation[] _features = AdfmfContainerUtilities.getFeatures();
                for (int i = 0; i < _features.length; i++) {
                    // Every feature except relo_status, compared ignoring case, is reset; that one
                    // is left untouched.
                    if (!_features[i].getId().equalsIgnoreCase("relo_status")) {
                        AdfmfContainerUtilities.resetFeature(_features[i].getId(), false);
                    }
                }
            }
        };
        // Priority 10 equals Thread.MAX_PRIORITY. start returns at once, so logout can return
        // before any feature has been reset.
        oThread.setPriority(10);
        oThread.start();
        
    }
}
