package com.lanbevan.injector.di.module

import bh.a_2
import com.lanbevan.domain.actions.GetUnlockedCategoriesCountAction
import org.koin.core.scope.Scope

internal object GetUnlockedCategoriesCountActionFactory : (Scope, a_2) -> GetUnlockedCategoriesCountAction {
    override fun invoke(scope: Scope, parameters: a_2): GetUnlockedCategoriesCountAction {
        // Each invoke resolves all three dependencies again; the registrations decide whether
        // these are shared instances.
        return GetUnlockedCategoriesCountAction(
            databaseLifecycleListener = scope.get(),
            transactionRunner = scope.get(),
            tagDAO = scope.get(),
        )
    }
}
