package com.lanbevan.injector.di.module

import bh.a_2
import dispatchers.CoroutineDispatcherProvider
import org.koin.core.scope.Scope

internal object DomainModuleDefinition245 : (Scope, a_2) -> CoroutineDispatcherProvider {
    override fun invoke(
        it: Scope,
        params: a_2
    ): CoroutineDispatcherProvider {
        // No dependencies are resolved here, so no other definition needs to exist.
        return CoroutineDispatcherProvider()
    }
}
