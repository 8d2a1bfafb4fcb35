package com.lanbevan.injector.di.module

import bh.a_2
import com.lanbevan.domain.actions.TagViewStreamProvider
import org.koin.core.scope.Scope

internal object TagViewStreamProviderFactory : (Scope, a_2) -> TagViewStreamProvider {
    override fun invoke(scope: Scope, parameters: a_2): TagViewStreamProvider {
        // Named arguments keep each dependency in its right slot if the constructor's parameter
        // order changes.
        return TagViewStreamProvider(
            databaseLifecycleListener = scope.get(),
            tagViewDAO = scope.get(),
            tagBudgetMapper = scope.get(),
        )
    }
}
