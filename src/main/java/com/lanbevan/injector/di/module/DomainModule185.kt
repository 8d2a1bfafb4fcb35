/*
 * Resolves the two dependencies of ProfileEnabledState from the scope, so obtaining it also
 * requires ProfilePropertyHelper, whose construction shown nearby needs a DAO, LocalData and a
 * TransactionRunner.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import com.lanbevan.database.DatabaseLifecycleListener
import com.lanbevan.domain.actions.ProfileEnabledState
import com.lanbevan.domain.actions.ProfilePropertyHelper
import org.koin.core.scope.Scope

/**
 * ProfileEnabledState is built over ProfilePropertyHelper and DatabaseLifecycleListener;
 * IxleVexCoordinator resolves it as a dependency.
 */
internal object DomainModule185 : Function2<Scope, ParametersHolder, ProfileEnabledState> {
  /**
   * The helper is obtained before the DatabaseLifecycleListener, matching the argument order.
   */
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ): ProfileEnabledState = ProfileEnabledState(
    helper = scope.get<ProfilePropertyHelper>(),
    entityMonitor = scope.get<DatabaseLifecycleListener>(),
  )
}
