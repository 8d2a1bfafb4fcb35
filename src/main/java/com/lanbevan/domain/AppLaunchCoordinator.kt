/*
 * Starts the app and reacts to its lifecycle events. start() runs one-shot setup through
 * initComponents, then opens long-lived Rx subscriptions that mostly react to
 * tokenHolder.tokenStream2 and gate on the current tokenHolder.token being non-empty, not on the
 * emitted value. onStart and onResume decide through syncRules whether to sync, and pause, stop,
 * resume and destroy are forwarded to the lock and auto-screen controllers. Subscriptions meant to
 * end with the app go into the shared disposables container, which onDestroy disposes and
 * replaces.
 */
package com.lanbevan.domain

import com.lanbevan.passcode.unlock.LockController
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
import com.example.autoscreencontroller.AutoScreenController
import app.ixlevex.api.IxleVexController
import com.lanbevan.notifications.NotificationsHelper
import setup.PushTokenManager
import java.util.concurrent.TimeUnit

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import kotlin.Lazy
/**
 * clearDataAction is a Lazy, so the logout action is only resolved inside clearDataIfRequired when
 * a cleanup is actually due.
 */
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
    private val clearDataAction: Lazy<LogoutAction>,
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
    // Declared var because onDestroy swaps in a fresh container: a disposed CompositeDisposable
    // immediately disposes anything added to it later, so reusing it would silently kill new
    // subscriptions.
    private var disposables: CompositeDisposable = CompositeDisposable()

    private fun subscribeAccountRefresh() {
        // Takes only the first token emission. When the current token is empty the Maybe completes
        // without refreshing, and andThen still subscribes to the sync afterwards. A failed
        // refresh skips the sync and is only logged.
        val subscription: Disposable = tokenHolder.tokenStream2
            .firstElement()
            .filter { tokenHolder.token.length > 0 }
            .observeOn(Schedulers.io())
            .flatMapCompletable { refreshAccountData.refreshAccounts() }
            .andThen(synchronizer.runSync())
            .subscribeOn(Schedulers.io())
            .subscribe({}, { Log2.error(it) })
        subscription.addTo(disposables)
    }

    private fun subscribeActionLog() {
        // The one-minute debounce collapses a burst of action-log changes into one sync, started
        // only after a full minute with no new non-empty list.
        val subscription: Disposable = watchActionLogAction.watch()
            .filter { it: List<*> -> it.isNotEmpty() }
            .filter { tokenHolder.token.length > 0 }
            .debounce(1L, TimeUnit.MINUTES)
            .flatMapCompletable { synchronizer.runSync() }
            .subscribeOn(Schedulers.io())
            .subscribe({}, { Log2.error(it) })
        subscription.addTo(disposables)
    }

    // Refreshes the account once the main screen has been shown for the first time
    private fun importFirstSmsBindings() {
        // A count of 2 or more means the first main-screen visit is long past, so no subscription
        // is set up at all.
        if (localData.mainScreenShownCount.value >= 2) {
            return
        }
        // skip(1) drops the stream's first emission, so only a later change to exactly 1 passes.
        // For example, 0 then 1 proceeds, while 0 then 2 is filtered out. switchMap then waits for
        // a non-empty token, and firstOrError turns the result into a Single of that one token.
        val single: Single<String> = localData.mainScreenShownCount
            .stream
            .skip(1L)
            .filter { it: Int -> it == 1 }
            .switchMap { _: Int ->
                tokenHolder.tokenStream2
                    .filter { it: String -> it.length > 0 }
            }
            .firstOrError()
        // On success this opens a second, independent account-refresh subscription. If the stream
        // ends before the condition is met, the error goes to DebugRethrowErrorHandler2.
        val subscription: Disposable = single.subscribe({ subscribeAccountRefresh() }, DebugRethrowErrorHandler2)
        subscription.addTo(disposables)
    }

    private fun clearDataIfRequired() {
        if (localData.shouldCleanOnStart()) {
            // The logout runs asynchronously and is not added to disposables, so onDestroy does
            // not cancel it and the rest of initComponents does not wait for it.
            clearDataAction.value.logoutAsync().subscribe({}, LoggingErrorConsumer)
        }
    }

    private fun initStateIfUndefined() {
        // Only UNDEFINED is replaced, so the value computed on the first launch is kept on every
        // later start.
        if (localData.isUserNewOnLaunch === State3.UNDEFINED) {
            localData.isUserNewOnLaunch = defaultState()
        }
    }

    private fun subscribeSyncState() {
        // pairwise pairs each value with the one before it, and the first pair has a null previous
        // value.
        val subscription: Disposable = synchronizer.isSyncAllowed()
            .pairwise()
            .flatMapCompletable { (previous, current): Pair<Boolean?, Boolean> ->
                // Sync when syncing switches from disallowed to allowed
                if (previous != null && !previous && current && tokenHolder.token.length > 0) {
                    synchronizer.runSync()
                } else {
                    Completable.complete()
                }
            }
            .subscribeOn(Schedulers.io())
            .subscribe({}, { Log2.error(it) })
        subscription.addTo(disposables)
    }

    private fun initNotificationDelay() {
        // Written only while the stored value is zero or negative. Onboarding users get the fixed
        // 169 and everyone else gets AppState.instance.counter, so a later call leaves the first
        // value untouched.
        if (localData.userFirstAppVersion.value <= 0L) {
            if (localData.isEntitiesOnboarding) {
                localData.userFirstAppVersion.value = 169L
            } else {
                localData.userFirstAppVersion
                    .value = AppState.instance.counter.toLong()
            }
        }
    }

    private fun defaultState(): State3 {
        // Onboarding users are recorded as FALSE and everyone else as TRUE. initStateIfUndefined
        // stores the result once.
        return (if (localData.isEntitiesOnboarding) State3.FALSE else State3.TRUE)
    }

    private fun subscribeSmsProcessing() {
        // Each token emission with a non-empty current token restarts the inner bindings stream,
        // cancelling the previous one. Emissions dropped by the filter leave the running inner
        // stream alone. Every bindings emission triggers importSms, and flatMapSingle lets imports
        // overlap.
        val disposableVar: Disposable = tokenHolder.tokenStream2
            .filter { tokenHolder.token.length > 0 }
            .switchMap {
                getSmsBindingsAction.smsBindings
                    .flatMapSingle { processSmsUseCase.importSms() }
            }
            .subscribeOn(Schedulers.io())
            .subscribe({}, { Log2.error(it) })
        disposableVar.addTo(disposables)
    }

    private fun tryGetToken(): Maybe<String> {
        // Completes empty when the current token is empty and errors with a TimeoutException if no
        // token arrives within 5 seconds. Both callers route that error to LoggingErrorConsumer.
        val maybe: Maybe<String> = tokenHolder.tokenStream2
            .firstElement()
            .filter { tokenHolder.token.length > 0 }
            .timeout(5L, TimeUnit.SECONDS)
        return maybe
    }

    private fun reportStoredUserId() {
        val userId = localData.userId
        if (userId.length > 0) {
            // Only a non-empty stored userId is forwarded, so a missing id never reaches the
            // analytics call.
            analytics.setScreenName(userId)
        }
    }

    private fun loadCurrencyRates(token: String): Completable {
        val subscription: Completable = currencyRateStorage.fetchAndSaveCurrencies(token).subscribeOn(Schedulers.io())
        return subscription
    }

    private fun subscribeCurrencyUpdates() {
        // mergeArrayDelayError runs rates and translations in parallel, each on the io scheduler.
        // A failure in one still lets the other finish, and the error is reported afterwards. This
        // happens only once, for the first token.
        val subscription: Disposable = tokenHolder.tokenStream2
            .firstElement()
            .filter { tokenHolder.token.length > 0 }
            .flatMapCompletable { token: String ->
                Completable.mergeArrayDelayError(loadCurrencyRates(token), loadTranslations(token))
            }
            .subscribe({}, { Log2.error(it) })
        subscription.addTo(disposables)
    }

    private fun loadTranslations(token: String): Completable {
        val subscription: Completable = currencyTranslationStorage.refreshTranslations(token).subscribeOn(Schedulers.io())
        return subscription
    }

    private fun initComponents() {
        // Runs crash analytics setup first so it is configured before the other steps run.
        crashAnalyticsSetupUseCase.refresh()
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
        // This remote-config subscription is not added to disposables, so onDestroy does not
        // cancel it.
        remoteConfigUpdateUseCase.getObservable()
            .subscribe({}, LoggingErrorConsumer)
        defineDefaultImportUseCase.start()
        freeSmsBindingsUseCase.syncSmsBindings()
        storeServicesApplier.checkGooglePlayServices()
        platformInfo.clearCache()
        applicationLifecycleHandlerFlavor.run()
    }

    private fun initInstallTime() {
        // Zero means unset, so the install time is written once and never overwritten.
        if (localData.firstLaunch == 0L) {
            localData.firstLaunch = System.currentTimeMillis()
        }
    }

    private fun waitForPushToken() {
        Log2.debug("[Push token] wait for our token...")
        // Registers on every emission with a non-empty current token, so a replaced token
        // registers again. fromAction delays the register call until the io-scheduler subscription
        // runs it.
        val subscription: Disposable = tokenHolder.tokenStream2
            .filter { tokenHolder.token.length > 0 }
            .flatMapCompletable {
                Log2.debug("[Push token] our token - OK")
                Completable.fromAction { pushTokenManager.register() }
            }
            .subscribeOn(Schedulers.io())
            .subscribe({}, { Log2.error(it) })
        subscription.addTo(disposables)
    }

    private fun subscribeSignup() {
        // This is the counterpart of the token-gated subscriptions: it reacts only while the
        // current token is empty. It asks for a signup on each such emission, and signupIfNeeded
        // decides whether one happens.
        val subscription: Disposable = tokenHolder.tokenStream2
            .filter { tokenHolder.token.length == 0 }
            .observeOn(Schedulers.io())
            .flatMapCompletable { signupAction.signupIfNeeded() }
            .subscribeOn(Schedulers.io())
            .subscribe({}, { Log2.error(it) })
        subscription.addTo(disposables)
    }

    fun onPause() {
        lockController.pause()
        autoScreenController.pause()
    }

    fun onStart() {
        refreshAccountData.resetRefreshFlag()
        // The last-sync timestamp is written before runSync starts, so a failing sync still counts
        // as a sync. An empty token makes flatMapSingle fail with NoSuchElementException, and
        // LoggingErrorConsumer catches it. This chain is not in disposables.
        val completable: Completable = tryGetToken()
            .flatMapSingle { syncRules.checkNeedToSync() }
            .flatMapCompletable { needToSync: Boolean ->
                if (needToSync) {
                    localData.lastSyncForFreeOrPlusUsers.value = System.currentTimeMillis()
                    synchronizer.runSync()
                } else {
                    Completable.complete()
                }
            }
        completable.subscribe({}, LoggingErrorConsumer)
        platformInfo.start()
        backgroundTracker.notifyListeners()
    }

    fun onDestroy() {
        // Disposes every subscription started by start and onResume that was added to the
        // container. The fresh container lets a later start() add new ones without their being
        // disposed at once.
        disposables.dispose()
        disposables = CompositeDisposable()
        lockController.release()
        autoScreenController.release()
        debugInfoController.clearValues()
        analyticsController.disposeSubscriptions()
        sbpPaymentAction.onAppClosed()
    }

    fun onResume() {
        // Fetches the license for the first non-empty token. firstOrError errors, and the error is
        // logged, if the stream ends without one.
        val disposable: Disposable = tokenHolder.tokenStream2
            .filter { tokenHolder.token.length > 0 }
            .observeOn(Schedulers.io())
            .firstOrError()
            .flatMapCompletable { token: String ->
                updateLicenseUseCase.fetchLicenseByToken(token)
            }
            .subscribe({}, { Log2.error(it) })
        disposable.addTo(disposables)
        // Unlike onStart, this follows every value from isNeedToSync2, so each true value
        // refreshes accounts again. The chain is not added to disposables.
        val completable: Completable = tryGetToken()
            .flatMapObservable { syncRules.isNeedToSync2() }
            .subscribeOn(Schedulers.io())
            .flatMapCompletable { needToSync: Boolean ->
                if (needToSync) {
                    refreshAccountData
                        .refreshAccounts()
                        .doOnComplete {
                            // The sync is subscribed separately and not awaited, so its failure
                            // never fails the outer chain. The timestamp is written as soon as the
                            // sync has been started, not when it finishes.
                            synchronizer.runSync().subscribe({}, LoggingErrorConsumer)
                            localData.lastSyncForFreeOrPlusUsers.value = System.currentTimeMillis()
                        }
                } else {
                    Completable.complete()
                }
            }
        completable.subscribe({}, LoggingErrorConsumer)
        lockController.resume()
        autoScreenController.init()
        foregroundTracker.notifyListeners()
        bankImportAvailabilityUseCase.checkBankImport()
        platformInfo.stop()
        localeProvider.reset()
        sbpPaymentAction.onAppOpened()
    }

    fun start() {
        // Setup runs first so that cleanup, install time and the new-user state are already set
        // when the subscriptions below start. Each subscribe method adds to disposables, so every
        // call to start adds another set.
        initComponents()
        subscribeCurrencyUpdates()
        subscribeAccountRefresh()
        subscribeSyncState()
        subscribeSignup()
        subscribeActionLog()
        importFirstSmsBindings()
        waitForPushToken()
        subscribeSmsProcessing()
        bankImportAutoUpdateUseCase.reload()
        ixleVexService.init()
        notificationScheduler.schedule()
        logScheduler.schedulePeriodicLogWork()
        analyticsController.onAppLaunched()
    }

    fun onStop() {
        // Only the lock controller reacts to onStop. The auto-screen controller is handled in
        // onPause and onDestroy.
        lockController.stop()
    }
}
