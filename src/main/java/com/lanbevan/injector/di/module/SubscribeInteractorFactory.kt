/*
 * Builds a new SubscribeInteractor on each invocation around the ServerApiWrapper resolved from
 * the Koin scope, with no qualifier and no definition parameters.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import com.lanbevan.network.backend.ServerApiWrapper
import com.lanbevan.subscribe.SubscribeInteractor
import org.koin.core.scope.Scope

internal object SubscribeInteractorFactory : (Scope, ParametersHolder) -> SubscribeInteractor {
    override fun invoke(scope: Scope, params: ParametersHolder): SubscribeInteractor {
        return SubscribeInteractor(
            api = scope.get(
                ServerApiWrapper::class,
                null,
                null
            )
        )
    }
}
