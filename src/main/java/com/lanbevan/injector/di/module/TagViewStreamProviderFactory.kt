/*
 * Builds a TagViewStreamProvider from the entity monitor, the tag view DAO and a mapper. Each is
 * resolved from the Koin scope by the declared type of its parameter, not by its name.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import com.lanbevan.domain.actions.TagViewStreamProvider
import org.koin.core.scope.Scope

internal object TagViewStreamProviderFactory : (Scope, ParametersHolder) -> TagViewStreamProvider {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TagViewStreamProvider {
        return TagViewStreamProvider(
            entityMonitor = scope.get(),
            tagViewDAO = scope.get(),
            mapper = scope.get(),
        )
    }
}
