/*
 * Builds a new CardColorStyler each time it is invoked, handing it the CardTemplateProvider that
 * the given Koin scope resolves with no qualifier and no definition parameters.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import card.theme.CardColorStyler
import com.lanbevan.core.provider.CardTemplateProvider
import org.koin.core.scope.Scope

internal object CardColorStylerFactory : (Scope, ParametersHolder) -> CardColorStyler {
    override fun invoke(scope: Scope, params: ParametersHolder): CardColorStyler {
        return CardColorStyler(
            cardTemplateProvider = scope.get(
                CardTemplateProvider::class,
                null,
                null
            )
        )
    }
}
