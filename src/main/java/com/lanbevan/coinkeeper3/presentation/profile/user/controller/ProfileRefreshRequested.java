/*
 * Package-private ProfileUserMutation singleton, so only code in this controller package can use
 * INSTANCE.
 */
package com.lanbevan.coinkeeper3.presentation.profile.user.controller;

final class ProfileRefreshRequested extends ProfileUserMutation {
    public static final ProfileRefreshRequested INSTANCE = new ProfileRefreshRequested();

    private ProfileRefreshRequested() {
        super(null);
    }
}
