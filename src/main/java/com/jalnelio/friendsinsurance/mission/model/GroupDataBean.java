package com.jalnelio.friendsinsurance.mission.model;

/** A group; refundration is a percent text such as "25%". */
public class GroupDataBean {
    private int groupId;
    private String groupName;
    private int groupCount;
    private String refundration;
    private double refundBalanceAmt;

    public int getGroupId() { return groupId; }
    public void setGroupId(int groupId) { this.groupId = groupId; }
    public String getGroupName() { return groupName; }
    public void setGroupName(String groupName) { this.groupName = groupName; }
    public int getGroupCount() { return groupCount; }
    public void setGroupCount(int groupCount) { this.groupCount = groupCount; }
    public String getRefundration() { return refundration; }
    public void setRefundration(String refundration) { this.refundration = refundration; }
    public double getRefundBalanceAmt() { return refundBalanceAmt; }
    public void setRefundBalanceAmt(double refundBalanceAmt) { this.refundBalanceAmt = refundBalanceAmt; }
}
