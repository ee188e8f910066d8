package com.jalnelio.friendsinsurance.mission.model;

/** Outcome of an application: type "0" sent, "1" needs a quote, "2" go to the orders; textInfo the notice. */
public class GroupApplyDataBean {
    private String type;
    private String textInfo;

    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getTextInfo() { return textInfo; }
    public void setTextInfo(String textInfo) { this.textInfo = textInfo; }
}
