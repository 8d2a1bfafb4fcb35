/*
 * Builds a RestoreRepeatableOperationAction from the scope's TransactionRunner and
 * RepeatableOperationDAO, the same pair DeleteRepeatableOperationActionDefinition resolves.
 */
package com.lanbevan.injector.di.module

import com.lanbevan.database.TransactionRunner
import com.lanbevan.database.dao.RepeatableOperationDAO
import com.lanbevan.domain.actions.RestoreRepeatableOperationAction
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RestoreRepeatableOperationActionDefinition : Function2<Scope, ParametersHolder, RestoreRepeatableOperationAction> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): RestoreRepeatableOperationAction {

        val transactionRunner = scope.get<TransactionRunner>(TransactionRunner::class)
        val repeatableOperationDAO = scope.get<RepeatableOperationDAO>(RepeatableOperationDAO::class)
        // The constructor is reached only once both lookups succeed, and named arguments keep the
        // runner and the DAO in their own parameters.
        return RestoreRepeatableOperationAction(
            transactionRunner = transactionRunner,
            repeatableOperationDAO = repeatableOperationDAO,
        )
    }
}
