package com.jalnelio.friendsinsurance.main.model;

/**
 * The reply to a request for an SMS or voice code; data is the message on failure.
 */
public class MessageCodeEntity extends CommonEntity {
}
