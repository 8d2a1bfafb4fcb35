/*
 * Builds a DeleteOperationAction from a TransactionRunner plus the OperationDAO and AccountDAO it
 * is given, each taken from the Koin scope in the order written.
 */
package com.lanbevan.injector.di.module

import com.lanbevan.database.TransactionRunner
import com.lanbevan.database.dao.AccountDAO
import com.lanbevan.database.dao.OperationDAO
import com.lanbevan.domain.actions.DeleteOperationAction
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DeleteOperationActionDefinition : Function2<Scope, ParametersHolder, DeleteOperationAction> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DeleteOperationAction {

        val transactionRunner = scope.get<TransactionRunner>(TransactionRunner::class)
        val operationDAO = scope.get<OperationDAO>(OperationDAO::class)
        val accountDAO = scope.get<AccountDAO>(AccountDAO::class)
        // Named arguments tie each DAO to its own parameter, so reordering the lookups above
        // changes only the lookup order, not which DAO goes where.
        return DeleteOperationAction(
            transactionRunner = transactionRunner,
            operationDAO = operationDAO,
            accountDAO = accountDAO,
        )
    }
}
