/*
 * Holds one entry of a discovery list: an amount and a ratio as doubles, an id and two counts as
 * ints, and three strings. It has only getters and setters with no checks, so every value,
 * including negative counts or null strings, is stored and returned as given. Fields that are
 * never set read back as Java defaults: 0 for the numbers and null for the strings.
 */
package com.jalnelio.friendsinsurance.discovery.model;

public class DiscoveryInfoDataBean {
    private double curRefundAmt;

    private int gId;

    private int groupNum;

    private int groupTotal;

    private String name;

    private double refundratio;

    private String weiChatNickName;

    private String weichatportrait;

    public double getCurRefundAmt(){
        return this.curRefundAmt;
    }

    public void setCurRefundAmt(double curRefundAmt){
        this.curRefundAmt = curRefundAmt;
    }

    /**
     * The accessors for gId are spelled GId, so code that finds properties through getter names
     * sees them under that spelling.
     */
    public int getGId(){
        return this.gId;
    }

    public void setGId(int gId){
        this.gId = gId;
    }

    public int getGroupNum(){
        return this.groupNum;
    }

    public void setGroupNum(int groupNum){
        this.groupNum = groupNum;
    }

    public int getGroupTotal(){
        return this.groupTotal;
    }

    public void setGroupTotal(int groupTotal){
        this.groupTotal = groupTotal;
    }

    public String getName(){
        return this.name;
    }

    public void setName(String name){
        this.name = name;
    }

    public double getRefundratio(){
        return this.refundratio;
    }

    public void setRefundratio(double refundratio){
        this.refundratio = refundratio;
    }

    public String getWeiChatNickName(){
        return this.weiChatNickName;
    }

    public void setWeiChatNickName(String weiChatNickName){
        this.weiChatNickName = weiChatNickName;
    }

    public String getWeichatportrait(){
        return this.weichatportrait;
    }

    public void setWeichatportrait(String weichatportrait){
        this.weichatportrait = weichatportrait;
    }

}
