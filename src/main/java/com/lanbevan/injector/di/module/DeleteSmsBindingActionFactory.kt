/*
 * Creates a DeleteSmsBindingAction from a TransactionRunner and the SmsBindingDAO resolved in the
 * Koin scope.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import com.lanbevan.database.TransactionRunner
import com.lanbevan.database.dao.SmsBindingDAO
import com.lanbevan.domain.actions.DeleteSmsBindingAction
import org.koin.core.scope.Scope

object DeleteSmsBindingActionFactory : Function2<Scope, ParametersHolder, DeleteSmsBindingAction> {
    /**
     * Unlike the create factory, this one requests no IdGenerator. Parameters are ignored.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = DeleteSmsBindingAction(
            scope.get<TransactionRunner>(),
            scope.get<SmsBindingDAO>(),
    )
}
