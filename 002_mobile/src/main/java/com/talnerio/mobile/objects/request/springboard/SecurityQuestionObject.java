/*
 * Carries one security question entry as mutable fields: an id and a text under the names
 * LSecurityQuestionId and SQuestion, a boxed question number, and a selection flag.
 */
package com.talnerio.mobile.objects.request.springboard;

public class SecurityQuestionObject {
    private String LSecurityQuestionId;
    private String SQuestion;
    /**
     * This is boxed, so it reads back null until set, and unboxing that null into an int throws.
     */
    private Integer questionNo;
    private boolean selected;


    public void setQuestionNo(Integer questionNo) {
        this.questionNo = questionNo;
    }

    public Integer getQuestionNo() {
        return questionNo;
    }

    public void setLSecurityQuestionId(String LSecurityQuestionId) {
        this.LSecurityQuestionId = LSecurityQuestionId;
    }

    public String getLSecurityQuestionId() {
        return LSecurityQuestionId;
    }

    public void setSQuestion(String SQuestion) {
        this.SQuestion = SQuestion;
    }

    public String getSQuestion() {
        return SQuestion;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSelected() {
        return selected;
    }
}
