/*
 * Code prompt singleton with its own localized title. The text is fixed at class load and it uses
 * CODE input.
 */
package com.lanbevan.bankimport.model;

public final class VtbSecurityCode extends SecurityCodeInfo {
    public static final VtbSecurityCode INSTANCE = new VtbSecurityCode();

    private VtbSecurityCode() {
        super(
                Strings.VTB_SECURITY_CODE.getLocalized(),
                InputType.CODE,
                null
        );
    }
}
