package com.lanbevan.injector.di.module

import bh.a_2
import com.lanbevan.domain.PreferencesProvider
import com.lanbevan.domain.analytics.AnalyticsController
import org.koin.core.scope.Scope
import app.analytics.TooltipTracker

/**
 * TooltipTracker needs AnalyticsController and PreferencesProvider; scope.get throws if either has
 * no definition.
 */
internal object DomainModule18 : Function2<Scope, a_2, TooltipTracker> {
  override fun invoke(
    scope: Scope,
    parameters: a_2,
  ): TooltipTracker = TooltipTracker(analytics =
      scope.get<AnalyticsController>(), preferencesProvider = scope.get<PreferencesProvider>())
}
