/*
 * Builds a GetOperationsAction from a DatabaseLifecycleListener and the OperationDAO held in the
 * Koin scope.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import com.lanbevan.database.DatabaseLifecycleListener
import com.lanbevan.database.dao.OperationDAO
import com.lanbevan.domain.actions.GetOperationsAction
import org.koin.core.scope.Scope

object GetOperationsActionFactory : Function2<Scope, ParametersHolder, GetOperationsAction> {
    /**
     * The listener comes first here, following this constructor's parameter list. That is not the
     * order used in AccountOperationsActionFactory.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = GetOperationsAction(
            scope.get<DatabaseLifecycleListener>(),
            scope.get<OperationDAO>(),
    )
}
