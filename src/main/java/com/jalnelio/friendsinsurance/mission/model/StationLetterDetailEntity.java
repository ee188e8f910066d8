/*
 * Wraps one StationLetterDetailDataBean with an int status; data stays null and status 0 until
 * their setters run, and nothing links the two.
 */
package com.jalnelio.friendsinsurance.mission.model;

public class StationLetterDetailEntity {

    private StationLetterDetailDataBean data;
    private int status;

    public StationLetterDetailDataBean getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    public void setData(StationLetterDetailDataBean data) {
        this.data = data;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
