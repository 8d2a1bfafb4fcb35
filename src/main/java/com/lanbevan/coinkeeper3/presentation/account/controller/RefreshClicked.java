/*
 * Data-free AccountBase value for a refresh click, with INSTANCE as its only instance.
 */
package com.lanbevan.coinkeeper3.presentation.account.controller;

public final class RefreshClicked extends AccountBase {

    public static final RefreshClicked INSTANCE = new RefreshClicked();

    private RefreshClicked() {
        super(null);
    }
}
