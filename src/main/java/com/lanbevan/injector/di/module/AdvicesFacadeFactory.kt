package com.lanbevan.injector.di.module

import bh.a_2
import com.lanbevan.advices.AdvicesFacade
import org.koin.core.scope.Scope

/**
 * Returns a new AdvicesFacade on every call. Scope and parameter are unused.
 */
internal object AdvicesFacadeFactory : (Scope, a_2) -> AdvicesFacade {
    override fun invoke(scope: Scope, parameter: a_2): AdvicesFacade {
        return AdvicesFacade()
    }
}
