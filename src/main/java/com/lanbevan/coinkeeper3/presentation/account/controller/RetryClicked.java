/*
 * Data-free AccountBase value for a retry click, with INSTANCE as its only instance.
 */
package com.lanbevan.coinkeeper3.presentation.account.controller;

public final class RetryClicked extends AccountBase {

    public static final RetryClicked INSTANCE = new RetryClicked();

    private RetryClicked() {
        super(null);
    }
}
