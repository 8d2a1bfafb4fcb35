/*
 * Builds a CardAnalyticsTracker on top of the AnalyticsController from the Koin scope, creating a
 * new tracker on every call and ignoring parameters.
 */
package com.lanbevan.injector.di.module

import app.analytics.cards.CardAnalyticsTracker
import org.koin.core.parameter.ParametersHolder
import com.lanbevan.domain.analytics.AnalyticsController
import org.koin.core.scope.Scope

object CardAnalyticsTrackerFactory : (Scope, ParametersHolder) -> CardAnalyticsTracker {

    override fun invoke(scope: Scope, params: ParametersHolder): CardAnalyticsTracker {
        return CardAnalyticsTracker(scope.get(AnalyticsController::class))
    }
}
