/*
 * Contract for a profile user controller: callers subscribe to getState for ProfileUserUiModel
 * values and push UserUiEvent input into handleEvent.
 */
package com.lanbevan.coinkeeper3.presentation.profile.user.controller;

import io.reactivex.Observable;

import com.lanbevan.coinkeeper3.presentation.profile.user.ProfileUserUiModel;
import com.lanbevan.coinkeeper3.presentation.profile.user.UserUiEvent;

public interface UserController {
    Observable<ProfileUserUiModel> getState();
    void handleEvent(UserUiEvent userEvent);
}
