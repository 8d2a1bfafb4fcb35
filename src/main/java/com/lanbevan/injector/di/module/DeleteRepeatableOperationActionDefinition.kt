/*
 * Supplies DeleteRepeatableOperationAction with the scope's TransactionRunner and
 * RepeatableOperationDAO, the same pair RestoreRepeatableOperationActionDefinition resolves.
 */
package com.lanbevan.injector.di.module

import com.lanbevan.database.TransactionRunner
import com.lanbevan.database.dao.RepeatableOperationDAO
import com.lanbevan.domain.actions.DeleteRepeatableOperationAction
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DeleteRepeatableOperationActionDefinition : Function2<Scope, ParametersHolder, DeleteRepeatableOperationAction> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DeleteRepeatableOperationAction {

        val transactionRunner = scope.get<TransactionRunner>(TransactionRunner::class)
        val repeatableOperationDAO = scope.get<RepeatableOperationDAO>(RepeatableOperationDAO::class)
        // The constructor call happens only after both lookups return; if either type has no
        // binding, Koin throws and no action is created.
        return DeleteRepeatableOperationAction(
            transactionRunner = transactionRunner,
            repeatableOperationDAO = repeatableOperationDAO,
        )
    }
}
