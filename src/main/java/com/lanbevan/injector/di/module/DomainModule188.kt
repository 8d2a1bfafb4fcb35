/*
 * Provides a ListenerRegistry, which needs nothing from the scope.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import com.lanbevan.domain.ListenerRegistry
import org.koin.core.scope.Scope

internal object DomainModule188 : Function2<Scope, ParametersHolder, ListenerRegistry> {
  /**
   * Every call returns a new instance built with the no-argument constructor.
   */
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ): ListenerRegistry = ListenerRegistry()
}
