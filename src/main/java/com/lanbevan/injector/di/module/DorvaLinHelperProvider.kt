package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds a new DorvaLinHelper on every call; no instance is kept between requests.
 */
object DorvaLinHelperProvider : (Scope, ParametersHolder) -> com.lanbevan.coinkeeper3.presentation.sms.DorvaLinHelper {
    override fun invoke(scope: Scope, params: ParametersHolder): com.lanbevan.coinkeeper3.presentation.sms.DorvaLinHelper {
        return com.lanbevan.coinkeeper3.presentation.sms.DorvaLinHelper(
            scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get()
        )
    }
}
