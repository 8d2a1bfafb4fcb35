package com.lanbevan.injector.di.module

import bh.a_2
import com.lanbevan.domain.actions.EditCategoryAction
import org.koin.core.scope.Scope

internal object EditCategoryActionFactory : (Scope, a_2) -> EditCategoryAction {
    override fun invoke(scope: Scope, parameters: a_2): EditCategoryAction {
        // Koin's get throws when a type has no definition, so this call fails fast on a missing
        // binding.
        return EditCategoryAction(
            transactionRunner = scope.get(),
            tagDAO = scope.get(),
            budgetDAO = scope.get(),
            profileDAO = scope.get(),
            localData = scope.get(),
            analyticsController = scope.get(),
        )
    }
}
