/*
 * Data-free AccountBase value for a bank-import click, with INSTANCE as its only instance.
 */
package com.lanbevan.coinkeeper3.presentation.account.controller;

public final class ImportBankClicked extends AccountBase {

    public static final ImportBankClicked INSTANCE = new ImportBankClicked();

    private ImportBankClicked() {
        super(null);
    }
}
