package com.lanbevan.injector.di.module

import bh.a_2
import com.lanbevan.domain.actions.UpdateUserAction
import org.koin.core.scope.Scope

internal object UpdateUserActionFactory : (Scope, a_2) -> UpdateUserAction {
    override fun invoke(scope: Scope, parameters: a_2): UpdateUserAction {
        // Dependencies come from the caller's scope, so scoped bindings follow that scope's
        // lifetime.
        return UpdateUserAction(
            userDAO = scope.get(),
            localData = scope.get(),
            transactionRunner = scope.get(),
        )
    }
}
