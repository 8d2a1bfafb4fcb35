/*
 * Builds a SyncCoordinator for Koin by resolving each of its six constructor arguments by type
 * from the scope, and never reads the definition parameters.
 */
package com.lanbevan.injector.di.module

import app.sync.SyncCoordinator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SyncCoordinatorDefinition : (Scope, ParametersHolder) -> SyncCoordinator {
  override fun invoke(scope: Scope, params: ParametersHolder): SyncCoordinator {
    return SyncCoordinator(scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
  }
}
