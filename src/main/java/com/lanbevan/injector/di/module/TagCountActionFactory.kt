package com.lanbevan.injector.di.module

import bh.a_2
import com.lanbevan.domain.actions.TagCountAction
import org.koin.core.scope.Scope

internal object TagCountActionFactory : (Scope, a_2) -> TagCountAction {
    override fun invoke(scope: Scope, parameters: a_2): TagCountAction {
        // Resolves two bindings by type; if either is missing, this call throws.
        return TagCountAction(
            databaseLifecycleListener = scope.get(),
            tagDAO = scope.get(),
        )
    }
}
