package com.lanbevan.injector.di.module

import bh.a_2
import com.lanbevan.database.DatabaseLifecycleListener
import com.lanbevan.database.dao.OperationDAO
import com.lanbevan.domain.actions.GetOperationsAction
import org.koin.core.scope.Scope

/**
 * The listener precedes the DAO here, the reverse of AccountOperationsAction, matching each
 * constructor's order.
 */
object GetOperationsActionFactory : Function2<Scope, a_2, GetOperationsAction> {
    override fun invoke(scope: Scope, parameters: a_2) = GetOperationsAction(
            scope.get<DatabaseLifecycleListener>(),
            scope.get<OperationDAO>(),
    )
}
