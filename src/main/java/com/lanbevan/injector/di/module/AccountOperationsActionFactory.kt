/*
 * Builds an AccountOperationsAction for Koin by taking an OperationDAO, a CorrectionTagProvider
 * and a DatabaseLifecycleListener from the resolving scope.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import com.lanbevan.database.DatabaseLifecycleListener
import com.lanbevan.database.dao.OperationDAO
import com.lanbevan.domain.actions.AccountOperationsAction
import com.lanbevan.domain.actions.CorrectionTagProvider
import org.koin.core.scope.Scope

object AccountOperationsActionFactory : Function2<Scope, ParametersHolder, AccountOperationsAction> {
    /**
     * Arguments are positional, so their order must follow the constructor. The parameters holder
     * is never read.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = AccountOperationsAction(
            scope.get<OperationDAO>(),
            scope.get<CorrectionTagProvider>(),
            scope.get<DatabaseLifecycleListener>(),
    )
}
