/*
 * Builds a NextOrderAction for Koin with only the AccountDAO from the scope, and unlike most of
 * these factories it resolves no DatabaseLifecycleListener.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder

import com.lanbevan.database.dao.AccountDAO
import com.lanbevan.domain.actions.NextOrderAction

import org.koin.core.scope.Scope

internal object NextOrderActionFactory : (Scope, ParametersHolder) -> NextOrderAction {
    override fun invoke(scope: Scope, parameters: ParametersHolder): NextOrderAction =
        NextOrderAction(
            accountDAO = scope.get<AccountDAO>()
        )
}
