package com.lanbevan.injector.di.module

import bh.a_2
import com.lanbevan.domain.actions.OperationViewStreamProvider
import org.koin.core.scope.Scope

internal object OperationViewStreamProviderFactory : (Scope, a_2) -> OperationViewStreamProvider {
    override fun invoke(scope: Scope, parameters: a_2): OperationViewStreamProvider {
        // Every invoke returns a new provider; whether it is shared depends on how this factory is
        // registered.
        return OperationViewStreamProvider(
            databaseLifecycleListener = scope.get(),
            operationViewDAO = scope.get(),
            operationMapper = scope.get(),
        )
    }
}
