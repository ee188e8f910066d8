package com.jalnelio.friendsinsurance.mission.model;

/** A station letter: type "1" notice, "2" join request to audit, "3" own application; disableflag "1" unread, "0" read. */
public class DataBean {
    private int smid;
    private String type;
    private String title;
    private String abstractinfo;
    private String disableflag;
    private String createTime;

    public int getSmid() { return smid; }
    public void setSmid(int smid) { this.smid = smid; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getAbstractinfo() { return abstractinfo; }
    public void setAbstractinfo(String abstractinfo) { this.abstractinfo = abstractinfo; }
    public String getDisableflag() { return disableflag; }
    public void setDisableflag(String disableflag) { this.disableflag = disableflag; }
    public String getCreateTime() { return createTime; }
    public void setCreateTime(String createTime) { this.createTime = createTime; }
}
