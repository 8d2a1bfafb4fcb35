package com.lanbevan.injector.di.module

import bh.a_2
import org.koin.core.scope.Scope

/**
 * Builds a new EditAccountSmsInteractor on every call; unlike the view-model providers, nothing is
 * retained.
 */
object EditAccountSmsInteractorProvider : (Scope, a_2) -> com.lanbevan.coinkeeper3.presentation.account.sms.interactor.EditAccountSmsInteractor {
    override fun invoke(scope: Scope, params: a_2): com.lanbevan.coinkeeper3.presentation.account.sms.interactor.EditAccountSmsInteractor {
        return com.lanbevan.coinkeeper3.presentation.account.sms.interactor.EditAccountSmsInteractor(
            scope.get(), scope.get(), scope.get(), scope.get()
        )
    }
}
