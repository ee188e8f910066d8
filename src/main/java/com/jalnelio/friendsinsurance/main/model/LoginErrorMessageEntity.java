package com.jalnelio.friendsinsurance.main.model;

/**
 * A refused login: data is the message to show.
 */
public class LoginErrorMessageEntity extends CommonEntity {
}
