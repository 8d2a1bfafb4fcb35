/*
 * Account controller contract: callers push AccountScreenBase events into dispatch, and getState
 * exposes the EditAccountUiModel wrapped in p_2.
 */
package com.lanbevan.coinkeeper3.presentation.account.controller;

import be.p_2;
import com.lanbevan.coinkeeper3.presentation.account.AccountScreenBase;
import com.lanbevan.coinkeeper3.presentation.account.EditAccountUiModel;

public interface AccountController {

    void dispatch(AccountScreenBase accountScreenBase);

    p_2<EditAccountUiModel> getState();
}
