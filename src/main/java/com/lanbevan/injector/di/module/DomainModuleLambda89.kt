/*
 * Serves the Koin-resolved LogoutAction wherever a FlowProvider is requested, so LogoutAction's
 * own definition must be registered.
 */
package com.lanbevan.injector.di.module

import com.lanbevan.domain.FlowProvider
import com.lanbevan.domain.actions.LogoutAction
import org.koin.core.definition.Definition

val DomainModuleLambda89: Definition<FlowProvider> = {
    get<LogoutAction>()
  }
