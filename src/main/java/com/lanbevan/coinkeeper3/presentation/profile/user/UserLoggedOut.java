/*
 * Stateless UserUiEvent singleton; the private constructor makes INSTANCE its one and only value.
 */
package com.lanbevan.coinkeeper3.presentation.profile.user;

public final class UserLoggedOut extends UserUiEvent {
    public static final UserLoggedOut INSTANCE = new UserLoggedOut();

    private UserLoggedOut() {
        super(null);
    }
}
