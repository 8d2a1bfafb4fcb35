package com.lanbevan.injector.di.module

import app.analytics.cards.CardAnalyticsTracker
import bh.a_2
import com.lanbevan.domain.analytics.AnalyticsController
import org.koin.core.scope.Scope

/**
 * Each call builds a new CardAnalyticsTracker over the scope's AnalyticsController.
 */
object CardAnalyticsTrackerFactory : (Scope, a_2) -> CardAnalyticsTracker {

    override fun invoke(scope: Scope, params: a_2): CardAnalyticsTracker {
        return CardAnalyticsTracker(scope.get(AnalyticsController::class))
    }
}
