/*
 * Mutable bean for one friend's record: ten private fields, each with a plain getter and setter
 * and no checks, so any value, null included, is stored as given.
 */
package com.jalnelio.friendsinsurance.friends.model;

/**
 * Project: FriendsInsurance
 * Package: com.jalnelio.friendsinsurance.friends.model
 * <p><b>朋友实例</b></p>
 * <p>包含一个朋友的全部信息</p>
 */

public class FriendsDataBean {
    private String weiChatPortrait;
    private String textInfo;
    /**
     * isColor is held as text, not a boolean, and nothing here interprets it.
     */
    private String isColor;
    /**
     * friendId and userId are ints, so they read as 0 when never set, while the eight String
     * fields read as null.
     */
    private int friendId;
    private int userId;
    private String weiChatNickName;
    /**
     * status is a String, as SendLetterClickListener expects, but friendId is an int here, so a
     * caller must convert it to a String before building that listener.
     */
    private String status;
    private String selfurl;
    private String mobile;
    /**
     * statusStr is independent of status; setting one never changes the other.
     */
    private String statusStr;

    public int getFriendId() {
        return friendId;
    }

    public String getIsColor() {
        return isColor;
    }

    public String getMobile() {
        return mobile;
    }

    public String getSelfurl() {
        return selfurl;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public String getTextInfo() {
        return textInfo;
    }

    public int getUserId() {
        return userId;
    }

    public String getWeiChatNickName() {
        return weiChatNickName;
    }

    public String getWeiChatPortrait() {
        return weiChatPortrait;
    }

    public void setFriendId(int friendId) {
        this.friendId = friendId;
    }

    public void setIsColor(String isColor) {
        this.isColor = isColor;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setSelfurl(String selfurl) {
        this.selfurl = selfurl;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    public void setTextInfo(String textInfo) {
        this.textInfo = textInfo;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setWeiChatNickName(String weiChatNickName) {
        this.weiChatNickName = weiChatNickName;
    }

    public void setWeiChatPortrait(String weiChatPortrait) {
        this.weiChatPortrait = weiChatPortrait;
    }
}
