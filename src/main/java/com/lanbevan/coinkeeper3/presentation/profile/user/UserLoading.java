/*
 * Stateless UserUiEvent singleton; the private constructor makes INSTANCE its one and only value.
 */
package com.lanbevan.coinkeeper3.presentation.profile.user;

public final class UserLoading extends UserUiEvent {
    public static final UserLoading INSTANCE = new UserLoading();

    private UserLoading() {
        super(null);
    }
}
