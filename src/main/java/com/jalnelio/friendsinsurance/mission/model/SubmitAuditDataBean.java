/*
 * Holds a result-type string and a nickname string with plain accessors; both stay null until set,
 * and no value is checked.
 */
package com.jalnelio.friendsinsurance.mission.model;

public class SubmitAuditDataBean {

    private String resultType;
    private String weiChatNickName;

    public String getResultType() {
        return resultType;
    }

    public String getWeiChatNickName() {
        return weiChatNickName;
    }

    public void setResultType(String resultType) {
        this.resultType = resultType;
    }

    public void setWeiChatNickName(String weiChatNickName) {
        this.weiChatNickName = weiChatNickName;
    }
}
