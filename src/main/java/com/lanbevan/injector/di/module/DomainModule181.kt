/*
 * Supplies an AutoCategorizer whose only argument here is the ServerApiWrapper resolved from the
 * scope.
 */
package com.lanbevan.injector.di.module

import app.ixlevex.AutoCategorizer
import org.koin.core.parameter.ParametersHolder
import com.lanbevan.network.backend.ServerApiWrapper
import org.koin.core.scope.Scope

internal object DomainModule181 : Function2<Scope, ParametersHolder, AutoCategorizer> {
  /**
   * IxleVexCoordinator asks the scope for an AutoCategorizer as its network argument.
   */
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ): AutoCategorizer = AutoCategorizer(serverApi = scope.get<ServerApiWrapper>())
}
