/*
 * Package-private ProfileUserMutation singleton; only this controller package can reach its
 * INSTANCE.
 */
package com.lanbevan.coinkeeper3.presentation.profile.user.controller;

final class ProfileOpened extends ProfileUserMutation {
    public static final ProfileOpened INSTANCE = new ProfileOpened();

    private ProfileOpened() {
        super(null);
    }
}
