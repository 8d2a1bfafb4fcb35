/*
 * Koin factory that builds a ColorResolver from the Context resolved in the calling scope;
 * definition parameters are not read.
 */
package com.lanbevan.injector.di.module

import android.content.Context
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.resources5.ColorResolver

object ColorResolverFactory : (Scope, ParametersHolder) -> ColorResolver {

    override fun invoke(scope: Scope, parameters: ParametersHolder): ColorResolver {
        return ColorResolver(scope.get<Context>())
    }
}
