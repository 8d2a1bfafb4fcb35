/*
 * Builds a CreateDefaultEntitiesAction from thirteen dependencies. Each one is resolved from the
 * Koin scope by its declared parameter type, so every one needs a matching definition, or
 * resolution fails when this factory runs.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import com.lanbevan.domain.actions.CreateDefaultEntitiesAction
import org.koin.core.scope.Scope

internal object CreateDefaultEntitiesActionFactory : (Scope, ParametersHolder) -> CreateDefaultEntitiesAction {
    /**
     * Named arguments are evaluated in the order written, so the lookups run top to bottom
     * whatever the constructor's own parameter order. The ParametersHolder is unused.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): CreateDefaultEntitiesAction {
        return CreateDefaultEntitiesAction(
            localData = scope.get(),
            transactionRunner = scope.get(),
            accountDAO = scope.get(),
            smsBindingDAO = scope.get(),
            tagDAO = scope.get(),
            profileDAO = scope.get(),
            userDAO = scope.get(),
            mainTagOrderDAO = scope.get(),
            idGenerator = scope.get(),
            dateProvider = scope.get(),
            profileUserDAO = scope.get(),
            installationDate = scope.get(),
            budgetDAO = scope.get(),
        )
    }
}
