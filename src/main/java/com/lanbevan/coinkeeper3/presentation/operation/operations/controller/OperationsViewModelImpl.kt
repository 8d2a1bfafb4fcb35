/*
 * Drives the operations feed screen. View events from eventsSubject and the selected card from the
 * interactor become OperationsState actions. scan folds them into an OperationsUiModel through
 * reduceState, statistics items are added, and the result is pushed to the state subject on the UI
 * scheduler. Selecting a card emits a card shortcut at once; a change of card id rebuilds the feed
 * by combining loaded operation lists (future, unsorted and usual, grouped by day) with hints such
 * as import prompts and tooltips. BehaviorSubjects hold shared UI state (last visible position,
 * empty space, future section expansion) that events write and the feed queries read, while most
 * events only run side effects and emit no state.
 */
package com.lanbevan.coinkeeper3.presentation.operation.operations.controller

import com.lanbevan.coinkeeper3.presentation.main.mainrecyclerview.DeleteSwipeHandler
import com.lanbevan.coinkeeper3.presentation.operation.operations.interactor.OperationsInteractor
import com.lanbevan.coinkeeper3.utils.DailySummaryBuilder
import com.lanbevan.coinkeeper3.utils.extensions.handleEach
import com.lanbevan.core.viewmodel.DisposableViewModel
import com.lanbevan.domain.HasDisposable
import com.lanbevan.domain.SchedulerProvider
import com.lanbevan.domain.actions.DeleteRemindOperationAction
import com.lanbevan.domain.actions.DeleteRepeatableOperationAction
import com.lanbevan.domain.actions.EditRemindOperationAction
import com.lanbevan.domain.actions.OperationChangesAction
import com.lanbevan.domain.actions.ReminderCounterAction
import com.lanbevan.domain.actions.RepeatableOperationCounter
import com.lanbevan.domain.actions.EntityCountAction
import com.lanbevan.domain.analytics.AnalyticsController
import com.lanbevan.domain.analytics.AnalyticsEvent
import com.lanbevan.domain.analytics.EventName
import com.lanbevan.domain.analytics.Param
import com.lanbevan.domain.analytics.Value
import com.lanbevan.domain.bank.BankId
import com.lanbevan.domain.history_search.HistorySearchUseCase
import com.lanbevan.domain.history_search.SearchSettings
import com.lanbevan.domain.model.CategoryType
import com.lanbevan.domain.model.statistics.StatisticsItem
import com.lanbevan.domain.model.statistics.StatisticsType
import com.lanbevan.domain.usecase.Cancelled
import com.lanbevan.domain.usecase.Idle
import com.lanbevan.domain.usecase.ImportState
import com.lanbevan.domain.usecase.Loading
import com.lanbevan.domain.usecase.NoData
import com.lanbevan.domain.utils.ActionTimeComparator
import com.lanbevan.domain.utils.ImportMethod
import com.lanbevan.domain.utils.cardIdOf
import com.lanbevan.domain.utils.fromAction
import com.lanbevan.domain.utils.logErrorThrowInDebug
import com.lanbevan.domain.utils.startOfDay
import com.lanbevan.domain.utils.pairwise
import com.lanbevan.grpc.PromoCardPlace
import app.resources3.Log2
import feed.BankImportDismissed
import feed.CommonInfoClosed
import feed.DeleteFutureOperation
import feed.DeleteOperation
import feed.DeleteOperationFinally
import feed.EmptySpaceChanged
import feed.FutureOperationsHeaderClicked
import feed.ImportPromptClicked
import feed.ImportPromptClosed
import feed.LastVisibleOperationChanged
import feed.OperationClicked
import feed.OperationEvent
import app.operations.model.OperationsUiModel
import feed.RestoreOperation
import feed.SetBalanceTooltipCancelled
import feed.SwipeReset
import feed.TooltipClosed
import feed.TopUpTooltipClicked
import feed.TransformOperation
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import app.list.items.AREA
import app.list.items.BAR
import app.list.items.BUBBLES
import app.list.items.BankConnectItem
import app.list.items.BankImportBanner
import app.list.items.BankImportHint
import app.list.items.DonutStatistics
import app.list.items.DonutTags
import app.list.items.EmptySpace
import app.list.items.FutureHeaderItem
import app.list.items.HeaderItem
import app.list.items.ImportPrompt
import app.list.items.LINE
import app.list.items.ListItem
import app.list.items.LoadingChartItem
import app.list.items.LoadingHeaderItem
import app.list.items.LoadingOperationsItem
import app.list.items.NoCoinkeeperItem
import app.list.items.NoOperationsItem
import app.list.items.OTHER
import app.list.items.PromoCardItem
import app.list.items.SearchBarItem
import app.list.items.SeparatorItem
import app.list.items.TooltipItem
import app.list.items.SetBalanceTooltip
import app.list.items.TopUpTooltip
import app.list.items.UnspecifiedHeaderItem
import app.list.items.ZeroOperationsHint
import java.util.Random
import java.util.Date
import app.operations.cards.OperationCardMapper
import app.model.AccountCard
import app.model.AddCard
import app.model.IdentifiedItem
import app.model.CommonCard
import tariff.Operation
import navigation.OperationsRouter
import resources.R
import app.card.CardShortcut
import app.resources5.StringResolver
import app.analytics.BankImportAnalyticsTracker

/**
 * View model of the operations feed.
 * Reduces user events and the selected card into [OperationsUiModel] states.
 */
class OperationsViewModelImpl(
    private val analytics: AnalyticsController,
    private val analyticsHelper: BankImportAnalyticsTracker,
    private val stringProvider: StringResolver,
    private val mapper: OperationCardMapper,
    private val interactor: OperationsInteractor,
    private val router: OperationsRouter,
    private val scheduler: SchedulerProvider,
    private val clearData: HasDisposable,
    private val dateItemFactory: DailySummaryBuilder,
    private val deleteSwipeHandler: DeleteSwipeHandler,
    private val historySearchUseCase: HistorySearchUseCase,
    private val operationsChangesAction: EntityCountAction,
    private val remindOperationsChangesAction: ReminderCounterAction,
    private val repeatableOperationsChangesAction: RepeatableOperationCounter,
    private val deleteRemindOperationAction: DeleteRemindOperationAction,
    private val transformRemindOperationAction: EditRemindOperationAction,
    private val transformRepeatOperationAction: OperationChangesAction,
    private val deleteRepeatableOperationAction: DeleteRepeatableOperationAction
) : DisposableViewModel(), OperationsVModel {

    /**
     * Position last used to query operations. observeLoadedOperations compares each new position
     * with it to tell the interactor whether the position changed, then overwrites it. It starts
     * at 0, matching the default of lastVisibleOperationSubject, so the first emission of 0 does
     * not count as a change.
     */
    private var lastVisibleOperation = 0

    /**
     * Latest feed model for the view. As a BehaviorSubject it hands the last model to each new
     * subscriber at once, and the DeleteOperationFinally branch reads the card shortcut name from
     * its current value.
     */
    override val state: BehaviorSubject<OperationsUiModel> = BehaviorSubject.create()

    /**
     * Receives view events and does not replay them; the pipeline subscribes to it during
     * construction.
     */
    private val eventsSubject: Subject<OperationEvent> = PublishSubject.create()

    /**
     * Latest reported list position, seeded with 0 so the combineLatest in observeLoadedOperations
     * can emit before any scroll event arrives.
     */
    private val lastVisibleOperationSubject: BehaviorSubject<Int> = BehaviorSubject.createDefault(0)

    /**
     * Current trailing empty space item. The default lets observeExpandedState emit immediately,
     * and EmptySpaceChanged events replace it.
     */
    private val emptySpaceSubject: BehaviorSubject<EmptySpace> = BehaviorSubject.createDefault(EmptySpace())

    /**
     * Whether the future operations section is expanded. Header clicks toggle it, and
     * cardTransformer resets it to false on every card emission. It must always hold a value,
     * because the toggle reads it with !!.
     */
    private val futureExpandedSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    /**
     * Height given to the EmptySpace item that leads the statistics section.
     */
    private val topSpaceSize: Int = 12

    /**
     * Height of the closing EmptySpace in defaultItems: 12 + 48 = 60.
     */
    private val bottomSpaceSize: Int = topSpaceSize + 48

    /**
     * publish shares one subscription of the event stream across all ofType branches in
     * transformOperationEvents, so each event is dispatched once to every branch.
     */
    private val inputTransformer = ObservableTransformer<OperationEvent, OperationsState> { operationEvent ->
        operationEvent.publish { shared -> transformOperationEvents(shared) }
    }

    /**
     * Splits card selection into two paths. Every emission, including the same card with new data,
     * collapses the future section and refreshes the shortcut. Only a change of card id reloads
     * the content. switchMap drops the previous card's work in both paths.
     */
    private val cardTransformer = ObservableTransformer<IdentifiedItem, OperationsState> { cardObservable ->
        Observable.merge(
            cardObservable
                .doOnNext { futureExpandedSubject.onNext(false) }
                .switchMap { card -> loadCardShortcut(card) },
            cardObservable
                .distinctUntilChanged { c1: IdentifiedItem, c2: IdentifiedItem -> c1.id == c2.id }
                .switchMap { card -> loadCardContent(card) }
        )
    }

    /**
     * Uses flatMap, but it only receives the single card from Observable.just in loadCardContent,
     * and the outer switchMap there cancels it when the next card arrives.
     */
    private val operationsTransformer = ObservableTransformer<IdentifiedItem, OperationsState> { cardObservable ->
        cardObservable.flatMap { card -> loadCardOperations(card) }
    }

    /**
     * Main pipeline, started at construction. Kotlin initializes properties in declaration order,
     * so this property must stay below the subjects and transformers it uses. scan starts from an
     * empty model, distinctUntilChanged skips equal models, and switchMap lets each new model
     * cancel the statistics stream of the previous one. The subscription is registered both in the
     * view model's composite and in the clearData container.
     */
    private val disposable: Disposable = Observable.merge(
        eventsSubject.observeOn(scheduler.io()).compose(inputTransformer),
        interactor.observeSelectedCard().observeOn(scheduler.io()).compose(cardTransformer)
    )
        .scan(OperationsUiModel.empty()) { previous, action -> reduceState(previous, action) }
        .distinctUntilChanged()
        .switchMap { model -> appendStatistics(model) }
        .observeOn(scheduler.ui())
        .subscribe { state.onNext(it) }
        .addTo(compositeDisposable)
        .addTo(clearData.disposable)

    /**
     * Takes the pipeline out of the shared clearData container, which with
     * CompositeDisposable.remove also disposes it, before the base class clears its own composite.
     */
    override fun onDestroy() {
        clearData.disposable.remove(disposable)
        super.onDestroy()
    }

    /**
     * Routes each event type to its handler. Branches built with flatMapCompletable and
     * toObservable never emit state; they only run side effects. handleEach wraps synchronous side
     * effects. Only the restore and import prompt branches swallow errors with onErrorComplete;
     * errors from the other branches propagate into the merged stream.
     */
    private fun transformOperationEvents(shared: Observable<OperationEvent>): Observable<OperationsState> {
        return Observable.mergeArray<OperationsState>(
            shared.ofType(OperationClicked::class.java)
                .flatMapCompletable { interactor.trackOperation(it.operation, (it.card as? AccountCard)?.name ?: Value.TOTAL.value, null) }
                .toObservable<OperationsState>(),
            shared.ofType(LastVisibleOperationChanged::class.java)
                .flatMapCompletable {
                    // Only stores the position; observeLoadedOperations reacts to it by querying
                    // operations again.
                    lastVisibleOperationSubject.onNext(it.position)
                    Completable.complete()
                }
                .toObservable<OperationsState>(),
            shared.ofType(FutureOperationsHeaderClicked::class.java).handleEach {
                // Flips the current expansion; the value is present because the subject is created
                // with a default.
                val expanded = !futureExpandedSubject.value!!
                futureExpandedSubject.onNext(expanded)
                analytics.track(
                    AnalyticsEvent(
                        EventName.FEED_SECTION_CHANGED,
                        listOf(
                            Param.CHANGED to (if (expanded) Value.CHANGE_OPEN.value else Value.CHANGE_CLOSE.value),
                            Param.SECTION to Value.SECTION_FUTURE.value
                        )
                    )
                )
            },
            shared.ofType(SwipeReset::class.java)
                .flatMapCompletable { Completable.complete() }
                .toObservable<OperationsState>(),
            shared.ofType(DeleteOperation::class.java)
                .flatMapCompletable { deleteSwipeHandler.deleteOperation(it.operation) }
                .toObservable<OperationsState>(),
            shared.ofType(DeleteOperationFinally::class.java).handleEach {
                // The card name comes from the latest emitted model's shortcut and is an empty
                // string if there is no model or shortcut yet.
                deleteSwipeHandler.deleteOperationFinally(it.operation.accountId, state.value?.cardShortcut?.name.orEmpty(), it.operation.creationSource)
            },
            shared.ofType(RestoreOperation::class.java)
                .flatMapCompletable { deleteSwipeHandler.restoreOperation(it.operation).onErrorComplete() }
                .toObservable<OperationsState>(),
            shared.ofType(ImportPromptClosed::class.java)
                .flatMapCompletable { interactor.cancelImportPrompt(it.accountId) }
                .toObservable<OperationsState>(),
            shared.ofType(ImportPromptClicked::class.java)
                .flatMapCompletable {
                    // Logs the connection start, then cancels the prompt and starts the import
                    // that the click's method selects.
                    analyticsHelper.logConnectionStart(it.accountId, Value.ACCOUNT_PROMO_TIP)
                    handleImportPromptClick(it)
                }
                .toObservable<OperationsState>(),
            shared.ofType(TooltipClosed::class.java)
                .flatMapCompletable { interactor.cancelTooltip(TopUpTooltip::class.java.name) }
                .toObservable<OperationsState>(),
            shared.ofType(CommonInfoClosed::class.java)
                .flatMapCompletable { interactor.cancelCommonInfo() }
                .toObservable<OperationsState>(),
            shared.ofType(TopUpTooltipClicked::class.java).handleEach {
                router.openTopUp(it.accountId)
            },
            shared.ofType(SetBalanceTooltipCancelled::class.java)
                .flatMapCompletable { interactor.cancelTooltip(SetBalanceTooltip::class.java.name) }
                .toObservable<OperationsState>(),
            shared.ofType(BankImportDismissed::class.java)
                .flatMapCompletable { interactor.dismissBankImport() }
                .toObservable<OperationsState>(),
            shared.ofType(EmptySpaceChanged::class.java)
                .flatMapCompletable {
                    // Wraps the new size in an EmptySpace; observeExpandedState picks it up and
                    // the list is rebuilt without reloading operations.
                    emptySpaceSubject.onNext(EmptySpace(it.size))
                    Completable.complete()
                }
                .toObservable<OperationsState>(),
            shared.ofType(TransformOperation::class.java)
                .flatMapCompletable {
                    // A remind-sourced operation is edited through the remind action, otherwise a
                    // repeatable one is saved as changes; the remind check wins if both hold. Any
                    // other operation completes with no effect.
                    if (it.operation.isRemindSource()) transformRemindOperationAction.editAndDeleteRemind(it.operation)
                    else if (it.operation.isRepeatable()) transformRepeatOperationAction.saveOperationChanges(it.operation)
                    else fromAction { }
                }
                .toObservable<OperationsState>(),
            shared.ofType(DeleteFutureOperation::class.java)
                .flatMapCompletable {
                    // Same dispatch order as TransformOperation: remind first, then repeatable,
                    // else nothing. subscribeOn applies only to this branch's subscription.
                    if (it.operation.isRemindSource()) deleteRemindOperationAction.delete(it.operation.id)
                    else if (it.operation.isRepeatable()) deleteRepeatableOperationAction.delete(it.operation.id)
                    else fromAction { }
                }
                .subscribeOn(scheduler.io())
                .toObservable<OperationsState>()
        )
    }

    /**
     * Cancels the prompt first. Then it either opens the import screen for the BANK method or
     * connects SMS import for any other method. onErrorComplete lets a failure of either step
     * finish silently, so the event branch stays alive.
     */
    private fun handleImportPromptClick(click: ImportPromptClicked): Completable {
        val completable = interactor.cancelImportPrompt(click.accountId)
            .andThen(
                if (click.method == ImportMethod.BANK) fromAction {
                    router.openImport(click.accountId)
                }
                else interactor.connectSms(click.accountId)
            )
            .onErrorComplete()
        return completable
    }

    /**
     * Folds one action into the model. AddAccountInfo replaces the list with loading placeholders,
     * with the bank import banner second when enabled. Loaded swaps only the shortcut.
     * NewOperations builds the operations list, or the empty-card header items when it has no
     * items, keeping the current shortcut. Other actions leave the model unchanged. Example: an
     * empty NewOperations for a card whose shortcut has a non-empty bank id yields HeaderItem, a
     * bank item and the empty space.
     */
    private fun reduceState(model: OperationsUiModel, action: OperationsState): OperationsUiModel {
        return when (action) {
            is AddAccountInfo -> OperationsUiModel.ofOperations(
                listOf<ListItem>(HeaderItem)
                    .plus(if (action.bankImportEnabled) listOf(BankImportBanner) else listOf())
                    .plus(listOf(LoadingHeaderItem, LoadingChartItem, LoadingOperationsItem, EmptySpace())))

            is Loaded -> model.copy(cardShortcut = action.cardShortcut)

            is NewOperations -> if (action.operations.isEmpty()) OperationsUiModel.ofCards(
                emptyHeaderItems(model, action.emptySpace),
                model.cardShortcut)
            else OperationsUiModel.ofOperations(
                listOf<ListItem>(HeaderItem)
                    .plus(action.operations)
                    .plus(action.emptySpace),
                model.cardShortcut)

            else -> model
        }
    }

    /**
     * Prepends a separator to the usual operations when future or unsorted ones are shown
     */
    private fun reduceStateFor(
        futureOps: List<ListItem>,
        unsortedOps: List<ListItem>,
        usualOps: List<ListItem>,
    ): List<ListItem> {
        // Example: one future item and no unsorted ones give SeparatorItem followed by the usual
        // items; with both lists empty, the usual items are returned as they are.
        return if (futureOps.isNotEmpty() || unsortedOps.isNotEmpty()) {
            listOf<ListItem>(SeparatorItem) + usualOps
        } else {
            usualOps
        }
    }

    /**
     * Rebuilds the feed whenever the operation lists or the hints change. combineLatest waits for
     * both to emit once, then the list and empty space from buildScreenState become a
     * NewOperations action.
     */
    private fun loadCardOperations(selectedCard: IdentifiedItem): Observable<OperationsState> {
        return Observable.combineLatest(
            observeOperationLists(selectedCard),
            observeHints(selectedCard)
        ) { lists: OperationFeedListItemsWithSettings, hints: Hints ->
            buildScreenState(emptySpace = lists.emptySpace,
                futureOps = lists.future,
                unsortedOps = lists.unsorted,
                usualOps = lists.usual,
                settings = lists.searchSettings,
                search = lists.prevSearchSettings,
                hints = hints, selectedCard = selectedCard)
        }
            .subscribeOn(scheduler.io())
            .map<OperationsState> { (items, emptySpace) -> NewOperations(items, emptySpace) }
    }

    /**
     * Builds the feed items list and pairs it with the empty space item
     */
    private fun buildScreenState(
        emptySpace: EmptySpace,
        futureOps: List<ListItem>,
        unsortedOps: List<ListItem>,
        usualOps: List<ListItem>,
        settings: SearchSettings,
        search: SearchSettings,
        selectedCard: IdentifiedItem,
        hints: Hints
    ): Pair<List<ListItem>, EmptySpace> {
        // True only when all three sections are empty.
        val emptyResult = futureOps.isEmpty() && unsortedOps.isEmpty() && usualOps.isEmpty()
        // An empty result with no filter (default date range, no current and no previous search
        // text) hides the separator and the search bar. Any active filter keeps the search bar, so
        // it can be cleared.
        val emptySearchResult = settings.hasDefaultDateRange() &&
                settings.searchingText.isEmpty() &&
                search.searchingText.isEmpty() &&
                emptyResult
        // Order of the built list: zero-operations hint, import prompts, tooltips, optional
        // separator and search bar, future section, unsorted section, usual section (with its own
        // separator when an earlier section has items), then the optional NoOperationsItem.
        val hintItems: List<ListItem> = createZeroOperationsHint(selectedCard, usualOps, hints.commonInfoClosed, settings)
        val withHint = hintItems
            .plus(hints.prompt)
            .plus(hints.tooltips)
            .plus(if (emptySearchResult) emptyList() else listOf(
                SeparatorItem,
                SearchBarItem))
            .plus(futureOps)
            .plus(unsortedOps)
            .plus(reduceStateFor(
                futureOps = futureOps,
                unsortedOps = unsortedOps,
                usualOps = usualOps))
            .plus(if (emptyResult && (settings.searchingText.isNotEmpty() || !settings.hasDefaultDateRange())) {
                // Added only when the empty result comes from a filter, meaning non-empty text or
                // a non-default date range; with no filter, no such item is added.
                listOf(NoOperationsItem)
            } else emptyList())
        return withHint to emptySpace
    }

    private fun createZeroOperationsHint(
        selectedCard: IdentifiedItem,
        operations: List<ListItem>,
        commonInfoClosed: Boolean,
        settings: SearchSettings
    ): List<ZeroOperationsHint> {
        // Shown only for the common card with no usual operations, no active filter and the info
        // not yet closed. Only usualOps is checked, so future or unsorted operations do not
        // suppress it.
        return if (selectedCard is CommonCard && operations.isEmpty() && !commonInfoClosed &&
            settings.searchingText.isEmpty() && settings.hasDefaultDateRange()
        ) {
            listOf(ZeroOperationsHint(stringProvider.getString(R.string.onboarding_zero_operations_hint)))
        } else emptyList()
    }

    /**
     * Pairs the loaded lists with the expansion state and turns each section into list items.
     * Future and unsorted sections get a header with their count and shrink to that header when
     * collapsed. Usual operations have no header and are always expanded. A change in expansion
     * alone re-maps the latest lists without querying them again.
     */
    private fun observeOperationLists(selectedCard: IdentifiedItem): Observable<OperationFeedListItemsWithSettings> {
        return Observable.combineLatest(
            observeLoadedOperations(),
            observeExpandedState()
        ) { operationLists: OperationLists, operationSettings: OperationSettings ->
            operationLists to operationSettings
        }
            .observeOn(scheduler.io())
            .map { (lists, settings) ->
                val future = getOperations(lists.future, cardIdOf(selectedCard), settings.isFutureExpanded,
                    transformer = { operations, expanded -> listOf(FutureHeaderItem(operations.size, expanded)) })
                // Example: three unsorted operations with the section collapsed give only
                // UnspecifiedHeaderItem(3, false).
                val unsorted = getOperations(lists.unsorted, cardIdOf(selectedCard), settings.isUnspecifiedOperationsExpanded,
                    transformer = { operations, expanded -> listOf(UnspecifiedHeaderItem(operations.size, expanded)) })
                // Only this call passes the selected card, so only the usual section's day
                // summaries get a currency; the future and unsorted summaries get an empty one.
                val usual = getOperations(lists.usual, cardIdOf(selectedCard), selected = selectedCard)
                OperationFeedListItemsWithSettings(
                    future,
                    unsorted,
                    usual,
                    settings.emptySpace,
                    searchSettings = lists.searchSettings,
                    prevSearchSettings = lists.prevSearchSettings)
            }
            .distinctUntilChanged()
    }

    /**
     * Loads future, unsorted and usual operations for the current search settings
     */
    private fun observeLoadedOperations(): Observable<OperationLists> {
        // combineLatest emits only once every source has emitted at least once. The three change
        // counters are used purely as triggers, and their values are ignored. pairwise pairs
        // the previous settings (null at first) with the current ones.
        return Observable.combineLatest(
            historySearchUseCase.getSearchingSettings().pairwise().distinctUntilChanged(),
            lastVisibleOperationSubject.distinctUntilChanged(),
            operationsChangesAction.observeCount(0),
            remindOperationsChangesAction.watchCounter(0),
            repeatableOperationsChangesAction.watchCount(0)
        ) { searchSettings: Pair<SearchSettings?, SearchSettings>, lastVisibleOperation: Int, _: Int, _: Int, _: Int ->
            searchSettings to lastVisibleOperation
        }
            .flatMap { (searchSettings, lastVisibleOperation) ->
                val previousText = searchSettings.first?.searchingText ?: ""
                val settings = searchSettings.second
                val text = settings.searchingText
                // Compared with the stored position before it is overwritten below, so
                // loadOperations learns whether a new position was reached. When only a change
                // counter fired, the flag is false.
                val positionChanged = lastVisibleOperation != this.lastVisibleOperation
                val dateFrom = settings.startDate
                val dateTo = settings.endDate
                // Stored inside flatMap, so the next emission compares against this one.
                this.lastVisibleOperation = lastVisibleOperation
                // zip pairs the n-th emission of each source, so a new combination appears only
                // after all three sources have emitted again. distinctUntilChanged on each source
                // stops identical lists from counting. previousText != text tells loadOperations
                // whether the search text changed.
                Observable.zip(
                    interactor.observeFutureOperations(dateFrom, dateTo).distinctUntilChanged(),
                    interactor.observeOperations(dateFrom, dateTo).distinctUntilChanged(),
                    interactor.loadOperations(settings.startDate, settings.endDate, text,
                        previousText != text, positionChanged).distinctUntilChanged()
                ) { future: List<Operation>, unsorted: List<Operation>, usual: List<Operation> ->
                    // Past operations from the future list go to the usual ones
                    val (futureOperations, pastOperations) = future.partition { it.chargeDate.after(Date()) }
                    // Example: a future operation charged yesterday fails the after(now) check and
                    // is appended to the usual list. On the first emission the previous settings
                    // default to SearchSettings().
                    OperationLists(futureOperations, unsorted, usual + pastOperations,
                        searchSettings.second, searchSettings.first ?: SearchSettings())
                }
            }
            .distinctUntilChanged()
    }

    private fun getOperations(
        list: List<Operation>,
        cardId: String,
        expanded: Boolean = true,
        selected: IdentifiedItem? = null,
        transformer: (List<Operation>, Boolean) -> List<ListItem> = { _, _ -> emptyList() }
    ): List<ListItem> {
        // An empty list yields nothing, so an empty section shows no header. Otherwise the
        // transformer's header comes first, followed by the day groups only when expanded. The
        // default transformer adds no header, and expanded defaults to true.
        return if (list.isEmpty()) emptyList()
        else transformer(list, expanded) + if (expanded) groupOperationsByDate(cardId, list, selected) else emptyList()
    }

    /**
     * Groups operations by day, each group led by its date item
     */
    private fun groupOperationsByDate(
        cardId: String,
        operations: List<Operation>,
        selected: IdentifiedItem?
    ): List<ListItem> {
        // Sorts with ActionTimeComparator and maps each operation to a card, marked when its
        // account matches cardId. It then groups by the start of the charge day; groupBy keeps
        // first-appearance order, so the day groups follow the sorted order. Each group is
        // preceded by a summary built from its cards and the currency of the selected account or
        // common card.
        val items = operations
            .sortedWith(ActionTimeComparator.INSTANCE)
            .map { mapper.accountOperationCard(it, it.accountId == cardId) }
            .groupBy { item -> item.operation.chargeDate.startOfDay() }
            .flatMap { (date, operationsByDate) ->
                listOf<ListItem>(dateItemFactory.buildSummary(date, operationsByDate, (selected as? AccountCard)?.currency ?: (selected as? CommonCard)?.currency.orEmpty()))
                    .plus(operationsByDate)
            }
        return items
    }

    /**
     * An empty operations list passes through unchanged. Otherwise statistics items are prepended,
     * and every new statistics emission re-emits the model. The caller's switchMap drops this
     * stream when the next model arrives.
     */
    private fun appendStatistics(model: OperationsUiModel): Observable<OperationsUiModel> {
        return if (model.operations.isEmpty()) {
            Observable.just(model)
        } else {
            interactor.observeStatisticsItems().map { statistics ->
                model.copy(operations = buildStatisticsItems(statistics) + model.operations)
            }
        }
    }

    /**
     * Fallback statistics section used when the statistics list is empty, fails to map or lacks
     * bubbles: the chart-pie promo card, the bubbles chart and OTHER, framed by the top and bottom
     * spaces.
     */
    private fun defaultItems(): List<ListItem> = listOf(
        EmptySpace(topSpaceSize),
        PromoCardItem(PromoCardPlace.CHART_PIE.number),
        BUBBLES,
        OTHER,
        EmptySpace(bottomSpaceSize)
    )

    /**
     * Items for an empty feed. A shortcut with a non-empty bank id gets a bank item:
     * BankConnectItem when the id equals the single BankId constant checked here, otherwise a
     * no-data message. Without a shortcut or bank id, the list holds only the header and the empty
     * space.
     */
    private fun emptyHeaderItems(model: OperationsUiModel, emptySpace: ListItem): List<ListItem> {
        val shortcut = model.cardShortcut
        return if (shortcut != null && !shortcut.bankId.isNullOrEmpty()) {
            val bankId = shortcut.bankId
            val id = BankId.AKBARS
            val bankItem: ListItem = if (bankId == id.id) BankConnectItem(shortcut.cardId, id.id)
            else NoCoinkeeperItem(stringProvider.getString(R.string.feed_operations_no_coinkeeper))
            listOf(HeaderItem, bankItem, emptySpace)
        } else {
            listOf(HeaderItem, emptySpace)
        }
    }

    /**
     * Builds the header shortcut. The common card uses a localized label and no bank id; an
     * account card uses its own name and bank id. The add card emits nothing, so the previous
     * shortcut stays. Any other type errors the stream, which ends the main pipeline.
     */
    private fun loadCardShortcut(card: IdentifiedItem): Observable<OperationsState> {
        return when (card) {
            is CommonCard -> Observable.just<OperationsState>(Loaded(CardShortcut(null, card.id,
                stringProvider.getString(R.string.common_available), card.currency, card.totalAmount, card.color)))
            is AccountCard -> Observable.just<OperationsState>(Loaded(CardShortcut(card.bankId, card.id,
                card.name, card.currency, card.totalAmount, card.color)))
            is AddCard -> Observable.empty()
            else -> Observable.error(Exception("Card type not supported"))
        }
    }

    /**
     * Tells the search use case about the card before choosing content; this runs once per new
     * card id. The add card shows placeholder items whose banner depends on bank import being
     * selected. Account and common cards load their operations.
     */
    private fun loadCardContent(card: IdentifiedItem): Observable<OperationsState> {
        historySearchUseCase.onCardSelected(card)
        return when (card) {
            is AddCard -> interactor.observeBankImportSelected().map<OperationsState> { AddAccountInfo(it) }
            is AccountCard, is CommonCard -> Observable.just(card).compose(operationsTransformer)
            else -> Observable.error(Exception("Card type not supported"))
        }
    }

    /**
     * Creates a list of operations import prompts with at most one item
     */
    private fun bankPromptItems(
        selectedCard: AccountCard,
        needToShow: ImportState
    ): List<ListItem> {
        // Maps the import state to a prompt. NoData offers SMS import with the nothing-found flag,
        // Loading offers bank import, and Cancelled offers SMS import. Idle and any other state
        // show none.
        return when (needToShow) {
            is Idle -> listOf()
            is NoData -> listOf(ImportPrompt(accountId = selectedCard.accountId,
                onboardingImportNothingFound = true, method = ImportMethod.SMS))
            is Loading -> listOf(ImportPrompt(accountId = selectedCard.accountId,
                onboardingImportNothingFound = false, method = ImportMethod.BANK))
            is Cancelled -> listOf(ImportPrompt(accountId = selectedCard.accountId,
                onboardingImportNothingFound = false, method = ImportMethod.SMS))
            else -> listOf()
        }
    }

    /**
     * Only account cards can show an import prompt. Other cards get a constant empty list, so the
     * combineLatest in observeHints can still emit.
     */
    private fun observeImportPrompts(selectedCard: IdentifiedItem): Observable<List<ListItem>> {
        return (if (selectedCard is AccountCard) {
            interactor.needToShowImportPrompt(selectedCard.accountId).map { bankPromptItems(selectedCard, it) }
        } else Observable.just(listOf())).distinctUntilChanged()
    }

    /**
     * Collects prompts, tooltips and the common-info closed flag. The flag is forced to false for
     * cards that are not common; the zero-operations hint also checks the card type.
     */
    private fun observeHints(
        selectedCard: IdentifiedItem
    ): Observable<Hints> {
        return Observable.combineLatest(
            observeImportPrompts(selectedCard),
            observeTooltips(selectedCard),
            interactor.observeCommonInfoClosed().map { if (selectedCard !is CommonCard) false else it }
        ) { prompt: List<ListItem>, tooltips: List<TooltipItem>, commonInfoClosed: Boolean ->
            Hints(prompt, tooltips, commonInfoClosed)
        }.distinctUntilChanged()
    }

    /**
     * Emits a new OperationSettings when the empty space, the unsorted section's expansion from
     * the interactor or the in-memory future expansion changes.
     */
    private fun observeExpandedState(): Observable<OperationSettings> {
        return Observable.combineLatest(
            emptySpaceSubject.distinctUntilChanged(),
            interactor.observeUnspecifiedExpanded(),
            futureExpandedSubject.distinctUntilChanged()
        ) { emptySpace: EmptySpace, isUnspecifiedOperationsExpanded: Boolean, isFutureExpanded: Boolean ->
            OperationSettings(isUnspecifiedOperationsExpanded, isFutureExpanded, emptySpace)
        }
            .distinctUntilChanged()
    }

    /**
     * Called only for account cards without a bank id, so the casts hold. Zero balance, no
     * operations and a false setBalanceTooltipCancelled give one randomly chosen tooltip. No
     * operations otherwise gives TopUpTooltip. Any operations give none.
     */
    private fun createBalanceTooltips(
        selectedCard: IdentifiedItem,
        balanceIsZero: Boolean,
        hasOperations: Boolean,
        setBalanceTooltipCancelled: Boolean
    ): List<TooltipItem> {
        return if (
            balanceIsZero &&
            !hasOperations &&
            !setBalanceTooltipCancelled) {
            listOf(createBalanceTooltip(selectedCard as AccountCard))
        } else if (!hasOperations) {
            listOf(TopUpTooltip(cardId = (selectedCard as AccountCard).accountId, bankId = ""))
        } else listOf()
    }

    private fun createBalanceTooltip(selectedCard: AccountCard): TooltipItem {
        // nextInt(100) returns 0 to 99 and only 51 to 99 pass, so TopUpTooltip is chosen 49 times
        // in 100 and SetBalanceTooltip otherwise. A new draw happens on each call, so the tooltip
        // can change between emissions.
        val promoBalanceServer = Random().nextInt(100) > 50
        return if (promoBalanceServer) {
            TopUpTooltip(cardId = selectedCard.accountId, bankId = "")
        } else SetBalanceTooltip(cardId = selectedCard.accountId)
    }

    private fun observeTooltips(selected: IdentifiedItem): Observable<List<TooltipItem>> {
        // Balance tooltips apply only to account cards without a bank id; every other card starts
        // from an empty list. switchMap then recomputes the bank import hint for each tooltip
        // list.
        val tooltips: Observable<List<TooltipItem>> = if (selected is AccountCard
            && selected.bankId.isNullOrEmpty()) {
            Observable.combineLatest(
                interactor.observeAccountBalanceZero(selected.accountId),
                interactor.accountHasOperations(selected.accountId),
                interactor.observeImportEnabled()
            ) { balanceIsZero: Boolean, hasOperations: Boolean, setBalanceTooltipCancelled: Boolean ->
                createBalanceTooltips(selected, balanceIsZero, hasOperations, setBalanceTooltipCancelled)
            }
        } else Observable.just(listOf())
        return tooltips
            .switchMap { addBankImportHint(selected, it) }
            .distinctUntilChanged()
    }

    /**
     * Puts the bank import hint before the tooltips when bank import is available for the card's bank
     */
    private fun addBankImportHint(card: IdentifiedItem, tooltips: List<TooltipItem>): Observable<List<TooltipItem>> {
        // Re-evaluates whenever the session dismissal flag or the bank import selection changes.
        // The hint is prepended only when import is selected and not dismissed this session, the
        // card is an account card whose bank id differs from the BankId constant, and
        // isStorageConnected returns null or empty for that bank.
        return interactor.observeBankImportDismissedInSession()
            .switchMap { dismissedInSession ->
                interactor.observeBankImportSelected().map { it to dismissedInSession }
            }
            .switchMap { (isBankImportEnabled, dismissedInSession) ->
                val bankId = (card as? AccountCard)?.bankId
                if (isBankImportEnabled && !dismissedInSession && bankId != null &&
                    bankId != BankId.AKBARS.id && interactor.isStorageConnected(bankId).isNullOrEmpty()
                ) {
                    Observable.just(listOf<TooltipItem>(BankImportHint) + tooltips)
                } else Observable.just(tooltips)
            }
    }

    /**
     * The when has no else branch, so every StatisticsType value must be mapped here for the code
     * to compile.
     */
    private fun mapStatisticsItem(stats: StatisticsItem): ListItem = when (stats.type) {
        StatisticsType.DONUT_EXPENSES -> DonutStatistics(CategoryType.EXPENSE)
        StatisticsType.DONUT_INCOMES -> DonutStatistics(CategoryType.INCOME)
        StatisticsType.DONUT_TAGS -> DonutTags
        StatisticsType.LINE_CHART -> LINE
        StatisticsType.BAR_CHART -> BAR
        StatisticsType.AREA_CHART -> AREA
        StatisticsType.BUBBLES -> BUBBLES
    }

    /**
     * Builds the statistics section. An empty list, a mapping exception or missing bubbles fall
     * back to defaultItems. Otherwise the chart-pie promo card goes right before BUBBLES, OTHER
     * and the main-screen promo card are appended, and a top space leads. Example: [LINE_CHART,
     * BUBBLES] gives EmptySpace(12), LINE, chart-pie promo, BUBBLES, OTHER, main-screen promo.
     */
    private fun buildStatisticsItems(
        list: List<StatisticsItem>,
    ): List<ListItem> {
        if (list.isEmpty()) {
            logErrorThrowInDebug(IllegalStateException("Statistics list is empty"))
            return defaultItems()
        }
        // Any exception from mapping is logged, and the fallback is returned from the whole
        // function.
        val statsItems = try {
            list.map(::mapStatisticsItem)
                .toMutableList()
        } catch (error: Exception) {
            Log2.error(error)
            return defaultItems()
        }
        // indexOf finds only the first BUBBLES, so with duplicates the promo card goes before the
        // first one.
        val index = statsItems.indexOf(BUBBLES)
        if (index < 0) {
            logErrorThrowInDebug(IllegalStateException("Statistics list does not contains bubbles"))
            return defaultItems()
        }
        statsItems.add(index,
            element = PromoCardItem(PromoCardPlace.CHART_PIE.number))
        statsItems.add(OTHER)
        statsItems.add(PromoCardItem(PromoCardPlace.MAIN_SCREEN.number))
        return listOf<ListItem>(
            EmptySpace(topSpaceSize)
        ) + statsItems
    }
}
