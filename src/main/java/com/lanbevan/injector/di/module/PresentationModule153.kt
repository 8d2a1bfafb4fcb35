/*
 * Produces a FeatureItemsProvider whose only dependency is the scope's StringResolver, passed as
 * stringProvider. No call parameters are read, and each call constructs a new instance.
 */
package com.lanbevan.injector.di.module

import app.resources5.StringResolver
import com.lanbevan.coinkeeper3.presentation.pitch.FeatureItemsProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PresentationModule153 : Function2<Scope, ParametersHolder, FeatureItemsProvider> {
    override fun invoke(scope: Scope, params: ParametersHolder): FeatureItemsProvider {
        return FeatureItemsProvider(
                stringProvider = scope.get<StringResolver>())
    }
}
