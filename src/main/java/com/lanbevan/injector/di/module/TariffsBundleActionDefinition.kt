/*
 * Builds a TariffsBundleAction from the scope's TypedLookup, passed as serializer, and its
 * FileStorage. Both are resolved eagerly, TypedLookup first, and each call makes a new action.
 */
package com.lanbevan.injector.di.module

import app.resources3.TypedLookup
import com.lanbevan.domain.FileStorage
import com.lanbevan.domain.actions.TariffsBundleAction
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TariffsBundleActionDefinition : Function2<Scope, ParametersHolder, TariffsBundleAction> {
    override fun invoke(p1: Scope, p2: ParametersHolder) : TariffsBundleAction {
        val typedLookup = p1.get<TypedLookup>()
        val fileStorage = p1.get<FileStorage>()

        return TariffsBundleAction(
            serializer = typedLookup,
            fileStorage = fileStorage
        )
    }
}
