package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import com.lanbevan.domain.ListenerRegistry2 as DomainListenerRegistry
import org.koin.core.scope.Scope

/**
 * DomainListenerRegistry (ListenerRegistry2, AppLaunchCoordinator's backgroundTracker) takes no
 * dependencies; every call creates a fresh one.
 */
internal object DomainModule189 : Function2<Scope, ParametersHolder, DomainListenerRegistry> {
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ): DomainListenerRegistry = DomainListenerRegistry()
}
