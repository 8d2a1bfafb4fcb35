/*
 * Builds a PromoCardsRouter from dependencies in the Koin scope. The activity tracker, permission
 * state, analytics and both route contracts are resolved at once when it is invoked.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import com.lanbevan.coinkeeper3.presentation.promocards.PromoCardsRouter
import com.lanbevan.coinkeeper3.presentation.sms.CommonSetupDorvaLinInteractor
import com.lanbevan.core.activity.ActivityTracker
import com.lanbevan.domain.analytics.AnalyticsController
import com.lanbevan.domain.utils.PermissionState
import org.koin.core.scope.Scope
import rateus.RateUsRouteContract
import routes.SubscribeRouteContract

internal object PromoCardsRouterFactory : (Scope, ParametersHolder) -> PromoCardsRouter {
    override fun invoke(scope: Scope, params: ParametersHolder):
            PromoCardsRouter {
        return PromoCardsRouter(
            activityHolder = scope.get(ActivityTracker::class, null, null),
            importInteractor = lazy {
                scope.get(
                    CommonSetupDorvaLinInteractor::class,
                    null,
                    null
                )
            },
            internetCheck = scope.get(PermissionState::class, null, null),
            analytics = scope.get(AnalyticsController::class, null, null),
            rateUsRouteContract = scope.get(RateUsRouteContract::class, null, null),
            subscribeRouteContract = scope.get(SubscribeRouteContract::class, null, null))
    }
}
