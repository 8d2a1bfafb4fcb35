/*
 * A Koin factory function that ignores its scope and parameters and builds a new AdvicesFacade on
 * every call.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import com.lanbevan.advices.AdvicesFacade
import org.koin.core.scope.Scope

internal object AdvicesFacadeFactory : (Scope, ParametersHolder) -> AdvicesFacade {
    override fun invoke(scope: Scope, parameter: ParametersHolder): AdvicesFacade {
        return AdvicesFacade()
    }
}
