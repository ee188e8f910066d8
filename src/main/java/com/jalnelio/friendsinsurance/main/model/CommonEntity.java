package com.jalnelio.friendsinsurance.main.model;

/**
 * A reply of the form {"status": int, "data": text}; status 0 means success.
 */
public class CommonEntity {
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

    @Override
    public String toString() {
        return "CommonEntity{status=" + status + ", data=" + data + "}";
    }
}
