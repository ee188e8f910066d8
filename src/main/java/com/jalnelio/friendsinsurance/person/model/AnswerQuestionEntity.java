/*
 * Plain holder for a status code and a list of AnswerQuestionDataBean entries, with unchecked
 * accessors. Status defaults to 0 and the list to null until set.
 */
package com.jalnelio.friendsinsurance.person.model;

import java.util.List;

public class AnswerQuestionEntity {

    private int status;
    private List<AnswerQuestionDataBean> data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<AnswerQuestionDataBean> getData() {
        return data;
    }

    public void setData(List<AnswerQuestionDataBean> data) {
        this.data = data;
    }
}
