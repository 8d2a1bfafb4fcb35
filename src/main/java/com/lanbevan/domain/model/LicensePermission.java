/*
 * License permissions with integer values: UNRECOGNIZED holds -1, APP_SYNC 0 and APP_REGISTER 1.
 */
package com.lanbevan.domain.model;

public enum LicensePermission {
    UNRECOGNIZED(-1),
    APP_SYNC(0),
    APP_REGISTER(1);

    private final int value;

    LicensePermission(int _value) {
        this.value = _value;
    }

    public final int getValue() {
        return this.value;
    }
}
