/*
 * Returns a new WelcomeRouter on each call, built without any dependencies from the scope or the
 * parameters.
 */
package com.lanbevan.injector.di.module

import com.lanbevan.welcome.WelcomeRouter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PresentationModule154 : Function2<Scope, ParametersHolder, WelcomeRouter> {
    override fun invoke(scope: Scope, params: ParametersHolder): WelcomeRouter {
        return WelcomeRouter()
    }
}
