package com.lanbevan.injector.di.module

import com.lanbevan.welcome.WelcomeViewModel
import org.koin.core.scope.Scope
import retain.RetainedObject

/**
 * Creates a WelcomeViewModel when invoked, with seven arguments, each resolved from the Koin scope
 * by the type of the parameter in its position.
 */
internal class WelcomeViewModelConstructor(private val scope: Scope) : () -> RetainedObject {
    override fun invoke(): RetainedObject = WelcomeViewModel(
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get()
    )
}
