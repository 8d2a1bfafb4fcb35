package com.lanbevan.injector.di.module

import bh.a_2
import com.google.gson.Gson
import app.resources3.TypedLookup
import app.data.GsonJsonConverter
import org.koin.core.scope.Scope

internal object DomainModuleDefinition27 : (Scope, a_2) -> TypedLookup {
    override fun invoke(
        it: Scope,
        params: a_2
    ): TypedLookup {
        // Uses the shared Gson from the scope, so that Gson's configuration applies here too.
        return GsonJsonConverter(
            it.get<Gson>(null, null)
        )
    }
}
