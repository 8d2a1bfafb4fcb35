/*
 * Data-free AccountBase value for a close click, with INSTANCE as its only instance.
 */
package com.lanbevan.coinkeeper3.presentation.account.controller;

public final class CloseClicked extends AccountBase {

    public static final CloseClicked INSTANCE = new CloseClicked();

    private CloseClicked() {
        super(null);
    }
}
