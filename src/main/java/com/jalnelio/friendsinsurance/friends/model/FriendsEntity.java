/*
 * Wraps a list of friend beans with an int status. An unset status reads as 0, the code this
 * package's listeners take as success on CommonEntity, and data stays null until set.
 */
package com.jalnelio.friendsinsurance.friends.model;

import java.util.List;

/**
 * Project: FriendsInsurance
 * Package: com.jalnelio.friendsinsurance.friends.model
 * <p><b>朋友实例</b></p>
 * <p>包含多个朋友信息</p>
 */

public class FriendsEntity {
    private List<FriendsDataBean> data;
    private int status;

    public List<FriendsDataBean> getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    public void setData(List<FriendsDataBean> data) {
        this.data = data;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
