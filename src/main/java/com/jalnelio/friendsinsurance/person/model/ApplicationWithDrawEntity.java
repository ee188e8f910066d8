package com.jalnelio.friendsinsurance.person.model;

import com.jalnelio.friendsinsurance.main.model.CommonEntity;

/**
 * Reply to a withdrawal application: status 0 means accepted, data is the message to show and
 * data1 the application time.
 */
public class ApplicationWithDrawEntity extends CommonEntity {
    private String data1;

    public String getData1() {
        return data1;
    }

    public void setData1(String data1) {
        this.data1 = data1;
    }
}
