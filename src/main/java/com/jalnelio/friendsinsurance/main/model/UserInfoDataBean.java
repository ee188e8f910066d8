package com.jalnelio.friendsinsurance.main.model;

/**
 * The member's profile as the server sends it.
 */
public class UserInfoDataBean {
    private long userId;
    private String token;
    private long cId;
    private String mobile;
    private String weichatnickname;
    private String weichatportrait;
    private String memAlipay;
    private String memCardNo;
    private String mbrName;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public long getcId() {
        return cId;
    }

    public void setcId(long cId) {
        this.cId = cId;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getWeichatnickname() {
        return weichatnickname;
    }

    public void setWeichatnickname(String weichatnickname) {
        this.weichatnickname = weichatnickname;
    }

    public String getWeichatportrait() {
        return weichatportrait;
    }

    public void setWeichatportrait(String weichatportrait) {
        this.weichatportrait = weichatportrait;
    }

    public String getMemAlipay() {
        return memAlipay;
    }

    public void setMemAlipay(String memAlipay) {
        this.memAlipay = memAlipay;
    }

    public String getMemCardNo() {
        return memCardNo;
    }

    public void setMemCardNo(String memCardNo) {
        this.memCardNo = memCardNo;
    }

    public String getMbrName() {
        return mbrName;
    }

    public void setMbrName(String mbrName) {
        this.mbrName = mbrName;
    }
}
