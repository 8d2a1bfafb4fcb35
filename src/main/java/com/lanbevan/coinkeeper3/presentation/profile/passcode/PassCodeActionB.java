/*
 * Field-free PassCodeEvent exposed as the single INSTANCE; the private constructor blocks others.
 */
package com.lanbevan.coinkeeper3.presentation.profile.passcode;

public final class PassCodeActionB extends PassCodeEvent {
    public static final PassCodeActionB INSTANCE = new PassCodeActionB();

    private PassCodeActionB() {
    }
}
