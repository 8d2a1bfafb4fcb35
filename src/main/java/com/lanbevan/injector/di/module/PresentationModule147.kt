/*
 * Returns a fresh IntroState with no dependencies; neither the scope nor the parameters are
 * consulted.
 */
package com.lanbevan.injector.di.module

import app.intro.IntroState
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PresentationModule147 : Function2<Scope, ParametersHolder, IntroState> {
    override fun invoke(scope: Scope, params: ParametersHolder): IntroState {
        return IntroState()
    }
}
