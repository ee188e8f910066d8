package com.jalnelio.friendsinsurance.main.model;

/**
 * The version-check reply.
 */
public class AppUpdateEntity {
    private int status;
    private AppUpdateDataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public AppUpdateDataBean getData() {
        return data;
    }

    public void setData(AppUpdateDataBean data) {
        this.data = data;
    }
}
