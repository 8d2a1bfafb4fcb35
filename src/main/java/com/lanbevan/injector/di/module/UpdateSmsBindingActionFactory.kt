package com.lanbevan.injector.di.module

import bh.a_2
import com.lanbevan.database.TransactionRunner
import com.lanbevan.database.dao.SmsBindingDAO
import com.lanbevan.domain.actions.UpdateSmsBindingAction
import org.koin.core.scope.Scope

/**
 * Same dependencies as the delete factory, passed in the order UpdateSmsBindingAction's
 * constructor declares.
 */
object UpdateSmsBindingActionFactory : Function2<Scope, a_2, UpdateSmsBindingAction> {
    override fun invoke(scope: Scope, parameters: a_2) = UpdateSmsBindingAction(
            scope.get<TransactionRunner>(),
            scope.get<SmsBindingDAO>(),
    )
}
