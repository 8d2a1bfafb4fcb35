/*
 * Drives the setup flow for onboarding, quick setup and story mode: picking accounts, expense
 * categories and banks to import, moving between screens, and finally creating the chosen entities
 * and opening the main screen. UI events enter through dispatch into one shared pipeline,
 * inputComposer, which turns each one into a BankImportAction2, sometimes with analytics or
 * routing side effects. Separate scan reducers fold those actions into the screen, accounts,
 * bank-import, categories and subscription models, together with the one-shot initial data from
 * fakeUseCaseStream and the license and subscription streams. ScreenOrderInteractor holds the
 * screen position, and reduceState's moveNext and moveBack change it, so that reducer must run
 * once per action; replay(1).autoConnect gives each model a single shared scan. The reducers also
 * share the mutable categoryList of bank checks and read each other's latest models with
 * blockingFirst.
 */
package com.lanbevan.coinkeeper3.presentation.snippets.controller

import routing.TrialModel
import account.bubbles.BankImportRouter2
import com.lanbevan.bankimport.model.BankID
import com.lanbevan.coinkeeper3.presentation.snippets.BankImportConnected
import com.lanbevan.coinkeeper3.presentation.snippets.BankImportExternalAccountSelection
import com.lanbevan.coinkeeper3.presentation.snippets.BankImportScreenShown
import com.lanbevan.coinkeeper3.presentation.snippets.BankImportSelected
import com.lanbevan.coinkeeper3.presentation.snippets.CategoriesLaterClicked
import com.lanbevan.coinkeeper3.presentation.snippets.ExpensesUpdate
import com.lanbevan.coinkeeper3.presentation.snippets.BankImportExternalAccSelected
import com.lanbevan.coinkeeper3.presentation.snippets.ImportSwitchClicked
import com.lanbevan.coinkeeper3.presentation.snippets.MainScreenSelected
import com.lanbevan.coinkeeper3.presentation.snippets.SkipBankImportDataClicked
import com.lanbevan.coinkeeper3.presentation.snippets.SmsBillingClicked
import com.lanbevan.coinkeeper3.presentation.snippets.SnippetUpdate
import com.lanbevan.coinkeeper3.presentation.snippets.SnippetsCopied
import com.lanbevan.coinkeeper3.presentation.snippets.SnippetsDeleted
import com.lanbevan.coinkeeper3.presentation.snippets.SnippetsDismissed
import com.lanbevan.coinkeeper3.presentation.snippets.SnippetsEmpty
import com.lanbevan.coinkeeper3.presentation.snippets.SnippetsExported
import com.lanbevan.coinkeeper3.presentation.snippets.SnippetsFiltered
import com.lanbevan.coinkeeper3.presentation.snippets.SnippetsIdle
import com.lanbevan.coinkeeper3.presentation.snippets.SnippetsImported
import com.lanbevan.coinkeeper3.presentation.snippets.AccountsUpdate
import com.lanbevan.coinkeeper3.presentation.snippets.SnippetsOpened
import com.lanbevan.coinkeeper3.presentation.snippets.SnippetsPinned
import com.lanbevan.coinkeeper3.presentation.snippets.SnippetsRefreshed
import com.lanbevan.coinkeeper3.presentation.snippets.SnippetsRenamed
import com.lanbevan.coinkeeper3.presentation.snippets.SnippetsSaved
import com.lanbevan.coinkeeper3.presentation.snippets.SnippetsSearched
import com.lanbevan.coinkeeper3.presentation.snippets.SnippetsShared
import com.lanbevan.coinkeeper3.presentation.snippets.SnippetsUnpinned
import com.lanbevan.coinkeeper3.presentation.snippets.TrialDialogReaction
import com.lanbevan.coinkeeper3.presentation.snippets.VKLoginState
import com.lanbevan.coinkeeper3.presentation.snippets.interactor.ScreenOrderInteractor
import com.lanbevan.coinkeeper3.presentation.snippets.interactor.ScreenOrderInteractorMode
import com.lanbevan.coinkeeper3.presentation.snippets.interactor.ScreenOrderInteractorMode.Companion.isOnboarding
import com.lanbevan.coinkeeper3.presentation.snippets.interactor.SnippetsInteractor
import com.lanbevan.coinkeeper3.presentation.snippets.model.AccountSelectionStage
import com.lanbevan.coinkeeper3.presentation.snippets.interactor.ScreenOrderInteractorMode.Companion.isNoPitchOnboarding
import com.lanbevan.coinkeeper3.presentation.snippets.interactor.ScreenOrderInteractorMode.Companion.isStory
import com.lanbevan.coinkeeper3.utils.extensions.flatMapIgnoringResults
import com.lanbevan.domain.utils.subscribeDefault
import app.statistics.model.CreateNewEntity as AccountsRecordItem
import app.statistics.model.FutureEntity
import app.statistics.model.CreatedEntity as FutureEntityRow
import app.statistics.model.Account as StatisticsAccount
import com.lanbevan.core.viewmodel.DisposableViewModel
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.SchedulerProvider
import com.lanbevan.domain.actions.BankImportAction
import com.lanbevan.domain.actions.GetAccountAction
import com.lanbevan.domain.analytics.AnalyticsController
import com.lanbevan.domain.analytics.AnalyticsEvent
import com.lanbevan.domain.analytics.EventName
import com.lanbevan.domain.analytics.Param
import com.lanbevan.domain.analytics.PitchFromScreen
import com.lanbevan.domain.analytics.Value
import com.lanbevan.domain.bank_import.BankImportStorage
import app.model.Account
import app.model.AccountSourceEntity
import com.lanbevan.domain.model.DeepLinkKey
import app.model.ExpenseSourceEntity
import com.lanbevan.domain.model.MainScreenSelectionTab
import com.lanbevan.domain.model.PaymentMethodType
import com.lanbevan.domain.usecase.BanksListUseCase
import com.lanbevan.domain.utils.LocaleUtils
import com.lanbevan.domain.utils.StateHolder
import com.lanbevan.domain.utils.combineLatestArray
import com.lanbevan.domain.utils.fromAction
import com.lanbevan.domain.utils.toLowerCaseUs
import com.lanbevan.imports.lib.model.BankImportAccount
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject
import java.util.Locale
import app.analytics.MainScreenTabTracker
import app.onboarding.pitch.TipOnboardingPresenter
import snippets.BankImportLoadHistory
import snippets.BankImportAutoCategorization
import snippets.BankImportBottomInfo
import snippets.BankImportConnect
import snippets.Accounts
import snippets.SnippetsBankImportUiModel
import onboarding.CardsScreenOrder
import snippets.BankImportItem
import snippets.SnippetsAccountUiModel
import snippets.BalancesScreen
import snippets.Account as SnippetsAccount
import com.lanbevan.coinkeeper3.presentation.snippets.controller.InitialDataAction as ControllerInitialDataAction
import snippets.SnippetsUiModel as InitialDataAction
import snippets.SnippetsExpensesUiModel as PremiumScreenState
import snippets.FinishWithProgressScreen as ReloadScreenOrder
import snippets.SnippetsScreen as ScreenOrderItem
import snippets.Premium as StoryScreenOrder
import onboarding.SubscriptionState
import app.payment.PaymentMethodContract
import app.resources3.LocaleManager
import app.resources2.StringIds as SnippetsStringIds
import app.resources5.StringResolver
import com.lanbevan.imports.lib.model.BankInfo
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import app.resources3.Log2
import com.lanbevan.domain.AppState

/**
 * mode is checked throughout: isNoPitchOnboarding selects quick setup, while isOnboarding and
 * isStory choose screen moves, selection stages and analytics event names.
 */
class SnippetsViewModelImpl(
    private val mode: ScreenOrderInteractorMode,
    private val interactor: SnippetsInteractor,
    private val stringProvider: StringResolver,
    private val router: TipOnboardingPresenter,
    private val analytics: AnalyticsController,
    private val mainScreenSelectionAnalytics: MainScreenTabTracker,
    private val screenOrders: ScreenOrderInteractor,
    private val schedulers: SchedulerProvider,
    private val localData: LocalData,
    private val connectStorageContract: BankImportStorage,
    private val localeProvider: LocaleManager,
    private val bankImportRouter: BankImportRouter2,
    private val getAccountAction: GetAccountAction,
    private val bankImportAction: BankImportAction,
    private val getBanksUseCase: BanksListUseCase,
    private val paymentsMethodContract: PaymentMethodContract
) : DisposableViewModel(), SnippetController {

    /**
     * Set by reduceCategories when a tap is blocked at the 10-category limit for an unpaid user.
     * The SnippetsPinned branch then skips its router call for that one tap and clears the flag.
     */
    private var categoryAutoSelected = false
    @Volatile
    private var hasActivePaid = false
    /**
     * True after moveBack and false after moveNext.
     */
    private var pendingAccountReset = false

    /**
     * Starting expense categories. Quick setup keeps the first five, and every other mode appends
     * nine more, for 14 in all. Each entry carries a string id, a boolean flag and an analytics
     * Param.
     */
    private val defaultCategories: List<FutureEntity> = listOf(
        FutureEntity(
            SnippetsStringIds.name_groceries,
            true,
            Param.CAT_GROCERIES
        ),
        FutureEntity(
            SnippetsStringIds.name_entertainment,
            true,
            Param.CAT_ENTERTAINMENT
        ),
        FutureEntity(
            SnippetsStringIds.name_transport,
            true,
            Param.CAT_TRANSPORT
        ),
        FutureEntity(
            SnippetsStringIds.name_eatingout,
            true,
            Param.CAT_EATINGOUT
        ),
        FutureEntity(
            SnippetsStringIds.name_shoppingbag,
            true,
            Param.CAT_SHOPPING
        )
    ).let {
        if (isQuickSetup()) {
            it
        } else {
            it + listOf(
                FutureEntity(
                    SnippetsStringIds.name_service,
                    true,
                    Param.CAT_SERVICES
                ),
                FutureEntity(
                    SnippetsStringIds.name_house,
                    true,
                    Param.CAT_HOUSE
                ),
                FutureEntity(
                    SnippetsStringIds.name_clothes,
                    false,
                    Param.CAT_CLOTHES
                ),
                FutureEntity(
                    SnippetsStringIds.name_gifts,
                    false,
                    Param.CAT_GIFTS
                ),
                FutureEntity(
                    SnippetsStringIds.name_health,
                    false,
                    Param.CAT_HEALTH
                ),
                FutureEntity(
                    SnippetsStringIds.name_travel,
                    false,
                    Param.CAT_TRAVEL
                ),
                FutureEntity(
                    SnippetsStringIds.name_car,
                    false,
                    Param.CAT_CAR
                ),
                FutureEntity(
                    SnippetsStringIds.name_taxes,
                    false,
                    Param.CAT_TAXES
                ),
                FutureEntity(
                    SnippetsStringIds.name_business,
                    false,
                    Param.CAT_BUSINESS
                )
            )
        }
    }
    /**
     * Set once the try button (SnippetsRenamed) or the skip button (SnippetsRefreshed) has been
     * used; pitchFromScreen combines both.
     */
    private val tryBtnState = StateHolder<Boolean>(false)
    private val skipBtnState = StateHolder<Boolean>(false)
    /**
     * Captured at construction. SnippetsEmptyAction compares it with the current locale to detect
     * a change.
     */
    private val locale: Locale = localeProvider.getLocale()
    /**
     * Decided once from the construction locale. It seeds the import switch and the screen model's
     * locale flag, and it changes how initCheckedBanks checks banks.
     */
    private val isSpecialLocale = LocaleUtils.isRussian(locale)
    /**
     * The screen list as it stood at construction, reused by reduceState for the initial action.
     * moveNext instead copies the live screenOrders.items.
     */
    private val screenOrderHistory: List<ScreenOrderItem> = screenOrders.items
    /**
     * The screen that the initial models start from.
     */
    private var currentScreenOrder: ScreenOrderItem = SnippetsAccount
    /**
     * Per-bank check cache, filled by initCheckedBanks and toggled by account taps.
     * applyCheckedState and applyCategoryChecks copy its flags onto account items by name resource
     * id.
     */
    private var categoryList = listOf<CheckedBankItemCache>()
    /**
     * Banks offered for import. setBanks fills the list only while it is empty, and each change
     * feeds a BanksChangedAction into the screen and account streams.
     */
    private var selectedAccounts = StateHolder<List<BankImportItem>>(listOf())

    /**
     * Subscription status turned into actions, merged into the categories and subscription models.
     */
    private val subscriptionActions: Observable<SnippetsLicenseState> = interactor.isSubscribed()
        .map { SnippetsLicenseState(it) }

    /**
     * Runs once for all the streams that merge it. replay(1) hands the single initial action to
     * late subscribers, such as the premium step's subscription state: autoConnect keeps that one
     * run (refCount ran the setup again for them once it had completed, and initCheckedBanks reset
     * the picked accounts' checks).
     */
    private val fakeUseCaseStream: Observable<BankImportAction2> = interactor.createFakeUser2()
        .andThen(
            interactor.getProfileOrDefaultCurrency()
                .map<BankImportAction2> { currency ->
                    Log2.debug("Locale: ${locale.language}, ${locale.country}")
                    // Quick setup never builds the check cache, so its account items keep the
                    // flags that banksFor gives them. initCheckedBanks must run before
                    // accountItems below, which reads the cache.
                    if (!isQuickSetup()) {
                        initCheckedBanks(locale)
                    }
                    // The single initial action carries the start screen, the profile or default
                    // currency, the bank items plus the new-account row, and the default
                    // categories plus the new-category row.
                    ControllerInitialDataAction(
                        currentScreenOrder,
                        currency,
                        accountItems(locale),
                        withNewCategory(defaultCategories)
                    )
                }
        )
        .toObservable()
        .subscribeOn(schedulers.io())
        .observeOn(schedulers.ui())
        .replay(1)
        .autoConnect()

    /**
     * Entry point for UI events; dispatch pushes into it.
     */
    private val inputEvents = PublishSubject.create<SnippetUpdate>()

    /**
     * Maps each UI event type to its action. doOnNext side effects run before downstream reducers
     * see the action, so analytics that read the models via blockingFirst report the state before
     * this event. Branches that end in a Completable emit no action.
     */
    private val inputTransformer = ObservableTransformer<SnippetUpdate, BankImportAction2> { eventStream ->
        Observable.mergeArray<BankImportAction2>(
            eventStream.ofType(SnippetsIdle::class.java)
                .map { SnippetsIdleAction }
                .doOnNext { trackAccounts("continue") },
            eventStream.ofType(SnippetsSearched::class.java)
                .map { ShowSnippetsAction(it.item) }
                .doOnNext { action ->
                    if (action.item is AccountsRecordItem) {
                        // A tap on the new-account row (an AccountsRecordItem) also calls
                        // router.observeSnippetsFrom with the onboarding source, ignoring its
                        // result; the ShowSnippetsAction still reaches the reducers.
                        router.observeSnippetsFrom(Value.SOURCE_ONBOARDING.value).subscribeDefault { }
                    }
                },
            eventStream.ofType(SnippetsRefreshed::class.java)
                .map { ShowSnippetsRefreshed }
                .doOnNext {
                    // Skip path: marks the skip button for pitchFromScreen and passes false to
                    // executeWithErrorLogging. It then logs the bank-import button with skip
                    // values and import off, followed by the accounts event with "later".
                    skipBtnState.setAndNotify(true)
                    interactor.executeWithErrorLogging(false)
                    val skip = Value.SKIP
                    analytics.track(
                        AnalyticsEvent(
                            EventName.ONBOARDING_BANK_IMPORT_BTN,
                            listOf(
                                Param.BANK to skip.value,
                                Param.BTN to skip.value,
                                Param.IXLEVEX to Value.OFF.value
                            )
                        )
                    )
                    trackAccounts("later")
                },
            eventStream.ofType(SkipBankImportDataClicked::class.java)
                .map { SkipBankImportDataAction(it.isStory) }
                .doOnNext {
                    // Outside story mode, skipping turns the cards step on in the screen order;
                    // reduceState then moves forward.
                    if (!it.isStory) {
                        screenOrders.cardsEnabled = true
                    }
                },
            eventStream.ofType(BankImportScreenShown::class.java)
                .flatMapIgnoringResults { setBanks(notConnectedBanks()) },
            eventStream.ofType(SnippetsDismissed::class.java)
                .map { DismissAction.INSTANCE },
            eventStream.ofType(SnippetsOpened::class.java)
                .map { OpenLicenseAction.INSTANCE },
            eventStream.ofType(SnippetsSaved::class.java)
                .flatMapCompletable {
                    // Does the same as the screen-shown branch: setBanks with the unconnected
                    // supported banks, emitting no action.
                    fromAction { setBanks(notConnectedBanks()) }
                }
                .toObservable<BankImportAction2>(),
            eventStream.ofType(SnippetsRenamed::class.java)
                .map { BackAction.INSTANCE }
                .doOnNext {
                    // Try path: marks the try button and sets screenOrders.allowUnconnected.
                    // BackAction itself moves the screen forward through moveNext in reduceState.
                    tryBtnState.setAndNotify(true)
                    screenOrders.allowUnconnected = true
                }
                .doOnNext {
                    // Reads the bank-import model once. It logs the try press with the bank id (an
                    // empty string when null) and the auto-categorization switch, and passes that
                    // switch to executeWithErrorLogging.
                    bankImportState.firstOrError().subscribeDefault { state ->
                        val bottomInfo = state.autoCategorization
                        interactor.executeWithErrorLogging(bottomInfo.isChecked)
                        val isAutoCategorization = bottomInfo.isChecked
                        analytics.track(
                            AnalyticsEvent(
                                EventName.ONBOARDING_BANK_IMPORT_BTN,
                                listOf(
                                    Param.BANK to (state.bankId ?: ""),
                                    Param.BTN to Value.TRY.value,
                                    Param.IXLEVEX to (if (isAutoCategorization) Value.ON else Value.OFF).value
                                )
                            )
                        )
                    }
                },
            eventStream.ofType(BankImportConnected::class.java)
                .flatMap { event ->
                    val accounts = getAccountAction.getAllAccounts2()
                        .subscribeOn(schedulers.io())
                        .toObservable()
                    // The app accounts and the bank's accounts load on io. Each source gives one
                    // result, so combineLatestArray emits one connected action once both have
                    // arrived.
                    val bankAccounts = bankImportRouter.getBankImportAccounts(event.bankId)
                        .subscribeOn(schedulers.io())
                        .toObservable()
                    combineLatestArray(accounts, bankAccounts).map { args ->
                        @Suppress("UNCHECKED_CAST")
                        val accountList = args[0] as List<Account>
                        @Suppress("UNCHECKED_CAST")
                        val bankAccountList = args[1] as List<BankImportAccount>
                        BankImportSuccessConnectedAction(event.bankId, accountList, bankAccountList)
                    }
                },
            eventStream.ofType(BankImportExternalAccSelected::class.java)
                .map {
                    // reduceBankImport stores the connection for this action; reduceState moves
                    // the screen on only outside story mode.
                    BankImportExternalAccSelectedAction(
                        it.id,
                        it.bankId,
                        it.connectData,
                        it.isStory
                    )
                },
            eventStream.ofType(BankImportSelected::class.java)
                .map { BankNamesLoaded(it.bankIds) },
            eventStream.ofType(SnippetsUnpinned::class.java)
                .flatMapMaybe {
                    // Fetches the locale currency, saves it as the profile currency on io, and
                    // emits CurrencySelectedAction only after the save completes. If no currency
                    // comes back, no action is emitted.
                    interactor.getLocaleCurrency().flatMap { currency ->
                        interactor.updateCurrency(currency.code)
                            .subscribeOn(schedulers.io())
                            .toSingle { CurrencySelectedAction(currency) }
                            .toMaybe()
                    }
                },
            eventStream.ofType(SnippetsPinned::class.java)
                .map { SnippetsPinnedAction(it.item) }
                .doAfterNext { action ->
                    if (!categoryAutoSelected && action.item is AccountsRecordItem) {
                        // doAfterNext runs after downstream subscribers, including the pitchState
                        // reducer, have handled the action, so the flag set there is visible here.
                        // For example, with 10 categories picked and no paid plan, a tap on the
                        // new-category row leaves the list unchanged, sets the flag and makes no
                        // router call. Under the limit, the same tap calls router.observeSnippets.
                        router.observeSnippets().subscribeDefault { }
                    } else if (categoryAutoSelected) {
                        categoryAutoSelected = false
                    }
                },
            eventStream.ofType(MainScreenSelected::class.java)
                .flatMap { event ->
                    createSources()
                        .doOnComplete {
                            // signUp is started on its own once the sources exist and is not
                            // waited for. Tab selection and opening the main screen follow
                            // createSources directly.
                            interactor.signUp().subscribeDefault { }
                        }
                        .andThen(selectTab(event.tab))
                        .andThen(router.openMainScreen())
                        .toObservable<BankImportAction2>()
                },
            eventStream.ofType(SnippetsFiltered::class.java)
                .flatMapCompletable { router.openMainScreen() }
                .toObservable<BankImportAction2>(),
            eventStream.ofType(SnippetsExported::class.java)
                .map {
                    // Blocking read of the latest categories model. With 3 or fewer categories
                    // picked, executeWithErrorLogging(false) is called, but not with 4 or more.
                    // The paywall action then moves the screen on.
                    val categories = pitchState.blockingFirst().expenses
                    val activeCount = categories.count { it.isSelected }
                    if (activeCount <= 3) {
                        interactor.executeWithErrorLogging(false)
                    }
                    trackCategoriesContinue(categories, activeCount)
                    ShowPaywallAction.INSTANCE
                },
            eventStream.ofType(SnippetsCopied::class.java)
                .map {
                    trackTariffSkip()
                    // If the trial was never shown, its sheet opens now and the event counts as
                    // shown. reduceState still checks the stored trial flag (TrialViewModel stores
                    // it when the sheet shows) before moving on, so the sheet's answer moves it.
                    var isTrialShown = localData.trialShown.value
                    if (!isTrialShown) {
                        router.showTrialSheet(mode.isStory())
                        isTrialShown = true
                    }
                    isTrialShown
                }
                .map<BankImportAction2> { trialShowed ->
                    if (trialShowed) {
                        TrialShownAction
                    } else {
                        TrialNotShownAction
                    }
                },
            eventStream.ofType(SnippetsDeleted::class.java)
                .map { SnippetsDeletedAction },
            eventStream.ofType(SnippetsShared::class.java)
                .map { SnippetsDeletedAction },
            eventStream.ofType(AccountsUpdate::class.java)
                .map {
                    // A user-made account arrives as a picked row carrying its name, icon, color
                    // and balance; reduceAccounts puts it at the top of the list.
                    BankImportItemAction(
                        FutureEntityRow(
                            nameResId = it.nameResId,
                            icon = it.icon,
                            isSelected = true,
                            bgColor = it.bgColor,
                            balance = it.balance
                        )
                    )
                },
            eventStream.ofType(ImportSwitchClicked::class.java)
                .map { ImportSwitchClickedAction(it.isChecked) },
            eventStream.ofType(ExpensesUpdate::class.java)
                .map {
                    // A user-made category arrives picked, with its name, icon and budget;
                    // reduceCategories puts it first.
                    ExpensesUpdateAction(
                        FutureEntityRow(
                            nameResId = it.name,
                            icon = it.icon,
                            isSelected = true,
                            budget = it.budget
                        )
                    )
                },
            eventStream.ofType(CategoriesLaterClicked::class.java)
                .map { ContinueAction.INSTANCE },
            eventStream.ofType(TrialDialogReaction::class.java)
                .map { TrialDialogAction(it.isConfirmed) },
            eventStream.ofType(SnippetsEmpty::class.java)
                .map { SnippetsEmptyAction },
            eventStream.ofType(SmsBillingClicked::class.java)
                .map { RefreshAction.INSTANCE },
            eventStream.ofType(SnippetsImported::class.java)
                .map { StartTrialAction.INSTANCE },
            eventStream.ofType(BankImportExternalAccountSelection::class.java)
                .map {
                    // reduceBankImport stores every stage; only CLOSE moves the screen on in
                    // reduceState.
                    BankImportExternalAccountSelectionStageAction(
                        it.stage
                    )
                },
            eventStream.ofType(VKLoginState::class.java)
                .flatMapCompletable { vkLoginState ->
                    router.showTrial(
                        TrialModel(
                            vkLoginState.isLoggedIn,
                            vkLoginState.isError,
                            vkLoginState.email
                        )
                    )
                }
                .toObservable<BankImportAction2>()
        )
    }

    /**
     * One shared pipeline: events move to io, are mapped once, and share() multicasts each action
     * to every model's reducer. As a result, the transformer's side effects run once per event
     * while any model is subscribed.
     */
    private val inputComposer: Observable<BankImportAction2> = inputEvents
        .observeOn(schedulers.io())
        .compose(inputTransformer)
        .share()

    /**
     * Emits RestoreAction each time both values are true and the current screen is not the story
     * screen; outside onboarding, reduceState then moves on. isScreenIn reads the screen model
     * with blockingFirst.
     */
    private val importAvailableActions: Observable<BankImportAction2> = Observable.combineLatest(
        interactor.isLicensed().distinctUntilChanged(),
        interactor.isRegistered(),
        BiFunction<Boolean, Boolean, Pair<Boolean, Boolean>> { isImportAllowedByLicense, isUserRegistered ->
            isImportAllowedByLicense to isUserRegistered
        }
    )
        .flatMap { (isImportAllowedByLicense, isUserRegistered) ->
            if (!isScreenIn(StoryScreenOrder(ScreenOrderInteractorMode.STORY)) &&
                isImportAllowedByLicense &&
                isUserRegistered
            ) {
                Observable.just<BankImportAction2>(RestoreAction.INSTANCE)
            } else {
                Observable.empty<BankImportAction2>()
            }
        }

    /**
     * Screen model. The seed starts at currentScreenOrder with the construction-time screen list.
     * Because reduceState moves screenOrders as a side effect, replay(1).autoConnect keeps one
     * scan, so each move happens once however many observers subscribe.
     */
    private val state: Observable<InitialDataAction> = (
        inputComposer
            .mergeWith(fakeUseCaseStream)
            .mergeWith(selectedAccounts.observable.map { BanksChangedAction })
            .mergeWith(importAvailableActions)
            .scan(
                InitialDataAction(
                    currentScreenOrder,
                    screenOrderHistory,
                    null,
                    LocaleUtils.isRussian(localeProvider.getLocale())
                )
            ) { prev, action -> reduceState(prev, action) }
            .distinctUntilChanged()
    ).trackObservable()
        .replay(1)
        .autoConnect()

    /**
     * Accounts model, seeded empty and filled by the initial action.
     */
    val accountState: Observable<SnippetsAccountUiModel> = (
        inputComposer
            .mergeWith(fakeUseCaseStream)
            .mergeWith(selectedAccounts.observable.map { BanksChangedAction })
            .scan(SnippetsAccountUiModel.empty()) { prev, action -> reduceAccounts(prev, action) }
            .distinctUntilChanged()
    ).trackObservable()
        .replay(1)
        .autoConnect()

    /**
     * Bank-import model. It takes only actions from UI events, not the initial data or the license
     * streams.
     */
    val bankImportState: Observable<SnippetsBankImportUiModel> = (
        inputComposer
            .scan(initialBankImportState()) { prev, action -> reduceBankImport(prev, action) }
            .distinctUntilChanged()
    ).trackObservable()
        .replay(1)
        .autoConnect()

    /**
     * Categories model. A subscription clears its buy prompt through SnippetsLicenseState.
     */
    val pitchState: Observable<PremiumScreenState> = (
        inputComposer
            .mergeWith(fakeUseCaseStream)
            .mergeWith(subscriptionActions)
            .scan(PremiumScreenState.empty()) { prev, action -> reduceCategories(prev, action) }
            .distinctUntilChanged()
    ).trackObservable()
        .replay(1)
        .autoConnect()

    /**
     * Not replayed. Each subscriber runs its own scan from SubscriptionState(false, true) with its
     * own isSubscribed subscription, while sharing the replayed initial action and the event
     * pipeline.
     */
    private val subscriptionState: Observable<SubscriptionState> = inputComposer
        .mergeWith(fakeUseCaseStream)
        .mergeWith(subscriptionActions)
        .scan(SubscriptionState(false, true)) { prev, action -> reduceSubscription(prev, action) }

    /**
     * Source reported for the pitch. Story mode wins, then the try button, then skip. For example,
     * with both buttons used outside story mode, the result is ONBOARDING_IMPORT_TRY.
     */
    val pitchFromScreen: Observable<PitchFromScreen> = Observable.combineLatest(
        tryBtnState.observable,
        skipBtnState.observable,
        BiFunction<Boolean, Boolean, PitchFromScreen> { tryBtn, skipBtn ->
            if (mode.isStory()) {
                PitchFromScreen.WIDGET_ASSETS
            } else if (tryBtn) {
                PitchFromScreen.ONBOARDING_IMPORT_TRY
            } else if (skipBtn) {
                PitchFromScreen.ONBOARDING_IMPORT_SKIP
            } else {
                PitchFromScreen.ONBOARDING
            }
        }
    )

    init {
        // The bank import state takes each action before the screen state does, so that moving on
        // from the bank step (moveNext, createSources) reads the bank account that action picked.
        bankImportState.subscribeDefault { }.addTo(compositeDisposable)

        // Paid status feeds the category limit and the TrialShownAction check, and sets
        // screenOrders.wrapAround.
        interactor.isSubscribed()
            .distinctUntilChanged()
            .subscribeDefault {
                hasActivePaid = it
                screenOrders.wrapAround = it
            }
            .addTo(compositeDisposable)

        // License status sets screenOrders.importEnabled.
        interactor.isLicensed()
            .distinctUntilChanged()
            .subscribeDefault {
                screenOrders.importEnabled = it
            }
            .addTo(compositeDisposable)

        // Quick setup finishes without user input. The initial action always yields at least the
        // new-account row and the new-category row, so both filters pass as soon as it is reduced,
        // and firstElement makes finishOnboarding run once.
        if (isQuickSetup()) {
            accountState
                .filter { it.accounts.isNotEmpty() }
                .flatMap { pitchState.filter { categories -> categories.expenses.isNotEmpty() } }
                .firstElement()
                .flatMapCompletable { finishOnboarding() }
                .subscribeDefault { }
                .addTo(compositeDisposable)
        } else if (mode.isOnboarding()) {
            // The onboarding does the same on its progress screen, its last step (where a paid user
            // and the SMS billing step reload to).
            pitchState.filter { it.expenses.isNotEmpty() }
                .flatMap { state.filter { it.currentScreen == ReloadScreenOrder } }
                .firstElement()
                .flatMapCompletable { finishOnboarding() }
                .subscribeDefault { }
                .addTo(compositeDisposable)
        }
    }

    /**
     * Runs in order: entities are created, then sign-up runs, then the main tab is stored and the
     * main screen opens. An error at any step stops the steps after it.
     */
    private fun finishOnboarding(): Completable = createSources()
        .andThen(interactor.signUp())
        .andThen(selectTab(MainScreenSelectionTab.MAIN))
        .andThen(router.openMainScreen())

    override fun getState(): Observable<InitialDataAction> = state

    /**
     * observeAlerts exposes the accounts model and observeDialogs the bank-import model.
     */
    override fun observeAlerts() = accountState

    override fun observeDialogs() = bankImportState

    override fun observePitch() = pitchFromScreen

    override fun getSubscriptionState() = subscriptionState

    override fun dispatch(update: SnippetUpdate) {
        inputEvents.onNext(update)
    }

    /**
     * A bank is enabled unless bankImportAction reports it as unsupported.
     */
    override fun isEnabled(bankId: String): Boolean = !bankImportAction.isUnsupportedBank(bankId)

    /**
     * Fills the import list only while it is empty, so later screen-shown or saved events keep the
     * first list. The first fill also sets screenOrders.requireConnect.
     */
    private fun setBanks(list: List<String>) {
        if (this.selectedAccounts.getValue().isEmpty()) {
            this.selectedAccounts.setAndNotify(
                list.map { BankImportItem(it) }
            )
            this.screenOrders.requireConnect = true
        }
    }

    private fun clearDeepLink() {
        // Only onboarding deep-link keys are cleared; any other key is left in place.
        if (DeepLinkKey.isOnboardingKey(localData.deepLinkKey)) {
            localData.deepLinkKey = null
        }
    }

    /**
     * Supported bank ids whose storage flag is unset. reduceBankImport sets that flag when an
     * external account is picked, so connected banks drop out.
     */
    private fun notConnectedBanks(): List<String> = bankImportAction.getSupportedBankIds()
        .filter { bank -> !connectStorageContract.getBoolean(bank) }

    /**
     * The import switch starts on and enabled only for the special locale.
     */
    private fun initialBankImportState(): SnippetsBankImportUiModel {
        return SnippetsBankImportUiModel(
            items = emptyList(),
            bankId = defaultBankId(),
            importEnabled = isSpecialLocale,
            isImportOn = isSpecialLocale
        )
    }

    /**
     * Uses the first bank id, or the second one once the first is flagged as connected in storage.
     */
    private fun defaultBankId(): String {
        val sberbank = BankID.SBERBANK
        return if (connectStorageContract.getBoolean(sberbank.type)) BankID.TINKOFF.type else sberbank.type
    }

    /**
     * Blocks for the latest accounts, categories and bank-import models; each is seeded by its
     * scan, so a value exists once subscribed. Picked accounts, including the two fixed ones from
     * withDefaultAccounts, become AccountSourceEntity values and picked categories become
     * ExpenseSourceEntity values. The bank and external-account pairs go along as chosen.
     */
    private fun createSources(): Completable {
        val accounts = accountState.blockingFirst()
        val categories = pitchState.blockingFirst()
        val bankImport = bankImportState.blockingFirst()
        return interactor.createDefaultEntities(
            stringProvider.getString(SnippetsStringIds.name_income),
            accounts.currency.code,
            withDefaultAccounts(accounts)
                .filter { it.isSelected }
                .map {
                    // Resource-based items resolve their name and keep their bank id. User-made
                    // rows pass their name text, icon, color and balance. Any other type, such as
                    // a picked new-account row, becomes an entity with an empty name.
                    when (it) {
                        is FutureEntity -> AccountSourceEntity(
                            stringProvider.getString(it.nameResId),
                            it.bankId
                        )
                        is FutureEntityRow -> AccountSourceEntity(
                            it.nameResId,
                            null,
                            true,
                            it.icon,
                            it.bgColor,
                            it.balance
                        )
                        else -> AccountSourceEntity("", null)
                    }
                },
            categories.expenses
                .filter { (it is FutureEntity || it is FutureEntityRow) && it.isSelected }
                .map {
                    // Category names are resolved the same way, and entries with an empty name are
                    // then dropped.
                    when (it) {
                        is FutureEntity -> ExpenseSourceEntity(
                            stringProvider.getString(it.nameResId),
                            ""
                        )
                        is FutureEntityRow -> ExpenseSourceEntity(
                            it.nameResId,
                            it.icon,
                            it.budget
                        )
                        else -> ExpenseSourceEntity("")
                    }
                }
                .filter { it.name.isNotEmpty() },
            bankImport.bankIdsAndSelectedExternalAccIds
        )
    }

    private fun isScreenIn(vararg screens: ScreenOrderItem): Boolean {
        // Blocking read of the current screen from the replayed screen model.
        return screens.contains(getState().blockingFirst().currentScreen)
    }

    private fun selectTab(tab: MainScreenSelectionTab): Completable =
        Completable.fromAction {
            clearDeepLink()
            localData.mainScreenSelectionTabValue.value = tab.id
            mainScreenSelectionAnalytics.onOnboardingTabSelected(tab)
        }

    /**
     * Folds actions into the categories model. Only SnippetsPinnedAction applies the limit: for an
     * unpaid user, taps cannot pick more than 10.
     */
    private fun reduceCategories(prev: PremiumScreenState, action: BankImportAction2): PremiumScreenState {
        return when (action) {
            is ControllerInitialDataAction -> PremiumScreenState(
                SnippetsStringIds.onboaridng_categories_common_title,
                SnippetsStringIds.onboarding_personalized_expenses_message,
                action.expenses,
                "",
                "",
                false
            )
            is SnippetsPinnedAction -> {
                val target = action.item
                var isDeselecting = false
                // Toggles only items of the same kind and name resource id as the tapped one.
                // isDeselecting records whether the tapped item was picked before the tap.
                val toggled = prev.expenses.map { item ->
                    if (item is FutureEntity && target is FutureEntity) {
                        val isActive = if (item.nameResId == target.nameResId) {
                            isDeselecting = item.isSelected
                            !item.isSelected
                        } else {
                            item.isSelected
                        }
                        item.copy(isSelected = isActive)
                    } else if (item is FutureEntityRow && target is FutureEntityRow) {
                        val isActive = if (item.nameResId == target.nameResId) {
                            isDeselecting = item.isSelected
                            !item.isSelected
                        } else {
                            item.isSelected
                        }
                        item.copy(isSelected = isActive)
                    } else {
                        item
                    }
                }
                // The limit is judged on the list before this tap. For example, without a paid
                // plan and with 10 picked, tapping an unpicked category keeps the old list and
                // shows the buy text. Tapping a picked one unpicks it, leaving 9, but this
                // emission still shows the buy text because the count before the tap was 10.
                val limitReached = prev.expenses.count { it.isSelected } >= 10
                val showBuyButton = limitReached && !hasActivePaid
                val categories = if (showBuyButton && !isDeselecting) prev.expenses else toggled
                // Marks the blocked add so that the SnippetsPinned branch skips its router call.
                if (!hasActivePaid && limitReached && !isDeselecting) {
                    categoryAutoSelected = true
                }
                val hasActive = categories.any { it.isSelected }
                // With nothing picked, the hint shows, the model is disabled, and a no-category
                // tip event is logged on every such reduction.
                val hint = if (!hasActive) {
                    analytics.track(AnalyticsEvent(EventName.ONBOARDING_NOCATEGORY_TIP_SHOWN))
                    stringProvider.getString(SnippetsStringIds.snippet_hint_select_at_least_one)
                } else {
                    ""
                }
                prev.copy(
                    expenses = categories,
                    suggestionText = hint,
                    suggestionButtonText = if (showBuyButton) stringProvider.getString(SnippetsStringIds.buy_platinum) else "",
                    isDisabled = !hasActive
                )
            }
            is SnippetsLicenseState -> if (action.hasSubscription) {
                // A subscription clears the hint and the buy text and re-enables the model;
                // without one, nothing changes here.
                prev.copy(
                    suggestionText = "",
                    suggestionButtonText = "",
                    isDisabled = false
                )
            } else {
                prev
            }
            is ExpensesUpdateAction -> prev.copy(
                expenses = listOf(action.item) + prev.expenses
            )
            is ContinueAction -> {
                // Later: logs the full default list and restores the defaults plus the
                // new-category row, dropping the user's changes.
                trackCategories(defaultCategories, defaultCategories.size, "later")
                prev.copy(expenses = withNewCategory(defaultCategories))
            }
            is TrialDialogAction -> {
                // Logs the trial answer against the default category list; reduceState decides the
                // screen move.
                val button = if (action.isConfirmed) "tencategories_trial_activate" else "tencategories_trial_later"
                trackCategories(defaultCategories, defaultCategories.size, button)
                prev
            }
            else -> prev
        }
    }

    private fun reduceSubscription(prev: SubscriptionState, action: BankImportAction2): SubscriptionState {
        // Only hasSubscription follows actions here; the other seed value is never changed.
        return if (action is SnippetsLicenseState) prev.copy(hasSubscription = action.hasSubscription) else prev
    }

    /**
     * Appends the new-category row at the end of the list.
     */
    private fun withNewCategory(list: List<StatisticsAccount>): List<StatisticsAccount> =
        list + listOf(
            AccountsRecordItem(
                SnippetsStringIds.onboarding_categories_new
            )
        )

    private fun withDefaultAccounts(state: SnippetsAccountUiModel): List<StatisticsAccount> {
        // The two fixed accounts always come first, ahead of the model's own accounts.
        return listOf(
            FutureEntity(
                SnippetsStringIds.name_cash,
                true
            ),
            FutureEntity(
                SnippetsStringIds.name_bankaccount,
                true
            )
        ) + state.accounts
    }

    private fun isQuickSetup() = mode.isNoPitchOnboarding()

    private fun initCheckedBanks(locale: Locale) {
        // Keeps the name resource id and the resolved name. Every bank that banksFor lists starts
        // with a false flag, so outside the special locale all banks start unchecked.
        categoryList = banksFor(locale).mapIndexed { i, bank ->
            val name = stringProvider.getString(bank.nameResId)
            // With the special locale the first two banks start checked
            val isActive = if (isSpecialLocale) {
                if (i > 1) bank.isSelected else true
            } else {
                bank.isSelected
            }
            CheckedBankItemCache(bank.nameResId, name, isActive)
        }
    }

    private fun accountItems(locale: Locale): List<StatisticsAccount> {
        // Bank entries take their checks from the cache, then the new-account row is appended with
        // a false flag.
        return applyCheckedState(banksFor(locale)) +
                listOf(
                    AccountsRecordItem(
                        SnippetsStringIds.onboarding_accounts_new,
                        false
                    )
                )
    }

    private fun banksFor(locale: Locale): List<FutureEntity> {
        // Picks a bank list by the lowercase region-or-language code. Only the "ru" list sets bank
        // ids (on its first five entries) and colors, so only those entries can match importable
        // banks.
        return when (LocaleUtils.getRegionOrLanguage(locale).toLowerCaseUs()) {
            "ru" -> listOf(
                FutureEntity(
                    SnippetsStringIds.name_sberbank,
                    false,
                    bankId = BankID.SBERBANK.type,
                    bgColor = "#1CAD66"
                ),
                FutureEntity(
                    SnippetsStringIds.name_tinkoff_bank,
                    false,
                    bankId = BankID.TINKOFF.type,
                    bgColor = "#FFAB00"
                ),
                FutureEntity(
                    SnippetsStringIds.name_alfa_bank,
                    false,
                    bankId = BankID.ALFABANK.type,
                    bgColor = "#E73049"
                ),
                FutureEntity(
                    SnippetsStringIds.name_vtb,
                    false,
                    bankId = BankID.VTB.type,
                    bgColor = "#1576EF"
                ),
                FutureEntity(
                    SnippetsStringIds.name_gazprombank,
                    false,
                    bankId = BankID.GAZPROM.type,
                    bgColor = "#1F4581"
                ),
                FutureEntity(
                    SnippetsStringIds.name_raiffeisenbank,
                    false,
                    bgColor = "#FFAB00"
                ),
                FutureEntity(
                    SnippetsStringIds.name_citibank,
                    false,
                    bgColor = "#1F4581"
                )
            )
            "pl" -> listOf(
                FutureEntity(
                    SnippetsStringIds.name_pko,
                    false
                ),
                FutureEntity(
                    SnippetsStringIds.name_pekao,
                    false
                ),
                FutureEntity(
                    SnippetsStringIds.name_standarterbp,
                    false
                ),
                FutureEntity(
                    SnippetsStringIds.name_ingpl,
                    false
                ),
                FutureEntity(
                    SnippetsStringIds.name_mbank,
                    false
                ),
                FutureEntity(
                    SnippetsStringIds.name_bnp,
                    false
                )
            )
            "de" -> listOf(
                FutureEntity(
                    SnippetsStringIds.name_deautsche,
                    false
                ),
                FutureEntity(
                    SnippetsStringIds.name_dzbank,
                    false
                ),
                FutureEntity(
                    SnippetsStringIds.name_volksbank,
                    false
                ),
                FutureEntity(
                    SnippetsStringIds.name_sparkasse,
                    false
                ),
                FutureEntity(
                    SnippetsStringIds.name_commerzbank,
                    false
                ),
                FutureEntity(
                    SnippetsStringIds.name_ingde,
                    false
                )
            )
            else -> listOf(
                FutureEntity(
                    SnippetsStringIds.name_jpmchase,
                    false
                ),
                FutureEntity(
                    SnippetsStringIds.name_boa,
                    false
                ),
                FutureEntity(
                    SnippetsStringIds.name_wellsfargo,
                    false
                ),
                FutureEntity(
                    SnippetsStringIds.name_barclays,
                    false
                ),
                FutureEntity(
                    SnippetsStringIds.name_citibank,
                    false
                ),
                FutureEntity(
                    SnippetsStringIds.name_capone,
                    false
                )
            )
        }
    }

    private fun trackCategoriesContinue(list: List<StatisticsAccount>, size: Int) {
        trackCategories(list, size, "continue")
    }

    private fun trackCategories(list: List<StatisticsAccount>, size: Int, value: String) {
        // Names exclude the new-category row. Resource items report their id and user rows their
        // name text, and the list is sent in its toString form.
        val columns = listOf(
            Param.CAT_COUNT to size.toString(),
            Param.CAT_NAMES to list.filter { it !is AccountsRecordItem }
                .map { (it as? FutureEntity)?.nameResId ?: (it as? FutureEntityRow)?.nameResId ?: "" }
                .toString(),
            Param.BTN to value
        )

        analytics.track(
            AnalyticsEvent(
                EventName.ONBOARDING_CATEGORY_BTN, columns
            )
        )
    }

    /**
     * Copies the cached check onto each bank with the same name resource id; banks without a cache
     * entry keep their own flag.
     */
    private fun applyCheckedState(list: List<FutureEntity>): List<FutureEntity> {
        return list.map { item ->
            val entity = categoryList
                .firstOrNull { it.resId == item.nameResId }?.let {
                    item.copy(isSelected = it.isSelected)
                }

            entity ?: item
        }
    }

    private fun applyCategoryChecks(list: List<StatisticsAccount>): List<StatisticsAccount> {
        // Like applyCheckedState but for mixed lists: only FutureEntity items take cached checks,
        // and every other item passes through unchanged.
        return list.map { item ->
            if (item is FutureEntity) {
                categoryList
                    .firstOrNull { it.resId == item.nameResId }
                    ?.let {
                        item.copy(isSelected = it.isSelected)
                    }
                    ?: item
            } else {
                item
            }
        }
    }

    private fun trackTariffSkip() {
        val method = localData.paymentMethodType
        val sms = PaymentMethodType.SMS
        // The source is the SMS method type when that is the stored payment method, otherwise the
        // onboarding pitch value.
        val source = if (method == sms) sms.type else Value.ONBOARDING_PITCH.value
        analytics.track(
            AnalyticsEvent(
                EventName.TARIFF_SCREEN_BTN,
                listOf(
                    Param.SOURCE to source,
                    Param.BTN to Value.SKIP.value,
                    Param.PAYMENT_METHOD_NEW to localData.paymentMethodType.type
                )
            )
        )
    }

    private fun trackAccounts(action: String) {
        val bankImport = bankImportState.blockingFirst()
        // Import status is "unavailable" when the switch is disabled, otherwise "on" or "off".
        val importStatus = when {
            !bankImport.importEnabled -> "unavailable"
            bankImport.isImportOn -> "on"
            !bankImport.isImportOn -> "off"
            else -> ""
        }
        // Both blocking reads return the replayed latest accounts model.
        val selectedAccounts = accountState.blockingFirst().accounts.filter { it.isSelected }
        val name = if (mode.isStory()) {
            EventName.WIDGET_ASSETS_ACCOUNTS_BTN
        } else {
            EventName.ONBOARDING_ACCOUNTS_BTN
        }
        analytics.track(
            AnalyticsEvent(
                name, listOf(
                    Param.AC_COUNT to selectedAccounts.size.toString(),
                    Param.AC_NAMES to selectedAccounts.map {
                        // Resource accounts report their resolved name, user rows their name text,
                        // and any other item an empty string.
                        when (it) {
                            is FutureEntity -> stringProvider.getString(it.nameResId)
                            is FutureEntityRow -> it.nameResId
                            else -> ""
                        }
                    }.toString(),
                    Param.CURRENCY_BASE to accountState.blockingFirst().currency.code,
                    Param.IMPORT to importStatus,
                    Param.BTN to action
                )
            )
        )
    }

    /**
     * Folds actions into the screen model. moveNext and moveBack move screenOrders itself, so each
     * call must happen once per action. Actions not listed leave the model unchanged.
     */
    private fun reduceState(prev: InitialDataAction, action: BankImportAction2): InitialDataAction =
        when (action) {
            is ControllerInitialDataAction -> InitialDataAction(
                screenOrders.moveForward(),
                screenOrderHistory,
                null,
                isSpecialLocale
            )
            is SnippetsIdleAction -> moveNext(prev)
            is BackAction,
            CloseTrialAction.INSTANCE,
            ShowPaywallAction.INSTANCE,
            ContinueAction.INSTANCE -> moveNext(prev)
            is ShowSnippetsRefreshed -> moveNext(prev, isCurrentFlow = true)
            is SkipBankImportDataAction -> moveNext(prev)
            is TrialDialogAction -> when {
                // Declining the trial moves on; confirming stays until another action moves the
                // screen.
                !action.isConfirmed -> moveNext(prev)
                else -> prev
            }
            is TrialShownAction -> when {
                // A paid onboarding user jumps to ReloadScreenOrder. Otherwise the stored trial
                // flag decides whether to move on or stay.
                hasActivePaid && mode.isOnboarding() ->
                    prev.copy(currentScreen = ReloadScreenOrder)
                localData.trialShown.value -> moveNext(prev)
                else -> prev
            }
            is BankImportExternalAccSelectedAction -> when {
                // In story mode the selection stage moves the screen on; otherwise it moves here.
                !action.isStory -> moveNext(prev)
                else -> prev
            }
            is SnippetsDeletedAction,
            is LicenseChangedAction -> moveBack(prev)
            is SnippetsEmptyAction -> prev.copy(
                currentScreen = if (locale != localeProvider.getLocale()) ReloadScreenOrder else prev.currentScreen
            )
            is BankImportExternalAccountSelectionStageAction -> when {
                // Only the CLOSE stage moves on; every other stage leaves the screen.
                action.stage == AccountSelectionStage.CLOSE -> moveNext(prev)
                else -> prev
            }
            is StartTrialAction -> prev
            is RestoreAction -> when {
                // In onboarding a restore leaves the screen; elsewhere it moves on.
                mode.isOnboarding() -> prev
                else -> moveNext(prev)
            }
            is RefreshAction -> {
                // Opens the SMS billing phone-number screen as a side effect of reducing, which
                // happens once per action because the scan is shared. Onboarding then jumps to
                // ReloadScreenOrder, and other modes move on.
                paymentsMethodContract.openScreen("sms_billing_enter_phone_number_fragment")
                when {
                    mode.isOnboarding() -> prev.copy(currentScreen = ReloadScreenOrder)
                    else -> moveNext(prev)
                }
            }
            else -> prev
        }

    /**
     * Moves the screen order one step forward, storing the import banks first when leaving a
     * bank-related screen, and returns the new screen with the live screen list.
     */
    private fun moveNext(prev: InitialDataAction, isCurrentFlow: Boolean = false): InitialDataAction {
        pendingAccountReset = false
        // Read before moveForward so that the branches below know which screen is being left.
        val previousScreen = screenOrders.current()
        // A skip in quick setup clears the banks to import. Leaving the accounts step (whose bank
        // choices turn import on) or a bank import screen instead stores the ids that are both
        // active accounts and banks that can be imported, and only while import is on; the bank
        // steps follow the import switch.
        if (isCurrentFlow && mode.isNoPitchOnboarding()) {
            screenOrders.setBanks(emptyList())
        } else if (previousScreen is BankImportConnect || previousScreen is Accounts) {
            val bankImport = bankImportState.blockingFirst()
            // For example, picked accounts with bank ids A and B, supported ids [B, C, A] and
            // import on give [B, A], in the order getSupportedBankIds returns. With import off,
            // the list is empty and cards are turned off.
            val selectedBankIds = accountState.blockingFirst()
                .accounts
                .filterIsInstance<FutureEntity>()
                .filter { it.isSelected }
                .map { it.bankId }
                .takeIf { bankImport.isImportOn }
                ?: emptyList()
            val bankIds = bankImportAction.getSupportedBankIds()
                .filter { selectedBankIds.contains(it) }
            screenOrders.setBanks(bankIds)
            screenOrders.cardsEnabled = bankImport.isImportOn
        }
        val nextScreen = screenOrders.moveForward()
        // Reaching a one-time cards screen turns the cards flag off. Reaching the balances screen
        // from the cards, bank-connect or story screen creates the entities in the background and
        // logs any error.
        if (nextScreen is CardsScreenOrder && nextScreen.isOneTime) {
            screenOrders.cardsEnabled = false
        } else if (nextScreen is BalancesScreen &&
            (previousScreen is CardsScreenOrder || previousScreen is BankImportConnect || previousScreen is StoryScreenOrder)
        ) {
            createSources().subscribe(EmptyAction, ErrorLoggingConsumer)
        }
        // screenOrder is refreshed because setBanks may have changed the live list.
        return prev.copy(
            currentScreen = nextScreen,
            screenOrder = screenOrders.items
        )
    }

    /**
     * Steps the screen order back and sets pendingAccountReset; the stored screen list is not
     * refreshed.
     */
    private fun moveBack(prev: InitialDataAction): InitialDataAction {
        pendingAccountReset = true
        return prev.copy(
            currentScreen = screenOrders.moveBackward()
        )
    }

    private fun mergeInitialAccounts(action: ControllerInitialDataAction, prev: SnippetsAccountUiModel): SnippetsAccountUiModel {
        // Appends the action's bank entries and then its new-account rows to the existing
        // accounts, dropping other item types. Currency comes from the action, and the hint and
        // tooltip are cleared.
        val entities = action.accounts.filterIsInstance<FutureEntity>()
        val newItems = action.accounts.filterIsInstance<AccountsRecordItem>()
        return SnippetsAccountUiModel(prev.accounts + (entities + newItems), action.currency, "", false)
    }

    private fun reduceAccounts(prev: SnippetsAccountUiModel, action: BankImportAction2): SnippetsAccountUiModel {
        return if (action is ControllerInitialDataAction) {
            mergeInitialAccounts(action, prev)
        } else if (action is ShowSnippetsAction) {
            val item = action.item
            // A tap on a bank entry toggles its cache entry, while a tap on the new-account row
            // leaves the cache as it is. The cache is then copied onto every account.
            categoryList = categoryList.map {
                it.copy(
                    isSelected = if (item is FutureEntity && it.resId == item.nameResId) !it.isSelected else it.isSelected
                )
            }
            val list = applyCategoryChecks(prev.accounts)
            // With nothing picked, the accounts tooltip shows.
            val isUpdated = list.any { it.isSelected }
            prev.copy(
                accounts = list,
                suggestionText = if (!isUpdated) {
                    stringProvider.getString(
                        SnippetsStringIds.onboarding_accounts_tooltip
                    )
                } else {
                    ""
                },
                isTooltipVisible = !isUpdated
            )
        } else if (action is CurrencySelectedAction) {
            prev.copy(
                currency = action.currency
            )
        } else if (action is TrialShownAction) {
            // Reapplies the cached checks to the current accounts.
            prev.copy(
                accounts = applyCategoryChecks(prev.accounts)
            )
        } else if (action is SnippetsDeletedAction) {
            // Going back reapplies the cached checks and the same empty-selection tooltip rule as
            // a tap.
            val list = applyCategoryChecks(prev.accounts)
            val isUpdated = list.any { it.isSelected }
            prev.copy(
                accounts = list,
                suggestionText = if (!isUpdated) {
                    stringProvider.getString(
                        SnippetsStringIds.onboarding_accounts_tooltip
                    )
                } else {
                    ""
                },
                isTooltipVisible = !isUpdated
            )
        } else if (action is BankImportItemAction) {
            prev.copy(
                accounts = listOf(action.item) + prev.accounts
            )
        } else if (action is ShowSnippetsRefreshed) {
            // Rebuilt from banksFor with the current cache checks, so rows added through
            // AccountsUpdate are dropped.
            prev.copy(
                accounts = accountItems(locale)
            )
        } else {
            prev
        }
    }

    /**
     * Folds actions into the bank-import model. When an external account is picked, it also writes
     * the connect data and the connected flag to storage.
     */
    private fun reduceBankImport(prev: SnippetsBankImportUiModel, action: BankImportAction2): SnippetsBankImportUiModel {
        return if (action is DismissAction) {
            // The dismiss and open-license actions toggle the load-history and bottom-info rows
            // respectively.
            prev.copy(
                items = prev.items.map {
                    if (it is BankImportLoadHistory) {
                        it.copy(isChecked = !it.isChecked)
                    } else {
                        it
                    }
                }
            )
        } else if (action is OpenLicenseAction) {
            prev.copy(
                items = prev.items.map {
                    if (it is BankImportBottomInfo) {
                        it.copy(isChecked = !it.isChecked)
                    } else {
                        it
                    }
                }
            )
        } else if (action is BankImportSuccessConnectedAction) {
            // The router builds the connected account rows from both account lists and the bank
            // id.
            prev.copy(
                connectedAccountItems = bankImportRouter.buildAccountItems(
                    action.ck3Accounts,
                    action.bankAccounts,
                    action.bankId,
                    null,
                    null
                )
            )
        } else if (action is BankImportExternalAccSelectedAction) {
            // The bank and external-account pair is appended, so picking again adds another pair.
            val connectedBanks = prev.bankIdsAndSelectedExternalAccIds.toMutableList()
            connectedBanks.add(action.bankId to action.id)
            // Connect data is stored under the stored connect key when there is one, otherwise
            // under the bank id. The bank's flag then marks it as connected for notConnectedBanks
            // and defaultBankId.
            val storedKey = localData.bankImportConnectData.orEmpty()
            val key = if (storedKey.isEmpty()) action.bankId else storedKey
            connectStorageContract.putString(key, action.connectData)
            connectStorageContract.putBoolean(action.bankId, true)
            // Story mode starts the selection at PREPARED and other modes at INIT.
            val stage = if (mode.isStory()) {
                AccountSelectionStage.PREPARED
            } else {
                AccountSelectionStage.INIT
            }
            prev.copy(
                bankIdsAndSelectedExternalAccIds = connectedBanks,
                selectedExternalAccId = action.id,
                accountSelectionStage = stage
            )
        } else if (action is BankImportExternalAccountSelectionStageAction) {
            prev.copy(
                accountSelectionStage = action.stage
            )
        } else if (action is BankNamesLoaded) {
            // Uses the current locale rather than the construction one. Ids keep the banksFor
            // order, ids absent from banksFor are dropped, and three fixed rows follow. For
            // example, ids [Y, X] with banksFor listing X before Y give rows X, Y.
            val bankList = banksFor(localeProvider.getLocale())
            val mappedList = matchBanks(action.bankIds, bankList).map { bankId ->
                val color = bankList.lastOrNull { it.bankId == bankId }?.bgColor ?: ""
                BankImportItem(bankId, color)
            }

            prev.copy(
                items = mappedList + listOf(
                    BankImportLoadHistory(),
                    BankImportBottomInfo(),
                    BankImportAutoCategorization()
                )
            )
        } else if (action is ImportSwitchClickedAction) {
            prev.copy(
                isImportOn = action.isChecked
            )
        } else if (action is ShowSnippetsAction) {
            // Only a tap on a bank entry whose id is among the import rows changes the switch.
            val bankIds = prev.items.filterIsInstance<BankImportItem>().map { it.bankId }
            val item = action.item
            if (bankIds.contains((item as? FutureEntity)?.bankId)) {
                val selectedItem = (item as FutureEntity).bankId
                // Bank ids of the picked accounts, read from the latest accounts model.
                val selectedBankIds = accountState.blockingFirst()
                    .accounts
                    .filterIsInstance<FutureEntity>()
                    .filter { it.isSelected }
                    .map { it.bankId }

                val isDeselected = !selectedBankIds.contains(selectedItem)
                val isImportOn = prev.isImportOn
                val isImportAvailable = selectedBankIds.any { bankIds.contains(it) }
                // If import is off and the tapped bank is not among the picked ones, import stays
                // off. Otherwise the switch follows whether any picked bank is importable, and the
                // switch is enabled exactly when one is.
                prev.copy(
                    isImportOn = if (!isImportOn && isDeselected) isImportOn else isImportAvailable,
                    importEnabled = isImportAvailable
                )
            } else {
                prev
            }
        } else if (action is ShowSnippetsRefreshed) {
            // Skip resets the switch to the special-locale default.
            prev.copy(
                isImportOn = isSpecialLocale
            )
        } else {
            prev
        }
    }

    // Keeps the bank order of the given list, taking ids only from bankIds
    private fun matchBanks(bankIds: List<String>, banks: List<FutureEntity>): List<String> =
        banks.mapNotNull { bank -> bankIds.lastOrNull { it == bank.bankId } }

    // Bank ids last shown; shown again when loading the supported banks fails
    private var bankIds: List<String> = emptyList()

    /**
     * Handles a search event by logging the bank-import shown event and watching the enabled
     * import banks. For each distinct set, it dispatches those ids, then loads the supported banks
     * and dispatches the unconnected ones. Each invoke adds a new subscription to the view model's
     * disposables.
     */
    class InputTransformer9(private val viewModel: SnippetsViewModelImpl) : (SnippetsSearched) -> Unit {

        override fun invoke(searched: SnippetsSearched) {
            viewModel.localData.enabledImportBanksValue.stream
                .distinctUntilChanged()
                .subscribe(EnabledBanksConsumer(viewModel), EnabledBanksErrorConsumer)
                .addTo(viewModel.compositeDisposable)
            viewModel.analytics.track(AnalyticsEvent(EventName.ONBOARDING_BANK_IMPORT_SHOWN))
        }

        object EnabledBanksErrorConsumer : Consumer<Throwable> {
            override fun accept(error: Throwable) {
                // Rethrows while AppState's isFirstFlag is set; RxJava then passes the error,
                // wrapped, to RxJavaPlugins.onError. Otherwise the error is only logged.
                if (AppState.instance.isFirstFlag) {
                    throw error
                }
                Log2.error(error)
            }
        }

        inner class EnabledBanksConsumer(
            private val viewModel: SnippetsViewModelImpl
        ): Consumer<Set<String>> {
            override fun accept(names: Set<String>) {
                // The enabled ids are shown right away, and the supported-bank load that follows
                // replaces them.
                viewModel.dispatch(BankImportSelected(names.toList()))
                viewModel.getBanksUseCase.getBanks()
                    .subscribe(
                        SupportedBanksConsumer(viewModel),
                        BankImportFallbackConsumer(viewModel)
                    )
                    .addTo(viewModel.compositeDisposable)
            }
        }

        inner class SupportedBanksConsumer(
            private val impl: SnippetsViewModelImpl
        ) : Consumer<List<BankInfo>> {

            override fun accept(banks: List<BankInfo>) {
                // Already connected banks are filtered out before saving and showing, and the
                // remaining ids are kept for the fallback.
                val filtered = banks.filterTo(mutableListOf()) {
                    impl.connectStorageContract.getBoolean(it.id).not()
                }

                impl.bankImportAction.saveRuBanks(filtered)
                impl.bankIds = filtered.map { it.id }
                impl.dispatch(BankImportSelected(filtered.map { it.id }))
            }
        }

        inner class BankImportFallbackConsumer(
            private val impl: SnippetsViewModelImpl
        ) : Consumer<Throwable> {

            override fun accept(t: Throwable) {
                // On load failure, the last loaded ids are shown again, or an empty list if
                // nothing has loaded yet.
                val names = impl.bankIds
                impl.bankIds = names
                impl.dispatch(BankImportSelected(names))
            }
        }
    }

    /**
     * Opens the about URL through the router when invoked.
     */
    inner class InputTransformer12Action(private val viewModel: SnippetsViewModelImpl) : () -> Unit {
        override fun invoke() {
            viewModel.router.openAboutUrl()
        }
    }

    /**
     * Logs the error's text at info level, then logs it as an error.
     */
    object ErrorLoggingConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            Log2.info("log error: $t")
            Log2.error(t)
        }
    }

    /**
     * No-op completion handler, paired with ErrorLoggingConsumer for createSources in moveNext.
     */
    object EmptyAction : Action {
        override fun run() {}
    }

    /**
     * Rethrows while AppState's isFirstFlag is set, otherwise logs the error.
     */
    object FailureRethrowConsumer : Consumer<Throwable> {
        override fun accept(error: Throwable) {
            if (AppState.instance.isFirstFlag) {
                throw error
            }
            Log2.error(error)
        }
    }

    /**
     * Rethrows while AppState's isFirstFlag is set, otherwise logs the error.
     */
    object ExceptionRethrowConsumer : Consumer<Throwable> {
        override fun accept(error: Throwable) {
            if (AppState.instance.isFirstFlag) {
                throw error
            }
            Log2.error(error)
        }
    }

    /**
     * Rethrows while AppState's isFirstFlag is set, otherwise logs the throwable.
     */
    object FatalErrorRethrowConsumer : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            if (AppState.instance.isFirstFlag) {
                throw throwable
            }
            Log2.error(throwable)
        }
    }

    /**
     * Logs the error's text at info level, then logs it as an error.
     */
    object LoggingErrorConsumer : Consumer<Throwable> {
        override fun accept(error: Throwable) {
            Log2.info("log error: $error")
            Log2.error(error)
        }
    }

    /**
     * Rethrows while AppState's isFirstFlag is set, otherwise logs the error.
     */
    object ErrorRethrowingConsumer : Consumer<Throwable> {
        override fun accept(error: Throwable) {
            if (AppState.instance.isFirstFlag) {
                throw error
            }
            Log2.error(error)
        }
    }

    /**
     * Rethrows while AppState's isFirstFlag is set, otherwise logs the error.
     */
    object RethrowingErrorConsumer : Consumer<Throwable> {
        override fun accept(error: Throwable) {
            if (AppState.instance.isFirstFlag) {
                throw error
            }
            Log2.error(error)
        }
    }

    companion object
}
