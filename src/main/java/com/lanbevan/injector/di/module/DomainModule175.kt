/*
 * Provides a SaveOperationsAction wired with the TransactionRunner and OperationDAO that the
 * requesting scope resolves.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import com.lanbevan.database.TransactionRunner
import com.lanbevan.database.dao.OperationDAO
import com.lanbevan.domain.actions.SaveOperationsAction
import org.koin.core.scope.Scope

internal object DomainModule175 : Function2<Scope, ParametersHolder, SaveOperationsAction> {
  /**
   * Each invocation constructs a new action, and the runner is resolved before the DAO because
   * arguments are evaluated in the order written.
   */
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ): SaveOperationsAction = SaveOperationsAction(
    transactionRunner = scope.get<TransactionRunner>(),
    operationDAO = scope.get<OperationDAO>(),
  )
}
