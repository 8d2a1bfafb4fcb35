/*
 * Field-free PassCodeEvent exposed as the single INSTANCE; the private constructor blocks others.
 */
package com.lanbevan.coinkeeper3.presentation.profile.passcode;

public final class PassCodeActionC extends PassCodeEvent {
    public static final PassCodeActionC INSTANCE = new PassCodeActionC();

    private PassCodeActionC() {
    }
}
