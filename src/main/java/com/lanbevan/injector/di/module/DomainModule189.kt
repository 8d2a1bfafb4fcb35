package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import com.lanbevan.domain.ListenerRegistry2
import org.koin.core.scope.Scope

/**
 * ListenerRegistry2 (AppLaunchCoordinator's backgroundTracker) takes no
 * dependencies; every call creates a fresh one.
 */
internal object DomainModule189 : Function2<Scope, ParametersHolder, ListenerRegistry2> {
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ): ListenerRegistry2 = ListenerRegistry2()
}
