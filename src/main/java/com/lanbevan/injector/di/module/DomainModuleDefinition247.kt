package com.lanbevan.injector.di.module

import bh.a_2
import com.lanbevan.domain.usecase.ChangePasswordUseCase
import com.lanbevan.network.backend.ServerApiWrapper
import org.koin.core.scope.Scope

internal object DomainModuleDefinition247 : (Scope, a_2) -> ChangePasswordUseCase {
    override fun invoke(
        it: Scope,
        params: a_2
    ): ChangePasswordUseCase {
        // Only the API wrapper is injected; the use case receives no local state or scheduler.
        return ChangePasswordUseCase(
            api = it.get<ServerApiWrapper>(null, null)
        )
    }
}
