/*
 * Creates a TemporaryAccountsRepository whose sole dependency is a ServerApiWrapper, the same
 * backend wrapper type that the other bank repositories and AccountImportConfirmer resolve.
 */
package com.lanbevan.injector.di.module

import app.bank.TemporaryAccountsRepository
import org.koin.core.parameter.ParametersHolder
import com.lanbevan.network.backend.ServerApiWrapper
import org.koin.core.scope.Scope

internal object TemporaryAccountsRepositoryDefinition : (Scope, ParametersHolder) -> TemporaryAccountsRepository {
    override fun invoke(Scope: Scope, ParametersHolder: ParametersHolder): TemporaryAccountsRepository =
        TemporaryAccountsRepository(Scope.get<ServerApiWrapper>())
}
