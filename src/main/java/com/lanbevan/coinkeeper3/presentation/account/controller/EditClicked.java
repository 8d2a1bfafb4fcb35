/*
 * Data-free AccountBase value for an edit click, with INSTANCE as its only instance.
 */
package com.lanbevan.coinkeeper3.presentation.account.controller;

public final class EditClicked extends AccountBase {

    public static final EditClicked INSTANCE = new EditClicked();

    private EditClicked() {
        super(null);
    }
}
