/*
 * Stateless UserUiEvent singleton; its private constructor leaves INSTANCE as the only value.
 */
package com.lanbevan.coinkeeper3.presentation.profile.user;

public final class UserError extends UserUiEvent {
    public static final UserError INSTANCE = new UserError();

    private UserError() {
        super(null);
    }
}
