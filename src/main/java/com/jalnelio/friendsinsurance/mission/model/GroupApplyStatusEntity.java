package com.jalnelio.friendsinsurance.mission.model;

/** Reply of find/getGroupApplyStatus.do. */
public class GroupApplyStatusEntity {
    private int status;
    private GroupApplyStatusDataBean data;

    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
    public GroupApplyStatusDataBean getData() { return data; }
    public void setData(GroupApplyStatusDataBean data) { this.data = data; }
}
