/*
 * Builds an AccountNavigator, resolving each of its three constructor arguments from the Koin
 * scope it is invoked in.
 */
package com.lanbevan.injector.di.module

import app.account.nav.AccountNavigator

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AccountNavigatorFactory : Function2<Scope, ParametersHolder, AccountNavigator> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ): AccountNavigator = AccountNavigator(p1.get(), p1.get(), p1.get())
}
