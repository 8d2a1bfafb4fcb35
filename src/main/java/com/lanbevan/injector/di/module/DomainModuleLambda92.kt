/*
 * Builds ConfigSaveAction around the LocalData that Koin resolves, which is itself built from
 * preferences and Gson.
 */
package com.lanbevan.injector.di.module

import com.lanbevan.domain.LocalData
import com.lanbevan.domain.actions.ConfigSaveAction
import org.koin.core.definition.Definition

val DomainModuleLambda92: Definition<ConfigSaveAction> = {
    ConfigSaveAction(localData = get<LocalData>())
  }
