/*
 * Builds a GetUnlockedCategoriesCountAction from an entity monitor, a transaction runner and the
 * tag DAO. Each is resolved from the Koin scope by its declared type, and the parameters holder is
 * not consulted.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import com.lanbevan.domain.actions.GetUnlockedCategoriesCountAction
import org.koin.core.scope.Scope

internal object GetUnlockedCategoriesCountActionFactory : (Scope, ParametersHolder) -> GetUnlockedCategoriesCountAction {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetUnlockedCategoriesCountAction {
        return GetUnlockedCategoriesCountAction(
            entityMonitor = scope.get(),
            transactionRunner = scope.get(),
            tagDAO = scope.get(),
        )
    }
}
