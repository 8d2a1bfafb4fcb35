/*
 * Builds the LockControllerImpl, resolving its six constructor arguments from the scope by their
 * inferred types. The parameters go unused, and each call makes a new instance.
 */
package com.lanbevan.injector.di.module

import com.lanbevan.passcode.unlock.LockController
import org.koin.core.parameter.ParametersHolder
import com.lanbevan.passcode.unlock.LockControllerImpl
import org.koin.core.scope.Scope

internal object LockControllerDefinition : Function2<Scope, ParametersHolder, LockController> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): LockController {
        return LockControllerImpl(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
