package com.lanbevan.injector.di.module

import bh.a_2
import com.lanbevan.domain.actions.SaveUnlockedCategoriesAction
import org.koin.core.scope.Scope

internal object SaveUnlockedCategoriesActionFactory : (Scope, a_2) -> SaveUnlockedCategoriesAction {
    override fun invoke(scope: Scope, parameters: a_2): SaveUnlockedCategoriesAction {
        // Named arguments mean reordering the constructor's parameters cannot silently swap these
        // two dependencies.
        return SaveUnlockedCategoriesAction(
            transactionRunner = scope.get(),
            tagDAO = scope.get(),
        )
    }
}
