/*
 * Repeated-entry code prompt singleton. Its localized title is read once, when INSTANCE is created
 * at class load, and is passed with CODE input and a null third argument.
 */
package com.lanbevan.bankimport.model;

public final class TinkoffSecurityCodeRepeated extends SecurityCodeInfo {
    public static final TinkoffSecurityCodeRepeated INSTANCE = new TinkoffSecurityCodeRepeated();

    private TinkoffSecurityCodeRepeated() {
        super(
                Strings.TINKOFF_SECURITY_CODE_REPEATED.getLocalized(),
                InputType.CODE,
                null
        );
    }
}
