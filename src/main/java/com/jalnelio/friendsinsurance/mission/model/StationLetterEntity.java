package com.jalnelio.friendsinsurance.mission.model;

import java.util.List;

/** Reply of msg/getUserInfoMsg.do: the user's letters. */
public class StationLetterEntity {
    private int status;
    private List<DataBean> data;

    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
    public List<DataBean> getData() { return data; }
    public void setData(List<DataBean> data) { this.data = data; }
}
