/*
 * Creates a BanksListUseCase from the ServerApiWrapper and a second, type-inferred dependency,
 * both resolved from the scope supplied when Koin runs this function.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import com.lanbevan.domain.usecase.BanksListUseCase
import com.lanbevan.network.backend.ServerApiWrapper
import org.koin.core.scope.Scope

internal object BanksListUseCaseDefinition : (Scope, ParametersHolder) -> BanksListUseCase {
    override fun invoke(Scope: Scope, ParametersHolder: ParametersHolder): BanksListUseCase =
        BanksListUseCase(
            Scope.get<ServerApiWrapper>(),
            Scope.get()
        )
}
