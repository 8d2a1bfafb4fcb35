/*
 * Builds LocalData from the preferences provider and the Gson instance that Koin resolves when
 * this definition runs.
 */
package com.lanbevan.injector.di.module

import com.lanbevan.domain.LocalData
import com.lanbevan.domain.PreferencesProvider
import com.google.gson.Gson
import org.koin.core.definition.Definition

val DomainModuleLambda9: Definition<LocalData> = {
    LocalData(
      keyValueStorageProvider = get<PreferencesProvider>(),
      gson = get<Gson>(),
    )
  }
