/*
 * Defines an EditAction with no data, shared as the single INSTANCE because the constructor is
 * private.
 */
package com.lanbevan.coinkeeper3.presentation.operation.edit.main.controller;

final class AccountClickedAction extends EditAction {

    public static final AccountClickedAction INSTANCE = new AccountClickedAction();

    private AccountClickedAction() {
        super();
    }
}
