/*
 * Drives the main screen by turning dispatched events and several outside streams into routing,
 * analytics calls, local data changes and updates of one UI model. Events passed to dispatch go
 * into a single input stream, and every reaction to them is subscribed in init, so each event
 * reaches all pipelines built there. The UI model is kept in a behavior subject that changes only
 * through updateSubject copies, and state() exposes it. License status, sync state, pass-code
 * settings, web view state and the payment snack state are combined with screen events to decide
 * when to act. Each error handler either rethrows or logs, depending on
 * AppState.instance.isFirstFlag.
 */
package com.lanbevan.coinkeeper3.presentation.main.controller

import com.lanbevan.coinkeeper3.presentation.main.OpenHistory
import com.lanbevan.coinkeeper3.presentation.main.MainPresentationBase as MainEvent
import com.lanbevan.coinkeeper3.presentation.main.MainUiModel
import com.lanbevan.coinkeeper3.presentation.main.OpenSearch
import com.lanbevan.coinkeeper3.presentation.main.ScreenDestroyed as Resumed
import com.lanbevan.coinkeeper3.presentation.main.ScreenCreated
import com.lanbevan.coinkeeper3.presentation.main.ScreenResumed
import com.lanbevan.coinkeeper3.presentation.main.ScreenPaused
import com.lanbevan.coinkeeper3.presentation.main.router.MainRouter
import com.lanbevan.coinkeeper3.presentation.pitch.PitchDisplayChecker
import com.lanbevan.core.viewmodel.DisposableViewModel
import com.lanbevan.core.viewmodel.updateSubject
import com.lanbevan.core.webview.WebViewStateStore
import com.lanbevan.domain.AppState
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.SchedulerProvider
import com.lanbevan.domain.Synchronizer
import com.lanbevan.domain.actions.RepeatOperationsAction
import com.lanbevan.domain.actions.RepeatableOperationCounter
import com.lanbevan.domain.actions.SbpPaymentAction
import com.lanbevan.domain.analytics.AnalyticsController
import com.lanbevan.domain.analytics.AnalyticsEvent
import com.lanbevan.domain.analytics.EventName
import com.lanbevan.domain.analytics.Param
import com.lanbevan.domain.analytics.Value
import com.lanbevan.domain.bank.BankId
import com.lanbevan.domain.history_search.HistorySearchUseCase
import com.lanbevan.domain.license.ActiveLicense
import com.lanbevan.domain.license.LicenseState
import com.lanbevan.domain.license.LicenseStatusChecker
import com.lanbevan.domain.usecase.PromoBannerUseCase
import com.lanbevan.domain.usecase.RecentSyncChecker
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import app.resources3.Log2
import navigation.PassCodeRoute
import permissions.AccountApi
import permissions.PermissionChecker
import java.util.concurrent.TimeUnit

/**
 * Constructor parameters without val, such as permission, synchronizer or webViewMediator, are
 * used only while init builds the subscriptions and are not kept as fields.
 */
internal class MainViewModelImpl constructor(
    permission: AccountApi,
    private val analytics: AnalyticsController,
    private val router: MainRouter,
    private val passCodeRoute: PassCodeRoute,
    private val localData: LocalData,
    private val lastOperationUseCase: RecentSyncChecker,
    schedulers: SchedulerProvider,
    private val afterOnboardingPitchInteractor: PitchDisplayChecker,
    private val licenseStatusProvider: LicenseStatusChecker,
    private val historySearchUseCase: HistorySearchUseCase,
    synchronizer: Synchronizer,
    repeatableOperationsChangesAction: RepeatableOperationCounter,
    promoBannerUseCase: PromoBannerUseCase,
    webViewMediator: WebViewStateStore,
    transformAutoRepeatOperationAction: RepeatOperationsAction,
    private val sbpPaymentAction: SbpPaymentAction
) : DisposableViewModel(),
    MainController {

    /**
     * A PublishSubject does not replay, so a subscriber sees only events dispatched after it
     * subscribed.
     */
    private val inputStream = PublishSubject.create<MainEvent>()
    /**
     * Starts from the idle model, so the current value is never null.
     */
    private val stateStream = BehaviorSubject.createDefault(MainUiModel.createDefault())

    /**
     * Only the two combineLatest pipelines switch to this scheduler; the other subscriptions run
     * on whatever thread emits.
     */
    private val viewModelScheduler = schedulers.computation()

    /**
     * Each subscriber gets the current model at once, and a model equal to the one just before it
     * is dropped for that subscriber.
     */
    override fun state(): Observable<MainUiModel> = stateStream.distinctUntilChanged()

    init {
        afterOnboardingPitchInteractor.lockCategoriesOverLimit(compositeDisposable)

        // combineLatest emits nothing until all four sources have emitted at least once, so no
        // auto-repeat work runs before the first Resumed event. After that, a new value from any
        // source re-evaluates the pair.
        Observable
            .combineLatest(
                repeatableOperationsChangesAction.watchCount(0),
                licenseStatusProvider.getStatusStream(),
                synchronizer.stateObservable(),
                inputStream.ofType(Resumed::class.java),
                { _, license: LicenseState, sync: Synchronizer.State, _ -> Pair(license, sync) }
            )
            .observeOn(viewModelScheduler)
            .flatMapCompletable { (license, sync) ->
                if (sync == Synchronizer.State(false, null, true)) {
                    // The auto-repeat action runs only when the sync state equals State(false,
                    // null, true); any other state completes at once. An error from the
                    // completable ends the whole pipeline.
                    transformAutoRepeatOperationAction.runForLicense(license)
                }else Completable.complete()
            }
            .subscribe({ }, { error: Throwable ->
                if (AppState.instance.isFirstFlag)
                    // When AppState.instance.isFirstFlag is set, the error is rethrown instead of only
                    // being logged. The other handlers follow the same rule.
                    throw error
                else
                    Log2.error(error)
            }
            )
            .addTo(compositeDisposable)

        // The flag is true only when the top-up was done at least once and no pass code is set.
        // For example, true and false give true, and true and true give false.
        Observable
            .combineLatest(
                localData.isExternalCardTopUpAtLeastOnce.stream,
                localData.passCodeStream,
                { onceCompleted: Boolean, isPassCodeSet: Boolean ->
                    onceCompleted && !isPassCodeSet
                }
            )
            .observeOn(viewModelScheduler)
            .subscribe({ value ->
                if (value != stateStream.value?.needSetPassCodeDialog)
                    // The model is updated only when the flag differs from the current value,
                    // which the default model keeps non-null, so the same value never pushes a new
                    // copy.
                    updateSubject(stateStream) {
                        it.copy(needSetPassCodeDialog = value)
                    }
            }, { error: Throwable ->
                if (AppState.instance.isFirstFlag)
                    throw error
                else
                    Log2.error(error)
            }
            )
            .addTo(compositeDisposable)

        inputStream
            .ofType(ScreenCreated::class.java)
            .filter { it.isColdCreation }
            .subscribe({
                // Cold creations only. The first callback opens the premium pitch and the second
                // clears deepLinkKey, so nothing happens when no key is stored.
                if (localData.deepLinkKey != null) {
                    licenseStatusProvider.checkLicense({
                        router.openPremiumPitch()
                    }, {
                        localData.deepLinkKey = null
                    })
                }
            }, { error: Throwable ->
                if (AppState.instance.isFirstFlag)
                    throw error
                else
                    Log2.error(error)
            }
            )
            .addTo(compositeDisposable)

        inputStream.ofType(Resumed::class.java)
            .flatMapSingle {
                // Takes only the first license status for each Resumed event instead of following
                // later changes.
                licenseStatusProvider.getStatusStream().firstOrError()
            }
            .observeOn(schedulers.ui())
            .let {
                // This value is read once, when init builds the chain. The two-second delay is
                // therefore fixed for the life of the view model, even after the flag becomes
                // true.
                if (localData.pitchWasShownAfterFirstStart.value) it
                else it.delay(2, TimeUnit.SECONDS)
            }
            .subscribe({ status ->
                when {
                    // The branches are checked in order and only the first match runs. An active
                    // license only marks the pitch as shown, and a recent sync shows the pitch
                    // without marking it.
                    status is ActiveLicense -> {
                        localData.pitchWasShownAfterFirstStart.value = true
                    }
                    lastOperationUseCase.wasSyncedRecently() -> {
                        afterOnboardingPitchInteractor.checkLicenseAndShow(compositeDisposable)
                    }
                    // On the first resume without an active license or a recent sync, the pitch
                    // check runs once and the flag is set so that this branch is not taken again.
                    !localData.pitchWasShownAfterFirstStart.value -> {
                        afterOnboardingPitchInteractor.checkLicenseAndShow(compositeDisposable)
                        localData.pitchWasShownAfterFirstStart.value = true
                    }

                    localData.mainScreenShownCount.value == 1 && !localData.pitchWasShownAfterFirstStart.value -> {
                        afterOnboardingPitchInteractor.maybeShowPitch(compositeDisposable)
                        localData.pitchWasShownAfterFirstStart.value = true
                    }
                }
            }, { error: Throwable ->
                if (AppState.instance.isFirstFlag)
                    throw error
                else
                    Log2.error(error)
            }
            )
            .addTo(compositeDisposable)

        inputStream.ofType(ScreenResumed::class.java)
            .subscribe({
                // The analytics event is recorded before the set pass code route opens, on every
                // ScreenResumed event.
                trackSetPassCodeScreen()
                passCodeRoute.openSetPassCode()
            }, { error: Throwable ->
                if (AppState.instance.isFirstFlag)
                    throw error
                else
                    Log2.error(error)
            }
            )
            .addTo(compositeDisposable)

        inputStream
            .ofType(OpenHistory::class.java)
            .subscribe({
                // Each OpenHistory event marks the main screen as shown.
                localData.setMainScreenShowed(true)
            }, { error: Throwable ->
                if (AppState.instance.isFirstFlag) throw error
                else
                    Log2.error(error)
            }
            )
            .addTo(compositeDisposable)

        inputStream
            .ofType(OpenSearch::class.java)
            .subscribe({
                // Each OpenSearch event resets the history search settings.
                historySearchUseCase.resetSearchingSettings()
            }, { error: Throwable ->
                if (AppState.instance.isFirstFlag) throw error
                else
                    Log2.error(error)
            }
            )
            .addTo(compositeDisposable)

        // Each matching web view state subscribes to state() again, and the behavior subject emits
        // at once. So one content view is tracked right away, and further views are tracked
        // whenever the model changes, for each earlier match.
        webViewMediator.stateSubject
            .filter { it.first == Value.MAIN_SCREEN.value }
            .flatMap { state() }
            .subscribe({ promoBannerUseCase.trackContentView(Param.MAIN_SCREEN_BANNER_PROMO.value) },
                { error: Throwable ->
                    if (AppState.instance.isFirstFlag) throw error
                    Log2.error(error)
                }
            )
            .addTo(compositeDisposable)

        // The permission result is ignored; only errors are handled.
        PermissionChecker.askPermissions(permission).subscribe({ }, { error: Throwable ->
            if (AppState.instance.isFirstFlag) throw error
            Log2.error(error)
        }
        )
            .addTo(compositeDisposable)

        // Each Resumed event starts another subscription to snackState. Only true values set the
        // snackbar flag, and false values leave it unchanged.
        inputStream.ofType(Resumed::class.java)
            .flatMap { sbpPaymentAction.snackState }
            .filter { it }
            .subscribe({
                updateSubject(stateStream) { it.copy(needToShowSbpPaymentSnackbar = true) }
            }, { error: Throwable ->
                if (AppState.instance.isFirstFlag) throw error
                Log2.error(error)
            }
            )
            .addTo(compositeDisposable)

        inputStream
            .ofType(ScreenPaused::class.java)
            .subscribe({
                // The flag is cleared before snackShown is called, so the model no longer asks for
                // the snackbar once the screen pauses.
                updateSubject(stateStream) { it.copy(needToShowSbpPaymentSnackbar = false) }
                sbpPaymentAction.snackShown()
            }, { error: Throwable ->
                if (AppState.instance.isFirstFlag) throw error
                Log2.error(error)
            }
            )

    }

    /**
     * Sends the pass-code screen event with the bank parameter set to the AKBARS id.
     */
    private fun trackSetPassCodeScreen() {
        analytics.track(
            AnalyticsEvent(
                EventName.BANK_CARD_CREATE_PASSWORD_SCREEN_SHOWN,
                listOf(Param.BANK to BankId.AKBARS.id)
            )
        )
    }

    /**
     * Synchronous: every subscriber built in init handles the event before onNext returns, unless
     * its own chain moves the work to another scheduler.
     */
    override fun dispatch(event: MainEvent) {
        inputStream.onNext(event)
    }

}
