/*
 * Package-private ProfileUserMutation singleton, so only code in this controller package can use
 * INSTANCE.
 */
package com.lanbevan.coinkeeper3.presentation.profile.user.controller;

final class ProfileBackPressed extends ProfileUserMutation {
    public static final ProfileBackPressed INSTANCE = new ProfileBackPressed();

    private ProfileBackPressed() {
        super(null);
    }
}
