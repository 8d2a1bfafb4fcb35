/*
 * Data-free AccountBase value for a done click, with INSTANCE as its only instance.
 */
package com.lanbevan.coinkeeper3.presentation.account.controller;

public final class DoneClicked extends AccountBase {

    public static final DoneClicked INSTANCE = new DoneClicked();

    private DoneClicked() {
        super(null);
    }
}
