/*
 * Creates an AccountImportConfirmer for Koin from the ServerApiWrapper found in the calling scope;
 * Koin throws if no ServerApiWrapper is registered there.
 */
package com.lanbevan.injector.di.module

import app.bank.AccountImportConfirmer
import org.koin.core.parameter.ParametersHolder
import com.lanbevan.network.backend.ServerApiWrapper
import org.koin.core.scope.Scope

internal object AccountImportConfirmerDefinition : (Scope, ParametersHolder) -> AccountImportConfirmer {
    override fun invoke(Scope: Scope, ParametersHolder: ParametersHolder): AccountImportConfirmer =
        AccountImportConfirmer(
            Scope.get<ServerApiWrapper>(),
        )
}
