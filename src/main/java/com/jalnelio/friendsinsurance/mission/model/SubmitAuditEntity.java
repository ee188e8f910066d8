/*
 * Pairs a SubmitAuditDataBean with an int status through plain accessors; data is null and status
 * 0 until their setters are called.
 */
package com.jalnelio.friendsinsurance.mission.model;

public class SubmitAuditEntity {

    private SubmitAuditDataBean data;
    private int status;

    public SubmitAuditDataBean getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    public void setData(SubmitAuditDataBean data) {
        this.data = data;
    }

    public void setStatus(int status) {
        this.status = status;
    }

}
