/*
 * Assembles an OperationViewStreamProvider from the entity monitor, the operation view DAO and the
 * operation mapper. All three are looked up in the Koin scope by type, and lookup parameters are
 * ignored.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import com.lanbevan.domain.actions.OperationViewStreamProvider
import org.koin.core.scope.Scope

internal object OperationViewStreamProviderFactory : (Scope, ParametersHolder) -> OperationViewStreamProvider {
    override fun invoke(scope: Scope, parameters: ParametersHolder): OperationViewStreamProvider {
        return OperationViewStreamProvider(
            entityMonitor = scope.get(),
            operationViewDAO = scope.get(),
            operationMapper = scope.get(),
        )
    }
}
