/*
 * Produces a TariffsTestGroupUseCase from two dependencies, each fetched from the Koin scope by
 * its inferred constructor type; parameters are unused.
 */
package com.lanbevan.injector.di.module

import com.lanbevan.domain.usecase.TariffsTestGroupUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TariffsTestGroupUseCaseDefinition :
    Function2<Scope, ParametersHolder, TariffsTestGroupUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TariffsTestGroupUseCase {
        return TariffsTestGroupUseCase(scope.get(), scope.get())
    }
}
