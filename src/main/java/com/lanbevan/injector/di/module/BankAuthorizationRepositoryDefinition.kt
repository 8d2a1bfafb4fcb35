/*
 * Creates a BankAuthorizationRepository whose only dependency, the ServerApiWrapper, is fetched
 * from the scope each time Koin invokes this definition.
 */
package com.lanbevan.injector.di.module

import app.bank.BankAuthorizationRepository
import org.koin.core.parameter.ParametersHolder
import com.lanbevan.network.backend.ServerApiWrapper
import org.koin.core.scope.Scope

internal object BankAuthorizationRepositoryDefinition : (Scope, ParametersHolder) -> BankAuthorizationRepository {
    override fun invoke(Scope: Scope, ParametersHolder: ParametersHolder): BankAuthorizationRepository =
        BankAuthorizationRepository(
            Scope.get<ServerApiWrapper>()
        )
}
