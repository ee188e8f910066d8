package com.jalnelio.friendsinsurance.main.model;

/**
 * A refused login: data is the message to show.
 */
public class LoginErrorMessageEntity {
    private int status;
    private String data;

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
}
