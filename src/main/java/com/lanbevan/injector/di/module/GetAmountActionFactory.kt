/*
 * Builds a GetAmountAction for Koin from the DatabaseLifecycleListener and OperationDAO resolved
 * from the scope.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder

import com.lanbevan.database.DatabaseLifecycleListener
import com.lanbevan.database.dao.OperationDAO
import com.lanbevan.domain.actions.GetAmountAction

import org.koin.core.scope.Scope

internal object GetAmountActionFactory : (Scope, ParametersHolder) -> GetAmountAction {
    /**
     * BudgetExpensesProviderFactory resolves GetAmountAction, so these two types must be
     * registered for that provider to build.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetAmountAction =
        GetAmountAction(
            entityMonitor = scope.get<DatabaseLifecycleListener>(),
            operationDAO = scope.get<OperationDAO>()
        )
}
