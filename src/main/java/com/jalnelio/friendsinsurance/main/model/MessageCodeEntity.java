package com.jalnelio.friendsinsurance.main.model;

/**
 * The reply to a request for an SMS or voice code; data is the message on failure.
 */
public class MessageCodeEntity {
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
