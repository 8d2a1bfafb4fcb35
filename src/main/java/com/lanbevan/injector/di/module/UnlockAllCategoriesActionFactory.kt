package com.lanbevan.injector.di.module

import bh.a_2
import com.lanbevan.domain.actions.UnlockAllCategoriesAction
import org.koin.core.scope.Scope

internal object UnlockAllCategoriesActionFactory : (Scope, a_2) -> UnlockAllCategoriesAction {
    override fun invoke(scope: Scope, parameters: a_2): UnlockAllCategoriesAction {
        // Same dependency pair as SaveUnlockedCategoriesAction: transactionRunner and tagDAO, both
        // resolved from the scope.
        return UnlockAllCategoriesAction(
            transactionRunner = scope.get(),
            tagDAO = scope.get(),
        )
    }
}
