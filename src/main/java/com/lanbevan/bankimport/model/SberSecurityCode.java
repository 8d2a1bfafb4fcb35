/*
 * Code prompt singleton with its own localized title. The text is fixed at class load and it uses
 * CODE input.
 */
package com.lanbevan.bankimport.model;

public final class SberSecurityCode extends SecurityCodeInfo {
    public static final SberSecurityCode INSTANCE = new SberSecurityCode();

    private SberSecurityCode() {
        super(
                Strings.SBER_SECURITY_CODE.getLocalized(),
                InputType.CODE,
                null
        );
    }
}
