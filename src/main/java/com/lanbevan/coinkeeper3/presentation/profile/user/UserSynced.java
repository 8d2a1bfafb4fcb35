/*
 * Stateless UserUiEvent singleton; the private constructor makes INSTANCE its one and only value.
 */
package com.lanbevan.coinkeeper3.presentation.profile.user;

public final class UserSynced extends UserUiEvent {
    public static final UserSynced INSTANCE = new UserSynced();

    private UserSynced() {
        super(null);
    }
}
