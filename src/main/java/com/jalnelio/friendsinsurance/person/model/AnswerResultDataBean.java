package com.jalnelio.friendsinsurance.person.model;

/**
 * The graded quiz: resultStatus "0" passed, "1" failed, with the message to show.
 */
public class AnswerResultDataBean {

    private String resultStatus;
    private String resultMsg;

    public String getResultStatus() {
        return resultStatus;
    }

    public void setResultStatus(String resultStatus) {
        this.resultStatus = resultStatus;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }
}
