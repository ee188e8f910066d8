/*
 * Holds six text fields as one record, each read and written through plain accessors that do no
 * checks, conversion or defaulting, so any field can be null. toString is the only method with
 * logic: it prints every field in declaration order.
 */
package com.jalnelio.friendsinsurance.mission.model;

public class RunningTeamDetailDataBean {

    /**
     * The amount is kept as a String, so whatever text is supplied is stored unparsed and no
     * numeric check happens here.
     */
    private String groupEffectAmt;
    private String weichatportrait;
    private String groupContent;
    /**
     * The getter and setter keep this exact spelling, so code that reaches the field by property
     * name must use it as written.
     */
    private String gruopCreateTime;
    private String weichatnickname;
    private String mobile;

    public String getGroupContent() {
        return groupContent;
    }

    public String getGroupEffectAmt() {
        return groupEffectAmt;
    }

    public String getGruopCreateTime() {
        return gruopCreateTime;
    }

    public String getMobile() {
        return mobile;
    }

    public String getWeichatnickname() {
        return weichatnickname;
    }

    public String getWeichatportrait() {
        return weichatportrait;
    }

    public void setGroupContent(String groupContent) {
        this.groupContent = groupContent;
    }

    public void setGroupEffectAmt(String groupEffectAmt) {
        this.groupEffectAmt = groupEffectAmt;
    }

    public void setGruopCreateTime(String gruopCreateTime) {
        this.gruopCreateTime = gruopCreateTime;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setWeichatnickname(String weichatnickname) {
        this.weichatnickname = weichatnickname;
    }

    public void setWeichatportrait(String weichatportrait) {
        this.weichatportrait = weichatportrait;
    }

    @Override
    public String toString() {
        // Every value except groupEffectAmt is wrapped in single quotes; a null field prints as
        // null, for example mobile='null' but groupEffectAmt=null.
        return "RunningTeamDetailDataBean{"
            + "groupEffectAmt="
            + groupEffectAmt
            + ", weichatportrait='"
            + weichatportrait
            + '\''
            + ", groupContent='"
            + groupContent
            + '\''
            + ", gruopCreateTime='"
            + gruopCreateTime
            + '\''
            + ", weichatnickname='"
            + weichatnickname
            + '\''
            + ", mobile='"
            + mobile
            + '\''
            + '}';
    }
}
