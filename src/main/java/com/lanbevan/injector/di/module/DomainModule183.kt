/*
 * Assembles the IxleVexCoordinator behind IxleVexController from six scope lookups, combining
 * profile state, auto-categorization, the synchronizer, the database action, analytics and the
 * token holder. Koin calls invoke, which resolves each dependency in argument order before it
 * constructs the coordinator.
 */
package com.lanbevan.injector.di.module

import app.ixlevex.IxleVexCoordinator
import app.ixlevex.AutoCategorizer
import org.koin.core.parameter.ParametersHolder
import app.ixlevex.api.IxleVexController
import com.lanbevan.domain.Synchronizer
import com.lanbevan.domain.TokenHolder
import com.lanbevan.domain.actions.IxleVexOperationsAction
import com.lanbevan.domain.actions.ProfileEnabledState
import com.lanbevan.domain.analytics.AnalyticsController
import org.koin.core.scope.Scope

/**
 * IxleVexController is served by IxleVexCoordinator. It needs ProfileEnabledState, AutoCategorizer
 * and IxleVexOperationsAction, and each of those resolves its own dependencies in turn.
 */
internal object DomainModule183 : Function2<Scope, ParametersHolder, IxleVexController> {
  /**
   * ProfileEnabledState and IxleVexOperationsAction build their own dependency chains, so a
   * failure deep in either one shows up here as a thrown resolution error.
   */
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ): IxleVexController = IxleVexCoordinator(
    properties = scope.get<ProfileEnabledState>(),
    network = scope.get<AutoCategorizer>(),
    synchronizer = scope.get<Synchronizer>(),
    dbAction = scope.get<IxleVexOperationsAction>(),
    analytics = scope.get<AnalyticsController>(),
    tokenHolder = scope.get<TokenHolder>(),
  )
}
