/*
 * Data-free AccountBase value for a back click, with INSTANCE as its only instance.
 */
package com.lanbevan.coinkeeper3.presentation.account.controller;

public final class BackClicked extends AccountBase {

    public static final BackClicked INSTANCE = new BackClicked();

    private BackClicked() {
        super(null);
    }
}
