/*
 * Supplies a new PassCodeConfirmationStore each time the definition is invoked. The store is built
 * with no arguments, so the scope and parameters go unused.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import com.lanbevan.core.utils.PassCodeConfirmationStore
import org.koin.core.scope.Scope

internal object PassCodeConfirmationStoreDefinition :
    Function2<Scope, ParametersHolder, PassCodeConfirmationStore> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): PassCodeConfirmationStore {
        return PassCodeConfirmationStore()
    }
}
