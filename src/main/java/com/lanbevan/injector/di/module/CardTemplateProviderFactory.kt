/*
 * Creates a CardTemplateProvider for Koin, with its string provider taken from the scope; the
 * params argument goes unused.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import com.lanbevan.core.provider.CardTemplateProvider
import org.koin.core.scope.Scope

@Suppress("UNUSED_PARAMETER")
internal object CardTemplateProviderFactory {
    operator fun invoke(scope: Scope, params: ParametersHolder): CardTemplateProvider = CardTemplateProvider(
        stringProvider = scope.get()
    )
}
