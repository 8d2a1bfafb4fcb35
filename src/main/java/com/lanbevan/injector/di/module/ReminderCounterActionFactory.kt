/*
 * Builds a ReminderCounterAction for Koin from the DatabaseLifecycleListener in the scope, its
 * only dependency.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder

import com.lanbevan.database.DatabaseLifecycleListener
import com.lanbevan.domain.actions.ReminderCounterAction

import org.koin.core.scope.Scope

internal object ReminderCounterActionFactory : (Scope, ParametersHolder) -> ReminderCounterAction {
    /**
     * Shares that single dependency with EntityCountActionFactory and
     * RepeatableOperationCounterFactory, so all three fail together when it is missing.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ReminderCounterAction =
        ReminderCounterAction(
            entityMonitor = scope.get<DatabaseLifecycleListener>()
        )
}
