package com.jalnelio.friendsinsurance.mission.model;

/** The apply button: isColor "1" grey and disabled, textInfo its text; isType "0" a member of the group. */
public class GroupApplyStatusDataBean {
    private String isColor;
    private String textInfo;
    private String isType;

    public String getIsColor() { return isColor; }
    public void setIsColor(String isColor) { this.isColor = isColor; }
    public String getTextInfo() { return textInfo; }
    public void setTextInfo(String textInfo) { this.textInfo = textInfo; }
    public String getIsType() { return isType; }
    public void setIsType(String isType) { this.isType = isType; }
}
