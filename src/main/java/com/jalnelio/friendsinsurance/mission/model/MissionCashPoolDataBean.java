package com.jalnelio.friendsinsurance.mission.model;

/** The user's cash pool; inGroupFlag "0" not in a group, "1"/"2" in the group groupId. */
public class MissionCashPoolDataBean {
    private double cashWithdrawalAmt;
    private double currefundamt;
    private String inGroupFlag;
    private String groupId;

    public double getCashWithdrawalAmt() { return cashWithdrawalAmt; }
    public void setCashWithdrawalAmt(double cashWithdrawalAmt) { this.cashWithdrawalAmt = cashWithdrawalAmt; }
    public double getCurrefundamt() { return currefundamt; }
    public void setCurrefundamt(double currefundamt) { this.currefundamt = currefundamt; }
    public String getInGroupFlag() { return inGroupFlag; }
    public void setInGroupFlag(String inGroupFlag) { this.inGroupFlag = inGroupFlag; }
    public String getGroupId() { return groupId; }
    public void setGroupId(String groupId) { this.groupId = groupId; }
}
