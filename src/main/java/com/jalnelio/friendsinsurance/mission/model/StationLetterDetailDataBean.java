/*
 * Holds one detail record as flat fields: text content, String flags, creator and operator stamps,
 * date strings, display data and several int ids. Every accessor only reads or writes its own
 * field, with no checks or side effects. Unset int fields read 0 and unset String fields read
 * null, so an id of 0 cannot be told apart from an id that was never given.
 */
package com.jalnelio.friendsinsurance.mission.model;

public class StationLetterDetailDataBean {
    /**
     * The public no-argument constructor leaves every field at its default, so an instance can be
     * created empty and filled through the setters.
     */
    public StationLetterDetailDataBean() {
    }

    private String abstractinfo;
    private int smid;
    private String body;
    private int loginid;
    private String operateTime;
    private String operator;
    /**
     * amount is an int, so fractional amounts cannot be held and large values wrap past
     * Integer.MAX_VALUE.
     */
    private int amount;
    /**
     * auditFlag and disableflag are Strings, not booleans; nothing here restricts which values
     * they may take.
     */
    private String auditFlag;
    private String disableflag;
    /**
     * All time and date fields are raw Strings, so no format is parsed or enforced and comparisons
     * between them are textual.
     */
    private String createTime;
    private String creator;
    private String title;
    private String type;
    private int rid;
    private int targetid;
    private int cid;
    private String applyDate;
    /**
     * The accessors repeat this spelling, so name-based access must use remaindDate exactly.
     */
    private String remaindDate;
    private String groupName;
    /**
     * This field's casing differs from weichatportrait, and each accessor follows its own field
     * (getWeiChatNickName versus getWeichatportrait), so name-based access must match each one
     * exactly.
     */
    private String weiChatNickName;
    private String weichatportrait;
    private String haveDate;
    private String srcName;
    private int grpid;
    private int mrbId;

    public String getAbstractinfo() { return abstractinfo; }

    public int getAmount() { return amount; }

    public String getApplyDate() { return applyDate; }

    public String getAuditFlag() { return auditFlag; }

    public String getBody() { return body; }

    public int getCid() { return cid; }

    public String getCreateTime() { return createTime; }

    public String getCreator() { return creator; }

    public String getDisableflag() { return disableflag; }

    public String getGroupName() { return groupName; }

    public int getGrpid() { return grpid; }

    public String getHaveDate() { return haveDate; }

    public int getLoginid() { return loginid; }

    public int getMrbId() { return mrbId; }

    public String getOperateTime() { return operateTime; }

    public String getOperator() { return operator; }

    public String getRemaindDate() { return remaindDate; }

    public int getRid() { return rid; }

    public int getSmid() { return smid; }

    public String getSrcName() { return srcName; }

    public int getTargetid() { return targetid; }

    public String getTitle() { return title; }

    public String getType() { return type; }

    public String getWeiChatNickName() { return weiChatNickName; }

    public String getWeichatportrait() { return weichatportrait; }

    public void setAbstractinfo(String abstractinfo) { this.abstractinfo = abstractinfo; }

    public void setAmount(int amount) { this.amount = amount; }

    public void setApplyDate(String applyDate) { this.applyDate = applyDate; }

    public void setAuditFlag(String auditFlag) { this.auditFlag = auditFlag; }

    public void setBody(String body) { this.body = body; }

    public void setCid(int cid) { this.cid = cid; }

    public void setCreateTime(String createTime) { this.createTime = createTime; }

    public void setCreator(String creator) { this.creator = creator; }

    public void setDisableflag(String disableflag) { this.disableflag = disableflag; }

    public void setGroupName(String groupName) { this.groupName = groupName; }

    public void setGrpid(int grpid) { this.grpid = grpid; }

    public void setHaveDate(String haveDate) { this.haveDate = haveDate; }

    public void setLoginid(int loginid) { this.loginid = loginid; }

    public void setMrbId(int mrbId) { this.mrbId = mrbId; }

    public void setOperateTime(String operateTime) { this.operateTime = operateTime; }

    public void setOperator(String operator) { this.operator = operator; }

    public void setRemaindDate(String remaindDate) { this.remaindDate = remaindDate; }

    public void setRid(int rid) { this.rid = rid; }

    public void setSmid(int smid) { this.smid = smid; }

    public void setSrcName(String srcName) { this.srcName = srcName; }

    public void setTargetid(int targetid) { this.targetid = targetid; }

    public void setTitle(String title) { this.title = title; }

    public void setType(String type) { this.type = type; }

    public void setWeiChatNickName(String weiChatNickName) { this.weiChatNickName = weiChatNickName; }

    public void setWeichatportrait(String weichatportrait) { this.weichatportrait = weichatportrait; }
}
