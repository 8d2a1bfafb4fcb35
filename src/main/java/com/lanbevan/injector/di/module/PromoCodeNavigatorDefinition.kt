/*
 * Builds a PromoCodeNavigator from the activity holder and the promo code route contract resolved
 * in the scope, and ignores the parameters.
 */
package com.lanbevan.injector.di.module

import com.lanbevan.coinkeeper3.presentation.profile.promocode.PromoCodeNavigator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PromoCodeNavigatorDefinition : (Scope, ParametersHolder) -> PromoCodeNavigator {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PromoCodeNavigator =
        PromoCodeNavigator(
            activityHolder = scope.get(),
            promoCodeRouteContract = scope.get()
        )
}
