package com.jalnelio.friendsinsurance.mission.model;

import java.util.List;

/** Reply of find/getFriendGroupList.do: the group in data[0] and its members in data1. */
public class GroupDetailEntity {
    private int status;
    private List<GroupDataBean> data;
    private List<GroupMemberDataBean> data1;

    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
    public List<GroupDataBean> getData() { return data; }
    public void setData(List<GroupDataBean> data) { this.data = data; }
    public List<GroupMemberDataBean> getData1() { return data1; }
    public void setData1(List<GroupMemberDataBean> data1) { this.data1 = data1; }
}
