/*
 * Builds a SaveUnlockedCategoriesAction from only a transaction runner and the tag DAO, both
 * resolved from the Koin scope by their declared types. The ParametersHolder is unused.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import com.lanbevan.domain.actions.SaveUnlockedCategoriesAction
import org.koin.core.scope.Scope

internal object SaveUnlockedCategoriesActionFactory : (Scope, ParametersHolder) -> SaveUnlockedCategoriesAction {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SaveUnlockedCategoriesAction {
        return SaveUnlockedCategoriesAction(
            transactionRunner = scope.get(),
            tagDAO = scope.get(),
        )
    }
}
