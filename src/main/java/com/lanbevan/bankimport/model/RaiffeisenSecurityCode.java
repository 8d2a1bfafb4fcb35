/*
 * Code prompt singleton. Its title is localized once, at class load, when INSTANCE is created, and
 * it uses CODE input with null last argument.
 */
package com.lanbevan.bankimport.model;

public final class RaiffeisenSecurityCode extends SecurityCodeInfo {
    public static final RaiffeisenSecurityCode INSTANCE = new RaiffeisenSecurityCode();

    private RaiffeisenSecurityCode() {
        super(
                Strings.SECURITY_CODE.getLocalized(),
                InputType.CODE,
                null
        );
    }
}
