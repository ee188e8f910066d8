package com.jalnelio.friendsinsurance.mission.model;

import java.util.List;

/** Reply of home/getTaskList.do: status 0 and the user's missions. */
public class MissionEntity {
    private int status;
    private List<MissionDataBean> data;

    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
    public List<MissionDataBean> getData() { return data; }
    public void setData(List<MissionDataBean> data) { this.data = data; }
}
