/*
 * Builds a PromoCardsViewModel3 from local data, router, analytics and license manager resolved in
 * the scope. It ignores the parameters, and each call creates a new instance.
 */
package com.lanbevan.injector.di.module

import com.lanbevan.coinkeeper3.presentation.profile.promocards.PromoCardsViewModel3
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PromoCardsViewModel3Definition :
    (Scope, ParametersHolder) -> PromoCardsViewModel3 {

    override fun invoke(scope: Scope, parameters: ParametersHolder): PromoCardsViewModel3 {
        return PromoCardsViewModel3(
            localData = scope.get(),
            router = scope.get(),
            analytics = scope.get(),
            licenseManager = scope.get()
        )
    }
}
