/*
 * A singleton license state, created once and passing null to LicenseState.
 */
package com.lanbevan.domain.license;

public final class NoLicense extends LicenseState {
    public static final NoLicense INSTANCE;

    private NoLicense() {
        super(null);
    }

    static {
        INSTANCE = new NoLicense();
    }
}
