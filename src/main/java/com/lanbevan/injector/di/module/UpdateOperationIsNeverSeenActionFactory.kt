package com.lanbevan.injector.di.module

import bh.a_2
import com.lanbevan.database.TransactionRunner
import com.lanbevan.database.dao.OperationDAO
import com.lanbevan.domain.actions.UpdateOperationIsNeverSeenAction
import org.koin.core.scope.Scope

/**
 * TransactionRunner comes before OperationDAO, matching the UpdateOperationIsNeverSeenAction
 * constructor; parameters is never read.
 */
object UpdateOperationIsNeverSeenActionFactory : Function2<Scope, a_2, UpdateOperationIsNeverSeenAction> {

    override fun invoke(scope: Scope, parameters: a_2): UpdateOperationIsNeverSeenAction {
        return UpdateOperationIsNeverSeenAction(
                scope.get<TransactionRunner>(),
                scope.get<OperationDAO>()
        )
    }
}
