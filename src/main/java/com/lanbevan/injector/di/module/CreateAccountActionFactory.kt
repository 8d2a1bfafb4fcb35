/*
 * Builds a CreateAccountAction for Koin from six dependencies resolved from the scope: LocalData,
 * a TransactionRunner, the AccountDAO, an IdGenerator, a SystemClock2 and an OperationCreator.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder

import app.resources3.SystemClock2

import com.lanbevan.database.TransactionRunner
import com.lanbevan.database.dao.AccountDAO
import com.lanbevan.domain.IdGenerator
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.OperationCreator
import com.lanbevan.domain.actions.CreateAccountAction

import org.koin.core.scope.Scope

internal object CreateAccountActionFactory : (Scope, ParametersHolder) -> CreateAccountAction {
    /**
     * The SystemClock2 is passed as dateProvider and the OperationCreator as accountEntityHelper,
     * so the constructor's parameter names differ from the types registered in the scope.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): CreateAccountAction =
        CreateAccountAction(
            localData = scope.get<LocalData>(),
            transactionRunner = scope.get<TransactionRunner>(),
            accountDAO = scope.get<AccountDAO>(),
            idGenerator = scope.get<IdGenerator>(),
            dateProvider = scope.get<SystemClock2>(),
            accountEntityHelper = scope.get<OperationCreator>()
        )
}
