/*
 * Stateless UserUiEvent singleton; the private constructor makes INSTANCE its one and only value.
 */
package com.lanbevan.coinkeeper3.presentation.profile.user;

public final class UserRegistering extends UserUiEvent {
    public static final UserRegistering INSTANCE = new UserRegistering();

    private UserRegistering() {
        super(null);
    }
}
