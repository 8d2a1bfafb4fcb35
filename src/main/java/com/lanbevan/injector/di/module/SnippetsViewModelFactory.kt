/*
 * Builds a new SnippetsViewModelImpl on each call, with its sixteen dependencies resolved by type
 * from the Koin scope. Unlike the retained controllers above, it goes through no retain store, so
 * each resolution yields a separate instance, and the parameters are ignored.
 */
package com.lanbevan.injector.di.module

import com.lanbevan.coinkeeper3.presentation.snippets.controller.SnippetsViewModelImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SnippetsViewModelFactory : Function2<Scope, ParametersHolder, SnippetsViewModelImpl>{
    override fun invoke(
        factory: Scope,
        it: ParametersHolder,
    ): SnippetsViewModelImpl = SnippetsViewModelImpl(
        factory.get(),
        factory.get(),
        factory.get(),
        factory.get(),
        factory.get(),
        factory.get(),
        factory.get(),
        factory.get(),
        factory.get(),
        factory.get(),
        factory.get(),
        factory.get(),
        factory.get(),
        factory.get(),
        factory.get(),
        factory.get()
    )
}
