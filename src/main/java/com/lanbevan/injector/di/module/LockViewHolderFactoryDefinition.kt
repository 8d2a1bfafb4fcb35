/*
 * Returns a fresh LockViewHolderFactory on each invocation. It takes no dependencies, so neither
 * the scope nor the parameters are consulted.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import com.lanbevan.passcode.unlock.LockViewHolderFactory
import org.koin.core.scope.Scope

internal object LockViewHolderFactoryDefinition :
    Function2<Scope, ParametersHolder, LockViewHolderFactory> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): LockViewHolderFactory {
        return LockViewHolderFactory()
    }
}
