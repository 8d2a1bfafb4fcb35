/*
 * Builds a ProfileCurrencyObservable for Koin from the DatabaseLifecycleListener and a
 * ProfileCurrencyProvider resolved from the scope.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder

import com.lanbevan.database.DatabaseLifecycleListener
import com.lanbevan.domain.actions.ProfileCurrencyObservable
import com.lanbevan.domain.actions.ProfileCurrencyProvider

import org.koin.core.scope.Scope

internal object ProfileCurrencyObservableFactory : (Scope, ParametersHolder) -> ProfileCurrencyObservable {
    /**
     * The provider is passed as profileCurrencyHelper, and resolution fails if either type is
     * unregistered.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ProfileCurrencyObservable =
        ProfileCurrencyObservable(
            entityMonitor = scope.get<DatabaseLifecycleListener>(),
            profileCurrencyHelper = scope.get<ProfileCurrencyProvider>()
        )
}
