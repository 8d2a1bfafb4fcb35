/*
 * Builds a PrivacyUrlProvider from one scope dependency, its type inferred from the
 * PrivacyUrlProvider constructor rather than named here.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import com.lanbevan.domain.PrivacyUrlProvider
import org.koin.core.scope.Scope

internal object PrivacyUrlProviderDefinition : (Scope, ParametersHolder) -> PrivacyUrlProvider {
    override fun invoke(Scope: Scope, ParametersHolder: ParametersHolder): PrivacyUrlProvider =
        PrivacyUrlProvider(Scope.get())
}
