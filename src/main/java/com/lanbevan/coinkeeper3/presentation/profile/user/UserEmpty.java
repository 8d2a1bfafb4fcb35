/*
 * Stateless UserUiEvent singleton; its private constructor leaves INSTANCE as the only value.
 */
package com.lanbevan.coinkeeper3.presentation.profile.user;

public final class UserEmpty extends UserUiEvent {
    public static final UserEmpty INSTANCE = new UserEmpty();

    private UserEmpty() {
        super(null);
    }
}
