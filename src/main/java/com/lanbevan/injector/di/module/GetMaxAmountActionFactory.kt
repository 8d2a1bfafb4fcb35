/*
 * Builds a GetMaxAmountAction for Koin from the DatabaseLifecycleListener and OperationDAO
 * resolved from the scope.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder

import com.lanbevan.database.DatabaseLifecycleListener
import com.lanbevan.database.dao.OperationDAO
import com.lanbevan.domain.actions.GetMaxAmountAction

import org.koin.core.scope.Scope

internal object GetMaxAmountActionFactory : (Scope, ParametersHolder) -> GetMaxAmountAction {
    /**
     * Needs the same two types as GetAmountActionFactory, so a missing OperationDAO breaks both
     * factories.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetMaxAmountAction =
        GetMaxAmountAction(
            entityMonitor = scope.get<DatabaseLifecycleListener>(),
            operationDAO = scope.get<OperationDAO>()
        )
}
