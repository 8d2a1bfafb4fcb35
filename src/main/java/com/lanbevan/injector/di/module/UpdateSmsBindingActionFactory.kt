/*
 * Creates an UpdateSmsBindingAction from a TransactionRunner and the SmsBindingDAO resolved
 * through the Koin scope.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import com.lanbevan.database.TransactionRunner
import com.lanbevan.database.dao.SmsBindingDAO
import com.lanbevan.domain.actions.UpdateSmsBindingAction
import org.koin.core.scope.Scope

object UpdateSmsBindingActionFactory : Function2<Scope, ParametersHolder, UpdateSmsBindingAction> {
    /**
     * This uses the same dependencies and order as DeleteSmsBindingActionFactory. Caller
     * parameters are ignored.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = UpdateSmsBindingAction(
            scope.get<TransactionRunner>(),
            scope.get<SmsBindingDAO>(),
    )
}
