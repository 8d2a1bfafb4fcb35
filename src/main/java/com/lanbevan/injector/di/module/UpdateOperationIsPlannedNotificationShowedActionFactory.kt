/*
 * Builds an UpdateOperationIsPlannedNotificationShowedAction from a TransactionRunner and the
 * OperationDAO taken from the Koin scope.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import com.lanbevan.database.TransactionRunner
import com.lanbevan.database.dao.OperationDAO
import com.lanbevan.domain.actions.UpdateOperationIsPlannedNotificationShowedAction
import org.koin.core.scope.Scope

/**
 * Its type has Koin's definition shape, a function of Scope and ParametersHolder, so the object
 * can serve as a definition directly.
 */
object UpdateOperationIsPlannedNotificationShowedActionFactory :
        Function2<Scope, ParametersHolder, UpdateOperationIsPlannedNotificationShowedAction> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
            UpdateOperationIsPlannedNotificationShowedAction(
                    scope.get<TransactionRunner>(),
                    scope.get<OperationDAO>(),
            )
}
