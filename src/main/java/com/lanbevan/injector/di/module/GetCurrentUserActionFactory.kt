/*
 * Builds a GetCurrentUserAction for Koin from the DatabaseLifecycleListener, UserDAO and LocalData
 * resolved from the scope.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder

import com.lanbevan.database.DatabaseLifecycleListener
import com.lanbevan.database.dao.UserDAO
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.actions.GetCurrentUserAction

import org.koin.core.scope.Scope

internal object GetCurrentUserActionFactory : (Scope, ParametersHolder) -> GetCurrentUserAction {
    /**
     * UserEntityWatcherFactory resolves the same listener and UserDAO, so both factories fail
     * together if either is missing.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetCurrentUserAction =
        GetCurrentUserAction(
            entityMonitor = scope.get<DatabaseLifecycleListener>(),
            userDAO = scope.get<UserDAO>(),
            localData = scope.get<LocalData>()
        )
}
