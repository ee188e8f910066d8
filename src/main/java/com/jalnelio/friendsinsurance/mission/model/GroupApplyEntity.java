package com.jalnelio.friendsinsurance.mission.model;

/** Reply of find/addGroupApply.do. */
public class GroupApplyEntity {
    private int status;
    private GroupApplyDataBean data;

    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
    public GroupApplyDataBean getData() { return data; }
    public void setData(GroupApplyDataBean data) { this.data = data; }
}
