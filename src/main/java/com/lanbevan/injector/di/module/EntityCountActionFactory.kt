/*
 * Builds an EntityCountAction for Koin whose only dependency is the DatabaseLifecycleListener
 * resolved from the scope.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder

import com.lanbevan.database.DatabaseLifecycleListener
import com.lanbevan.domain.actions.EntityCountAction

import org.koin.core.scope.Scope

internal object EntityCountActionFactory : (Scope, ParametersHolder) -> EntityCountAction {
    /**
     * Resolution fails when no listener is registered.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): EntityCountAction =
        EntityCountAction(
            entityMonitor = scope.get<DatabaseLifecycleListener>()
        )
}
