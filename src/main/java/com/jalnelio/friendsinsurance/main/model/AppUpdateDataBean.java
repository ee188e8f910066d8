package com.jalnelio.friendsinsurance.main.model;

/**
 * The latest version: number, notes ("|" between lines) and force flag ("1" forces).
 */
public class AppUpdateDataBean {
    private String versionNum;
    private String versionUpdateContent;
    private String isForceStatus;

    public String getVersionNum() {
        return versionNum;
    }

    public void setVersionNum(String versionNum) {
        this.versionNum = versionNum;
    }

    public String getVersionUpdateContent() {
        return versionUpdateContent;
    }

    public void setVersionUpdateContent(String versionUpdateContent) {
        this.versionUpdateContent = versionUpdateContent;
    }

    public String getIsForceStatus() {
        return isForceStatus;
    }

    public void setIsForceStatus(String isForceStatus) {
        this.isForceStatus = isForceStatus;
    }
}
