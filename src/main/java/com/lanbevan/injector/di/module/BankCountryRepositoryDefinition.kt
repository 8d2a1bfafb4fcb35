/*
 * Builds a BankCountryRepository from the ServerApiWrapper plus a second dependency inferred from
 * the constructor, both taken from the scope Koin passes in.
 */
package com.lanbevan.injector.di.module

import app.bank.BankCountryRepository
import org.koin.core.parameter.ParametersHolder
import com.lanbevan.network.backend.ServerApiWrapper
import org.koin.core.scope.Scope

internal object BankCountryRepositoryDefinition : (Scope, ParametersHolder) -> BankCountryRepository {
    override fun invoke(Scope: Scope, ParametersHolder: ParametersHolder): BankCountryRepository =
        BankCountryRepository(
            Scope.get<ServerApiWrapper>(),
            Scope.get()
        )
}
