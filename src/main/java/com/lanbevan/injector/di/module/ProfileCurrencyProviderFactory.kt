package com.lanbevan.injector.di.module

import bh.a_2
import com.lanbevan.database.dao.ProfileDAO
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.actions.ProfileCurrencyProvider
import org.koin.core.scope.Scope

/**
 * ProfileDAO is passed before LocalData to match the constructor; the parameters argument is
 * unused.
 */
object ProfileCurrencyProviderFactory : Function2<Scope, a_2, ProfileCurrencyProvider> {
    override fun invoke(scope: Scope, parameters: a_2) = ProfileCurrencyProvider(
            scope.get<ProfileDAO>(),
            scope.get<LocalData>(),
    )
}
