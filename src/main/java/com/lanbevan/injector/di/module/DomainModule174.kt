/*
 * Supplies Koin with a GetOldestOperationDateAction, built from the DatabaseLifecycleListener and
 * OperationDAO resolved in the requesting scope.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import com.lanbevan.database.DatabaseLifecycleListener
import com.lanbevan.database.dao.OperationDAO
import com.lanbevan.domain.actions.GetOldestOperationDateAction
import org.koin.core.scope.Scope

internal object DomainModule174 : Function2<Scope, ParametersHolder, GetOldestOperationDateAction> {
  /**
   * If either dependency has no definition, scope.get throws and no action is returned.
   */
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ): GetOldestOperationDateAction =
    GetOldestOperationDateAction(
      entityMonitor = scope.get<DatabaseLifecycleListener>(),
      operationDAO = scope.get<OperationDAO>(),
    )
}
