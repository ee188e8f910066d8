/*
 * Holds a status code together with a single AnswerResultDataBean, not a list as the other
 * entities do. Data stays null until set.
 */
package com.jalnelio.friendsinsurance.person.model;

public class AnswerResultEntity {

    private int status;
    private AnswerResultDataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public AnswerResultDataBean getData() {
        return data;
    }

    public void setData(AnswerResultDataBean data) {
        this.data = data;
    }

}
