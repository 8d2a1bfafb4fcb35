/*
 * Creates a SmsBindingChecker and hands it a DatabaseLifecycleListener plus both the SmsBindingDAO
 * and the OperationDAO from the Koin scope.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import com.lanbevan.database.DatabaseLifecycleListener
import com.lanbevan.database.dao.OperationDAO
import com.lanbevan.database.dao.SmsBindingDAO
import com.lanbevan.domain.actions.SmsBindingChecker
import org.koin.core.scope.Scope

object SmsBindingCheckerFactory : Function2<Scope, ParametersHolder, SmsBindingChecker> {

    /**
     * Kotlin evaluates these arguments left to right, so a missing SmsBindingDAO definition fails
     * before OperationDAO is looked up. The parameters holder is ignored.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): SmsBindingChecker {
        return SmsBindingChecker(
                scope.get<DatabaseLifecycleListener>(),
                scope.get<SmsBindingDAO>(),
                scope.get<OperationDAO>(),
        )
    }
}
