/*
 * Holds a status code and a list of CityInfoDataBean entries. The list is null and the status 0
 * until set.
 */
package com.jalnelio.friendsinsurance.person.model;

import java.util.List;

public class CityInfoEntity {

    private int status;
    private List<CityInfoDataBean> data;
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<CityInfoDataBean> getData() {
        return data;
    }

    public void setData(List<CityInfoDataBean> data) {
        this.data = data;
    }

}
