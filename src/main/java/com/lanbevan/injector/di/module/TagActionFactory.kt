package com.lanbevan.injector.di.module

import bh.a_2
import com.lanbevan.domain.actions.TagAction
import org.koin.core.scope.Scope

internal object TagActionFactory : (Scope, a_2) -> TagAction {
    override fun invoke(scope: Scope, parameters: a_2): TagAction {
        // Arguments are resolved in source order; the first missing binding stops construction
        // before later ones are requested.
        return TagAction(
            transactionRunner = scope.get(),
            tagDAO = scope.get(),
            operationTagDAO = scope.get(),
            idGenerator = scope.get(),
            localData = scope.get(),
            systemClock = scope.get(),
        )
    }
}
