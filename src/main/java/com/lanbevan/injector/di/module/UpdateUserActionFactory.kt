/*
 * Builds an UpdateUserAction from userDAO, localData and transactions, each resolved from the Koin
 * scope by declared type. The ParametersHolder is never read.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import com.lanbevan.domain.actions.UpdateUserAction
import org.koin.core.scope.Scope

internal object UpdateUserActionFactory : (Scope, ParametersHolder) -> UpdateUserAction {
    override fun invoke(scope: Scope, parameters: ParametersHolder): UpdateUserAction {
        return UpdateUserAction(
            userDAO = scope.get(),
            localData = scope.get(),
            transactions = scope.get(),
        )
    }
}
