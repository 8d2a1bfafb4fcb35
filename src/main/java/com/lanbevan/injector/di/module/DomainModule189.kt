package com.lanbevan.injector.di.module

import bh.a_2
import com.lanbevan.domain.DomainListenerRegistry
import org.koin.core.scope.Scope

/**
 * DomainListenerRegistry takes no dependencies; every call creates a fresh one.
 */
internal object DomainModule189 : Function2<Scope, a_2, DomainListenerRegistry> {
  override fun invoke(
    scope: Scope,
    parameters: a_2,
  ): DomainListenerRegistry = DomainListenerRegistry()
}
