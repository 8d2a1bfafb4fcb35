/*
 * Data-free AccountBase value for a save click, with INSTANCE as its only instance.
 */
package com.lanbevan.coinkeeper3.presentation.account.controller;

public final class SaveClicked extends AccountBase {

    public static final SaveClicked INSTANCE = new SaveClicked();

    private SaveClicked() {
        super(null);
    }
}
