/*
 * Lists the two SMS permissions this code refers to: reading and receiving.
 */
package com.lanbevan.domain.permission;

public enum Permission {

    READ_SMS,
    RECEIVE_SMS
}
