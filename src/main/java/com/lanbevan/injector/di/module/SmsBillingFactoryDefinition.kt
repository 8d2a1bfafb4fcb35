/*
 * Returns a new SmsBillingFactory on each call; it has no dependencies, so the scope and
 * parameters are unused.
 */
package com.lanbevan.injector.di.module

import app.ui.defaults.SmsBillingFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SmsBillingFactoryDefinition : Function2<Scope, ParametersHolder, SmsBillingFactory> {
    override fun invoke(scope: Scope, params: ParametersHolder): SmsBillingFactory {
        return SmsBillingFactory()
    }
}
