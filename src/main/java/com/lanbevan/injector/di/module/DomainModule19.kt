/*
 * Builds a CardShownTracker from four scope lookups: the AnalyticsController,
 * GetSmsBindingsAction, GetAccountAction and LocalData.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.actions.GetAccountAction
import com.lanbevan.domain.actions.GetSmsBindingsAction
import com.lanbevan.domain.analytics.AnalyticsController
import org.koin.core.scope.Scope
import app.analytics.CardShownTracker

internal object DomainModule19 : Function2<Scope, ParametersHolder, CardShownTracker> {
  /**
   * Lookups run in argument order, so an unresolvable LocalData only shows up after the three
   * earlier dependencies have been obtained.
   */
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ): CardShownTracker = CardShownTracker(analytics = scope.get<AnalyticsController>(),
      action = scope.get<GetSmsBindingsAction>(),
      accountAction = scope.get<GetAccountAction>(), localData = scope.get<LocalData>())
}
