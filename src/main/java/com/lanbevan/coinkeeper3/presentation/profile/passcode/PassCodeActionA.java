/*
 * Field-free PassCodeEvent exposed as the single INSTANCE; the private constructor blocks others.
 */
package com.lanbevan.coinkeeper3.presentation.profile.passcode;

public final class PassCodeActionA extends PassCodeEvent {
    public static final PassCodeActionA INSTANCE = new PassCodeActionA();

    private PassCodeActionA() {
    }
}
