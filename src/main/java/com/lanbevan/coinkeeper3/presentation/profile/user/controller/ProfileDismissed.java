/*
 * Package-private ProfileUserMutation singleton; only this controller package can reach its
 * INSTANCE.
 */
package com.lanbevan.coinkeeper3.presentation.profile.user.controller;

final class ProfileDismissed extends ProfileUserMutation {
    public static final ProfileDismissed INSTANCE = new ProfileDismissed();

    private ProfileDismissed() {
        super(null);
    }
}
