/*
 * Builds a RepeatableOperationCounter for Koin, passing it the DatabaseLifecycleListener resolved
 * from the scope as entityMonitor.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder

import com.lanbevan.database.DatabaseLifecycleListener
import com.lanbevan.domain.actions.RepeatableOperationCounter

import org.koin.core.scope.Scope

internal object RepeatableOperationCounterFactory : (Scope, ParametersHolder) -> RepeatableOperationCounter {
    /**
     * Koin raises its missing-definition error here when no listener is registered.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): RepeatableOperationCounter =
        RepeatableOperationCounter(
            entityMonitor = scope.get<DatabaseLifecycleListener>()
        )
}
