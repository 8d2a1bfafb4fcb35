/*
 * Koin definition that builds a ChangePasswordUseCase whose only dependency is the scope's default
 * ServerApiWrapper, passed by name.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import com.lanbevan.domain.usecase.ChangePasswordUseCase
import com.lanbevan.network.backend.ServerApiWrapper
import org.koin.core.scope.Scope

internal object DomainModuleDefinition247 : (Scope, ParametersHolder) -> ChangePasswordUseCase {
    override fun invoke(
        it: Scope,
        params: ParametersHolder
    ): ChangePasswordUseCase {
        // The wrapper is looked up from the scope at each invocation.
        return ChangePasswordUseCase(
            serverApiWrapper = it.get<ServerApiWrapper>(null, null)
        )
    }
}
