package com.lanbevan.injector.di.module

import bh.a_2
import com.lanbevan.domain.ListenerRegistry
import org.koin.core.scope.Scope

/**
 * ListenerRegistry has no dependencies; each invocation constructs a new instance.
 */
internal object DomainModule188 : Function2<Scope, a_2, ListenerRegistry> {
  override fun invoke(
    scope: Scope,
    parameters: a_2,
  ): ListenerRegistry = ListenerRegistry()
}
