/*
 * Builds an AccountRouter for Koin, resolving its single dependency from the scope and ignoring
 * any passed parameters.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import com.lanbevan.accounts.AccountRouter
import org.koin.core.scope.Scope

internal object AccountRouterDefinition : (Scope, ParametersHolder) -> AccountRouter {
    override fun invoke(
        scope: Scope,
        it: ParametersHolder
    ): AccountRouter = AccountRouter(
        scope.get()
    )
}
