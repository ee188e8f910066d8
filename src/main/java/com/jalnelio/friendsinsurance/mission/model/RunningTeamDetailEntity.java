/*
 * Pairs a double value and an int status with a list of RunningTeamDetailDataBean rows; until set,
 * the primitives read 0 and the list stays null.
 */
package com.jalnelio.friendsinsurance.mission.model;

import java.util.List;

public class RunningTeamDetailEntity {

    private double data;
    private int status;
    private List<RunningTeamDetailDataBean> data1;

    public double getData() {
        return data;
    }

    public List<RunningTeamDetailDataBean> getData1() {
        return data1;
    }

    public int getStatus() {
        return status;
    }

    public void setData(double data) {
        this.data = data;
    }

    public void setData1(List<RunningTeamDetailDataBean> data1) {
        this.data1 = data1;
    }

    public void setStatus(int status) {
        this.status = status;
    }

}
