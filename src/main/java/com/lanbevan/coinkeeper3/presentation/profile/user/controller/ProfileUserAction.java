/*
 * Two-value choice between registering and logging out, with no further data.
 */
package com.lanbevan.coinkeeper3.presentation.profile.user.controller;

public enum ProfileUserAction {
    Register,
    Logout
}
