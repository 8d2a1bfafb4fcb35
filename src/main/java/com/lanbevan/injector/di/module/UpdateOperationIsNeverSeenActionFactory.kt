/*
 * Creates an UpdateOperationIsNeverSeenAction from a TransactionRunner and the OperationDAO
 * resolved in the Koin scope.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import com.lanbevan.database.TransactionRunner
import com.lanbevan.database.dao.OperationDAO
import com.lanbevan.domain.actions.UpdateOperationIsNeverSeenAction
import org.koin.core.scope.Scope

object UpdateOperationIsNeverSeenActionFactory : Function2<Scope, ParametersHolder, UpdateOperationIsNeverSeenAction> {

    /**
     * Each call asks the scope again, so the runner's and DAO's own registrations decide whether
     * they are fresh or shared. Parameters go unused.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): UpdateOperationIsNeverSeenAction {
        return UpdateOperationIsNeverSeenAction(
                scope.get<TransactionRunner>(),
                scope.get<OperationDAO>()
        )
    }
}
