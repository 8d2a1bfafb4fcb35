/*
 * Package-private ProfileUserMutation singleton without state, so only code in this controller
 * package uses INSTANCE.
 */
package com.lanbevan.coinkeeper3.presentation.profile.user.controller;

final class ProfileRegisterRequested extends ProfileUserMutation {
    public static final ProfileRegisterRequested INSTANCE = new ProfileRegisterRequested();

    private ProfileRegisterRequested() {
        super(null);
    }
}
