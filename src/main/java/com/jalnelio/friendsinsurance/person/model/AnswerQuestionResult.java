/*
 * Pairs an answer id with a question id, both held as strings, unlike the int ids in
 * AnswerQuestionInfo. No conversion is done.
 */
package com.jalnelio.friendsinsurance.person.model;

public class AnswerQuestionResult {

    private String answerId;
    private String quesId;

    public String getAnswerId() {
        return answerId;
    }

    public void setAnswerId(String answerId) {
        this.answerId = answerId;
    }

    public String getQuesId() {
        return quesId;
    }

    public void setQuesId(String quesId) {
        this.quesId = quesId;
    }
}
