/*
 * Data-free AccountBase value for a cancelled import, with INSTANCE as its only instance.
 */
package com.lanbevan.coinkeeper3.presentation.account.controller;

public final class ImportCancelled extends AccountBase {

    public static final ImportCancelled INSTANCE = new ImportCancelled();

    private ImportCancelled() {
        super(null);
    }
}
