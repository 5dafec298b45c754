/*
 * Bundles a user name with a list of security question answer objects; both start null and the
 * setters keep the given references.
 */
package com.talnerio.mobile.objects.request.springboard;

import java.util.List;

public class SecurityQuestionAnswerInputObject extends AbstractSpringboardRequest {

	/**
	 * Package-private, unlike userName, so classes in this package can read or assign it directly
	 * without the accessors.
	 */
	List<SecurityQuestionAnswerObject> securityQuestionAnswerObject;
	private String userName;
	
	public void setSecurityQuestionAnswerObject(List<SecurityQuestionAnswerObject> securityQuestionAnswerObject) {
		this.securityQuestionAnswerObject = securityQuestionAnswerObject;
	}
	public List<SecurityQuestionAnswerObject> getSecurityQuestionAnswerObject() {
		return securityQuestionAnswerObject;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	public String getUserName() {
		return userName;
	}
}
