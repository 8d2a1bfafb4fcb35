/*
 * Supplies PasswordResetUseCase. Koin resolves its single constructor argument, the server API
 * wrapper, from the scope by its declared type on each invocation.
 */
package com.lanbevan.injector.di.module

import com.lanbevan.domain.usecase.PasswordResetUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PasswordResetUseCaseDefinition : Function2<Scope, ParametersHolder, PasswordResetUseCase> {
    override fun invoke(p1: Scope, p2: ParametersHolder): PasswordResetUseCase {
        return PasswordResetUseCase(
            serverApiWrapper = p1.get(),
        )
    }
}
