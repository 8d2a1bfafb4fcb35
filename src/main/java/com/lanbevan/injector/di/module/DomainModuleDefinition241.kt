/*
 * Koin definition that satisfies requests for the SmsBillingService interface with a
 * ServerBillingSource backed by the scope's ServerApiWrapper.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import com.lanbevan.domain.usecase.SmsBillingService
import com.lanbevan.injector.utils.ServerBillingSource
import com.lanbevan.network.backend.ServerApiWrapper
import org.koin.core.scope.Scope

internal object DomainModuleDefinition241 : (Scope, ParametersHolder) -> SmsBillingService {
    override fun invoke(
        it: Scope,
        params: ParametersHolder
    ): SmsBillingService {
        // Callers see only the interface type, not this implementation.
        return ServerBillingSource(
            it.get<ServerApiWrapper>(null, null)
        )
    }
}
