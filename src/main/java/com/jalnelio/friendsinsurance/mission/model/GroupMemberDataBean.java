package com.jalnelio.friendsinsurance.mission.model;

/** A member of a group with his amounts. */
public class GroupMemberDataBean {
    private int userId;
    private String weichatportrait;
    private double currefundamt;
    private double returnAmt;
    private String returnPercentage;
    private double indemnityamt;

    public int getUserId() { return userId; }
    public void setUserId(int userId) { this.userId = userId; }
    public String getWeichatportrait() { return weichatportrait; }
    public void setWeichatportrait(String weichatportrait) { this.weichatportrait = weichatportrait; }
    public double getCurrefundamt() { return currefundamt; }
    public void setCurrefundamt(double currefundamt) { this.currefundamt = currefundamt; }
    public double getReturnAmt() { return returnAmt; }
    public void setReturnAmt(double returnAmt) { this.returnAmt = returnAmt; }
    public String getReturnPercentage() { return returnPercentage; }
    public void setReturnPercentage(String returnPercentage) { this.returnPercentage = returnPercentage; }
    public double getIndemnityamt() { return indemnityamt; }
    public void setIndemnityamt(double indemnityamt) { this.indemnityamt = indemnityamt; }
}
