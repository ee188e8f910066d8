/*
 * Pairs an int status with a list of DiscoveryInfoDataBean; data stays null until setData is
 * called.
 */
package com.jalnelio.friendsinsurance.discovery.model;

import java.util.List;

public class DiscoveryInfoEntity {
    private List<DiscoveryInfoDataBean> data;

    private int status;

    public List<DiscoveryInfoDataBean> getData(){
        return this.data;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show through getData.
     */
    public void setData(List<DiscoveryInfoDataBean> data){
        this.data = data;
    }

    public int getStatus(){
        return this.status;
    }

    public void setStatus(int status){
        this.status = status;
    }

}
