/*
 * Creates a ProfileCurrencyProvider from the ProfileDAO and LocalData resolved in the Koin scope.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import com.lanbevan.database.dao.ProfileDAO
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.actions.ProfileCurrencyProvider
import org.koin.core.scope.Scope

object ProfileCurrencyProviderFactory : Function2<Scope, ParametersHolder, ProfileCurrencyProvider> {
    /**
     * ActionResolverFactory also requests ProfileDAO and LocalData. Parameters go unused.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = ProfileCurrencyProvider(
            scope.get<ProfileDAO>(),
            scope.get<LocalData>(),
    )
}
