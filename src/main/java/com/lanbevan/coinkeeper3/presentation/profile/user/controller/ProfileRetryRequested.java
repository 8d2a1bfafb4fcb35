/*
 * Package-private ProfileUserMutation singleton, so only code in this controller package can use
 * INSTANCE.
 */
package com.lanbevan.coinkeeper3.presentation.profile.user.controller;

final class ProfileRetryRequested extends ProfileUserMutation {
    public static final ProfileRetryRequested INSTANCE = new ProfileRetryRequested();

    private ProfileRetryRequested() {
        super(null);
    }
}
