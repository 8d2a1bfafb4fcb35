/*
 * Serves the Koin-resolved LogoutAction wherever a HasDisposable is requested.
 */
package com.lanbevan.injector.di.module

import com.lanbevan.domain.HasDisposable
import com.lanbevan.domain.actions.LogoutAction
import org.koin.core.definition.Definition

val DomainModuleLambda88: Definition<HasDisposable> = {
    get<LogoutAction>()
  }
