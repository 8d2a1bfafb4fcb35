/*
 * Code prompt singleton. Its title is localized once, when INSTANCE is built at class load, and it
 * uses CODE input with a null third argument.
 */
package com.lanbevan.bankimport.model;

public final class GazpromSecurityCode extends SecurityCodeInfo {
    public static final GazpromSecurityCode INSTANCE = new GazpromSecurityCode();

    private GazpromSecurityCode() {
        super(
                Strings.SECURITY_CODE.getLocalized(),
                InputType.CODE,
                null
        );
    }
}
