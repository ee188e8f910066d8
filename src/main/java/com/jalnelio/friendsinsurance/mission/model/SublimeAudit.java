package com.jalnelio.friendsinsurance.mission.model;

/**
 * Wrapper around one audit result. data stays null until set.
 */
public class SublimeAudit {

    private SublimeAuditDataBean data;
    private int status;

    public SublimeAuditDataBean getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    public void setData(SublimeAuditDataBean data) {
        this.data = data;
    }

    public void setStatus(int status) {
        this.status = status;
    }

}
