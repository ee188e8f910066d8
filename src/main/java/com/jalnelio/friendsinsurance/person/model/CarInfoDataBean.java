/*
 * Plain holder for one car record: a picture URL, an audit status string, an int id, a daily
 * driving area, and the licence card with its region. The accessors pass values straight through,
 * and the id reads 0 when never set.
 */
package com.jalnelio.friendsinsurance.person.model;

public class CarInfoDataBean {

    private String attachPicUrl;
    private String auditStatus;
    private int cId;
    private String dailyRunArea;
    private String licenseCard;
    private String licenseCardRegion;

    public String getAttachPicUrl() {
        return attachPicUrl;
    }

    public void setAttachPicUrl(String attachPicUrl) {
        this.attachPicUrl = attachPicUrl;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    /**
     * The accessors spell the id as CId with a capital C, while the field is cId. Any tooling that
     * maps by accessor name sees CId.
     */
    public int getCId() {
        return cId;
    }

    public void setCId(int cId) {
        this.cId = cId;
    }

    public String getDailyRunArea() {
        return dailyRunArea;
    }

    public void setDailyRunArea(String dailyRunArea) {
        this.dailyRunArea = dailyRunArea;
    }

    public String getLicenseCard() {
        return licenseCard;
    }

    public void setLicenseCard(String licenseCard) {
        this.licenseCard = licenseCard;
    }

    public String getLicenseCardRegion() {
        return licenseCardRegion;
    }

    public void setLicenseCardRegion(String licenseCardRegion) {
        this.licenseCardRegion = licenseCardRegion;
    }
}
