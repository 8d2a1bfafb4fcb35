/*
 * Constructs a FloatBarViewModel when invoked. All eleven arguments come from scope.get(), whose
 * inferred types follow the constructor's parameter order, so a dependency missing from the scope
 * makes creation throw.
 */
package com.lanbevan.injector.di.module

import com.lanbevan.coinkeeper3.presentation.main.floatbar.FloatBarViewModel
import org.koin.core.scope.Scope
import retain.RetainedObject

internal class FloatBarViewModelConstructor(private val scope: Scope) : () -> RetainedObject {
    override fun invoke(): RetainedObject = FloatBarViewModel(
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get()
    )
}
