/*
 * Builds an UnlockAllCategoriesAction from a transaction runner and the tag DAO, both resolved
 * from the Koin scope by type. The parameters holder goes unused.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import com.lanbevan.domain.actions.UnlockAllCategoriesAction
import org.koin.core.scope.Scope

internal object UnlockAllCategoriesActionFactory : (Scope, ParametersHolder) -> UnlockAllCategoriesAction {
    override fun invoke(scope: Scope, parameters: ParametersHolder): UnlockAllCategoriesAction {
        return UnlockAllCategoriesAction(
            transactionRunner = scope.get(),
            tagDAO = scope.get(),
        )
    }
}
