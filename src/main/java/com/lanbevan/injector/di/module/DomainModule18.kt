/*
 * Builds a TooltipTracker from the AnalyticsController and PreferencesProvider found in the
 * requesting Koin scope.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import com.lanbevan.domain.PreferencesProvider
import com.lanbevan.domain.analytics.AnalyticsController
import org.koin.core.scope.Scope
import app.analytics.TooltipTracker

internal object DomainModule18 : Function2<Scope, ParametersHolder, TooltipTracker> {
  /**
   * AnalyticsController is resolved first, then PreferencesProvider is passed as
   * keyValueStorageProvider, and a missing definition for either stops construction.
   */
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ): TooltipTracker = TooltipTracker(analytics =
      scope.get<AnalyticsController>(), keyValueStorageProvider = scope.get<PreferencesProvider>())
}
