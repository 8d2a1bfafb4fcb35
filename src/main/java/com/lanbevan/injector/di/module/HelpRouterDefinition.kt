/*
 * Builds a HelpRouter around the context resolved from the Koin scope, and does not use the
 * parameters passed in.
 */
package com.lanbevan.injector.di.module

import com.lanbevan.coinkeeper3.presentation.profile.help.HelpRouter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object HelpRouterDefinition : Function2<Scope, ParametersHolder, HelpRouter> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): HelpRouter =
        HelpRouter(context = scope.get())

}
