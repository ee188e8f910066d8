package com.jalnelio.friendsinsurance.mission.model;

/** One entry of a member's running account. */
public class RunningGroupDetailDataBean {
    private String carCreateTime;
    private String weichatportrait;
    private String weichatnickname;
    private String mobile;
    private String carContent;
    private String carEffectAmt;

    public String getCarCreateTime() { return carCreateTime; }
    public void setCarCreateTime(String carCreateTime) { this.carCreateTime = carCreateTime; }
    public String getWeichatportrait() { return weichatportrait; }
    public void setWeichatportrait(String weichatportrait) { this.weichatportrait = weichatportrait; }
    public String getWeichatnickname() { return weichatnickname; }
    public void setWeichatnickname(String weichatnickname) { this.weichatnickname = weichatnickname; }
    public String getMobile() { return mobile; }
    public void setMobile(String mobile) { this.mobile = mobile; }
    public String getCarContent() { return carContent; }
    public void setCarContent(String carContent) { this.carContent = carContent; }
    public String getCarEffectAmt() { return carEffectAmt; }
    public void setCarEffectAmt(String carEffectAmt) { this.carEffectAmt = carEffectAmt; }
}
