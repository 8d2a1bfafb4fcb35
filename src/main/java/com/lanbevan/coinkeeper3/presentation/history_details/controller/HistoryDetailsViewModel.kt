/*
 * Builds and updates the state of a screen that lists operations for one search filter, and turns
 * user events into navigation, deletion, confirmation and analytics calls. A combineLatest of the
 * selected card, search settings, pagination position, section expansion flags, three change
 * counters and a foreground trigger produces DetailsSettings. Each settings emission is
 * switchMapped into a load of three operation sources; these are grouped into future, unspecified
 * and usual sections, mapped to list items, and wrapped with title, balance, limit and icon into a
 * HistoryDetailsUiModel that is copied into state. OnCreate sets the search filter and stores the
 * id that ShowHistoryOverview later reads back. createSettings keeps the previous search settings
 * and pagination index in mutable fields, so each settings emission is compared with the one
 * before it.
 */
package com.lanbevan.coinkeeper3.presentation.history_details.controller

import com.lanbevan.bankimport.router.BankImportRouter
import app.resources5.ColorResolver
import com.lanbevan.coinkeeper3.presentation.history_details.CancelEvent
import com.lanbevan.coinkeeper3.presentation.history_details.ChangeAccountEvent
import com.lanbevan.coinkeeper3.presentation.history_details.ClearFilters
import com.lanbevan.coinkeeper3.presentation.history_details.ConfirmEvent
import com.lanbevan.coinkeeper3.presentation.history_details.DeleteOperationEvent
import com.lanbevan.coinkeeper3.presentation.history_details.DeleteOperationFinally
import com.lanbevan.coinkeeper3.presentation.history_details.DismissDialog
import com.lanbevan.coinkeeper3.presentation.history_details.HideHistoryDetails
import com.lanbevan.coinkeeper3.presentation.history_details.HistoryDetailsEvent
import com.lanbevan.coinkeeper3.presentation.history_details.HistoryDetailsUiModel
import com.lanbevan.coinkeeper3.presentation.history_details.LoadMoreOperations
import com.lanbevan.coinkeeper3.presentation.history_details.OnCreate
import com.lanbevan.coinkeeper3.presentation.history_details.OpenOperationDetails
import com.lanbevan.coinkeeper3.presentation.history_details.OperationClickEvent
import com.lanbevan.coinkeeper3.presentation.history_details.RefreshHistory
import com.lanbevan.coinkeeper3.presentation.history_details.RestoreOperationEvent
import com.lanbevan.coinkeeper3.presentation.history_details.RetryLoading
import com.lanbevan.coinkeeper3.presentation.history_details.SetMainScreenOption
import com.lanbevan.coinkeeper3.presentation.history_details.ShowHistoryList
import com.lanbevan.coinkeeper3.presentation.history_details.ShowHistoryOverview
import com.lanbevan.coinkeeper3.presentation.main.mainrecyclerview.DeleteSwipeHandler
import com.lanbevan.coinkeeper3.presentation.operation.operations.interactor.OperationsInteractor
import com.lanbevan.core.utils.RuDateFormatter
import com.lanbevan.core.viewmodel.StatefulViewModel
import com.lanbevan.domain.AppState
import com.lanbevan.domain.ListenerRegistry
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.SchedulerProvider
import com.lanbevan.domain.actions.DeleteRemindOperationAction
import com.lanbevan.domain.actions.DeleteRepeatableOperationAction
import com.lanbevan.domain.actions.EditRemindOperationAction
import com.lanbevan.domain.actions.EntityCountAction
import com.lanbevan.domain.actions.GetAccountAction
import com.lanbevan.domain.actions.OperationChangesAction
import com.lanbevan.domain.actions.OperationRepository
import com.lanbevan.domain.actions.ReminderCounterAction
import com.lanbevan.domain.actions.RepeatableOperationCounter
import com.lanbevan.domain.actions.TagViewStreamProvider
import com.lanbevan.domain.analytics.AnalyticsController
import com.lanbevan.domain.analytics.AnalyticsEvent
import com.lanbevan.domain.analytics.EventName
import com.lanbevan.domain.analytics.MethodResolver
import com.lanbevan.domain.analytics.Param
import com.lanbevan.domain.analytics.Value
import com.lanbevan.domain.history_search.HistorySearchUseCase
import com.lanbevan.domain.history_search.OperationsListType
import com.lanbevan.domain.history_search.SearchSettings
import com.lanbevan.domain.utils.ActionDateComparator
import com.lanbevan.domain.utils.fromAction
import com.lanbevan.domain.utils.description
import com.lanbevan.domain.utils.isToday
import com.lanbevan.coinkeeper3.presentation.history_search.ErrorLogger
import app.resources3.Period
import app.budget.ui.Icon
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject
import app.list.items.AccountBalanceItem
import app.list.items.FutureHeaderItem
import app.list.items.ListItem
import app.list.items.OperationItem
import app.list.items.EmptySearchItem
import app.list.items.UnspecifiedHeaderItem
import app.list.items.HeaderItem
import app.model.Account
import app.model.AccountCard
import app.model.Amount2
import app.model.IdentifiedItem
import tariff.Operation
import app.model.TagCategory
import app.model.partitionByStatus
import app.money.MoneyFormatter
import app.navigation.history.HistoryNavigator
import app.operation.OperationEditor
import app.resources2.ColorRes
import java.math.BigDecimal
import java.util.Date

/**
 * ViewModel экрана деталей операций.
 */
internal class HistoryDetailsViewModel(
    private val periodFormatter: RuDateFormatter,
    private val amountFormatter: MoneyFormatter,
    private val interactor: OperationEditor,
    private val router: HistoryNavigator,
    private val operationsMapper: DetailsOperationsListMapper,
    schedulers: SchedulerProvider,
    private val historySearchUseCase: HistorySearchUseCase,
    private val operationsChangesAction: EntityCountAction,
    private val remindOperationsChangesAction: ReminderCounterAction,
    private val repeatableOperationsChangesAction: RepeatableOperationCounter,
    private val operationsInteractor: OperationsInteractor,
    private val colors: ColorResolver,
    private val bankImportRouter: BankImportRouter,
    private val localData: LocalData,
    private val deleteSwipeHandler: DeleteSwipeHandler,
    private val accountAction: GetAccountAction,
    private val getCategoryAction: TagViewStreamProvider,
    private val futureOperationsAction: OperationRepository,
    private val deleteRemindOperationAction: DeleteRemindOperationAction,
    private val transformRemindOperationAction: EditRemindOperationAction,
    private val transformRepeatOperationAction: OperationChangesAction,
    private val analytics: AnalyticsController,
    private val deleteRepeatableOperationAction: DeleteRepeatableOperationAction,
    private val foregroundTracker: ListenerRegistry
) : StatefulViewModel<HistoryDetailsUiModel, HistoryDetailsEvent>(schedulers) {

    /** Индекс последней видимой операции для пагинации. */
    private var lastVisibleOperation: Int = 0
    /** Subject для запросов подгрузки операций. */
    private val operationsCountSubject = BehaviorSubject.createDefault(0)
    /** Subject для триггера обновления экрана. */
    private val unitSubject: BehaviorSubject<Unit> = BehaviorSubject.createDefault(Unit)
    /** Валюта для суммы по нескольким счетам. */
    private val filterKey: String
    /** Последние полученные настройки поиска. */
    private var currentSearchSettings: SearchSettings
    /** Kept so that onDestroy removes the same instance that init added. */
    private val foregroundListener: () -> Unit = { unitSubject.onNext(Unit) }

    /**
     * The constructor blocks until the currency is read, registers the foreground listener, and
     * then starts the state subscription, adding it to compositeDisposable.
     */
    init {
        // blockingGet stalls construction until the currency source emits; if that source fails,
        // the exception escapes the constructor.
        filterKey = interactor.getCurrency().blockingGet()
        // Starts from default settings, so the first createSettings call reports sameFilters only
        // if the incoming search equals SearchSettings().
        currentSearchSettings = SearchSettings()

        // Each listener call pushes Unit into unitSubject, which re-fires combineLatest and
        // rebuilds the list.
        foregroundTracker.addListener(foregroundListener)

        // Any error reaching this subscriber terminates the chain, so after the first logged
        // failure the screen gets no further model updates.
        observeSettings()
            .subscribe({ uiModel: HistoryDetailsUiModel ->
                updateState {
                    // Copies only the fields buildModel produces; id and isMainScreen, which come
                    // from events, keep their current values.
                    it.copy(
                        periodText = uiModel.periodText,
                        title = uiModel.title,
                        balance = uiModel.balance,
                        limit = uiModel.limit,
                        operations = uiModel.operations,
                        icon = uiModel.icon,
                        type = uiModel.type,
                        shouldScrollOnStart = uiModel.shouldScrollOnStart
                    )
                }
            },
                { throwable -> logError(throwable) })
                .addTo(compositeDisposable)
    }

    /**
     * Must run before ShowHistoryOverview, which reads back the id stored here.
     */
    private fun onCreateAction(event: OnCreate) {
        localData.onHistoryOpened()

        historySearchUseCase.setOperationsFilter(event.period, event.id, event.type, event.isExpense)

        // Stores id in state because buildModel's output does not carry it, and the copy in init
        // leaves it intact.
        updateState { it.copy(id = event.id) }
    }

    /** Ошибка пробрасывается в отладочной сборке, иначе логируется. */
    private fun logError(error: Throwable) {
        // When the AppState flag is set, the error is rethrown inside the Rx error callback
        // instead of being logged.
        if (AppState.instance.isFirstFlag()) {
            throw error
        }
        ErrorLogger.logError(error)
    }

    /**
     * Blocks on the account lookup for the ids in the current search. It runs for the subtitle,
     * items, icon, secondary title and placeholder mapping of one build, and this class does not
     * cache the result between those calls.
     */
    private fun getAccounts(settings: DetailsSettings) : List<Account> {
        return accountAction.getAccountsById(settings.search.accounts)
                .blockingGet()
    }

    /**
     * Produces the balance text. A single-category list shows the category's amount, otherwise the
     * summed account balances, and with no accounts an empty string.
     */
    private fun buildSubtitle(settings : DetailsSettings, tagCategory: TagCategory?, type: OperationsListType?) : String{
        val accounts = getAccounts(settings)

        // The category branch needs both the CATEGORIES type and a loaded tagCategory; a
        // CATEGORIES type with a null tagCategory falls through to the accounts branch.
        return  if(type == OperationsListType.CATEGORIES && tagCategory != null){
            amountFormatter.formatCurrency(tagCategory.amount, tagCategory.currency, false)

        } else if(accounts.isNotEmpty()) {
            // A single account keeps its own currency; with two or more accounts the sum is
            // formatted with filterKey.
            val currency = if(accounts.size == 1) accounts.first().currency  else filterKey

            // Example: balances 120.50 and 79.50 fold from zero to 200.00, which is then formatted
            // in the chosen currency without a symbol flag.
            amountFormatter.formatCurrency(accounts.fold(BigDecimal.valueOf(0)) {acc, x -> acc.add(x.balance)}, currency, false)

        } else {
            ""
        }
    }

    /**
     * Строит список элементов экрана: при включённом заголовке и не на главном экране
     * добавляет в начало элемент с балансом.
     */
    private fun buildItems(
        settings : DetailsSettings,
        tagCategory: TagCategory?,
        feedListItems: List<ListItem>,
        limit: String,
        isMainScreen: Boolean,
        balance: String
    ): List<ListItem> {
        // items starts as the feed list and is replaced only when the header row is prepended.
        var items : List<ListItem> = feedListItems

        // When isSingleFilterOnly holds and the screen is not the main one, the result is one
        // AccountBalanceItem followed by the feed items; otherwise the feed list is returned as
        // is.
        if(settings.search.isSingleFilterOnly() && !isMainScreen) {
            val icon = buildIcon(settings)

            val color = tagCategory?.id ?: ""
            // The name falls back from the category name to the name of the only account, and to
            // empty text when there are zero or several accounts.
            val name = tagCategory?.name ?: getAccounts(settings).singleOrNull()?.name ?: ""

            val item = AccountBalanceItem(color, name, balance, limit, icon)
            items = listOf(item) + items
        }

        return items
    }

    /**
     * Only a one-account search gets that account's icon and colour, with the hex value of
     * ColorRes.white as third argument; zero or several accounts give Icon.TRANSPARENT_ICON.
     */
    private fun buildIcon(settings: DetailsSettings): Icon = getAccounts(settings).let {
        when {
            it.size == 1 -> {
                val account = it.first()
                Icon(account.icon, account.color, colors.getColorHex(ColorRes.white))
            }
            else -> Icon.TRANSPARENT_ICON
        }
    }

    /**
     * Builds the title: the category name for a CATEGORIES list, otherwise account names. For
     * example, three accounts A, B and C give "A + 2".
     */
    private fun buildSubtitleSecondary(settings : DetailsSettings, tagCategory: TagCategory?, type: OperationsListType?): String {
        return if(type == OperationsListType.CATEGORIES) {
            // A CATEGORIES list without a loaded category yields null here, which the trailing
            // elvis turns into an empty string.
            tagCategory?.name

        } else {
            val accounts = getAccounts(settings)

            when{
                (accounts.size == 1) -> accounts.first().name
                (accounts.size > 1) -> accounts.first().name +  " + " + (accounts.size - 1)
                else -> ""
            }
        }?: ""

    }

    /**
     * zip pairs the nth emission of each of the three sources, so a new group set appears only
     * after all three have emitted again; extra values from a faster source wait for the others.
     */
    private fun loadGroups(settings: DetailsSettings): Observable<OperationsGroups> =
        settings.search.let{ searchSettings ->
            Observable.zip(
                futureOperationsAction.search(searchSettings),
                operationsInteractor.loadOperationsBySearch(searchSettings, unspecifiedAvailable = true),
                operationsInteractor.loadOperationsBySearch(searchSettings, settings.operationCountChanged, false)
            ) { future, unsorted, usual ->
                    buildGroups(future, unsorted, usual)
                }.subscribeOn(viewModelScheduler)
        }

    /**
     * Receives the future, unspecified and usual lists from loadGroups in that argument order.
     */
    private fun buildGroups(
        future: List<Operation>,
        unsorted: List<Operation>,
        usual: List<Operation>
    ): OperationsGroups {
        // The future source is split by status. Usual operations dated after the current day
        // are added to the future group. Those dated today or earlier are added to the non-future
        // group. Date() is evaluated again for each element.
        val (futureItems, nonFutureItems) = future.partitionByStatus()

        val futureComposed = usual.let {
            // Example: an operation charged later today is after Date() but isToday, so it goes to
            // the non-future group; one charged tomorrow goes to the future group.
            val items = usual.filter { it.chargeDate.after(Date()) && !it.chargeDate.isToday() }

            // The status-split future items come first, then the usual ones with later dates.
            futureItems + items
        }

        val nonFutureComposed = usual.let {
            val items = usual.filter { it.chargeDate.isToday() || it.chargeDate.before(Date()) }

            // Here the usual items come first, followed by the future-source items that
            // partitionByStatus put into its second list.
            items + nonFutureItems
        }

        // unspecifiedItems is passed through unchanged.
        return OperationsGroups(
            futureItems = futureComposed,
            unspecifiedItems = unsorted,
            nonFutureItems = nonFutureComposed
        )
    }

    /**
     * Returns a type only when exactly one filter kind holds exactly one value. Example: one
     * expense category with no tags or accounts gives CATEGORIES, while one category plus one
     * account gives null.
     */
    private fun getOperationsListType(settings: SearchSettings): OperationsListType?{
        // Income and expense categories are counted together, so one entry in either list
        // satisfies the size check.
        val categories = (settings.categoriesExpense + settings.categoriesIncome)
        val tags = settings.tags
        val accounts = settings.accounts

        return when{
            categories.size == 1 && tags.isEmpty() && accounts.isEmpty() -> OperationsListType.CATEGORIES
            categories.isEmpty() && tags.size == 1 && accounts.isEmpty() -> OperationsListType.TAGS
            categories.isEmpty() && tags.isEmpty() && accounts.size == 1 -> OperationsListType.ACCOUNT
            else -> null
        }

    }

    /**
     * Возвращает Observable с полностью собранным uiModel.
     *
     * Если заданы оба списка категорий, показывает пустой результат поиска.
     * Иначе загружает операции и строит по ним модель экрана.
     */
    private fun observeSettings(): Observable<HistoryDetailsUiModel> {

        // switchMap disposes the load for older settings when newer settings arrive, so only the
        // latest filter's model reaches state.
        return currentSettingsObservable()
            .observeOn(viewModelScheduler)
            .switchMap { settings ->

                val filters = settings.search


                when {
                    // Income and expense category filters both set gives a single EmptySearchItem
                    // item and skips loading. Because of this, buildModel never sees both lists
                    // non-empty.
                    !filters.categoriesIncome.isNullOrEmpty() && !filters.categoriesExpense.isNullOrEmpty()
                            ->   Observable.just(HistoryDetailsUiModel(operations =  listOf(EmptySearchItem)))

                    else ->
                        loadGroups(settings)
                            .map { buildOperations(it, settings) }
                            .map { buildModel(settings, it) }

                }
            }
            .subscribeOn(viewModelScheduler)
    }

    /**
     * Blocks on the current state to read isMainScreen and on the category view stream for the
     * category. It runs inside the switchMap after observeOn(viewModelScheduler).
     */
    private fun buildModel(settings: DetailsSettings, feedListItems: List<ListItem>): HistoryDetailsUiModel {
        val currentModel = state().blockingFirst()
        val search = settings.search
        val expenseCategories = search.categoriesExpense
        val incomeCategories = search.categoriesIncome
        // The type is null when the search mixes filter kinds or holds more than one value; the
        // subtitle and title builders then take their account branches.
        val type = getOperationsListType(search)

        // Категория выбирается, только если задан ровно один из двух списков.
        val categoryId = if (expenseCategories.isEmpty() && incomeCategories.isNotEmpty()) {
            incomeCategories.first()
        } else if (expenseCategories.isNotEmpty() && incomeCategories.isEmpty()) {
            expenseCategories.first()
        } else {
            null
        }

        // Category data is requested for the same start and end dates as the search, and only its
        // first emission is used.
        val tagCategory: TagCategory? = if (categoryId != null) {
            getCategoryAction.observeTagView(categoryId, search.startDate, search.endDate).blockingFirst()
        } else {
            null
        }

        // Example: a category with expectedAmount 5000 gives 5000 formatted in the category's
        // currency; a null expectedAmount or no category gives an empty limit.
        val limit = tagCategory?.let { category ->
            category.expectedAmount?.let { amountFormatter.formatMoney(Amount2(it, category.currency)) }
        } ?: ""

        // The balance is computed before the items because buildItems puts it into the header row.
        val balance = buildSubtitle(settings, tagCategory, type)
        val items = buildItems(settings, tagCategory, feedListItems, limit, currentModel.isMainScreen, balance)
        val periodText = periodFormatter.format(Period(search.startDate, search.endDate))
        val title = buildSubtitleSecondary(settings, tagCategory, type)
        val icon = buildIcon(settings)

        // shouldScrollOnStart is true only when the search settings differ from the previous
        // emission, so reloads from pagination, counters or expansion toggles with the same filter
        // do not request a scroll.
        return HistoryDetailsUiModel(
            periodText = periodText,
            title = title,
            balance = balance,
            limit = limit,
            operations = items,
            icon = icon,
            type = type,
            shouldScrollOnStart = !settings.sameFilters
        )
    }

    /**
     * When allItems of the three groups is empty, placeholder items chosen from the search and
     * accounts replace the sections.
     */
    private fun buildOperations(operations: OperationsGroups, settings: DetailsSettings): List<ListItem> {
        val search = settings.search
        val accounts = getAccounts(settings)

        return if (operations.allItems.isEmpty()) {
            operationsMapper.getPlaceholderItems(search, accounts)
        } else {
            mapAllKindOperations(settings, operations)
        }
    }

    /**
     * Builds the three sections in display order: future, unspecified, then usual.
     */
    private fun mapAllKindOperations(settings: DetailsSettings, operations: OperationsGroups): List<ListItem> {
        // Every section gets the selected card's description as its currency argument.
        val currency = settings.account.description

        // Future items are sorted with ActionDateComparator and headed by one FutureHeaderItem
        // that holds their count and expansion flag.
        val future = operationsMapper.createListItems(
            operations.futureItems,
            currency,
            settings.futureOperationsExpanded,
            createHeadersDelegate = { futureOperations, isExpanded ->
                listOf(FutureHeaderItem(futureOperations.size, isExpanded))
            },
            comparator = ActionDateComparator.INSTANCE
        )

        // The unspecified section also passes the selected card as selectedItem, passes no
        // comparator, and is headed by one UnspecifiedHeaderItem with its count and flag.
        val unsorted = operationsMapper.createListItems(
            operations.unspecifiedItems,
            currency,
            settings.unspecifiedOperationsExpanded,
            settings.account,
            { unsortedOperations, isExpanded ->
                listOf(UnspecifiedHeaderItem(unsortedOperations.size, isExpanded))
            }
        )

        // The usual block passes no expanded flag and always gets a single HeaderItem.
        val usual = operationsMapper.createListItems(
            operations.nonFutureItems,
            currency,
            selectedItem = settings.account,
            createHeadersDelegate = { _, _ -> listOf(HeaderItem) }
        )

        return future + unsorted + usual
    }

    /**
     * combineLatest emits only after each of its nine sources has emitted once, which both
     * subjects satisfy through their default values; after that, a new value from any one source
     * produces new settings.
     */
    private fun currentSettingsObservable(): Observable<DetailsSettings> {
        val distantHistoryAction = operationsInteractor.getSelectedCard(0L)


        // The three counter sources and unitSubject are ignored by the combiner and serve only as
        // triggers: any new value from them rebuilds settings and reloads the list.
        return Observable.combineLatest(
                distantHistoryAction,
                historySearchUseCase.getSearchingValueObservable(),
                operationsCountSubject.distinctUntilChanged(),
                operationsInteractor.isFutureExpanded(),
                operationsInteractor.observeUnspecifiedExpanded(),
                operationsChangesAction.observeCount(0),
                remindOperationsChangesAction.watchCounter(0),
                repeatableOperationsChangesAction.watchCount(0),
                        unitSubject,

                { card: IdentifiedItem,
                  searchSettings: SearchSettings,
                  lastVisibleOperation: Int,
                  isFutureOperationsExpanded: Boolean,
                  isUnspecifiedOperationsExpanded: Boolean,
                  _, _, _, _  ->
                    createSettings(
                        card,
                        searchSettings,
                        lastVisibleOperation,
                        isFutureOperationsExpanded,
                        isUnspecifiedOperationsExpanded
                    )
                }).subscribeOn(viewModelScheduler)

    }

    /**
     * Has side effects: it compares against, then overwrites, the previous search and pagination
     * index, so each call depends on the call before it and sees emissions in order.
     */
    private fun createSettings(card: IdentifiedItem,
                               searchSettings: SearchSettings,
                               lastVisibleOperation: Int,
                               isFutureOperationsExpanded: Boolean,
                               isUnspecifiedOperationsExpanded: Boolean): DetailsSettings {

        // Example: previous index 0 and incoming 35 gives true, which loadGroups passes to the
        // usual-operations load; a reload triggered by another source with the same index gives
        // false.
        val operationsCountChanged = this.lastVisibleOperation != lastVisibleOperation
        // Compares with the settings from the previous emission, so the flag is true for reloads
        // caused by counters, expansion toggles or pagination.
        val sameFilters = currentSearchSettings == searchSettings

        // Overwritten only after both comparisons, so they see the old values.
        currentSearchSettings = searchSettings
        this.lastVisibleOperation = lastVisibleOperation

        return DetailsSettings(
                account = card,
                search = searchSettings,
                futureOperationsExpanded = isFutureOperationsExpanded,
                unspecifiedOperationsExpanded = isUnspecifiedOperationsExpanded,
                operationCountChanged = operationsCountChanged,
                sameFilters = sameFilters
        )
    }

    /**
     * Removes the listener before the base class cleanup, so later foreground callbacks no longer
     * push into unitSubject.
     */
    override fun onDestroy() {
        foregroundTracker.removeListener(foregroundListener)
        super.onDestroy()
    }

    /**
     * Starts from the model's defaults; the subscription started in init replaces the content
     * fields once the first load completes.
     */
    override fun createInitialState(): HistoryDetailsUiModel =
            HistoryDetailsUiModel()

    /**
     * Dispatches each screen event; most branches start an Rx call whose success is ignored and
     * whose error goes to logError.
     */
    override fun handleEvent(event: HistoryDetailsEvent) {
        when (event) {
                is OnCreate -> { onCreateAction(event) }

                is ShowHistoryOverview -> {
                    // Reads the latest state synchronously to get the id set by OnCreate and the
                    // type set by buildModel.
                    val model = state().blockingFirst()
                    val id = model.id

                    // Account lists open the account editor directly; any other or null type runs
                    // historyDetailsAction instead.
                    if(model.type == OperationsListType.ACCOUNT) {
                        router.openEditAccount(id)
                    }else {
                        router.historyDetailsAction(id).subscribe( { },
                            { throwable -> logError(throwable) })
                            .addTo(compositeDisposable)
                    }
                }

                is ChangeAccountEvent -> {
                    // Passes the event's operation with a null second argument; only an error is
                    // acted on.
                    interactor.buildOperation(event.operation, null).subscribe(
                            { },
                            { throwable -> logError(throwable) }
                    ).addTo(compositeDisposable)
                }

                HideHistoryDetails.INSTANCE -> {
                    router.closeCurrentActivity()
                }

                is LoadMoreOperations -> {
                    // The count is converted to the last index, so count 21 gives 20.
                    val currentCount = event.count - 1

                    // Requests more only when the last visible row is within the final five
                    // positions and the list is not empty. For example, with the last index 20,
                    // positions 16 to 20 trigger and 15 does not. Sending the same position again
                    // still emits, because BehaviorSubject does not deduplicate.
                    if (event.count > 0 && (currentCount - 4) <= event.lastVisiblePosition && event.lastVisiblePosition <= currentCount) {
                        // The position goes through distinctUntilChanged into combineLatest, so
                        // only a changed position starts a new load with operationCountChanged
                        // set.
                        operationsCountSubject.onNext(event.lastVisiblePosition)
                    }
                }

                is DeleteOperationEvent ->{
                    deleteSwipeHandler.deleteOperation(event.item)
                            .subscribe( { },
                                    { throwable -> logError(throwable) })
                            .addTo(compositeDisposable)
                }

                is RestoreOperationEvent -> {
                    deleteSwipeHandler.restoreOperation(event.item)
                            .subscribe( { },
                                    { throwable -> logError(throwable) })
                            .addTo(compositeDisposable)
                }


                is DeleteOperationFinally -> {
                    deleteSwipeHandler.deleteOperationFinally(event.operation.accountId, event.cardValue, event.operation.creationSource)
                }


            is SetMainScreenOption ->
                updateState { it.copy(isMainScreen =  event.isMainScreen) }

            // Takes only the currently selected card; an AccountCard passes its id, and any other
            // card type passes "".
            ClearFilters.INSTANCE ->{
                operationsInteractor.getSelectedCard().firstOrError().subscribe(
                        { card -> router.runReactiveAction(if (card is AccountCard) card.id else "") },
                        { throwable -> logError(throwable) }
                )
            }
            ShowHistoryList.INSTANCE -> {
                // Opens details for the first selected card emitted, passing the card itself.
                operationsInteractor.getSelectedCard().firstOrError().subscribe(
                        { card -> router.showCardDetails(card) },
                        { throwable -> logError(throwable) }
                )
            }
            RetryLoading.INSTANCE -> {

                // Only an AccountCard opens the bank import overlay; other card types are ignored,
                // and a null bankId becomes "".
                operationsInteractor.getSelectedCard().firstOrError().subscribe(
                        {
                            card ->
                            if(card is AccountCard) {
                                bankImportRouter.openBankImportOverlay(card.bankId.orEmpty(), card.id, card.externalId)

                            }
                        },
                        { throwable -> logError(throwable) }
                )

            }

            RefreshHistory.INSTANCE -> {
                // RefreshHistory is handled by deleteAllOperations on the swipe handler.
                deleteSwipeHandler.deleteAllOperations()
                    .subscribe( { },
                        { throwable -> logError(throwable) })
                    .addTo(compositeDisposable)
                }
            DismissDialog.INSTANCE -> {
                // DismissDialog is handled by deleteAllRepeatableOperations on the swipe handler.
                deleteSwipeHandler.deleteAllRepeatableOperations()
                    .subscribe( { },
                        { throwable -> logError(throwable) })
                    .addTo(compositeDisposable)
                }
            // The flag stays cleared only until the next model emission, which sets it again from
            // sameFilters.
            OpenOperationDetails.INSTANCE ->
                updateState { it.copy(shouldScrollOnStart = false) }

                is ConfirmEvent -> {
                    // Confirm and cancel send the same TRANSACTION_CONFIRM_BTN event and differ
                    // only in the BTN value.
                    analytics.track(AnalyticsEvent(
                        EventName.TRANSACTION_CONFIRM_BTN,
                        listOf(
                            Param.BTN to Value.CONFIRM.value
                        )
                    ))
                    // The remind source is checked before repeatability, so an operation that is
                    // both goes through editAndDeleteRemind. Any other operation gets an empty
                    // action, so the subscribe below always has a source.
                    when {
                        event.operation.isRemindSource() -> transformRemindOperationAction.editAndDeleteRemind(event.operation)
                        // The repeatable operation is saved with its own chargeDate as the date
                        // argument.
                        event.operation.isRepeatable() -> transformRepeatOperationAction.saveOperationChanges(
                            event.operation, event.operation.chargeDate
                        )
                        else -> fromAction {  }
                    }
                        .subscribe( { },
                            { throwable -> logError(throwable) })
                        .addTo(compositeDisposable)
                }

                is CancelEvent -> {
                    analytics.track(AnalyticsEvent(
                        EventName.TRANSACTION_CONFIRM_BTN,
                        listOf(
                            Param.BTN to Value.CANCEL.value
                        )
                    ))
                    // Same order as confirm: remind source first, then repeatable; both deletions
                    // take only the operation id.
                    when {
                        event.operation.isRemindSource() -> deleteRemindOperationAction.delete(event.operation.id)
                        event.operation.isRepeatable() -> deleteRepeatableOperationAction.delete(event.operation.id)
                        else -> fromAction {  }
                    }
                            .subscribe( { },
                                    { throwable -> logError(throwable) })
                            .addTo(compositeDisposable)
                }

                is OperationClickEvent -> {
                    // Only OperationItem rows carry an operation; headers and other rows are
                    // ignored.
                    val operation = (event.item as? OperationItem)?.operation

                    // Operations already seen, and those without an id, cause no update.
                    if (operation != null && operation.isNeverSeen) {
                        val operationId = operation.id

                        if(operationId != null) {
                            // Marks the single clicked operation as seen by passing a one-element
                            // list.
                            operationsInteractor.updateOperationsNeverSeen(listOf(operationId))
                                    .subscribe( { },
                                            { throwable -> logError(throwable) })
                                    .addTo(compositeDisposable)
                        }
                    }
            }
        }
    }

    companion object
}
