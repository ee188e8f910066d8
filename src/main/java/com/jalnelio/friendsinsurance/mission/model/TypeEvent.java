/*
 * Carries an arbitrary message object, a type string and an optional value string. The fields are
 * set only by the constructors, and the two-argument constructor leaves the value null.
 */
package com.jalnelio.friendsinsurance.mission.model;

public class TypeEvent {
    private Object mMsg;
    private String mType;
    private String mValue;

    public TypeEvent(Object mMsg, String mType) {
        this.mMsg = mMsg;
        this.mType = mType;
    }

    public TypeEvent(Object mMsg, String mType, String mValue) {
        this.mMsg = mMsg;
        this.mType = mType;
        this.mValue = mValue;
    }

    public Object getMsg() {
        return mMsg;
    }

    public String getType() {
        return mType;
    }

    public String getValue() {
        return mValue;
    }
}
