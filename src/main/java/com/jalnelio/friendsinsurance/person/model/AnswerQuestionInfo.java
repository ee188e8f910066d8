/*
 * Plain holder for one answer record: the answer text, its id, the id of its question, and two
 * string fields, isTrue and status. The ids are ints, so they read 0 when never set. The other
 * fields are strings that stay null, and the accessors pass values through without checks.
 */
package com.jalnelio.friendsinsurance.person.model;

public class AnswerQuestionInfo {

    private String isTrue;
    private String answer;
    private int answerId;
    private String status;
    private int quesId;

    public String getIsTrue() {
        return isTrue;
    }

    public void setIsTrue(String isTrue) {
        this.isTrue = isTrue;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public int getAnswerId() {
        return answerId;
    }

    public void setAnswerId(int answerId) {
        this.answerId = answerId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getQuesId() {
        return quesId;
    }

    public void setQuesId(int quesId) {
        this.quesId = quesId;
    }
}
