package com.lanbevan.injector.di.module

import bh.a_2
import com.lanbevan.database.DatabaseLifecycleListener
import com.lanbevan.database.dao.OperationDAO
import com.lanbevan.domain.actions.GetOldestOperationDateAction
import org.koin.core.scope.Scope

/**
 * Builds GetOldestOperationDateAction from the scope's DatabaseLifecycleListener and OperationDAO;
 * resolution throws if either has no definition.
 */
internal object DomainModule174 : Function2<Scope, a_2, GetOldestOperationDateAction> {
  override fun invoke(
    scope: Scope,
    parameters: a_2,
  ): GetOldestOperationDateAction =
    GetOldestOperationDateAction(
      databaseLifecycleListener = scope.get<DatabaseLifecycleListener>(),
      operationDAO = scope.get<OperationDAO>(),
    )
}
