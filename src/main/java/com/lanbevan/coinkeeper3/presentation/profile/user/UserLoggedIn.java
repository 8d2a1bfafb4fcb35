/*
 * Stateless UserUiEvent singleton; the private constructor makes INSTANCE its one and only value.
 */
package com.lanbevan.coinkeeper3.presentation.profile.user;

public final class UserLoggedIn extends UserUiEvent {
    public static final UserLoggedIn INSTANCE = new UserLoggedIn();

    private UserLoggedIn() {
        super(null);
    }
}
