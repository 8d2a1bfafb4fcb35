/*
 * Supplies DeleteRemindOperationAction with the scope's TransactionRunner and RemindOperationDAO,
 * the same two types RestoreRemindOperationActionDefinition resolves.
 */
package com.lanbevan.injector.di.module

import com.lanbevan.database.TransactionRunner
import com.lanbevan.database.dao.RemindOperationDAO
import com.lanbevan.domain.actions.DeleteRemindOperationAction
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DeleteRemindOperationActionDefinition : Function2<Scope, ParametersHolder, DeleteRemindOperationAction> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DeleteRemindOperationAction {

        val transactionRunner = scope.get<TransactionRunner>(TransactionRunner::class)
        val remindOperationDAO = scope.get<RemindOperationDAO>(RemindOperationDAO::class)
        // The constructor runs only after both lookups succeed, so a missing binding for either
        // one stops creation with a Koin exception.
        return DeleteRemindOperationAction(
            transactionRunner = transactionRunner,
            remindOperationDAO = remindOperationDAO,
        )
    }
}
