package com.jalnelio.friendsinsurance.mission.model;

import java.util.List;

/** Reply of home/retrieveRefundAmt.do: status 0 and the cash pool in data[0]. */
public class MissionCashPoolEntity {
    private int status;
    private List<MissionCashPoolDataBean> data;

    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
    public List<MissionCashPoolDataBean> getData() { return data; }
    public void setData(List<MissionCashPoolDataBean> data) { this.data = data; }
}
