/*
 * Data-free AccountBase value for a delete click, with INSTANCE as its only instance.
 */
package com.lanbevan.coinkeeper3.presentation.account.controller;

public final class DeleteClicked extends AccountBase {

    public static final DeleteClicked INSTANCE = new DeleteClicked();

    private DeleteClicked() {
        super(null);
    }
}
