/*
 * Builds the LogoutAction by pulling ten collaborators from the Koin scope this definition runs
 * in: the database, LocalData, currency rate and translation storage, licensing, card state,
 * correction tags, tooltip tracking, card questionnaire storage and a Clearable.
 */
package com.lanbevan.injector.di.module

import com.lanbevan.database.Database
import com.lanbevan.domain.CardStateManager
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.actions.CardQuestionnaireStorage
import com.lanbevan.domain.actions.CorrectionTagProvider
import com.lanbevan.domain.actions.LogoutAction
import com.lanbevan.domain.currency.CurrencyRateStorage
import com.lanbevan.domain.currency.CurrencyTranslationsStorage
import com.lanbevan.domain.license.LicenseManager
import com.lanbevan.domain.utils.Clearable
import app.analytics.TooltipTracker
import org.koin.core.definition.Definition

/**
 * Each get call throws if its type has no Koin definition, so all ten types must be registered
 * before LogoutAction is first requested.
 */
val DomainModuleLambda87: Definition<LogoutAction> = {
    LogoutAction(
      dbRemover = get<Database>(),
      localData = get<LocalData>(),
      currencyRateStorage = get<CurrencyRateStorage>(),
      currencyTranslationStorage = get<CurrencyTranslationsStorage>(),
      licenseManager = get<LicenseManager>(),
      cardStateManager = get<CardStateManager>(),
      correctionTagHelper = get<CorrectionTagProvider>(),
      tooltipAnalyticHelper = get<TooltipTracker>(),
      externalCardOrderAction = get<CardQuestionnaireStorage>(),
      bankImportConnectClean = get<Clearable>(),
    )
  }
