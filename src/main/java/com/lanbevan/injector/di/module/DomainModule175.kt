package com.lanbevan.injector.di.module

import bh.a_2
import com.lanbevan.database.TransactionRunner
import com.lanbevan.database.dao.OperationDAO
import com.lanbevan.domain.actions.SaveOperationsAction
import org.koin.core.scope.Scope

/**
 * Builds SaveOperationsAction from the scope's TransactionRunner and OperationDAO; construction
 * fails if either is unregistered.
 */
internal object DomainModule175 : Function2<Scope, a_2, SaveOperationsAction> {
  override fun invoke(
    scope: Scope,
    parameters: a_2,
  ): SaveOperationsAction = SaveOperationsAction(
    transactionRunner = scope.get<TransactionRunner>(),
    operationDAO = scope.get<OperationDAO>(),
  )
}
