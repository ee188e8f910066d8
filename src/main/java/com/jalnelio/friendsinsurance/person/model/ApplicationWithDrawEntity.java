package com.jalnelio.friendsinsurance.person.model;

/**
 * Reply to a withdrawal application: status 0 means accepted, data is the message to show and
 * data1 the application time.
 */
public class ApplicationWithDrawEntity {
    private int status;
    private String data;
    private String data1;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getData1() {
        return data1;
    }

    public void setData1(String data1) {
        this.data1 = data1;
    }
}
