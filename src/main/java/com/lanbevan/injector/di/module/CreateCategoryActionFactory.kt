/*
 * Builds a CreateCategoryAction by resolving each of its seven collaborators from the Koin scope
 * by the declared type of the matching constructor parameter. The ParametersHolder is ignored, so
 * callers cannot supply any of these values at lookup time.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import com.lanbevan.domain.actions.CreateCategoryAction
import org.koin.core.scope.Scope

internal object CreateCategoryActionFactory : (Scope, ParametersHolder) -> CreateCategoryAction {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CreateCategoryAction {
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
