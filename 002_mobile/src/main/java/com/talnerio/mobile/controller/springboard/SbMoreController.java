/*
 * Backs the springboard "More" screens: password change, security question selection and answers,
 * the fingerprint preference, the notification count, website links and logout. Each action reads
 * user values from the shared-preference map loaded in the constructor and writes its results into
 * the SbMoreBB bean that the pages bind to. It returns a navigation outcome string, or null when
 * the device is offline. Remote work goes through AuthenticationService and
 * PushNotificationService, while the local USER_AUTH table holds the fingerprint flag and is
 * emptied on logout. The security screens expect fetchSecurityQuestions and fetchSecurityConfig to
 * have filled the bean before refreshQuestions, saveQuestion or saveSecurityAnswers run.
 */
package com.talnerio.mobile.controller.springboard;

import com.talnerio.mobile.application.ConnectionFactory;
import com.talnerio.mobile.bb.springboard.SbMoreBB;
import com.talnerio.mobile.helper.ViewResponseHelper;
import com.talnerio.mobile.objects.request.springboard.SecurityQuestionAnswerInputObject;
import com.talnerio.mobile.objects.request.springboard.SecurityQuestionAnswerObject;
import com.talnerio.mobile.objects.request.springboard.SecurityQuestionObject;
import com.talnerio.mobile.objects.response.springboard.ResetPasswordResponseObject;
import com.talnerio.mobile.service.springboard.AuthenticationService;
import com.talnerio.mobile.service.springboard.PushNotificationService;

import java.net.URLEncoder;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.el.ValueExpression;

import oracle.adf.model.datacontrols.device.DeviceManagerFactory;
import oracle.adfmf.framework.api.AdfmfContainerUtilities;
import oracle.adfmf.framework.api.AdfmfJavaUtilities;
import oracle.adfmf.framework.exception.AdfException;

public class SbMoreController extends AbstractSpringboardController {
    private SbMoreBB sbMoreBB;
    /**
     * Shared-preference map of the logged-in user, read for keys such as username, password,
     * companyId and policyText; setNewPassword writes to it and logout clears it.
     */
    private Map<String,String> oUserData = null;
    
    public SbMoreController() {
        oUserData =
                (Map<String, String>)AdfmfJavaUtilities.getELValue("#{UserData.sharedPreference}"); 
        
        sbMoreBB = getBean("#{SbMoreBB}", SbMoreBB.class);
        // Bank information is hidden only when lumpSumType is exactly TOOL and paymentType is
        // exactly CLIENTPAYROLL; a missing key leaves the bean's default visibility in place.
        if(oUserData.get("lumpSumType")!=null && oUserData.get("lumpSumType").equals("TOOL") 
           && oUserData.get("paymentType")!=null && oUserData.get("paymentType").equals("CLIENTPAYROLL")){
          sbMoreBB.setBankInfoVisible(false);
        }
    }
    
    public String clearAndBack(){
        sbMoreBB.setShowAlert("N");
        sbMoreBB.setShowAlertMessage(null);
        return "back";
    }
    
    public void showOfflineError() {
        showNetworkError();
    }
    
    /** method to load the policy description text
     * @return
     */
    public String loadPolicyText(){
        if (ViewResponseHelper.isDeviceOffline()) {
            return null;
        }
        // The bean is looked up again so the policy text lands on the instance the page currently
        // binds to.
        sbMoreBB = getBean("#{SbMoreBB}", SbMoreBB.class);
        sbMoreBB.setPolicyText(oUserData.get("policyText"));
        getNotifications();
        // The alert flag is reset only when no message is pending, so a message set by a save or a
        // password change still shows after this reload.
        if(sbMoreBB.getShowAlertMessage() == null) {
            sbMoreBB.setShowAlert("N");
        }
        return "success";
    }

    public void setSbMoreBB(SbMoreBB sbMoreBB) {
        this.sbMoreBB = sbMoreBB;
    }

    public SbMoreBB getSbMoreBB() {
        return sbMoreBB;
    }

    public String fetchSecurityQuestions() {
      if (ViewResponseHelper.isDeviceOffline()) {
          return null;
      }
      // Both the response lambda and the error lambda yield "success", so the page always
      // navigates and simply keeps the old question list when the call fails.
      return callService(
            () -> AuthenticationService.fetchSecurityQuestions(oUserData.get("companyId")),
            response -> {
                List<SecurityQuestionObject> questionsList =
                    response.getSecurityQuestionObjectList();
                sbMoreBB.setSecurityQuestions(questionsList);
                return "success";
            },
            error -> "success"
        );
    }
    
    public String fetchSecurityConfig() {
       if (ViewResponseHelper.isDeviceOffline()) {
           return null;
       }
       return callService(
            () -> AuthenticationService.fetchSecurityConfig(URLEncoder.encode(oUserData.get("username"))),
            response -> {
                sbMoreBB.setSecurityQuestionsForTransferee(response.getSecurityQuestionAnswerObject());
                return "success";
            },
            error -> "success"
        );
    }
    
    public String saveSecurityAnswers(){
        if (ViewResponseHelper.isDeviceOffline()) {
            return null;
        }
        SecurityQuestionAnswerInputObject securityQuestionAnswerInputObject =
            new SecurityQuestionAnswerInputObject();
        securityQuestionAnswerInputObject.setUserName(oUserData.get("username"));
        securityQuestionAnswerInputObject.setSecurityQuestionAnswerObject(sbMoreBB.getSecurityQuestionsForTransferee());
        String tempQ = null;
        // Each answer is trimmed in place on the bean's objects, so the trimmed text is also what
        // gets submitted.
        for (SecurityQuestionAnswerObject securityQuestionAnswerObject:sbMoreBB.getSecurityQuestionsForTransferee()) {
            if(securityQuestionAnswerObject.getAnswer()!=null){
              securityQuestionAnswerObject.setAnswer(securityQuestionAnswerObject.getAnswer().trim());
            }
            // After trimming, an answer of only spaces becomes empty and fails here; the loop
            // stops at the first blank answer and shows an alert.
            if(securityQuestionAnswerObject.getAnswer() == null || (securityQuestionAnswerObject.getAnswer()!= null && securityQuestionAnswerObject.getAnswer().trim().length() == 0)) {
              ViewResponseHelper.invokeJavaScriptFunctionNetworkAlert(new Object[]{"Please provide answers for all the questions", ""},getCurrentFeatureId());
              return null;
            }
        }
        // The fingerprint preference is written locally before the remote call, so it is stored
        // even if the answers fail to save.
        saveFingerPrintPref();
        return callService(
            () -> AuthenticationService.saveSecurityAnswers(securityQuestionAnswerInputObject),
            response -> {
                // The bean list is replaced with the list the server returns, so the page shows
                // the saved state.
                sbMoreBB.setSecurityQuestionsForTransferee(response.getSecurityQuestionAnswerObject());
                sbMoreBB.setShowAlert("Y");
                sbMoreBB.setShowAlertMessage("Security settings updated!");
                return "success";
            },
            error -> "success"
        );
    }
    
    public String resetAlert(){
        if (ViewResponseHelper.isDeviceOffline()) {
            return null;
        }
        sbMoreBB.setShowAlert("N");
        sbMoreBB.setShowAlertMessage(null);
        
        // Called directly rather than through callService; the password rules it returns feed the
        // resetPwd page.
        ResetPasswordResponseObject resetPasswordResponseObject = AuthenticationService.fetchPasswordReqs(URLEncoder.encode(oUserData.get("username")));
        sbMoreBB.setPasswordReqs(resetPasswordResponseObject.getPasswordReqs());
        
        return "resetPwd";
    }
    
    public String resetSecurityAlert(){
        if (ViewResponseHelper.isDeviceOffline()) {
            return null;
        }
        // Prepares the security page in order: the question catalogue, the user's current
        // questions and answers, the device OS, and then the fingerprint flag from the local
        // table.
        fetchSecurityQuestions();//to get all the security questions
        fetchSecurityConfig();//to get questions and answers
        String deviceType = DeviceManagerFactory.getDeviceManager().getOs();
        sbMoreBB.setDeviceType(deviceType);
        checkFingerPrintEnabled();
        sbMoreBB.setShowAlert("N");
        sbMoreBB.setShowAlertMessage(null);
        
        return "loadSecurity";
    }

    public String setNewPassword(){
        if (ViewResponseHelper.isDeviceOffline()) {
            return null;
        }
        // The current password is checked only when one was typed; a null or blank entry skips the
        // check. For example, typing "abc" while the stored password is "abd" stops here with an
        // alert.
        if (sbMoreBB.getOldPassword() != null) {
         if (sbMoreBB.getOldPassword().trim().length() >0 && !sbMoreBB.getOldPassword().equals(oUserData.get("password"))) {
              ViewResponseHelper.invokeJavaScriptFunctionNetworkAlert(new Object[]{"Current password is not correct", ""}, getCurrentFeatureId());

              return null;
          }
        }
        if (!sbMoreBB.getNewPassword().equals(sbMoreBB.getConfirmNewPassword())) {
            ViewResponseHelper.invokeJavaScriptFunctionNetworkAlert(new Object[]{"New password and confirmation password do not match.", ""}, getCurrentFeatureId());
            return null;
        }
        // A null current password is sent as an empty string; all three values are URL-encoded.
        ResetPasswordResponseObject resetPasswordResponseObject = AuthenticationService.setNewPassword(URLEncoder.encode(sbMoreBB.getOldPassword() == null ? "" : sbMoreBB.getOldPassword()), 
                                                       URLEncoder.encode(sbMoreBB.getNewPassword()),
                                                        URLEncoder.encode(oUserData.get("username")));
        String status = resetPasswordResponseObject.getStatus();
        // On SUCCESS the new password replaces the stored one, so later current-password checks
        // compare against it; clearParams then empties the fields and reloads the security data.
        if (status != null && status.equals("SUCCESS")) {
            oUserData.put("password", sbMoreBB.getNewPassword());
            clearParams();
            sbMoreBB.setShowAlert("Y");
            sbMoreBB.setShowAlertMessage("Password updated!");
        }
        // On FAIL every field is emptied and the server's error list is shown, with the count kept
        // in step with the list size.
        if (status != null && status.equals("FAIL")) {
            sbMoreBB.setNewPassword("");
            sbMoreBB.setConfirmNewPassword("");
            sbMoreBB.setOldPassword("");
            sbMoreBB.setResetPwdErrorMsgs(resetPasswordResponseObject.getErrorMsg());
            sbMoreBB.setResetPwdMsgCount(resetPasswordResponseObject.getErrorMsg().size());
        }
        // The raw status doubles as the navigation outcome; a status other than SUCCESS or FAIL
        // leaves the bean unchanged.
        return status;
    }

    public String clearParams() {
        if (ViewResponseHelper.isDeviceOffline()) {
            return null;
        }
        sbMoreBB.setNewPassword("");
        sbMoreBB.setConfirmNewPassword("");
        sbMoreBB.setOldPassword("");
        // A fresh empty list with a count of 0 keeps the error display consistent with nothing to
        // show.
        List<String> emptyList = new ArrayList<String>();
        sbMoreBB.setResetPwdErrorMsgs(emptyList);
        sbMoreBB.setResetPwdMsgCount(0);
        fetchSecurityQuestions();//to get all the security questions
        fetchSecurityConfig();//to get questions and answers
        String deviceType = DeviceManagerFactory.getDeviceManager().getOs();
        sbMoreBB.setDeviceType(deviceType);
        checkFingerPrintEnabled();
        sbMoreBB.setShowAlert("N");
        sbMoreBB.setShowAlertMessage(null);
        return "success";
    }

    public String getNotifications() {
        if (ViewResponseHelper.isDeviceOffline()) {
            return null;
        }
        // Uses the two-argument callService; the count is updated only when the response carries a
        // list, otherwise the previous count remains.
        return callService(
            () -> PushNotificationService.getNotifications(
                getCurrentUserSbTransfereeId()
            ),
            response -> {
                if (response.getNotificationsList() != null) {
                    sbMoreBB.setNotificationCount(
                        response.getNotificationsList().size());
                }
                return "success";
            }
        );
    }

    @Override
    public void logout() {
        try {
            // The device token must be deleted before the map is cleared, because deleteUserDevice
            // reads the username from it.
            deleteUserDevice();
            oUserData.clear();
            Connection conn = null;
            try {
                conn = ConnectionFactory.getConnection();
                Statement stmt = conn.createStatement();
                // Removes every row of the local auth table, including the fingerprint flag.
                String query = "DELETE FROM USER_AUTH;";
                stmt.executeUpdate(query);
            } catch (Exception ex) {
                ex.printStackTrace();
                throw new RuntimeException(ex);
            } finally {
                // The shared connection is closed whether or not the delete succeeded.
                ConnectionFactory.closeConnection();
            }
            // The application is reset and logged out only after the local data is gone.
            AdfmfContainerUtilities.resetApplication(null);
            AdfmfJavaUtilities.logout();
        } catch (Exception e) {
            // Any failure in the sequence reaches the caller as an AdfException that carries the
            // original message.
            throw new AdfException(e.getMessage(),"ERROR");
        }
    }
    
    public String deleteUserDevice() {
        try {
            // The device token is read from application scope; when none is registered, no service
            // call is made.
            ValueExpression ve1 = AdfmfJavaUtilities.getValueExpression("#{applicationScope.deviceToken}", String.class);
            String deviceToken = (String)ve1.getValue(AdfmfJavaUtilities.getELContext());
            String userId = oUserData.get("username");
            if(deviceToken != null) {
                PushNotificationService.deleteDeviceToken(deviceToken,userId);
            }
            
        } catch(Exception ex) {
            // Failures are printed and swallowed, so logout goes on even if the token cannot be
            // removed.
            ex.printStackTrace();  
        }
        return null;
    } 
    
    public String refreshQuestions() {
        if (ViewResponseHelper.isDeviceOffline()) {
            return null;
        }
        // The question being replaced and the row number come from view scope and are kept on the
        // bean for saveQuestion.
        sbMoreBB.setPreviousQuestion(getBean("#{viewScope.previousQuestion}", String.class));
        sbMoreBB.setCurrentQuestionNo(getBean("#{viewScope.currentQuestionNo}", String.class));
        List<SecurityQuestionObject> newSecurityQuestions = sbMoreBB.getSecurityQuestions();
        
        // Every catalogue question whose text equals one of the user's chosen questions is marked
        // selected; this loop only sets flags and never clears them.
        for(SecurityQuestionAnswerObject securityQuestionAnswerObject:sbMoreBB.getSecurityQuestionsForTransferee()) {
                for(SecurityQuestionObject securityQuestionObject:newSecurityQuestions) {
                    if (securityQuestionAnswerObject.getQuestion() != null) {
                        if (securityQuestionObject.getSQuestion().equals(securityQuestionAnswerObject.getQuestion())) {
                            securityQuestionObject.setSelected(true);
                        }
                    }
               }
            }
        sbMoreBB.setSecurityQuestions(newSecurityQuestions);
        return "selectQuestion";
    }

    public String saveQuestion() {
        if (ViewResponseHelper.isDeviceOffline()) {
            return null;
        }
        String selectedQuestion = getBean("#{viewScope.selectedQuestion}", String.class);
        List<SecurityQuestionAnswerObject> newSecurityAnswers = sbMoreBB.getSecurityQuestionsForTransferee();
        List<SecurityQuestionObject> newSecurityQuestions = sbMoreBB.getSecurityQuestions();
        for(SecurityQuestionAnswerObject securityQuestionAnswerObject:newSecurityAnswers) {
            // The row whose number matches the current question number gets the newly picked
            // question, and its answer is cleared so it must be entered again.
            if(securityQuestionAnswerObject.getSecurityQuestionNo().equals(sbMoreBB.getCurrentQuestionNo())) {
                securityQuestionAnswerObject.setQuestion(selectedQuestion);
                securityQuestionAnswerObject.setAnswer("");
            }            
            for(SecurityQuestionObject securityQuestionObject:newSecurityQuestions) {
                if(securityQuestionAnswerObject.getQuestion()!=null) {
                    // For every row, the previous question is deselected and that row's question
                    // is selected. For example, with rows A and B and row 1 changed from A to C,
                    // the result is A unselected while B and C are selected.
                    if (securityQuestionObject.getSQuestion().equals(sbMoreBB.getPreviousQuestion())) {
                        securityQuestionObject.setSelected(false);
                    }
                    if (securityQuestionObject.getSQuestion().equals(securityQuestionAnswerObject.getQuestion())) {
                        securityQuestionObject.setSelected(true);
                    }
                }
            }
        }
        sbMoreBB.setSecurityQuestionsForTransferee(newSecurityAnswers);
        sbMoreBB.setSecurityQuestions(newSecurityQuestions);
        return "saveQuestion";
    }
    
    public void checkFingerPrintEnabled() {
        try {
            Connection conn = null;
            conn = ConnectionFactory.getConnection();
            Statement stmt = conn.createStatement();
            // Every row is read and the last value wins; with no rows the bean keeps its earlier
            // flag.
            ResultSet result = stmt.executeQuery("SELECT FINGERPRINTENABLE FROM USER_AUTH;");
            while (result.next()) {
                sbMoreBB.setFingerPrintEnabled(result.getString("FINGERPRINTENABLE"));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            throw new RuntimeException(ex);
        } finally {
            // The connection is closed even when the query fails; the failure is then rethrown as
            // a RuntimeException.
            ConnectionFactory.closeConnection();
        }
    }
    
    public void saveFingerPrintPref() {
        //Initialize Connection
        Connection conn = null;
        //Start try-catch
        try{
            //Get connection
            conn = ConnectionFactory.getConnection();          
            //Create Update Statement
            PreparedStatement stmt = conn.prepareStatement("UPDATE USER_AUTH SET FINGERPRINTENABLE = ?;");
            stmt.setString(1, sbMoreBB.getFingerPrintEnabled());
            //Execute Query
            stmt.executeUpdate();            
        //Catch Exception
        }
        catch(Exception ex){
            ex.printStackTrace();
            throw new RuntimeException(ex);
        }
        //Finally
        finally{
            ConnectionFactory.closeConnection();
        }
    }
    
    @Override
    public void visitWebsite(String url){
        if(url!=null) {
            // The OS name is compared without regard to case, so iOS devices get their own
            // JavaScript handler; a null url does nothing.
            if(DeviceManagerFactory.getDeviceManager().getOs().equalsIgnoreCase("iOS")) {
                invokeJavaScriptFunction("springboardServices.showWebsiteInIOS", new Object[]{url});
            } else {
                invokeJavaScriptFunction("springboardServices.showWebsite", new Object[]{url});
            }
        }
    }

    public String redirectTaskFlow(){        
        // The next outcome is read and logged from view scope before the offline check, and it is
        // returned as the navigation outcome only when the device is online.
        String actionString=getBean("#{viewScope.nextTaskFlow}",String.class);
        System.out.println("next action : "+actionString);
        
        if (ViewResponseHelper.isDeviceOffline()) {
            return null;
        }

        return actionString;
    }
}
