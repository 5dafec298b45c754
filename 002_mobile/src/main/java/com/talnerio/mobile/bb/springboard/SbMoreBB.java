/*
 * Backs a settings area that holds a policy text, a contacts list, change-password and
 * security-question forms, alert values and device settings. Most setters report a change through
 * refreshProperty, which fires a property event and then a provider refresh for the same name. The
 * contacts list and notificationCount fire only the property event, and several plain setters fire
 * nothing. For those values, the view shows the new value only once something else refreshes it.
 */
package com.talnerio.mobile.bb.springboard;

import com.talnerio.mobile.objects.ContactUsObject;
import com.talnerio.mobile.objects.request.springboard.SecurityQuestionAnswerObject;
import com.talnerio.mobile.objects.request.springboard.SecurityQuestionObject;

import java.util.ArrayList;
import java.util.List;

public class SbMoreBB extends AbstractChangeBB {

	private String policyText;
	/**
	 * Starts as an empty list. contactsCount is kept separately and does not change when this list
	 * is replaced.
	 */
	private List<ContactUsObject> lstAIReSContacts = new ArrayList<>();
	private int contactsCount = 0;
	private String oldPassword;
	private String newPassword;
	private String confirmNewPassword;
	private List<SecurityQuestionObject> securityQuestions;
	private List<SecurityQuestionAnswerObject> securityQuestionsForTransferee;
	/**
	 * Boxed, so setNotificationCount can store null; the starting value is zero.
	 */
	private Integer notificationCount = 0;
	/**
	 * Stays true until setBankInfoVisible is called, and that setter sends no notification.
	 */
	private boolean bankInfoVisible = true;
	private String currentQuestionNo;
	private String previousQuestion;
	private List<String> resetPwdErrorMsgs;
	private List<String> passwordReqs;
	/**
	 * Tracked separately from resetPwdErrorMsgs; replacing the message list does not change this
	 * count.
	 */
	private int resetPwdMsgCount = 0;
	/**
	 * Starts as the string "N", and the setter accepts any string without checking it.
	 */
	private String showAlert="N";
    private String showAlertMessage;
    private String fingerPrintEnabled;
    private String deviceType;
  
    

	public void setShowAlert(String showAlert) {
        String oldShowAlert = this.showAlert;
        this.showAlert = showAlert;
        // Reaches the inherited support objects through their getters instead of the fields the
        // other setters use. It sends the same pair of notifications as refreshProperty.
        getPropertyChangeSupport().firePropertyChange("showAlert", oldShowAlert, this.showAlert);
        getProviderChangeSupport().fireProviderRefresh("showAlert");
    }

    public String getShowAlert() {
        return showAlert;
    }

    public void setShowAlertMessage(String showAlertMessage) {
        String oldShowAlertMsg = this.showAlertMessage;
        this.showAlertMessage = showAlertMessage;
        getPropertyChangeSupport().firePropertyChange("showAlertMessage", oldShowAlertMsg, this.showAlertMessage);
        getProviderChangeSupport().fireProviderRefresh("showAlertMessage");
    }

    public String getShowAlertMessage() {
        return showAlertMessage;
    }

	public void setContactsCount(int contactsCount) {
		this.contactsCount = contactsCount;
	}

	public int getContactsCount() {
		return contactsCount;
	}

	public void setLstAIReSContacts(List<ContactUsObject> lstAIReSContacts) {
		List<ContactUsObject> oldLstAIReSContacts = this.lstAIReSContacts;
		this.lstAIReSContacts = lstAIReSContacts;
		// Fires only the property event, with no provider refresh, so views that re-read through
		// the data provider do not see the new list from this call.
		propertyChangeSupport.firePropertyChange("lstAIReSContacts", oldLstAIReSContacts, lstAIReSContacts);
	}

	public List<ContactUsObject> getLstAIReSContacts() {
		return lstAIReSContacts;
	}

	public void setPolicyText(String policyText) {
		this.policyText = policyText;
	}

	public String getPolicyText() {
		return policyText;
	}

	public void setOldPassword(String oldPassword) {
		String oldText = this.oldPassword;
		this.oldPassword = oldPassword;
		// Each password setter goes through refreshProperty, so bound input fields receive both
		// notifications for the new text.
		refreshProperty("oldPassword", oldText, this.oldPassword);
	}

	public String getOldPassword() {
		return oldPassword;
	}

	public void setNewPassword(String newPassword) {
		String oldText = this.newPassword;
		this.newPassword = newPassword;
		refreshProperty("newPassword", oldText, this.newPassword);
	}

	public String getNewPassword() {
		return newPassword;
	}

	public void setConfirmNewPassword(String confirmNewPassword) {
		String oldText = this.confirmNewPassword;
		this.confirmNewPassword = confirmNewPassword;
		refreshProperty("confirmNewPassword", oldText, this.confirmNewPassword);
	}

	public String getConfirmNewPassword() {
		return confirmNewPassword;
	}

	public void setSecurityQuestions(List<SecurityQuestionObject> securityQuestions) {
		List<SecurityQuestionObject> oldSecQs = this.securityQuestions;
		this.securityQuestions = securityQuestions;
		refreshProperty("securityQuestions", oldSecQs, this.securityQuestions);
	}

	public List<SecurityQuestionObject> getSecurityQuestions() {
		return securityQuestions;
	}

	public void setSecurityQuestionsForTransferee(List<SecurityQuestionAnswerObject> securityQuestionsForTransferee) {
	    List<SecurityQuestionAnswerObject> oldQuestions = this.securityQuestionsForTransferee;
		this.securityQuestionsForTransferee = securityQuestionsForTransferee;
		refreshProperty("securityQuestionsForTransferee", oldQuestions, this.securityQuestionsForTransferee);
	}

	public List<SecurityQuestionAnswerObject> getSecurityQuestionsForTransferee() {
		return securityQuestionsForTransferee;
	}

	public void setNotificationCount(Integer notificationCount) {
		Integer old = this.notificationCount;
		this.notificationCount = notificationCount; 
		// Only the property event fires here, unlike setResetPwdMsgCount, which also refreshes the
		// provider.
		propertyChangeSupport.firePropertyChange("notificationCount", old, this.notificationCount);
	}

	public Integer getNotificationCount() {
		return notificationCount;
	}

	public void setBankInfoVisible(boolean bankInfoVisible) {
		this.bankInfoVisible = bankInfoVisible;
	}

	public boolean isBankInfoVisible() {
		return bankInfoVisible;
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

	public void setResetPwdErrorMsgs(List<String> resetPwdErrorMsgs) {
		List<String> oldresetPwdErrorMsgs = this.resetPwdErrorMsgs;
		this.resetPwdErrorMsgs = resetPwdErrorMsgs;
		refreshProperty("resetPwdErrorMsgs", oldresetPwdErrorMsgs, this.resetPwdErrorMsgs);
	}

	public List<String> getResetPwdErrorMsgs() {
		return resetPwdErrorMsgs;
	}

	public void setPasswordReqs(List<String> passwordReqs) {
		List<String> oldresetPwdMsgs = this.passwordReqs;
		this.passwordReqs = passwordReqs;
		refreshProperty("passwordReqs", oldresetPwdMsgs, this.passwordReqs);
	}

	public List<String> getPasswordReqs() {
		return passwordReqs;
	}

	public void setResetPwdMsgCount(int resetPwdMsgCount) {
		int oldCount = this.resetPwdMsgCount;
		this.resetPwdMsgCount = resetPwdMsgCount;
		refreshProperty("resetPwdMsgCount", oldCount, this.resetPwdMsgCount);
	}

	public int getResetPwdMsgCount() {
		return resetPwdMsgCount;
	}
	
	
	/**
	 * Fires the property event before the provider refresh. Every caller passes the field's
	 * previous value first, so listeners receive the old value and then the new one.
	 */
	private void refreshProperty(String property, Object oldValue, Object newValue)
	{
		propertyChangeSupport.firePropertyChange(property, oldValue, newValue);
		providerChangeSupport.fireProviderRefresh(property);
	}

	public void setFingerPrintEnabled(String fingerPrintEnabled) {
		String oldText = this.fingerPrintEnabled;
		this.fingerPrintEnabled = fingerPrintEnabled;
		refreshProperty("fingerPrintEnabled", oldText,this.fingerPrintEnabled);
	}

	public String getFingerPrintEnabled() {
		return fingerPrintEnabled;
	}

	/**
	 * Plain setter that stores the device type without any notification.
	 */
	public void setDeviceType(String deviceType) {
		this.deviceType = deviceType;
	}

	public String getDeviceType() {
		return deviceType;
	}

}
