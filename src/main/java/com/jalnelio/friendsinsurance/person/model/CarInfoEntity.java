package com.jalnelio.friendsinsurance.person.model;

import java.util.List;

/**
 * Response wrapper: a status code plus a list of vehicle records. Data can be null if the key is
 * absent.
 */
public class CarInfoEntity {

    private int status;
    private List<CarInfoDataBean> data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<CarInfoDataBean> getData() {
        return data;
    }

    public void setData(List<CarInfoDataBean> data) {
        this.data = data;
    }

}
