/*
 * Stateless PassCodeUtils subclass that is shared as the single INSTANCE and passes null to its
 * superclass.
 */
package com.lanbevan.passcode;

public final class PasscodeVerified extends PassCodeUtils {
    public static final PasscodeVerified INSTANCE = new PasscodeVerified();

    private PasscodeVerified() {
        super(null);
    }
}
