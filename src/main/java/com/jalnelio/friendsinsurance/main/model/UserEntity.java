package com.jalnelio.friendsinsurance.main.model;

import java.util.List;

/**
 * The user-info reply: status and a list holding the member.
 */
public class UserEntity {
    private int status;
    private List<UserInfoDataBean> data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<UserInfoDataBean> getData() {
        return data;
    }

    public void setData(List<UserInfoDataBean> data) {
        this.data = data;
    }
}
