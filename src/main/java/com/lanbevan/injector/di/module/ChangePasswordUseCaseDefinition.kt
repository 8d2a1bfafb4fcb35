/*
 * Supplies ChangePasswordUseCase to Koin. Its only dependency, the server API wrapper, comes from
 * the scope passed as p1 each time the definition is invoked.
 */
package com.lanbevan.injector.di.module

import com.lanbevan.domain.usecase.ChangePasswordUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ChangePasswordUseCaseDefinition : Function2<Scope, ParametersHolder, ChangePasswordUseCase> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ChangePasswordUseCase {
        return ChangePasswordUseCase(
            serverApiWrapper = p1.get(),
        )
    }
}
