package com.lanbevan.injector.di.module

import bh.a_2
import com.lanbevan.accounts.AccountRouter
import org.koin.core.scope.Scope

/**
 * The single collaborator is resolved from scope; the parameters are not read.
 */
internal object AccountRouterDefinition : (Scope, a_2) -> AccountRouter {
    override fun invoke(
        scope: Scope,
        it: a_2
    ): AccountRouter = AccountRouter(
        scope.get()
    )
}
