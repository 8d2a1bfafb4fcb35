/*
 * Package-private ProfileUserMutation singleton, so only code in this controller package can use
 * INSTANCE.
 */
package com.lanbevan.coinkeeper3.presentation.profile.user.controller;

final class ProfileLogoutRequested extends ProfileUserMutation {
    public static final ProfileLogoutRequested INSTANCE = new ProfileLogoutRequested();

    private ProfileLogoutRequested() {
        super(null);
    }
}
