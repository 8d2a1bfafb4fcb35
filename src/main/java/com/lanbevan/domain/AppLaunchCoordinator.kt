package com.lanbevan.domain

import b8.LockController
import com.lanbevan.domain.actions.GetSmsBindingsAction
import com.lanbevan.domain.actions.LogoutAction
import com.lanbevan.domain.actions.SbpPaymentAction
import com.lanbevan.domain.actions.WatchActionLogAction
import com.lanbevan.domain.analytics.AnalyticsController
import com.lanbevan.domain.analytics.AnalyticsTracker
import com.lanbevan.domain.currency.CurrencyRateStorage
import com.lanbevan.domain.currency.CurrencyTranslationsStorage
import com.lanbevan.domain.experiments.Experiments
import com.lanbevan.domain.logger.LogScheduler
import com.lanbevan.domain.usecase.BankImportChecker
import com.lanbevan.domain.usecase.DataLoader
import com.lanbevan.domain.usecase.DefaultImportMethodUseCase
import com.lanbevan.domain.usecase.FreeSmsBindingsUseCase
import com.lanbevan.domain.usecase.ObservableProvider
import com.lanbevan.domain.usecase.Refreshable
import com.lanbevan.domain.usecase.RefreshAccountUseCase
import com.lanbevan.domain.usecase.SignupUseCase
import com.lanbevan.domain.usecase.SmsBindingsImportUseCase
import com.lanbevan.domain.usecase.UnlockAllCategoriesUseCase
import com.lanbevan.domain.usecase.UpdateTariffsUseCase
import com.lanbevan.domain.utils.CountryLocator
import com.lanbevan.domain.utils.DebugRethrowErrorHandler2
import com.lanbevan.domain.utils.Initializable
import com.lanbevan.domain.utils.LoggingErrorConsumer
import com.lanbevan.domain.utils.PreferencesStore
import com.lanbevan.domain.utils.PrefsStorage
import com.lanbevan.domain.utils.State3
import com.lanbevan.domain.utils.pairwise
import app.promo.PromoCardsScheduler
import app.resources3.LocaleManager
import app.resources3.Log2
import n7.AutoScreenController
import o7.IxleVexController
import s7.NotificationsHelper
import y7.PushTokenManager
import java.util.concurrent.TimeUnit

class AppLaunchCoordinator(
    private val analytics: AnalyticsTracker,
    private val synchronizer: Synchronizer,
    private val refreshAccountData: RefreshAccountUseCase,
    private val syncRules: NeedToSyncChecker,
    private val currencyRateStorage: CurrencyRateStorage,
    private val tokenHolder: TokenHolder,
    private val watchActionLogAction: WatchActionLogAction,
    private val getSmsBindingsAction: GetSmsBindingsAction,
    private val currencyTranslationStorage: CurrencyTranslationsStorage,
    private val signupAction: SignupUseCase,
    private val updateLicenseUseCase: UnlockAllCategoriesUseCase,
    private val pushTokenManager: PushTokenManager,
    private val ixleVexService: IxleVexController,
    private val processSmsUseCase: SmsBindingsImportUseCase,
    private val notificationScheduler: NotificationsHelper,
    private val logScheduler: LogScheduler,
    private val localData: LocalData,
    private val clearDataAction: re.h_2<LogoutAction>,
    private val lockController: LockController,
    private val countryLocator: CountryLocator,
    private val experiments: Experiments,
    private val promoCardsInvokeUpdateUseCase: PromoCardsScheduler,
    private val updateTariffsUseCase: UpdateTariffsUseCase,
    private val darkThemeController: Initializable,
    private val foregroundTracker: ListenerRegistry,
    private val backgroundTracker: ListenerRegistry2,
    private val remoteConfigUpdateUseCase: ObservableProvider,
    private val crashAnalyticsSetupUseCase: Refreshable,
    private val defineDefaultImportUseCase: DefaultImportMethodUseCase,
    private val bankImportAvailabilityUseCase: BankImportChecker,
    private val freeSmsBindingsUseCase: FreeSmsBindingsUseCase,
    private val bankImportAutoUpdateUseCase: DataLoader,
    private val storeServicesApplier: StoreAnalytics,
    private val autoScreenController: AutoScreenController,
    private val debugInfoController: PrefsStorage,
    private val localeProvider: LocaleManager,
    private val analyticsController: AnalyticsController,
    private val platformInfo: PreferencesStore,
    private val applicationLifecycleHandlerFlavor: Placeholder,
    private val sbpPaymentAction: SbpPaymentAction
) {
    private var disposables: ee.a_2 = ee.a_2()

    private fun subscribeAccountRefresh() {
        val subscription: ee.b_2 = tokenHolder.tokenStream2
            .c0()
            .f { tokenHolder.token.length > 0 }
            .o(oe.a_2.c())
            .h { refreshAccountData.refreshAccounts() }
            .d(synchronizer.runSync())
            .P(oe.a_2.c())
            .N({}, { Log2.error(it) })
        ne.a_2.a(subscription, disposables)
    }

    private fun subscribeActionLog() {
        // Only non-empty action logs are passed on, and only while a token is present.
        val subscription: ee.b_2 = watchActionLogAction.watch()
            .b0 { it: List<*> -> it.isNotEmpty() }
            .b0 { tokenHolder.token.length > 0 }
            .E(1L, TimeUnit.MINUTES)
            .j0 { synchronizer.runSync() }
            .P(oe.a_2.c())
            .N({}, { Log2.error(it) })
        ne.a_2.a(subscription, disposables)
    }

    // Refreshes the account once the main screen has been shown for the first time
    private fun importFirstSmsBindings() {
        // Only counts below 2 subscribe. The stream below acts only when the count equals 1, so a
        // count of 0 waits for the first main-screen showing and a count of 1 fires right away.
        if (localData.getMainScreenShownCount().get() >= 2) {
            return
        }
        val single: be.w_2<String> = localData.getMainScreenShownCount()
            .observe()
            .Y0(1L)
            .b0 { it: Int -> it == 1 }
            .i1 { _: Int ->
                tokenHolder.tokenStream2
                    .b0 { it: String -> it.length > 0 }
            }
            .d0()
        // On success this calls subscribeAccountRefresh() again, adding another account-refresh
        // subscription beside the one start() already made. Both go into the same disposables.
        val subscription: ee.b_2 = single.G({ subscribeAccountRefresh() }, DebugRethrowErrorHandler2)
        ne.a_2.a(subscription, disposables)
    }

    private fun clearDataIfRequired() {
        if (localData.getShouldCleanOnStart()) {
            clearDataAction.getValue().logoutAsync().N({}, LoggingErrorConsumer)
        }
    }

    private fun initStateIfUndefined() {
        // Only UNDEFINED is replaced, so an explicit TRUE or FALSE from an earlier launch
        // survives.
        if (localData.getUserNewOnLaunch() === State3.UNDEFINED) {
            localData.setUserNewOnLaunch(defaultState())
        }
    }

    private fun subscribeSyncState() {
        val subscription: ee.b_2 = synchronizer.getSyncAllowed()
            .pairwise()
            .j0 { (previous, current): Pair<Boolean?, Boolean> ->
                // Sync when syncing switches from disallowed to allowed
                if (previous != null && !previous && current && tokenHolder.token.length > 0) {
                    synchronizer.runSync()
                } else {
                    be.a_2.j()
                }
            }
            .P(oe.a_2.c())
            .N({}, { Log2.error(it) })
        ne.a_2.a(subscription, disposables)
    }

    private fun initNotificationDelay() {
        // Written only while the stored value is zero or negative. Onboarding users get the fixed
        // 169 and everyone else gets AppState.getCounter(), so a later call leaves the first value
        // untouched.
        if (localData.getUserFirstAppVersion().get() <= 0L) {
            if (localData.isEntitiesOnboarding()) {
                localData.getUserFirstAppVersion().set(169L)
            } else {
                localData.getUserFirstAppVersion()
                    .set(AppState.getCounter())
            }
        }
    }

    private fun defaultState(): State3 {
        // Onboarding users start as FALSE, everyone else as TRUE.
        return (if (localData.isEntitiesOnboarding()) State3.FALSE else State3.TRUE)
    }

    private fun subscribeSmsProcessing() {
        // Each emitted token, once non-empty, starts a fresh SMS-bindings fetch followed by
        // processSms().
        val disposableVar: ee.b_2 = tokenHolder.tokenStream2
            .b0 { tokenHolder.token.length > 0 }
            .i1 {
                getSmsBindingsAction.getSmsBindings()
                    .o0 { processSmsUseCase.processSms() }
            }
            .g1(oe.a_2.c())
            .d1({}, { Log2.error(it) })
        ne.a_2.a(disposableVar, disposables)
    }

    private fun tryGetToken(): be.j_2<String> {
        val maybe: be.j_2<String> = tokenHolder.tokenStream2
            .c0()
            .f { tokenHolder.token.length > 0 }
            .v(5L, TimeUnit.SECONDS)
        return maybe
    }

    private fun reportStoredUserId() {
        val userId = localData.getProfileId()
        // An empty profile id is never reported.
        if (userId.length > 0) {
            analytics.setScreenName(userId)
        }
    }

    private fun loadCurrencyRates(token: String): be.a_2 {
        val subscription: be.a_2 = currencyRateStorage.fetchAndSaveCurrencies(token).P(oe.a_2.c())
        return subscription
    }

    private fun subscribeCurrencyUpdates() {
        val subscription: ee.b_2 = tokenHolder.tokenStream2
            .c0()
            .f { tokenHolder.token.length > 0 }
            .h { token: String ->
                be.a_2.E(loadCurrencyRates(token), loadTranslations(token))
            }
            .N({}, { Log2.error(it) })
        ne.a_2.a(subscription, disposables)
    }

    private fun loadTranslations(token: String): be.a_2 {
        val subscription: be.a_2 = currencyTranslationStorage.fetchAndSaveTranslations(token).P(oe.a_2.c())
        return subscription
    }

    private fun initComponents() {
        crashAnalyticsSetupUseCase.refresh()
        // Runs before initNotificationDelay(), initInstallTime() and initStateIfUndefined() write
        // their launch defaults.
        clearDataIfRequired()
        initNotificationDelay()
        experiments.observeRemoteChanges()
        initInstallTime()
        initStateIfUndefined()
        countryLocator.start()
        reportStoredUserId()
        promoCardsInvokeUpdateUseCase.subscribeToUpdates()
        updateTariffsUseCase.start()
        darkThemeController.init()
        remoteConfigUpdateUseCase.getObservable()
            .N({}, LoggingErrorConsumer)
        defineDefaultImportUseCase.start()
        freeSmsBindingsUseCase.syncSmsBindings()
        storeServicesApplier.checkGooglePlayServices()
        autoScreenController.init()
        platformInfo.clearCache()
        applicationLifecycleHandlerFlavor.run()
    }

    private fun initInstallTime() {
        // Zero marks an unset install time, so the first launch time is recorded once and never
        // overwritten.
        if (localData.getFirstLaunch() == 0L) {
            localData.setFirstLaunch(System.currentTimeMillis())
        }
    }

    private fun waitForPushToken() {
        Log2.debug("[Push token] wait for our token...")
        val subscription: ee.b_2 = tokenHolder.tokenStream2
            .b0 { tokenHolder.token.length > 0 }
            .j0 {
                Log2.debug("[Push token] our token - OK")
                be.a_2.y { pushTokenManager.register() }
            }
            .P(oe.a_2.c())
            .N({}, { Log2.error(it) })
        ne.a_2.a(subscription, disposables)
    }

    private fun subscribeSignup() {
        val subscription: ee.b_2 = tokenHolder.tokenStream2
            .b0 { tokenHolder.token.length == 0 }
            .F0(oe.a_2.c())
            .j0 { signupAction.signup() }
            .P(oe.a_2.c())
            .N({}, { Log2.error(it) })
        ne.a_2.a(subscription, disposables)
    }

    fun onPause() {
        lockController.pause()
        autoScreenController.pause()
    }

    fun onStart() {
        refreshAccountData.prepare()
        val completable: be.a_2 = tryGetToken()
            .j { syncRules.checkNeedToSync() }
            .q { needToSync: Boolean ->
                if (needToSync) {
                    // The timestamp is set before runSync() is called, so it only depends on
                    // needToSync being true. In onResume it is set instead inside the callback
                    // after refreshAccounts().
                    localData.getLastSyncForFreeOrPlusUsers().set(System.currentTimeMillis())
                    synchronizer.runSync()
                } else {
                    be.a_2.j()
                }
            }
        // This subscription is not added to disposables, so onDestroy() does not dispose it.
        completable.N({}, LoggingErrorConsumer)
        platformInfo.onAppStart()
        backgroundTracker.track()
    }

    fun onDestroy() {
        disposables.d()
        // A fresh container replaces the disposed one so that subscriptions made by a later
        // start() are tracked and disposed again. This is why disposables is a var.
        disposables = ee.a_2()
        lockController.release()
        autoScreenController.release()
        debugInfoController.release()
        analyticsController.stop()
        sbpPaymentAction.release()
    }

    fun onResume() {
        // The license is fetched with the token value itself, not by reading tokenHolder.token
        // again.
        val disposable: ee.b_2 = tokenHolder.tokenStream2
            .b0 { tokenHolder.token.length > 0 }
            .F0(oe.a_2.c())
            .d0()
            .q { token: String ->
                updateLicenseUseCase.fetchLicenseByToken(token)
            }
            .N({}, { Log2.error(it) })
        ne.a_2.a(disposable, disposables)
        val completable: be.a_2 = tryGetToken()
            .i { syncRules.isNeedToSync2() }
            .g1(oe.a_2.c())
            .j0 { needToSync: Boolean ->
                if (needToSync) {
                    refreshAccountData
                        .refreshAccounts()
                        .r {
                            synchronizer.runSync()
                            localData.getLastSyncForFreeOrPlusUsers().set(System.currentTimeMillis())
                        }
                } else {
                    be.a_2.j()
                }
            }
        // Like the one in onStart, this subscription is kept out of disposables and outlives
        // onDestroy().
        completable.N({}, LoggingErrorConsumer)
        lockController.resume()
        foregroundTracker.track()
        bankImportAvailabilityUseCase.check()
        platformInfo.onAppResume()
        localeProvider.refresh()
        sbpPaymentAction.resume()
    }

    fun start() {
        // Components and launch defaults are set up before any token-driven subscription below is
        // created.
        initComponents()
        subscribeCurrencyUpdates()
        subscribeAccountRefresh()
        subscribeSyncState()
        subscribeSignup()
        subscribeActionLog()
        // Called after subscribeAccountRefresh(), so the extra refresh it may add comes on top of
        // the regular one.
        importFirstSmsBindings()
        waitForPushToken()
        subscribeSmsProcessing()
        bankImportAutoUpdateUseCase.start()
        ixleVexService.init()
        notificationScheduler.schedule()
        logScheduler.schedule()
        analyticsController.start()
    }

    fun onStop() {
        lockController.stop()
    }
}
