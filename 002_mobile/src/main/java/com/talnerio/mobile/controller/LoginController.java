/*
 * Runs the mobile sign-in flow on Oracle MAF. It authenticates credentials, keeps one saved
 * username and password in the local USER_AUTH table for fingerprint sign-in, and then routes the
 * user to password reset, security questions, the privacy policy, a fingerprint prompt or the main
 * features. All methods share two objects fetched through EL: the LoginBB backing bean, which
 * caches the last login response and the flags passed between pages, and the shared-preference
 * user data map, which receives session and profile values. acceptPrivacyPolicy, resetUserPassword
 * and saveSecurityAnswers change the cached response or the bean flags, so a later login() call
 * picks the next step. String results are navigation outcomes, and null keeps the current page
 * after an alert.
 */
package com.talnerio.mobile.controller;

import com.talnerio.mobile.application.ConnectionFactory;
import com.talnerio.mobile.bb.LoginBB;
import com.talnerio.mobile.helper.FileHelper;
import com.talnerio.mobile.helper.LoggingHelper;
import com.talnerio.mobile.helper.ValidationHelper;
import com.talnerio.mobile.helper.ViewResponseHelper;
import com.talnerio.mobile.objects.UserInfoObject;
import com.talnerio.mobile.objects.request.springboard.SbPushNotificaitonRegistrationObject;
import com.talnerio.mobile.objects.request.springboard.SecurityQuestionAnswerInputObject;
import com.talnerio.mobile.objects.request.springboard.SecurityQuestionAnswerObject;
import com.talnerio.mobile.objects.request.springboard.SecurityQuestionObject;
import com.talnerio.mobile.objects.response.AcceptPolicyResponseObject;
import com.talnerio.mobile.objects.response.springboard.CredentialResponseObject;
import com.talnerio.mobile.objects.response.LoginResponseObject;
import com.talnerio.mobile.objects.response.PrivacyPolicyResponseObject;
import com.talnerio.mobile.objects.response.springboard.ResetPasswordResponseObject;
import com.talnerio.mobile.objects.response.springboard.SbPushNotificaitonRegistrationResponseObject;
import com.talnerio.mobile.objects.response.springboard.SecurityQuestionAnswerResponseObject;
import com.talnerio.mobile.objects.response.springboard.SecurityQuestionResponseObject;
import com.talnerio.mobile.objects.springboard.SbTransfereeProfileInfoObject;
import com.talnerio.mobile.service.LoginService;
import com.talnerio.mobile.service.springboard.AuthenticationService;
import com.talnerio.mobile.service.springboard.PushNotificationService;

import java.net.URLEncoder;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

import javax.el.ValueExpression;

import oracle.adf.model.datacontrols.application.ApplicationFeatures;
import oracle.adf.model.datacontrols.device.DeviceManager;
import oracle.adf.model.datacontrols.device.DeviceManagerFactory;
import oracle.adfmf.framework.api.AdfmfContainerUtilities;
import oracle.adfmf.framework.api.AdfmfJavaUtilities;

/**
 * Holds no state of its own beyond the bean, the map and the profile image path. Every page action
 * reads and writes through those shared objects, so the controller's methods can be called on
 * separate page events and still see one another's results.
 */
public class LoginController {

    /**
     * Page-scoped state shared with the views: entered and stored credentials, the cached
     * LoginResponseObject, security question lists and flags such as forgotPassword, loginDone and
     * the fingerprint indicators.
     */
    private LoginBB loginBB = null;
    /**
     * Cleared entirely by declinePrivacyPolicy and clearLoginParams. Filled by login() and
     * redirectToApplication. Other methods read "username" and "companyId" from it, so they depend
     * on login() having run first.
     */
    private Map<String, String> oUserData = null;
    private static final String DEFAULT_PROFILE_IMAGE_DEVICE_PATH = "/images/default-profile.png";
    /**
     * Starts at the bundled default image. It is replaced by a data URI only when the transferee
     * image decodes without an exception in redirectToApplication.
     */
    private String devicePathToProfileImage = DEFAULT_PROFILE_IMAGE_DEVICE_PATH;

    public LoginController() {
        // Both lookups run once, in the constructor. The controller keeps whatever bean and map
        // instances EL returned at that moment.
        this.loginBB = (LoginBB) AdfmfJavaUtilities.getELValue("#{LoginBB}");
        this.oUserData = (Map<String, String>) AdfmfJavaUtilities.getELValue("#{UserData.sharedPreference}");
    }

    /**
     * Authenticates the entered (or stored fingerprint) username and password
     * through LoginService.authenticateUser(sUsername, sPassword) and keeps
     * the response in the backing bean. @return "success" unless validation
     * or the connectivity check stops it.
     */
    public String initLogin() {
        try {
            // The view scope sets regularLogin to "Y" after a password reset or after security
            // answers are saved. A missing value is treated as "N", which allows the stored
            // fingerprint credentials to be used.
            String regularLogin = null;
            regularLogin = (String) AdfmfJavaUtilities.getELValue("#{viewScope.regularLogin}");
            if (regularLogin == null) {
                regularLogin = "N";
            }
            // On a fingerprint login, the stored pair is copied into the entry fields, so the
            // remaining steps treat it exactly like typed input.
            if (loginBB.isFingerPrintLogin() && regularLogin.equals("N")) {
                loginBB.setUserName(loginBB.getCurrentUserName());
                loginBB.setPassword(loginBB.getCurrentPassword());
            }
            // Only the username is trimmed; the password is used as entered. Any exception here,
            // including from a null username, goes to the catch block.
            String sUsername = loginBB.getUserName().trim();
            String sPassword = loginBB.getPassword();
            if (ValidationHelper.isCredentialEmpty(sUsername, sPassword)) {
                ViewResponseHelper.invokeJavaScriptFunctionAlert("loginAlert",
                                                                 new Object[] { "Please enter a valid username and password",
                                                                                "" },
                                                                 getCurrentFeatureId());
                return null;
            }
            if (ViewResponseHelper.isDeviceOffline()) {
                return null;
            }
            LoginResponseObject oResponse = null;
            // The service is called only when no response is cached or a forgot-password reset has
            // happened. Otherwise the earlier response stays in place for login() to use.
            if (loginBB.isForgotPassword() || loginBB.getOResponse() == null) {
                System.out.println("Authenticating Login");
                oResponse = LoginService.authenticateUser(sUsername, sPassword);
                loginBB.setOResponse(oResponse);
            }
        } catch (Exception e) {
            // Any failure is reported through the shared handler, yet the method still returns
            // "success". The finally block hides the indicator on every exit.
            ViewResponseHelper.exceptionResponseHandler();
            return "success";
        } finally {
            ViewResponseHelper.hideIndicator();
        }
        return "success";
    }

    /**
     * Authenticates the username and password through
     * LoginService.authenticateUser(sUsername, sPassword). Error and mandatory
     * field validations are also done. On success the credentials are stored
     * in the local DB and the user data is filled in. First time logins go to
     * the new password or security questions pages, users who have not
     * accepted the privacy policy go to the privacy policy page, and users
     * with fingerprint available are asked whether to use it. Otherwise the
     * user is redirected into the application. @return navigation outcome or
     * null.
     */
    public String login() {
        try {
            // The indicator is shown before any check. Every return path below passes through the
            // finally block that hides it again.
            ViewResponseHelper.showIndicator();
            String regularLogin = null;
            regularLogin = (String) AdfmfJavaUtilities.getELValue("#{viewScope.regularLogin}");
            if (regularLogin == null) {
                regularLogin = "N";
            }
            if (loginBB.isFingerPrintLogin() && regularLogin.equals("N")) {
                loginBB.setUserName(loginBB.getCurrentUserName());
                loginBB.setPassword(loginBB.getCurrentPassword());
            }
            String sUsername = loginBB.getUserName().trim();
            String sPassword = loginBB.getPassword();
            if (ValidationHelper.isCredentialEmpty(sUsername, sPassword)) {
                ViewResponseHelper.invokeJavaScriptFunctionAlert("loginAlert",
                                                                 new Object[] { "Please enter a valid username and password",
                                                                                "" },
                                                                 getCurrentFeatureId());
                return null;
            }
            if (ViewResponseHelper.isDeviceOffline()) {
                return null;
            }
            LoginResponseObject oResponse = null;
            if (loginBB.isForgotPassword() || loginBB.getOResponse() == null) {
                System.out.println("Authenticating Login");
                oResponse = LoginService.authenticateUser(sUsername, sPassword);
                loginBB.setOResponse(oResponse);
            }
            // The response is read back from the bean, so a response cached by initLogin() or by
            // an earlier call is reused without a new request.
            oResponse = loginBB.getOResponse();
            if (oResponse == null) {
                return null;
            }
            // Check login response error
            if (oResponse.getError() != null) {
                // The weak-connection text is matched exactly, ignoring case and outer whitespace,
                // and gets its own alert title. In both error branches the cache is cleared so the
                // next attempt calls the service again.
                if (oResponse.getError().trim().equalsIgnoreCase("It appears your internet connection is very weak. Please check your connection and  try again later.")) {
                    loginBB.setOResponse(null);
                    ViewResponseHelper.invokeJavaScriptFunctionNetworkAlert(new Object[] { "It appears your internet connection is very weak. Please check your connection and  try again later.",
                                                                                           "Weak or No Signal" },
                                                                            getCurrentFeatureId());
                    return null;
                }
                loginBB.setOResponse(null);
                ViewResponseHelper.invokeJavaScriptFunctionNetworkAlert(new Object[] { oResponse.getError(), "" },
                                                                        getCurrentFeatureId());
                return null;
            }
            // An error code means the server rejected the login. The password field and the cache
            // are cleared, and the server's message is shown in the login alert.
            if (oResponse.getErrorCode() != null) {
                loginBB.setPassword("");
                loginBB.setOResponse(null);
                ViewResponseHelper.invokeJavaScriptFunctionAlert("loginAlert",
                                                                 new Object[] { oResponse.getMessage(), "" },
                                                                 getCurrentFeatureId());
                return null;
            }
            // code to insert username and password checking the table if
            // username null
            deleteUserAuth();
            insertUserAuth();
            UserInfoObject userObject = oResponse.getUserObject();
            SbTransfereeProfileInfoObject sbTransfereeProfileInfoObject =
                oResponse.getSbTransfereeProfileInfoObject();
            // A missing user object stops here, but only after the credentials have already been
            // written to USER_AUTH.
            if (userObject == null) {
                return null;
            }

            // Put normal user details
            oUserData.put("sessionId", userObject.getSessionToken());
            oUserData.put("companyId", userObject.getCompanyId());
            oUserData.put("transfereeId", userObject.getTransfereeId());
            oUserData.put("userType", userObject.getUserType());
            oUserData.put("password", sPassword);
            oUserData.put("username", sUsername);
            oUserData.put("onlineExpenseAccess", userObject.getOnlineExpenseAccess());
            oUserData.put("springboardTransfereeFlag", userObject.getSpringBoardTransferee());
            oUserData.put("policyText", userObject.getPolicyText());

            // Must run after the map is filled because it reads "username" from it. Its failures
            // are only printed, so login continues either way.
            registerUserDevice();

            // Code to handle first time login
            if (userObject.isFirstTimeLogin()) {
                // A first login loads the company's full question catalog and the user's own
                // question slots. It also fetches the password rules and records the current
                // password as the old one, so resetUserPassword can refuse to reuse it.
                fetchAllSecurityQuestions();
                fetchSecurityQuestions();
                ResetPasswordResponseObject resetPasswordResponseObject =
                    AuthenticationService.fetchPasswordReqs(URLEncoder.encode(loginBB.getUserName()));
                loginBB.setOldPasswd(loginBB.getPassword());
                loginBB.setPasswordReqs(resetPasswordResponseObject.getPasswordReqs());
                // A user who has not set a password yet goes straight to the new-password page,
                // skipping the policy check. After the reset, loginDone makes the next login()
                // call continue to securityQuestions.
                if (!userObject.isPasswordSetStatus()) {
                    return "setNewPassword";
                }
            }

            // The policy is fetched on every login for the user's type, and its text overwrites
            // the "policyText" value stored from the user object above.
            PrivacyPolicyResponseObject oPolicyObj = LoginService.getPrivacyPolicy(userObject.getUserType());
            oUserData.put("policyText", oPolicyObj.getPolicyText());

            // Check user accepted privacy policy
            if (userObject.getPolicyAccepted().equalsIgnoreCase("false")) {
                if (oPolicyObj == null) {
                    ViewResponseHelper.invokeJavaScriptFunctionNetworkAlert(new Object[] { oResponse.getError(), "" },
                                                                            getCurrentFeatureId());
                    return null;
                } else if (oPolicyObj.getError() != null) {
                    ViewResponseHelper.invokeJavaScriptFunctionNetworkAlert(new Object[] { "Something went wrong while processing the request. If you need immediate assistance, please reach out to your Aires rep.",
                                                                                            "" },
                                                                            getCurrentFeatureId());
                    return null;
                } else if (oPolicyObj.getErrorCode() != null) {
                    ViewResponseHelper.invokeJavaScriptFunctionAlert("loginAlert",
                                                                     new Object[] { oPolicyObj.getMessage(), "" },
                                                                     getCurrentFeatureId());
                    return null;
                } else if (oPolicyObj.getPolicyText() != null) {
                    loginBB.setPolicytext(oPolicyObj.getPolicyText());
                    return "privacyPolicy";
                }
            }
            // The security questions page takes precedence over the fingerprint prompt while the
            // first login is unfinished or after a first-time password reset has set loginDone.
            if (userObject.isFirstTimeLogin() || loginBB.isLoginDone()) {
                return "securityQuestions";
            } else if ((loginBB.getFingerPrintQuestionInd() == null ||
                        loginBB.getFingerPrintQuestionInd().trim().length() == 0) &&
                       loginBB.getFingerPrintAvailable() != null && loginBB.getFingerPrintAvailable().equals("Y") &&
                       !userObject.isFirstTimeLogin()) {
                Object[] params = null;
                params = new Object[] { "Would you like to login using fingerprint authentication next time?" };
                AdfmfContainerUtilities.invokeContainerJavaScriptFunction(getCurrentFeatureId(),
                                                                          "showFingerPrintPref", params);
                return null;
            } else {
                Calendar cal = Calendar.getInstance();
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
                String currentTime = sdf.format(cal.getTime());
                // The route follows the user's transferee flag. Navigation happens through feature
                // resets, not through the returned outcome.
                redirectToApplication(shouldRedirectToSpringboard(userObject), sbTransfereeProfileInfoObject);
                return null;
            }
        } catch (Exception e) {
            ViewResponseHelper.exceptionResponseHandler();
            return null;
        } finally {
            ViewResponseHelper.hideIndicator();
        }
    }

    /**
     * This method is used to delete the stored Username and Password from the
     * DB when a different user logs in. @return: void
     **/
    public void deleteUserAuth() {
        Connection conn = null;
        // A delete happens only when a user is saved and their name differs after trimming. For
        // example, saved "amy" and entered " amy " are equal, so nothing is removed.
        if (loginBB.getCurrentUserName() != null &&
            !loginBB.getCurrentUserName().trim().equals(loginBB.getUserName().trim())) {
            try {
                conn = ConnectionFactory.getConnection();
                Statement stmt = conn.createStatement();
                // The statement has no WHERE clause, so every row goes. The table is treated as
                // holding a single saved user.
                String query = "DELETE FROM USER_AUTH;";
                stmt.executeUpdate(query);
                loginBB.setCurrentUserName(null);
                loginBB.setCurrentPassword(null);
                // Only the fingerprint indicator for the running OS is cleared in the bean,
                // matching how deviceStatus fills them.
                if (DeviceManagerFactory.getDeviceManager().getOs().equals("iOS")) {
                    loginBB.setIosFingerPrintEnabledInd(null);
                } else {
                    loginBB.setAndroidFingerPrintEnabledInd(null);
                }
                loginBB.setFingerPrintQuestionInd(null);
            } catch (Exception ex) {
                ex.printStackTrace();
                // The exception is rethrown unchecked. Inside login() it reaches the catch block
                // there, so the user sees the generic error and insertUserAuth is skipped.
                throw new RuntimeException(ex);
            } finally {
                ConnectionFactory.closeConnection();
            }
        }
    }

    /**
     * This method is used insert Username and Password field values into DB if
     * no user is stored yet. @return: void : Username and Password field values
     * inserted to DB.
     **/
    public void insertUserAuth() {
        Connection conn = null;
        // A null or blank current username means no row is saved, which is the state
        // deleteUserAuth leaves after a user change.
        if (loginBB.getCurrentUserName() == null || loginBB.getCurrentUserName().trim().length() == 0) {
            // Insert in username and password only when table is empty
            try {
                conn = ConnectionFactory.getConnection();
                PreparedStatement stmt =
                    conn.prepareStatement("INSERT INTO USER_AUTH VALUES (?, ?, 'null', 'null');");
                stmt.setString(1, loginBB.getUserName());
                stmt.setString(2, loginBB.getPassword());
                stmt.executeUpdate();
                // The bean mirrors the saved row, so the next deleteUserAuth can compare the
                // entered name against it without querying the table.
                loginBB.setCurrentUserName(loginBB.getUserName());
                loginBB.setCurrentPassword(loginBB.getPassword());

            } catch (Exception ex) {
                // Unlike delete and update in this class, an insert failure is only printed.
                // login() continues without saved credentials.
                ex.printStackTrace();
            } finally {
                ConnectionFactory.closeConnection();
            }
        }
    }

    /**
     * This method is used when 'Decline' button clicked on privacy policy page.
     * @return: String: defines navigations.
     **/
    public String declinePrivacyPolicy() {
        // The shared data is cleared before the reset and logout, so no session values carry over
        // into the next sign-in.
        oUserData.clear();
        AdfmfContainerUtilities.resetApplication(null);
        AdfmfJavaUtilities.logout();
        return "success";
    }

    /*
     * This method is used when 'Accept' button clicked on privacy policy page
     * calls LoginService.acceptPrivacyPolicy(sUserName) to store user status.
     * @return: String: defines navigations.
     */
    public String acceptPrivacyPolicy() {
        try {
            ViewResponseHelper.showIndicator();
            if (ViewResponseHelper.isDeviceOffline()) {
                return null;
            }
            String sUserName = loginBB.getUserName();
            AcceptPolicyResponseObject oResponse = LoginService.acceptPrivacyPolicy(sUserName);
            if (oResponse == null) {
                return null;
            }
            // A true result from responseHandler means an error was already reported to the user,
            // so the method simply stays on the page.
            if (ViewResponseHelper.responseHandler(oResponse)) {
                return null;
            } else {
                // Only "true", in any case, counts as accepted. The cached user object is updated
                // so a later login() call, which reuses the cached response, does not show the
                // policy page again.
                if (oResponse.getAccepted() != null && oResponse.getAccepted().equalsIgnoreCase("true")) {
                    loginBB.getOResponse().getUserObject().setPolicyAccepted("true");
                    return "success";
                } else {
                    ViewResponseHelper.invokeJavaScriptFunctionNetworkAlert(new Object[] { "Something went wrong while processing the request. If you need immediate assistance, please reach out to your Aires rep.",
                                                                                            "" },
                                                                            getCurrentFeatureId());
                    return null;
                }
            }
        } catch (Exception e) {
            ViewResponseHelper.exceptionResponseHandler();
            return null;
        } finally {
            ViewResponseHelper.hideIndicator();
        }
    }

    /**
     * Requests the credentials for a registered email address through
     * LoginService.retrievePassword(emailAddress) and shows the outcome. error
     * handling for common errors is done. @param emailAddress : provides
     * emailAddress for retrieving password. @return: void
     **/
    public void getNewPassword(String emailAddress) {
        try {
            LoggingHelper.createLog(Level.INFO, this.getClass(), "getNewPassword", "Requesting");
            ViewResponseHelper.showIndicator();
            if (ViewResponseHelper.isDeviceOffline()) {
                return;
            }
            CredentialResponseObject oResponseObject = LoginService.retrievePassword(emailAddress);
            if (oResponseObject == null) {
                return;
            }
            if (ViewResponseHelper.responseHandler(oResponseObject)) {
                return;
            } else if (new Boolean(oResponseObject.isRegistered())) {
                ViewResponseHelper.invokeJavaScriptFunctionNetworkAlert(new Object[] { "Your username and password have been sent to your registered email address.",
                                                                                       "Confirmation" },
                                                                        getCurrentFeatureId());
                return;
            } else {
                ViewResponseHelper.invokeJavaScriptFunctionNetworkAlert(new Object[] { "This does not appear to be a registered email address.  Please try again.  If you continue to have difficulties please reach out to your Aires rep.",
                                                                                       "Invalid email address" },
                                                                        getCurrentFeatureId());
                return;
            }
        } catch (Exception e) {
            ViewResponseHelper.exceptionResponseHandler();
            return;
        } finally {
            ViewResponseHelper.hideIndicator();
        }
    }

    /**
     * Gets Feature ID by using MAF API.
     * @return String featureID.
     */
    private String getCurrentFeatureId() {
        String sFeatureId = AdfmfJavaUtilities.getFeatureId();
        return sFeatureId;
    }

    /**
     * The decision rests only on the user object's transferee flag.
     */
    private static boolean shouldRedirectToSpringboard(UserInfoObject userInfoObject) {
        return userInfoObject.isSpringBoardTransferee();
    }

    /**
     * The transferee branch needs both the flag and a profile object. If either is missing, the
     * user gets the plain path, which hides the navigation bar and resets the relo_status feature.
     */
    private void redirectToApplication(boolean isTransferee, SbTransfereeProfileInfoObject sbTransfereeProfileInfoObject) {
        ApplicationFeatures features = ApplicationFeatures.getInstance();
        if (isTransferee && sbTransfereeProfileInfoObject != null) {
            try {
                // Any decoding failure is swallowed. The field then keeps its previous value and
                // the "devicePathToProfileImage" map entry is not written.
                String imageData = sbTransfereeProfileInfoObject.getTransfereeImage();
                devicePathToProfileImage = FileHelper.base64BytesAsDataUri(imageData).toString();
                oUserData.put("devicePathToProfileImage", devicePathToProfileImage);
            } catch (Exception e) {
            }
            //Put Springboard transferee data
            oUserData.put("firstName", sbTransfereeProfileInfoObject.getTransfereeFirstName());
            oUserData.put("lastName", sbTransfereeProfileInfoObject.getTransfereeLastName());
            oUserData.put("sbTransfereeId", sbTransfereeProfileInfoObject.getSbTransfereeId());
            oUserData.put("anticipatedMoveDate", sbTransfereeProfileInfoObject.getAnticipatedMovDate());
            oUserData.put("originStreet1", sbTransfereeProfileInfoObject.getOrigStreetAddresss1());
            oUserData.put("originStreet2", sbTransfereeProfileInfoObject.getOrigStreetAddress2());
            oUserData.put("originCity", sbTransfereeProfileInfoObject.getOrigCity());
            oUserData.put("originStateCode", sbTransfereeProfileInfoObject.getOrigStateCode());
            oUserData.put("originZipCode", sbTransfereeProfileInfoObject.getOrigZipCode());
            oUserData.put("originCountryCode", sbTransfereeProfileInfoObject.getOrigCountryCode());
            oUserData.put("destStreet1", sbTransfereeProfileInfoObject.getDestStreetAddresss1());
            oUserData.put("destStreet2", sbTransfereeProfileInfoObject.getDestStreetAddress2());
            oUserData.put("destCity", sbTransfereeProfileInfoObject.getDestCity());
            oUserData.put("destStateCode", sbTransfereeProfileInfoObject.getDestStateCode());
            oUserData.put("destZipCode", sbTransfereeProfileInfoObject.getDestZipCode());
            oUserData.put("destCountryCode", sbTransfereeProfileInfoObject.getDestCountryCode());
            oUserData.put("lastPage", sbTransfereeProfileInfoObject.getLastPage());
            oUserData.put("lumpSumType", sbTransfereeProfileInfoObject.getLumpSumType());
            oUserData.put("paymentType", sbTransfereeProfileInfoObject.getPaymentType());
            oUserData.put("assignmentId", sbTransfereeProfileInfoObject.getAssignmentId());
            oUserData.put("syncTasksInd", sbTransfereeProfileInfoObject.getSyncTasksInd());
            oUserData.put("prefferedCurrencyCode", sbTransfereeProfileInfoObject.getPrefCurrencyCode());
            oUserData.put("prefferedCurrencyLocale", sbTransfereeProfileInfoObject.getPrefCurrencyLocale());
            oUserData.put("deviceOs", DeviceManagerFactory.getDeviceManager().getOs());
            oUserData.put("intialGreetingFlag", sbTransfereeProfileInfoObject.getInitialGreeting());
            oUserData.put("transfereeImageFile", sbTransfereeProfileInfoObject.getTransfereeImageFile());
            oUserData.put("transfereeImage", sbTransfereeProfileInfoObject.getTransfereeImage());
            oUserData.put("transfereePhone", sbTransfereeProfileInfoObject.getPhoneNumber());
            oUserData.put("transfereEmail", sbTransfereeProfileInfoObject.getEmail());

            // Formating destination
            String dest = null;
            // US destinations show city and state; all others, including a null country code, show
            // city and country name. For example, Austin/US/TX gives "Austin, TX", and
            // Paris/FR/France gives "Paris, France".
            if (sbTransfereeProfileInfoObject.getDestCountryCode() != null &&
                sbTransfereeProfileInfoObject.getDestCountryCode().equals("US")) {
                dest =
                        sbTransfereeProfileInfoObject.getDestCity().concat(", ").concat(sbTransfereeProfileInfoObject.getDestStateCode());
            } else {
                dest =
                        sbTransfereeProfileInfoObject.getDestCity().concat(", ").concat(sbTransfereeProfileInfoObject.getDestCountryName());
            }
            oUserData.put("destination", dest);

            // Setup or Service flow
            if (sbTransfereeProfileInfoObject.getSetupComplete() != null &&
                sbTransfereeProfileInfoObject.getSetupComplete().equals("Y")) {
                AdfmfContainerUtilities.resetFeature("services", true);
            } else {
                AdfmfContainerUtilities.resetFeature("setup", true);
            }

        } else {
            // Non-Springboard account
            features.hideNavigationbar();
            AdfmfContainerUtilities.resetFeature("relo_status", true);
        }
    }

    /**
     * Entry point for a forgotten password. It checks the username, asks the service for the
     * user's questions and password, and stores them in the bean for checkAnswer and
     * resetUserPassword. It returns "success" only when a non-empty question list comes back.
     */
    public String fetchSecurityConfig() {
        if (ViewResponseHelper.isDeviceOffline()) {
            return null;
        }
        if (ValidationHelper.isUserNameEmpty(loginBB.getUserName())) {
            ViewResponseHelper.invokeJavaScriptFunctionAlert("loginAlert",
                                                             new Object[] { "Please enter a valid username",
                                                                            "" },
                                                             getCurrentFeatureId());
            return null;
        }

        //Reset Questions with Answers if any
        SecurityQuestionAnswerResponseObject securityQuestionAnswerResponseObject =
                AuthenticationService.forgotPassword(URLEncoder.encode(loginBB.getUserName()));

        if (securityQuestionAnswerResponseObject != null &&
            securityQuestionAnswerResponseObject.getSecurityQuestionAnswerObject() != null &&
            securityQuestionAnswerResponseObject.getSecurityQuestionAnswerObject().size() > 0) {
            // The returned password becomes the old password, which resetUserPassword compares
            // against. The question list replaces any list from an earlier request.
            loginBB.setOldPasswd(securityQuestionAnswerResponseObject.getPassword());
            loginBB.setSecurityQuestionsForTransferee(securityQuestionAnswerResponseObject.getSecurityQuestionAnswerObject());
        }

        // These three codes show the server's own message. Any other error code falls through to
        // the list checks below.
        if (securityQuestionAnswerResponseObject != null && securityQuestionAnswerResponseObject.getErrorCode() !=
            null &&
            (securityQuestionAnswerResponseObject.getErrorCode().equals("1009") ||
             securityQuestionAnswerResponseObject.getErrorCode().equals("1010") ||
             securityQuestionAnswerResponseObject.getErrorCode().equals("1011"))) {
            ViewResponseHelper.invokeJavaScriptFunctionAlert("loginAlert",
                                                             new Object[] { securityQuestionAnswerResponseObject.getMessage(),
                                                                            "" },
                                                             getCurrentFeatureId());
            return null;
        } else if (securityQuestionAnswerResponseObject != null &&
                   securityQuestionAnswerResponseObject.getSecurityQuestionAnswerObject() != null &&
                   (securityQuestionAnswerResponseObject == null ||
                    securityQuestionAnswerResponseObject.getSecurityQuestionAnswerObject() == null ||
                    securityQuestionAnswerResponseObject.getSecurityQuestionAnswerObject().size() != 0)) {
            return "success";
        } else {
            ViewResponseHelper.invokeJavaScriptFunctionAlert("loginAlert",
                                                             new Object[] { "User name not found",
                                                                            "" },
                                                             getCurrentFeatureId());
            return null;
        }
    }

    /**
     * Used during the first-login flow to load the user's own question slots. The result replaces
     * whatever list the bean held, with no check on the response.
     */
    public String fetchSecurityQuestions() {
        if (ViewResponseHelper.isDeviceOffline()) {
            return null;
        }
        SecurityQuestionAnswerResponseObject securityQuestionAnswerResponseObject =
                AuthenticationService.fetchSecurityConfig(URLEncoder.encode(loginBB.getUserName()));
        loginBB.setSecurityQuestionsForTransferee(securityQuestionAnswerResponseObject.getSecurityQuestionAnswerObject());
        return "success";
    }

    /**
     * The message argument is ignored, and the outcome of checkAnswer is discarded.
     */
    public void submitAnswer(String message) {
        checkAnswer();
    }

    public String checkAnswer() {
        if (ViewResponseHelper.isDeviceOffline()) {
            return null;
        }

        //Reset password Requirements
        ResetPasswordResponseObject resetPasswordResponseObject = AuthenticationService.fetchPasswordReqs(URLEncoder.encode(loginBB.getUserName()));
        loginBB.setPasswordReqs(resetPasswordResponseObject.getPasswordReqs());

        if (loginBB.getSecurityQuestionsForTransferee() != null) {
            for (SecurityQuestionAnswerObject securityQuestionAnswerObject :
                 loginBB.getSecurityQuestionsForTransferee()) {
                String inputComp = null;
                String errorComp = null;
                // The net test is a non-null input that is not blank. Each answer is compared
                // case-sensitively; only the user's input is trimmed, not the stored answer.
                if (securityQuestionAnswerObject.getUserInput() != null &&
                    (securityQuestionAnswerObject.getUserInput() == null ||
                     securityQuestionAnswerObject.getUserInput().trim().length() != 0)) {
                    if (!securityQuestionAnswerObject.getAnswer().equals(securityQuestionAnswerObject.getUserInput().trim())) {
                        ViewResponseHelper.invokeJavaScriptFunctionAlert("loginAlert",
                                                                         new Object[] { "Incorrect answer. Please try again",
                                                                                        "" },
                                                                         getCurrentFeatureId());
                        return null;
                    }
                } else {
                    // Builds component ids from the question number minus one. For example, number
                    // "2" gives "i1:1:forgotAnswer__inputElement" and "i1:1:forgotAnswerError",
                    // which the page script uses to mark the blank field. The method stops at the
                    // first blank answer.
                    inputComp =
                            "i1:" + (new Integer(securityQuestionAnswerObject.getSecurityQuestionNo()).intValue() - 1) +
                            ":forgotAnswer__inputElement";
                    errorComp =
                            "i1:" + (new Integer(securityQuestionAnswerObject.getSecurityQuestionNo()).intValue() - 1) +
                            ":forgotAnswerError";
                    AdfmfContainerUtilities.invokeContainerJavaScriptFunction(getCurrentFeatureId(),
                                                                              "validateForgotAnswer",
                                                                              new Object[] { inputComp,
                                                                                             errorComp });
                    return null;
                }
            }
            // Reached only when every question has a non-blank input that matches its answer. A
            // null question list returns null instead.
            return "success";
        }
        return null;
    }

    public String resetUserPassword() {
        if (ViewResponseHelper.isDeviceOffline()) {
            return null;
        }
        // Reuse is rejected locally before any request is made. The fields are cleared and one
        // message is set, and "FAIL" is returned as the outcome.
        if (loginBB.getNewPassword().equals(loginBB.getOldPasswd())) {
            loginBB.setNewPassword("");
            loginBB.setConfirmPassword("");
            List<String> resetPwdErrorMsgs = new ArrayList<String>();
            resetPwdErrorMsgs.add("Old and new password cannot be the same");
            loginBB.setResetPwdErrorMsgs(resetPwdErrorMsgs);
            loginBB.setResetPwdMsgCount(1);
            return "FAIL";
        }
        ResetPasswordResponseObject resetPasswordResponseObject =
                AuthenticationService.resetPassword(URLEncoder.encode(loginBB.getNewPassword()),
                                                    URLEncoder.encode(loginBB.getConfirmPassword()),
                                                    URLEncoder.encode(loginBB.getUserName()));
        // The service status becomes the returned outcome. Statuses other than "FAIL" and
        // "SUCCESS" leave the bean and the table unchanged.
        String status = resetPasswordResponseObject.getStatus();
        if (status.equals("FAIL")) {
            loginBB.setNewPassword("");
            loginBB.setConfirmPassword("");
            loginBB.setResetPwdErrorMsgs(resetPasswordResponseObject.getErrorMsg());
            loginBB.setResetPwdMsgCount(resetPasswordResponseObject.getErrorMsg().size());
        } else if (status.equals("SUCCESS")) {
            loginBB.setPassword(loginBB.getNewPassword());
            // A cached login response means the first-login flow, which is marked done so login()
            // moves on to securityQuestions. Without one, forgotPassword makes the next login()
            // call authenticate again.
            if (loginBB.getOResponse() != null && loginBB.getOResponse().getUserObject() != null) {
                loginBB.getOResponse().getUserObject().setFirstTimeLogin("false");
                loginBB.setLoginDone(true);
            } else {
                loginBB.setForgotPassword(true);
            }
            Connection conn = null;
            try {
                conn = ConnectionFactory.getConnection();
                // Updates the saved row for this username. If no row matches, the table is
                // unchanged and no error is raised.
                PreparedStatement stmt =
                    conn.prepareStatement("UPDATE USER_AUTH SET PWD = ? where USERNAME = ?;");
                stmt.setString(1, loginBB.getNewPassword());
                stmt.setString(2, loginBB.getUserName());
                stmt.executeUpdate();
            } catch (Exception ex) {
                ex.printStackTrace();
                throw new RuntimeException(ex);
            } finally {
                ConnectionFactory.closeConnection();
            }
            // Setting regularLogin to "Y" keeps the next login from replacing the new password
            // with the stored fingerprint credentials.
            AdfmfJavaUtilities.setELValue("#{viewScope.regularLogin}", "Y");
            loginBB.setPasswordSet(true);
        }
        return status;
    }

    public String saveSecurityAnswers() {
        if (ViewResponseHelper.isDeviceOffline()) {
            return null;
        }
        String tempQ = null;
        SecurityQuestionAnswerInputObject securityQuestionAnswerInputObject = new SecurityQuestionAnswerInputObject();
        // The input object shares the bean's list, so answers trimmed in the loop below are what
        // gets sent.
        securityQuestionAnswerInputObject.setUserName(oUserData.get("username"));
        securityQuestionAnswerInputObject.setSecurityQuestionAnswerObject(loginBB.getSecurityQuestionsForTransferee());
        for (SecurityQuestionAnswerObject securityQuestionAnswerObject :
             loginBB.getSecurityQuestionsForTransferee()) {
            tempQ = securityQuestionAnswerObject.getQuestion();
            // Every slot must have a question chosen and a non-blank answer. The first slot that
            // fails shows an alert and stops before anything is sent.
            if (tempQ == null) {
                ViewResponseHelper.invokeJavaScriptFunctionNetworkAlert(new Object[] { "Please select all security questions",
                                                                                       "" },
                                                                        getCurrentFeatureId());
                return null;
            }
            if (securityQuestionAnswerObject.getAnswer() != null) {
                securityQuestionAnswerObject.setAnswer(securityQuestionAnswerObject.getAnswer().trim());
            }
            if (securityQuestionAnswerObject.getAnswer() == null ||
                (securityQuestionAnswerObject.getAnswer() != null &&
                 securityQuestionAnswerObject.getAnswer().trim().length() == 0)) {
                ViewResponseHelper.invokeJavaScriptFunctionNetworkAlert(new Object[] { "Please provide answers for all the questions",
                                                                                       "" },
                                                                        getCurrentFeatureId());
                return null;
            }
        }
        SecurityQuestionAnswerResponseObject securityQuestionAnswerResponseObject =
                AuthenticationService.saveSecurityAnswers(securityQuestionAnswerInputObject);
        loginBB.getOResponse().getUserObject().setFirstTimeLogin("false");
        // Clearing loginDone and setting regularLogin to "Y" lets the next login() call skip the
        // security questions page and use the typed credentials.
        loginBB.setLoginDone(false);
        AdfmfJavaUtilities.setELValue("#{viewScope.regularLogin}", "Y");
        return "success";
    }

    /**
     * Loads the company's question catalog using "companyId" from the shared map, so it depends on
     * login() having stored that value.
     */
    public String fetchAllSecurityQuestions() {
        SecurityQuestionResponseObject securityQuestionResponseObject = AuthenticationService.fetchSecurityQuestions(oUserData.get("companyId"));
        loginBB.setSecurityQuestions(securityQuestionResponseObject.getSecurityQuestionObjectList());
        return "success";

    }

    public String registerUserDevice() {
        if (ViewResponseHelper.isDeviceOffline()) {
            return null;
        }
        try {
            // The device token and sender id come from application scope. The OS name is
            // lowercased to form the device type.
            ValueExpression ve1 =
                AdfmfJavaUtilities.getValueExpression("#{applicationScope.deviceToken}", String.class);
            String deviceToken = (String) ve1.getValue(AdfmfJavaUtilities.getELContext());
            String userId = oUserData.get("username");

            ValueExpression ve3 =
                AdfmfJavaUtilities.getValueExpression("#{applicationScope.configuration.gcmSenderId}", String.class);
            String gcmSenderId = (String) ve3.getValue(AdfmfJavaUtilities.getELContext());

            DeviceManager deviceManager = DeviceManagerFactory.getDeviceManager();
            String deviceType = deviceManager.getOs().toLowerCase();

            SbPushNotificaitonRegistrationObject sbPushNotificaitonRegistrationObject =
                new SbPushNotificaitonRegistrationObject();
            sbPushNotificaitonRegistrationObject.setDeviceToken(deviceToken);
            sbPushNotificaitonRegistrationObject.setDeviceType(deviceType);
            sbPushNotificaitonRegistrationObject.setGcmSenderId(gcmSenderId);
            sbPushNotificaitonRegistrationObject.setUserId(userId);

            SbPushNotificaitonRegistrationResponseObject sbPushNotificaitonRegistrationResponseObject =
                PushNotificationService.checkDeviceToken(deviceToken, userId);

            // Registration happens only when the token check returns error code "106" and both the
            // token and the username are present. Any exception is printed, and null is always
            // returned.
            if (sbPushNotificaitonRegistrationResponseObject.getErrorCode() != null &&
                sbPushNotificaitonRegistrationResponseObject.getErrorCode().equals("106") && deviceToken != null &&
                userId != null) {
                PushNotificationService.registerDevice(sbPushNotificaitonRegistrationObject);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * Same teardown as declinePrivacyPolicy: clear the shared data, reset the app, then log out.
     */
    public String clearLoginParams() {
        oUserData.clear();
        AdfmfContainerUtilities.resetApplication(null);
        AdfmfJavaUtilities.logout();
        return "success";
    }

    public String refreshQuestions() {
        if (ViewResponseHelper.isDeviceOffline()) {
            return null;
        }
        // Saves the slot being edited and its old question, which saveQuestion later uses to place
        // the new choice and release the old one.
        loginBB.setPreviousQuestion((String) AdfmfJavaUtilities.getELValue("#{viewScope.previousQuestion}"));
        loginBB.setCurrentQuestionNo((String) AdfmfJavaUtilities.getELValue("#{viewScope.currentQuestionNo}"));
        for (SecurityQuestionAnswerObject securityQuestionAnswerObject :
             loginBB.getSecurityQuestionsForTransferee()) {
            for (SecurityQuestionObject securityQuestionObject : loginBB.getSecurityQuestions()) {
                // Marks every catalog question already used by any slot as selected, so the picker
                // can reflect choices taken. Nothing is unmarked here.
                if (securityQuestionAnswerObject.getQuestion() != null &&
                    securityQuestionObject.getSQuestion().equals(securityQuestionAnswerObject.getQuestion())) {
                    securityQuestionObject.setSelected(true);
                }
            }
        }
        return "selectQuestion";
    }

    public String saveQuestion() {
        if (ViewResponseHelper.isDeviceOffline()) {
            return null;
        }
        String selectedQuestion = (String) AdfmfJavaUtilities.getELValue("#{viewScope.selectedQuestion}");
        List<SecurityQuestionAnswerObject> newSecurityAnswers = loginBB.getSecurityQuestionsForTransferee();
        List<SecurityQuestionObject> newSecurityQuestions = loginBB.getSecurityQuestions();
        for (SecurityQuestionAnswerObject securityQuestionAnswerObject : newSecurityAnswers) {
            // The chosen question goes into the slot being edited, and its answer is reset to
            // empty so an old answer never pairs with a new question.
            if (securityQuestionAnswerObject.getSecurityQuestionNo().equals(loginBB.getCurrentQuestionNo())) {
                securityQuestionAnswerObject.setQuestion(selectedQuestion);
                securityQuestionAnswerObject.setAnswer("");
            }
            for (SecurityQuestionObject securityQuestionObject : newSecurityQuestions) {
                // For slots that have a question, the previous question is unmarked and each
                // slot's question is marked. For example, changing slot 2 from "A" to "B"
                // unselects A and selects B.
                if (securityQuestionAnswerObject.getQuestion() != null) {
                    if (securityQuestionObject.getSQuestion().equals(loginBB.getPreviousQuestion()))
                        securityQuestionObject.setSelected(false);
                    if (securityQuestionObject.getSQuestion().equals(securityQuestionAnswerObject.getQuestion()))
                        securityQuestionObject.setSelected(true);
                }
            }
        }
        // The same lists were changed in place. Setting them back gives the bean's setters a
        // chance to notify the page.
        loginBB.setSecurityQuestionsForTransferee(newSecurityAnswers);
        loginBB.setSecurityQuestions(newSecurityQuestions);
        return "saveQuestion";
    }

    public void loginWithSave(String selection) {
        Connection conn = null;
        try {
            conn = ConnectionFactory.getConnection();
            // Saves the fingerprint choice and marks the prompt as answered for the current
            // username. The bean's indicator is set too, so login() stops asking during this
            // session.
            PreparedStatement stmt =
                conn.prepareStatement("UPDATE USER_AUTH SET FINGERPRINTENABLE = ?, FINGERPRINTQUESTIND = 'Y' where USERNAME = ?;");
            stmt.setString(1, selection);
            stmt.setString(2, loginBB.getUserName());
            loginBB.setFingerPrintQuestionInd("Y");
            stmt.executeUpdate();
        } catch (Exception ex) {
            ex.printStackTrace();
            throw new RuntimeException(ex);
        } finally {
            ConnectionFactory.closeConnection();
        }
    }


    public String deviceStatus() {
        // The bean records the device OS. It then loads the saved row from USER_AUTH.
        loginBB.setDeviceType(DeviceManagerFactory.getDeviceManager().getOs());
        String sUsername = null;
        String sPassword = null;
        Connection conn = null;
        String questionInd = null;
        try {
            conn = ConnectionFactory.getConnection();
            Statement stmt = conn.createStatement();
            // Select the username and password saved on the table
            ResultSet result =
                stmt.executeQuery("SELECT USERNAME, PWD, FINGERPRINTENABLE, FINGERPRINTQUESTIND FROM USER_AUTH;");
            // If the table held several rows, the last one read would win, since each row
            // overwrites the bean fields.
            while (result.next()) {
                sUsername = result.getString("USERNAME");
                loginBB.setCurrentUserName(sUsername);
                sPassword = result.getString("PWD");
                loginBB.setCurrentPassword(sPassword);
                questionInd = result.getString("FINGERPRINTQUESTIND");
                loginBB.setFingerPrintQuestionInd(questionInd);
                // The single FINGERPRINTENABLE column goes into the indicator for the running OS
                // only. The other OS's indicator is left untouched.
                if (DeviceManagerFactory.getDeviceManager().getOs().equals("iOS")) {
                    loginBB.setIosFingerPrintEnabledInd(result.getString("FINGERPRINTENABLE"));
                } else {
                    loginBB.setAndroidFingerPrintEnabledInd(result.getString("FINGERPRINTENABLE"));
                }
                if (DeviceManagerFactory.getDeviceManager().getOs().equals("iOS")) {
                    // Fingerprint login is switched on only when the indicator is "Y" and both
                    // credentials are present. This method never switches it back off.
                    if (loginBB.getIosFingerPrintEnabledInd() != null &&
                        loginBB.getIosFingerPrintEnabledInd().equals("Y") && sUsername != null && sPassword != null) {
                        loginBB.setFingerPrintLogin(true);
                    }

                } else {
                    if (loginBB.getAndroidFingerPrintEnabledInd() != null &&
                        loginBB.getAndroidFingerPrintEnabledInd().equals("Y") && sUsername != null && sPassword != null) {
                        loginBB.setFingerPrintLogin(true);
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            // Read failures are rethrown unchecked after the stack trace is printed. The finally
            // block closes the connection through the factory either way.
            throw new RuntimeException(ex);
        } finally {
            ConnectionFactory.closeConnection();
        }
        return "success";
    }

}
