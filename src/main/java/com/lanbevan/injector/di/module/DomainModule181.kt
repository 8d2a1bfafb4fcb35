package com.lanbevan.injector.di.module

import app.ixlevex.AutoCategorizer
import bh.a_2
import com.lanbevan.network.backend.ServerApiWrapper
import org.koin.core.scope.Scope

/**
 * AutoCategorizer is built over the scope's ServerApiWrapper; a missing definition fails at
 * resolution.
 */
internal object DomainModule181 : Function2<Scope, a_2, AutoCategorizer> {
  override fun invoke(
    scope: Scope,
    parameters: a_2,
  ): AutoCategorizer = AutoCategorizer(api = scope.get<ServerApiWrapper>())
}
