/*
 * Stateless UserUiEvent singleton; the private constructor makes INSTANCE its one and only value.
 */
package com.lanbevan.coinkeeper3.presentation.profile.user;

public final class UserRefreshing extends UserUiEvent {
    public static final UserRefreshing INSTANCE = new UserRefreshing();

    private UserRefreshing() {
        super(null);
    }
}
