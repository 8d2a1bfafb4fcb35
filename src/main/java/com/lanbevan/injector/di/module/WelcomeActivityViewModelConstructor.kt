/*
 * Constructs a WelcomeActivityViewModel when invoked, resolving its single argument from the Koin
 * scope by the parameter's type.
 */
package com.lanbevan.injector.di.module

import com.lanbevan.welcome.WelcomeActivityViewModel
import org.koin.core.scope.Scope
import retain.RetainedObject

internal class WelcomeActivityViewModelConstructor(private val scope: Scope) : () -> RetainedObject {
    override fun invoke(): RetainedObject = WelcomeActivityViewModel(
        scope.get()
    )
}
