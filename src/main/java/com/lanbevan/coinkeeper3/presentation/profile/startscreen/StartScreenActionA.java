/*
 * Field-free StartScreenEvent, exposed only as the shared INSTANCE because its constructor is
 * private.
 */
package com.lanbevan.coinkeeper3.presentation.profile.startscreen;

public final class StartScreenActionA extends StartScreenEvent {
    public static final StartScreenActionA INSTANCE = new StartScreenActionA();

    private StartScreenActionA() {
    }
}
