package com.jalnelio.friendsinsurance.mission.model;

import java.util.List;

/** Reply of home/getMemberFlow.do: the total in data and the entries in data1. */
public class RunningGroupDetailEntity {
    private double data;
    private List<RunningGroupDetailDataBean> data1;

    public double getData() { return data; }
    public void setData(double data) { this.data = data; }
    public List<RunningGroupDetailDataBean> getData1() { return data1; }
    public void setData1(List<RunningGroupDetailDataBean> data1) { this.data1 = data1; }
}
