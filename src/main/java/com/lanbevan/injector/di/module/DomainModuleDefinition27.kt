/*
 * Koin definition that binds the TypedLookup interface to a GsonJsonConverter wrapping the scope's
 * Gson.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import com.google.gson.Gson
import app.resources3.TypedLookup
import app.data.GsonJsonConverter
import org.koin.core.scope.Scope

internal object DomainModuleDefinition27 : (Scope, ParametersHolder) -> TypedLookup {
    override fun invoke(
        it: Scope,
        params: ParametersHolder
    ): TypedLookup {
        // SbpPaymentAction requests TypedLookup as its serializer.
        return GsonJsonConverter(
            it.get<Gson>(null, null)
        )
    }
}
