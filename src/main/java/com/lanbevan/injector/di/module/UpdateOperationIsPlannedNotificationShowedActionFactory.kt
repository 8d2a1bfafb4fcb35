package com.lanbevan.injector.di.module

import bh.a_2
import com.lanbevan.database.TransactionRunner
import com.lanbevan.database.dao.OperationDAO
import com.lanbevan.domain.actions.UpdateOperationIsPlannedNotificationShowedAction
import org.koin.core.scope.Scope

/**
 * Uses scope definitions only; TransactionRunner must precede OperationDAO to match the
 * UpdateOperationIsPlannedNotificationShowedAction constructor.
 */
object UpdateOperationIsPlannedNotificationShowedActionFactory :
        Function2<Scope, a_2, UpdateOperationIsPlannedNotificationShowedAction> {
    override fun invoke(scope: Scope, parameters: a_2) =
            UpdateOperationIsPlannedNotificationShowedAction(
                    scope.get<TransactionRunner>(),
                    scope.get<OperationDAO>(),
            )
}
