/*
 * Creates a fresh EditAccountSmsInteractor on each Koin request from four scope-resolved
 * dependencies. The passed parameters are ignored and no instance is cached.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object EditAccountSmsInteractorProvider : (Scope, ParametersHolder) -> com.lanbevan.coinkeeper3.presentation.account.sms.interactor.EditAccountSmsInteractor {
    override fun invoke(scope: Scope, params: ParametersHolder): com.lanbevan.coinkeeper3.presentation.account.sms.interactor.EditAccountSmsInteractor {
        return com.lanbevan.coinkeeper3.presentation.account.sms.interactor.EditAccountSmsInteractor(
            scope.get(), scope.get(), scope.get(), scope.get()
        )
    }
}
