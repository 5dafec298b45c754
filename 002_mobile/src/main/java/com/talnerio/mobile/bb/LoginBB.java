/*
 * Holds the state behind the login screens as bindable bean properties: credentials, policy text,
 * forgot-password question and answers, password-reset fields and messages, security-question
 * lists and fingerprint-login flags. It extends AbstractChangeBB and uses that base class's
 * propertyChangeSupport and providerChangeSupport. Each notifying setter saves the old value,
 * assigns the new one, then fires a change under the property's own name. Only some setters
 * notify; the rest assign silently, so views bound to them see a new value only when they read the
 * bean again. The two security-question list setters also fire a provider refresh.
 */
package com.talnerio.mobile.bb;

import com.talnerio.mobile.bb.springboard.AbstractChangeBB;
import com.talnerio.mobile.objects.request.springboard.SecurityQuestionAnswerObject;
import com.talnerio.mobile.objects.request.springboard.SecurityQuestionObject;
import com.talnerio.mobile.objects.response.LoginResponseObject;

import java.util.List;

import oracle.adfmf.java.beans.PropertyChangeListener;
import oracle.adfmf.java.beans.PropertyChangeSupport;

public class LoginBB extends AbstractChangeBB {

    /**
     * Login credentials; both setters notify, so views bound to userName and password refresh when
     * code fills them, and both stay null until set.
     */
    private String userName;
    private String password;
    private String policytext;
    private String forgotPasswordQuestion;
    /**
     * Set without a change event, unlike forgotPasswordQuestion and forgotPasswordAnswer, so a
     * value written from code is not pushed to a bound view.
     */
    private String forgotPasswordUserAnswer;
    private String forgotPasswordAnswer;
    private String oldPasswd;
    private String newPassword;
    private String confirmPassword;
    /**
     * Both lists start null rather than empty until their setters run, so readers must handle
     * null.
     */
    private List<String> resetPwdErrorMsgs;
    private List<String> passwordReqs;               //Storage of password requirements
    /**
     * Starts at 0; its setter sends the old and new counts as boxed Integers, and nothing here
     * derives it from resetPwdErrorMsgs.
     */
    private int resetPwdMsgCount = 0;
    /**
     * Starts null; its setter fires both a property change and a provider refresh under the same
     * name.
     */
    private List<SecurityQuestionAnswerObject> securityQuestionsForTransferee;   
    private List<SecurityQuestionObject> securityQuestions;
    /**
     * The String fields from here through currentPassword have setters that fire no event, so code
     * that changes them while a screen is shown does not refresh that screen.
     */
    private String currentQuestionNo;  
    private String previousQuestion;
    private String deviceType;
    private String iosFingerPrintEnabledInd;
    private String androidFingerPrintEnabledInd;
    private String fingerPrintAvailable;
    private String currentUserName;
    private String fingerPrintQuestionInd;
    private String currentPassword;
    /**
     * passwordSet is the only boolean whose setter notifies listeners; fingerPrintLogin,
     * loginDone, askFingerPrintQuestion and forgotPassword are plain flags that default to false.
     */
    private boolean passwordSet;
    private boolean fingerPrintLogin;
    private LoginResponseObject oResponse;
    private boolean loginDone;
    private boolean askFingerPrintQuestion;
    private boolean forgotPassword;

    /**
     * Sends old and new values as boxed Booleans to listeners on the inherited support object.
     */
    public void setPasswordSet(boolean passwordSet) {
        boolean oldPasswordSet = this.passwordSet;
        this.passwordSet = passwordSet;
        propertyChangeSupport.firePropertyChange("passwordSet", oldPasswordSet, passwordSet);
    }

    public boolean isPasswordSet() {
        return passwordSet;
    }

    public void setUserName(String userName) {
        String oldUserName = this.userName;
        this.userName = userName;
        propertyChangeSupport.firePropertyChange("userName", oldUserName, userName);
    }

    public String getUserName() {
        return userName;
    }

    public void setPassword(String password) {
        String oldPassword = this.password;
        this.password = password;
        propertyChangeSupport.firePropertyChange("password", oldPassword, password);
    }

    public String getPassword() {
        return password;
    }

    public void setPolicytext(String policytext) {
        String oldPolicytext = this.policytext;
        this.policytext = policytext;
        propertyChangeSupport.firePropertyChange("policytext", oldPolicytext, policytext);
    }

    public String getPolicytext() {
        return policytext;
    }

    /**
     * Registers with the inherited propertyChangeSupport, the same object every notifying setter
     * fires on. If setPropertyChangeSupport later swaps it, listeners added before the swap stay
     * on the old object.
     */
    @Override
    public void addPropertyChangeListener(PropertyChangeListener l) {
        this.propertyChangeSupport.addPropertyChangeListener(l);

    }

    @Override
    public void removePropertyChangeListener(PropertyChangeListener l) {
        this.propertyChangeSupport.removePropertyChangeListener(l);
    }

    /**
     * Notifies under forgotPasswordQuestion, so a bound question label updates as soon as code
     * assigns the question.
     */
    public void setForgotPasswordQuestion(String forgotPasswordQuestion) {
        String oldForgotPasswordQusestion = this.forgotPasswordQuestion;
        this.forgotPasswordQuestion = forgotPasswordQuestion;
        propertyChangeSupport.firePropertyChange("forgotPasswordQuestion", oldForgotPasswordQusestion, forgotPasswordQuestion);
    }

    public String getForgotPasswordQuestion() {
        return forgotPasswordQuestion;
    }

    public void setForgotPasswordUserAnswer(String forgotPasswordUserAnswer) {
        this.forgotPasswordUserAnswer = forgotPasswordUserAnswer;
    }

    public String getForgotPasswordUserAnswer() {
        return forgotPasswordUserAnswer;
    }

    public void setForgotPasswordAnswer(String forgotPasswordAnswer) {
        String oldForgotPasswordAns = this.forgotPasswordAnswer;
        this.forgotPasswordAnswer = forgotPasswordAnswer;
        propertyChangeSupport.firePropertyChange("forgotPasswordAnswer", oldForgotPasswordAns, forgotPasswordAnswer);
    }

    public String getForgotPasswordAnswer() {
        return forgotPasswordAnswer;
    }

    public void setNewPassword(String newPassword) {
        String oldPassword = this.newPassword;
        this.newPassword = newPassword;
        propertyChangeSupport.firePropertyChange("newPassword", oldPassword, newPassword);
    }

    public String getNewPassword() {
        return newPassword;
    }

    public void setConfirmPassword(String confirmPassword) {
        String oldPassword = this.confirmPassword;
        this.confirmPassword = confirmPassword;
        propertyChangeSupport.firePropertyChange("confirmPassword", oldPassword, confirmPassword);
    }

    public String getConfirmPassword() {
        return confirmPassword;
    }
    /**
     * The count is set on its own; a caller that replaces resetPwdErrorMsgs must also set this to
     * keep the two in step, since neither setter touches the other.
     */
    public void setResetPwdMsgCount(int resetPwdMsgCount) {
        int oldCount = this.resetPwdMsgCount;
        this.resetPwdMsgCount = resetPwdMsgCount;
        propertyChangeSupport.firePropertyChange("resetPwdMsgCount", oldCount, this.resetPwdMsgCount);
    }

    public int getResetPwdMsgCount() {
        return resetPwdMsgCount;
    }
    /**
     * Fires the property change first, then a provider refresh of the same name, so both a
     * property binding and a collection-bound view re-read the list.
     */
    public void setSecurityQuestionsForTransferee(List<SecurityQuestionAnswerObject> securityQuestionsForTransferee) {
        List<SecurityQuestionAnswerObject> oldSecurityQuestionsForTransferee = this.securityQuestionsForTransferee;
        this.securityQuestionsForTransferee = securityQuestionsForTransferee;
        propertyChangeSupport.firePropertyChange("securityQuestionsForTransferee", oldSecurityQuestionsForTransferee, this.securityQuestionsForTransferee);
        providerChangeSupport.fireProviderRefresh("securityQuestionsForTransferee");
    }

    /**
     * The event carries only the old and new list references, so adding to or removing from the
     * list returned by the getter fires nothing; pass a list to this setter to notify.
     */
    public void setResetPwdErrorMsgs(List<String> resetPwdErrorMsgs) {
        List<String> oldresetPwdErrorMsgs = this.resetPwdErrorMsgs;
        this.resetPwdErrorMsgs = resetPwdErrorMsgs;
        propertyChangeSupport.firePropertyChange("resetPwdErrorMsgs", oldresetPwdErrorMsgs, this.resetPwdErrorMsgs);
    }

    public List<String> getResetPwdErrorMsgs() {
        return resetPwdErrorMsgs;
    }    

    /**
     * Replaces the shared support object without firing anything. From then on the notifying
     * setters and listener methods use this instance, and a null here makes every notifying setter
     * throw NullPointerException.
     */
    @Override
    public void setPropertyChangeSupport(PropertyChangeSupport propertyChangeSupport) {
        this.propertyChangeSupport = propertyChangeSupport;
    }

    @Override
    public PropertyChangeSupport getPropertyChangeSupport() {
        return propertyChangeSupport;
    }

    public List<SecurityQuestionAnswerObject> getSecurityQuestionsForTransferee() {
        return securityQuestionsForTransferee;
    }    

    /**
     * Same two-step notification as setSecurityQuestionsForTransferee: property change, then
     * provider refresh.
     */
    public void setSecurityQuestions(List<SecurityQuestionObject> securityQuestions) {
        List<SecurityQuestionObject> oldSecQs = this.securityQuestions;
        this.securityQuestions = securityQuestions;
        propertyChangeSupport.firePropertyChange("securityQuestions", oldSecQs, this.securityQuestions);
        providerChangeSupport.fireProviderRefresh("securityQuestions");
    }

    public List<SecurityQuestionObject> getSecurityQuestions() {
        return securityQuestions;
    }  

    /**
     * Fires only a property change, with no provider refresh, unlike the two security-question
     * list setters.
     */
    public void setPasswordReqs(List<String> passwordReqs) {
        List<String> oldresetPwdMsgs = this.passwordReqs;
        this.passwordReqs = passwordReqs;
        propertyChangeSupport.firePropertyChange("passwordReqs", oldresetPwdMsgs, this.passwordReqs);
        
    }

    public List<String> getPasswordReqs() {
        return passwordReqs;
    }      
    
    public void setCurrentQuestionNo(String currentQuestionNo) {
        this.currentQuestionNo = currentQuestionNo;
    }

    public String getCurrentQuestionNo() {
        return currentQuestionNo;
    }

    public void setPreviousQuestion(String previousQuestion) {
        this.previousQuestion = previousQuestion;
    }

    public String getPreviousQuestion() {
        return previousQuestion;
    }

    /**
     * currentUserName is kept apart from userName and set silently; setting one never changes the
     * other.
     */
    public void setCurrentUserName(String currentUserName) {
        this.currentUserName = currentUserName;
    }

    public String getCurrentUserName() {
        return currentUserName;
    }

    public void setFingerPrintQuestionInd(String fingerPrintQuestionInd) {
        this.fingerPrintQuestionInd = fingerPrintQuestionInd;
    }

    public String getFingerPrintQuestionInd() {
        return fingerPrintQuestionInd;
    }

    public void setCurrentPassword(String currentPassword) {
        this.currentPassword = currentPassword;
    }

    public String getCurrentPassword() {
        return currentPassword;
    }

    public void setFingerPrintLogin(boolean fingerPrintLogin) {
        this.fingerPrintLogin = fingerPrintLogin;
    }

    public boolean isFingerPrintLogin() {
        return fingerPrintLogin;
    }

    public void setIosFingerPrintEnabledInd(String iosFingerPrintEnabledInd) {
        this.iosFingerPrintEnabledInd = iosFingerPrintEnabledInd;
    }

    public String getIosFingerPrintEnabledInd() {
        return iosFingerPrintEnabledInd;
    }

    public void setAndroidFingerPrintEnabledInd(String androidFingerPrintEnabledInd) {
        this.androidFingerPrintEnabledInd = androidFingerPrintEnabledInd;
    }

    public String getAndroidFingerPrintEnabledInd() {
        return androidFingerPrintEnabledInd;
    }

    public void setFingerPrintAvailable(String fingerPrintAvailable) {
        this.fingerPrintAvailable = fingerPrintAvailable;
    }

    public String getFingerPrintAvailable() {
        return fingerPrintAvailable;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setOldPasswd(String oldPasswd) {
        this.oldPasswd = oldPasswd;
    }

    public String getOldPasswd() {
        return oldPasswd;
    }

    /**
     * Stores the LoginResponseObject reference as given, with no event; it is read back unchanged
     * through getOResponse.
     */
    public void setOResponse(LoginResponseObject oResponse) {
        this.oResponse = oResponse;
    }

    public LoginResponseObject getOResponse() {
        return oResponse;
    }

    public void setLoginDone(boolean loginDone) {
        this.loginDone = loginDone;
    }

    public boolean isLoginDone() {
        return loginDone;
    }

    public void setAskFingerPrintQuestion(boolean askFingerPrintQuestion) {
        this.askFingerPrintQuestion = askFingerPrintQuestion;
    }

    public boolean isAskFingerPrintQuestion() {
        return askFingerPrintQuestion;
    }

    public void setForgotPassword(boolean forgotPassword) {
        this.forgotPassword = forgotPassword;
    }

    public boolean isForgotPassword() {
        return forgotPassword;
    }
}
