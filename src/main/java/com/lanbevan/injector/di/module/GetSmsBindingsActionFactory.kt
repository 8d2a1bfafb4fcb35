/*
 * Creates a GetSmsBindingsAction from a DatabaseLifecycleListener and the SmsBindingDAO resolved
 * through the Koin scope.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import com.lanbevan.database.DatabaseLifecycleListener
import com.lanbevan.database.dao.SmsBindingDAO
import com.lanbevan.domain.actions.GetSmsBindingsAction
import org.koin.core.scope.Scope

object GetSmsBindingsActionFactory : Function2<Scope, ParametersHolder, GetSmsBindingsAction> {
    /**
     * This mirrors GetOperationsActionFactory, with the SMS binding DAO in place of the operation
     * DAO. Parameters are unused.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = GetSmsBindingsAction(
            scope.get<DatabaseLifecycleListener>(),
            scope.get<SmsBindingDAO>(),
    )
}
