package com.lanbevan.injector.di.module

import bh.a_2
import com.lanbevan.database.TransactionRunner
import com.lanbevan.database.dao.SmsBindingDAO
import com.lanbevan.domain.actions.DeleteSmsBindingAction
import org.koin.core.scope.Scope

/**
 * parameters is ignored, so the result depends only on what the scope resolves for both types.
 */
object DeleteSmsBindingActionFactory : Function2<Scope, a_2, DeleteSmsBindingAction> {
    override fun invoke(scope: Scope, parameters: a_2) = DeleteSmsBindingAction(
            scope.get<TransactionRunner>(),
            scope.get<SmsBindingDAO>(),
    )
}
