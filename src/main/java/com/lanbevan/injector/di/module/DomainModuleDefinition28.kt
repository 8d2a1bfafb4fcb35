/*
 * Builds the AppLaunchCoordinator by resolving its 41 constructor arguments from the Koin scope it
 * is given, in the exact positional order of that constructor. Several arguments come from sibling
 * definitions in this package, such as Synchronizer, RefreshAccountUseCase, NeedToSyncChecker and
 * CurrencyRateStorage, so those must be registered where this scope can reach them before the
 * coordinator is first resolved.
 */
package com.lanbevan.injector.di.module

import app.promo.PromoCardsScheduler
import app.resources3.LocaleManager
import com.lanbevan.domain.AppLaunchCoordinator
import com.lanbevan.domain.ListenerRegistry
import com.lanbevan.domain.ListenerRegistry2
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.NeedToSyncChecker
import com.lanbevan.domain.Placeholder
import com.lanbevan.domain.StoreAnalytics
import com.lanbevan.domain.Synchronizer
import com.lanbevan.domain.TokenHolder
import com.lanbevan.domain.actions.GetSmsBindingsAction
import com.lanbevan.domain.actions.SbpPaymentAction
import com.lanbevan.domain.actions.WatchActionLogAction
import com.lanbevan.domain.analytics.AnalyticsController
import com.lanbevan.domain.analytics.AnalyticsTracker
import com.lanbevan.domain.currency.CurrencyRateStorage
import com.lanbevan.domain.currency.CurrencyTranslationsStorage
import com.lanbevan.domain.experiments.Experiments
import com.lanbevan.domain.logger.LogScheduler
import com.lanbevan.domain.usecase.FreeSmsBindingsUseCase
import com.lanbevan.domain.usecase.RefreshAccountUseCase
import com.lanbevan.domain.usecase.UpdateTariffsUseCase
import com.lanbevan.domain.utils.CountryLocator
import com.lanbevan.domain.utils.Initializable
import com.lanbevan.domain.utils.PrefsStorage
import com.lanbevan.domain.utils.PreferencesStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Matches the shape of Koin's definition function, a scope receiver plus parameters, so the object
 * itself can be passed where a module expects a definition for AppLaunchCoordinator.
 */
object DomainModuleDefinition28 : Function2<Scope, ParametersHolder, AppLaunchCoordinator> {
  /**
   * A bare p1.get() takes its type from the matching constructor parameter through inference, so
   * swapping two of them changes what is looked up; the lazy wrapper postpones that one lookup,
   * and any error from a missing binding, until the coordinator first reads the value.
   */
  override fun invoke(p1: Scope, p2: ParametersHolder) = AppLaunchCoordinator(p1.get<AnalyticsTracker>(),
      p1.get<Synchronizer>(), p1.get<RefreshAccountUseCase>(), p1.get<NeedToSyncChecker>(),
      p1.get<CurrencyRateStorage>(), p1.get<TokenHolder>(), p1.get<WatchActionLogAction>(),
      p1.get<GetSmsBindingsAction>(), p1.get<CurrencyTranslationsStorage>(), p1.get(),
      p1.get(), p1.get(), p1.get(),
      p1.get(), p1.get(), p1.get<LogScheduler>(), p1.get<LocalData>(),
      lazy { p1.get() }, p1.get(), p1.get<CountryLocator>(), p1.get<Experiments>(),
      p1.get<PromoCardsScheduler>(), p1.get<UpdateTariffsUseCase>(), p1.get<Initializable>(),
      p1.get<ListenerRegistry>(), p1.get<ListenerRegistry2>(), p1.get(), p1.get(),
      p1.get(), p1.get(), p1.get<FreeSmsBindingsUseCase>(),
      p1.get(), p1.get<StoreAnalytics>(), p1.get(),
      p1.get<PrefsStorage>(), p1.get<LocaleManager>(), p1.get<AnalyticsController>(),
      p1.get<PreferencesStore>(), p1.get<Placeholder>(), p1.get<SbpPaymentAction>())
}
