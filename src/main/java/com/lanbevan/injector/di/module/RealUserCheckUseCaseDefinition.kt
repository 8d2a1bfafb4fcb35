/*
 * Produces RealUserCheckUseCase from a single scope lookup, the current-user action. If the scope
 * has no binding for that type, Koin's get throws instead of returning.
 */
package com.lanbevan.injector.di.module

import com.lanbevan.domain.usecase.RealUserCheckUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RealUserCheckUseCaseDefinition : Function2<Scope, ParametersHolder, RealUserCheckUseCase> {
    override fun invoke(p1: Scope, p2: ParametersHolder): RealUserCheckUseCase {
        return RealUserCheckUseCase(
            getCurrentUserAction = p1.get(),
        )
    }
}
