/*
 * Wraps a list of AnswerQuestionResult pairs in the field result. The list stays null until it is
 * set.
 */
package com.jalnelio.friendsinsurance.person.model;

import java.util.List;

public class AnswerQuestionResultEntity {

    private List<AnswerQuestionResult> result;

    public List<AnswerQuestionResult> getResult() {
        return result;
    }

    public void setResult(List<AnswerQuestionResult> result) {
        this.result = result;
    }
}
