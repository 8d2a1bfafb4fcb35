package com.lanbevan.coinkeeper3.presentation.profile.user.controller;

import be.p_2;

import com.lanbevan.coinkeeper3.presentation.profile.user.ProfileUserUiModel;
import com.lanbevan.coinkeeper3.presentation.profile.user.UserUiEvent;

/**
 * getState exposes the profile user model; handleEvent accepts UserUiEvent input.
 */
public interface UserController {
    p_2<ProfileUserUiModel> getState();
    void handleEvent(UserUiEvent userEvent);
}
