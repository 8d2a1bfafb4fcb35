/*
 * Koin definition that creates a CoroutineDispatcherProvider with no dependencies.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import app.dispatchers.CoroutineDispatcherProvider
import org.koin.core.scope.Scope

internal object DomainModuleDefinition245 : (Scope, ParametersHolder) -> CoroutineDispatcherProvider {
    override fun invoke(
        it: Scope,
        params: ParametersHolder
    ): CoroutineDispatcherProvider {
        // A fresh instance is constructed on every invocation of this definition.
        return CoroutineDispatcherProvider()
    }
}
