package com.lanbevan.injector.di.module

import bh.a_2
import com.lanbevan.domain.actions.CreateCategoryAction
import org.koin.core.scope.Scope

internal object CreateCategoryActionFactory : (Scope, a_2) -> CreateCategoryAction {
    override fun invoke(scope: Scope, parameters: a_2): CreateCategoryAction {
        // All seven dependencies are resolved here, so a missing one fails at construction, not on
        // first use.
        return CreateCategoryAction(
            transactionRunner = scope.get(),
            profileDAO = scope.get(),
            tagDAO = scope.get(),
            mainTagOrderDAO = scope.get(),
            budgetDAO = scope.get(),
            idGenerator = scope.get(),
            localData = scope.get(),
        )
    }
}
