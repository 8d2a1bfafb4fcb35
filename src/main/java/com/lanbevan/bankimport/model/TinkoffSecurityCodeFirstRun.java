/*
 * First-run code prompt singleton. Its localized title is read once, when INSTANCE is created at
 * class load, and is passed with CODE input and a null third argument.
 */
package com.lanbevan.bankimport.model;

public final class TinkoffSecurityCodeFirstRun extends SecurityCodeInfo {
    public static final TinkoffSecurityCodeFirstRun INSTANCE = new TinkoffSecurityCodeFirstRun();

    private TinkoffSecurityCodeFirstRun() {
        super(
                Strings.TINKOFF_SECURITY_CODE_FIRST_RUN.getLocalized(),
                InputType.CODE,
                null
        );
    }
}
