package com.lanbevan.coinkeeper3.presentation.account.controller

import io.reactivex.Observable
import com.lanbevan.coinkeeper3.presentation.account.AccountScreenBase
import com.lanbevan.coinkeeper3.presentation.account.EditAccountUiModel

interface AccountController {

    /**
     * Only AccountScreenBase subclasses can be dispatched through this method.
     */
    fun dispatch(accountScreenBase: AccountScreenBase)

    val state: Observable<EditAccountUiModel>
}
