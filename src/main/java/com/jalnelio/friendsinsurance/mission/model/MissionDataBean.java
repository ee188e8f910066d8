package com.jalnelio.friendsinsurance.mission.model;

/** One mission: finishflag "1"/"2" not done, "3" claimable, "0" claimed; finishpercent is a fraction 0..1. */
public class MissionDataBean {
    private int tid;
    private int type;
    private String title;
    private String content;
    private String rewardAmt;
    private String finishflag;
    private float finishpercent;

    public int getTid() { return tid; }
    public void setTid(int tid) { this.tid = tid; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public String getRewardAmt() { return rewardAmt; }
    public void setRewardAmt(String rewardAmt) { this.rewardAmt = rewardAmt; }
    public String getFinishflag() { return finishflag; }
    public void setFinishflag(String finishflag) { this.finishflag = finishflag; }
    public float getFinishpercent() { return finishpercent; }
    public void setFinishpercent(float finishpercent) { this.finishpercent = finishpercent; }
}
