/*
 * Holds one security question and its answer for a user as plain mutable fields, with a get and
 * set pair for each field. Nothing is checked or derived. Each setter stores the value it is
 * given, and each getter returns the stored value, so any field never set reads back as null.
 */
package com.talnerio.mobile.objects.request.springboard;

import java.util.List;

import oracle.adfmf.javax.faces.model.SelectItem;

public class SecurityQuestionAnswerObject {
    private String securityQuestionAnswerId;
    private String securityQuestionNo;
    private String username;
    private String question;
    private String answer;
    private String userInput;
    /**
     * Stays null until setQuestionList is called. The setter keeps the caller's list reference, so
     * later changes to that list show through getQuestionList.
     */
    private List<SelectItem> questionList;


    public void setSecurityQuestionAnswerId(String securityQuestionAnswerId) {
        this.securityQuestionAnswerId = securityQuestionAnswerId;
    }

    public String getSecurityQuestionAnswerId() {
        return securityQuestionAnswerId;
    }

    public void setSecurityQuestionNo(String securityQuestionNo) {
        this.securityQuestionNo = securityQuestionNo;
    }

    public String getSecurityQuestionNo() {
        return securityQuestionNo;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getUsername() {
        return username;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getQuestion() {
        return question;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getAnswer() {
        return answer;
    }

    public void setQuestionList(List<SelectItem> questionList) {
        this.questionList = questionList;
    }

    public List<SelectItem> getQuestionList() {
        return questionList;
    }

    public void setUserInput(String userInput) {
        this.userInput = userInput;
    }

    public String getUserInput() {
        return userInput;
    }
}
