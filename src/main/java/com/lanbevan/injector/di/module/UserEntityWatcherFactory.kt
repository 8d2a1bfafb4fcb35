/*
 * Builds a UserEntityWatcher for Koin from the DatabaseLifecycleListener and UserDAO resolved from
 * the scope.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder

import com.lanbevan.database.DatabaseLifecycleListener
import com.lanbevan.database.dao.UserDAO
import com.lanbevan.domain.actions.UserEntityWatcher

import org.koin.core.scope.Scope

internal object UserEntityWatcherFactory : (Scope, ParametersHolder) -> UserEntityWatcher {
    /**
     * GetCurrentUserActionFactory needs these same two types plus LocalData, so a missing UserDAO
     * breaks both factories.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): UserEntityWatcher =
        UserEntityWatcher(
            entityMonitor = scope.get<DatabaseLifecycleListener>(),
            userDAO = scope.get<UserDAO>()
        )
}
