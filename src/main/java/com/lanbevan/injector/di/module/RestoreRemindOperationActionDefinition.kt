/*
 * Builds a RestoreRemindOperationAction from the scope's TransactionRunner and RemindOperationDAO,
 * the same two types DeleteRemindOperationActionDefinition looks up.
 */
package com.lanbevan.injector.di.module

import com.lanbevan.database.TransactionRunner
import com.lanbevan.database.dao.RemindOperationDAO
import com.lanbevan.domain.actions.RestoreRemindOperationAction
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RestoreRemindOperationActionDefinition : Function2<Scope, ParametersHolder, RestoreRemindOperationAction> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): RestoreRemindOperationAction {

        val transactionRunner = scope.get<TransactionRunner>(TransactionRunner::class)
        val remindOperationDAO = scope.get<RemindOperationDAO>(RemindOperationDAO::class)
        // Named arguments bind the runner and the DAO, and the constructor runs only after both
        // lookups above have returned.
        return RestoreRemindOperationAction(
        transactionRunner = transactionRunner,
        remindOperationDAO = remindOperationDAO,
    )
    }
}
