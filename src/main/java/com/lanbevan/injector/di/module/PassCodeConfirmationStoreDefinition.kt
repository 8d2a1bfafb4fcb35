package com.lanbevan.injector.di.module

import bh.a_2
import com.lanbevan.core.utils.PassCodeConfirmationStore
import org.koin.core.scope.Scope

internal object PassCodeConfirmationStoreDefinition :
    Function2<Scope, a_2, PassCodeConfirmationStore> {
    override fun invoke(
        scope: Scope,
        params: a_2,
    ): PassCodeConfirmationStore {
        // Each invocation creates a separate store with no injected dependencies.
        return PassCodeConfirmationStore()
    }
}
