/*
 * Builds one screen state for an overview of income, expense and account categories by merging
 * data streams, user events, a tooltip stream and a license stream into a sequence of actions,
 * then folding each action into a CategoriesUiModel with reduce. Events come in through dispatch
 * into a subject and become navigation, operation edits, analytics or highlight actions. Data
 * streams load categories and totals for the budget period on page 0 and reload when those dates
 * change. The folded state is shared: the first subscriber starts every upstream and later
 * subscribers get the latest state at once.
 */
package com.lanbevan.overview

import app.analytics.cards.CardAnalyticsTracker
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Observable
import app.budget.ui.Category
import app.budget.ui.CategoryStyle
import app.budget.ui.CreationUiItem
import app.budget.ui.UiCategory
import com.lanbevan.core.interactor.CategoriesInteractor
import com.lanbevan.core.operation.edit.TopTooltip
import com.lanbevan.core.utils.invokeEach
import com.lanbevan.core.viewmodel.DisposableViewModel
import com.lanbevan.domain.FlowSet
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.actions.BudgetPeriodsHelper
import com.lanbevan.domain.actions.GetAmountAction
import com.lanbevan.domain.actions.ProfileCurrencyObservable
import com.lanbevan.domain.analytics.Value
import com.lanbevan.domain.license.LicenseManager
import com.lanbevan.domain.operation.EditOperationUseCase
import com.lanbevan.domain.utils.fromAction
import app.resources3.Period
import app.resources5.StringResolver
import app.analytics.TooltipTracker

import io.reactivex.subjects.PublishSubject

import java.util.Date
import com.lanbevan.overview.OverviewCategoriesUiModel as CategoriesUiModel

class OverviewCategoriesViewModelImpl(
    private val interactor: CategoriesOverviewProvider,
    getCurrentProfileCurrencyAction: ProfileCurrencyObservable,
    private val categoriesInteractor: CategoriesInteractor,
    private val router: OverviewCategoriesRouter,
    private val budgetPeriods: BudgetPeriodsHelper,
    private val getExpensesAmountAction: GetAmountAction,
    private val editOperationUseCase: EditOperationUseCase,
    private val analyticsHelper: CardAnalyticsTracker,
    private val localData: LocalData,
    stringProvider: StringResolver,
    schedulers: FlowSet,
    private val tooltipAnalyticsHelper: TooltipTracker,
    licenseManager: LicenseManager,
) : OverviewStore, DisposableViewModel() {

    override fun getState() = stateModel

    /**
     * Lazy is needed because dataSources, actions, tooltipState and licenseState are declared
     * below and would still be null if this ran during construction. scan emits the seed unchanged
     * first, then every reduced state with isIdle set to false; replay(1).autoConnect() keeps the
     * upstream connected after the first subscription.
     */
    private val stateModel: Observable<CategoriesUiModel> by lazy {
        Observable
            .merge(dataSources, actions, tooltipState, licenseState)
            .scan(CategoriesUiModel.empty()) { previous, action ->
                reduce(previous, action).copy(isIdle = false)
            }
            .distinctUntilChanged()
            .trackObservable()
            .replay(1)
            .autoConnect()
    }

    /**
     * Events dispatched before anything subscribes to the state are dropped, because actions only
     * subscribes to this subject once stateModel connects.
     */
    private val events = PublishSubject.create<SealedOverview>()

    /**
     * Routes each event type to its handler; branches built with flatMapCompletable emit no
     * actions and exist only for their side effects.
     */
    private val actions: Observable<DragAction> = Observable.mergeArray(
        events.ofType(OperationsState::class.java)
            .flatMap(::handleCategoryClicked),

        events.ofType(HistoryRequested::class.java)
            .flatMap(::handleHistoryRequested),

        events.ofType(CategoryEdit::class.java)
            .flatMap(::handleCategoryEdit),

        events.ofType(Refreshed::class.java)
            .invokeEach {
                // A locked coin: marks the tooltip close conditions as done and opens the lock pitch.
                localData.isCoinDragTooltipCloseConditionsDone = true
                router.showLockPitch(false)
            },

        events.ofType(CategoryClicked::class.java)
            .map(::mapToCategoryEvent),

        events.ofType(Dragging::class.java)
            .map(::mapToPairEvent),

        events.ofType(ScreenClosed::class.java)
            .map(::mapToFlowEvent),

        events.ofType(DragAndDrop::class.java)
            .flatMap(::handleDragAndDrop),

        events.ofType(ScreenOpened::class.java)
            .flatMapCompletable(::trackDragDropAnalytics)
            .toObservable(),

        events.ofType(PlatinumPurchaseClicked::class.java)
            .flatMapCompletable(::onResetRequested)
            .toObservable(),

        events.ofType(RetryRequested::class.java)
            .flatMap(::handleHeaderAction),
    )

    /**
     * true selects income and false selects expenses; expense totals come in as OperationItem,
     * which reduce stores as expensesAmount.
     */
    private val dataSources: Observable<DragAction> = Observable.mergeArray(
        observePeriodsModel(true)
            .map(::IncomeCategories),

        observeAmounts(true)
            .map(::IncomeAmount),

        observePeriodsModel(false)
            .map(::ExpensesCategories),

        observeAmounts(false)
            .map(::OperationItem),

        interactor
            .observeAccounts()
            .map(::AccountsCategories),

        interactor
            .observeAccountsAmount()
            .map(::AccountsAmount),

        getCurrentProfileCurrencyAction.currencyObservable
            .map(::CurrencyChanged),
    )

    /**
     * reduce turns this into showPlatinumLabel = !value, so the label shows while the flag is
     * false.
     */
    private val licenseState: Observable<ActivePlatinumAction> = licenseManager.isDisableAdsAllowed
        .map(::mapToLicenseEvent)
        .subscribeOn(schedulers.background())
        .distinctUntilChanged()
        .observeOn(schedulers.main())

    /**
     * combineLatest emits only after both streams have emitted once. Example: closed false with
     * count 2 gives the tooltip, while count 1 or 3, or closed true, gives EMPTY.
     */
    private val tooltipState: Observable<TopTooltipChanged> = Observable
        .combineLatest(
            localData.coinDragTooltipCloseConditionsDoneStream,
            localData.overviewScreenOpenedCountStream,
        ) { closed, count -> buildDragTooltip(stringProvider, closed, count) }
        .subscribeOn(schedulers.background())
        .distinctUntilChanged()
        .observeOn(schedulers.main())

    companion object {
        // Compared with the screen-opened count using exact equality, so the tooltip appears on
        // that one count only.
        private const val DRAG_TOOLTIP_MAX_ALLOWED_COINS = 2

        private const val DEFAULT_OVERLAY_COLOR = 0

        private const val EXPENSE_OVERLAY_COLOR = 0xFFCCCCCC.toInt()

        private const val DEFAULT_OVERLAY_SCALE = 1f
        // Applied only to the current drop target, making it larger than the other items.
        private const val DRAG_OVERLAY_SCALE = 1.15f
    }

    private fun handleDragAndDrop(it: DragAndDrop): Observable<DragAction> {
        localData.isCoinDragTooltipCloseConditionsDone = true
        val dragFrom = it.from
        val dragTo = it.to

        if (dragFrom is UiCategory && dragTo is UiCategory) {
            val item = if (dragFrom.isAccountCategory) {
                dragFrom.id to dragTo.id
            } else {
                dragTo.id to dragFrom.id
            }

            val fromId = item.first
            val toId = item.second
            val isCategory = !(dragTo.isExpense || (dragFrom.isAccountCategory && dragTo.isAccountCategory))
            val type = if (isCategory) {
                Value.TYPE_INCOME
            } else if (dragFrom.isAccountCategory && dragTo.isAccountCategory) {
                Value.TYPE_TRANSFER
            } else {
                Value.TYPE_EXPENSE
            }

            analyticsHelper.logCardScreenOverview(type)

            return editOperationUseCase.editOperation(
                id = fromId,
                isCategory = isCategory,
                toAccountId = toId,
            )
                .toObservable()
        }

        // Drops that involve anything other than two UiCategory items produce no action.
        return Observable.empty()
    }

    override fun dispatch(event: SealedOverview) = events.onNext(event)

    /**
     * Discards the router's result so account creation feeds no action into the state.
     */
    private fun emptyAction(it: String) = Observable.empty<Nothing>()

    private fun mapToCategoryEvent(it: CategoryClicked) = CategoryHighlighted(it.id)

    private fun mapToLicenseEvent(it: Boolean) = ActivePlatinumAction(it)

    /**
     * switchMap drops an earlier category load once page 0 emits new dates.
     */
    private fun observePeriodsModel(ofIncomeType: Boolean) = budgetPeriods
        .getDatesByPage(0)
        .switchMap { loadCategoriesForDate(ofIncomeType, it) }

    private fun observeAmounts(ofIncomeType: Boolean) = budgetPeriods
        .getDatesByPage(0)
        .switchMap { loadAmountForRange(ofIncomeType, it) }

    /**
     * With to set to null, every item gets the default scale and only the item with the clicked id
     * gets the overlay colour.
     */
    private fun highlightCategory(
        model: CategoriesUiModel,
        id: String,
    ): CategoriesUiModel = model.copy(
        income = model.income.copy(
            categories = applyHighlight(
                model = model.income,
                from = id,
                to = null,
                overlayScale = DEFAULT_OVERLAY_SCALE,
            ),
        ),
        accounts = model.accounts.copy(
            categories = applyHighlight(
                model = model.accounts,
                from = id,
                to = null,
                overlayScale = DEFAULT_OVERLAY_SCALE,
            ),
        ),
        expenses = model.expenses.copy(
            categories = applyHighlight(
                model = model.expenses,
                from = id,
                to = null,
                overlayScale = DEFAULT_OVERLAY_SCALE,
            ),
        ),
    )

    /**
     * Only the start of the period is passed on; the end date is ignored here.
     */
    private fun loadCategoriesForDate(isIncome: Boolean, dates: Pair<Date, Date>) =
        interactor.observeCategories(isIncome, dates.first)

    /**
     * The income flag is negated before it reaches getAmount2, and both ends of the range are
     * passed.
     */
    private fun loadAmountForRange(isIncome: Boolean, dates: Pair<Date, Date>) =
        getExpensesAmountAction.getAmount2(!isIncome, dates.first, dates.second)

    /**
     * Example: from "a" and to "b" colour both items, scale "b" to 1.15 and leave "a" and all
     * others at 1; null for both clears every highlight.
     */
    private fun highlightDragTarget(
        model: CategoriesUiModel,
        from: String?,
        to: String?,
    ): CategoriesUiModel = model.copy(
        income = model.income.copy(
            categories = applyHighlight(
                model = model.income,
                from = from,
                to = to,
                overlayScale = DRAG_OVERLAY_SCALE,
            ),
        ),
        accounts = model.accounts.copy(
            categories = applyHighlight(
                model = model.accounts,
                from = from,
                to = to,
                overlayScale = DRAG_OVERLAY_SCALE,
            ),
        ),
        expenses = model.expenses.copy(
            categories = applyHighlight(
                model = model.expenses,
                from = from,
                to = to,
                overlayScale = DRAG_OVERLAY_SCALE,
            ),
        ),
    )

    private fun mapToPairEvent(it: Dragging) = DraggingAction(it.fromItemId, it.itemId)

    /**
     * Items that are not UiCategory, such as creation items, pass through untouched.
     */
    private fun applyHighlight(
        model: OverviewCategoriesModel,
        from: String?,
        to: String?,
        overlayScale: Float,
    ) = model.categories.map {
        if (it is UiCategory) {
            val newColor = if (listOf(from, to).contains(it.id)) {
                EXPENSE_OVERLAY_COLOR
            } else {
                DEFAULT_OVERLAY_COLOR
            }

            it.copy(
                icon = it.icon.copy(
                    overlayColor = newColor,
                    overlayScale = if (it.id == to) {
                        overlayScale
                    } else {
                        DEFAULT_OVERLAY_SCALE
                    },
                ),
            )
        } else {
            it
        }
    }

    private fun openCategory(id: String, isExpense: Boolean): Observable<DragAction> =
        router.viewCategory(id, getCurrentPeriod(), isExpense).toObservable()

    private fun openOperationsHistory(it: Category): Observable<DragAction> =
        router.openOperationsHistory(it, getCurrentPeriod()).toObservable()

    /**
     * Closing the screen clears the drag highlights, because reduce handles this action by calling
     * highlightDragTarget with null ids.
     */
    private fun mapToFlowEvent(it: ScreenClosed) = InactivePlatinumAction.INSTANCE

    /**
     * Actions without a branch, including anything emitted by router calls, leave the state as it
     * was.
     */
    private fun reduce(
        model: CategoriesUiModel,
        action: DragAction,
    ): CategoriesUiModel = when (action) {
        is CategoryHighlighted -> highlightCategory(
            model = model,
            id = action.id,
        )

        is DraggingAction -> highlightDragTarget(
            model = model,
            from = action.fromItemId,
            to = action.itemId,
        )

        is InactivePlatinumAction -> highlightDragTarget(
            model = model,
            from = null,
            to = null,
        )

        is CurrencyChanged -> model.copy(
            currency = action.currency,
        )

        is IncomeCategories -> model.copy(
            income = action.categories,
        )

        is IncomeAmount -> model.copy(
            incomeAmount = action.amount,
        )

        is ExpensesCategories -> model.copy(
            expenses = action.categories,
        )

        is OperationItem -> model.copy(
            expensesAmount = action.amount,
        )

        is AccountsCategories -> model.copy(
            accounts = action.categories,
        )

        is AccountsAmount -> model.copy(
            accountsAmount = action.amount,
        )

        is TopTooltipChanged -> model.copy(
            topTooltip = TopTooltip(
                type = action.type,
                title = action.title,
                subtitle = action.subtitle,
            ),
        )

        is ActivePlatinumAction -> model.copy(
            showPlatinumLabel = !action.activePlatinum,
        )

        else -> model
    }

    /**
     * A null for either value throws from the !! operator before any tooltip is built.
     */
    private fun buildDragTooltip(
        stringProvider: StringResolver,
        closed: Boolean?,
        count: Int?,
    ) = if (closed!! || count!! != DRAG_TOOLTIP_MAX_ALLOWED_COINS) {
        TopTooltipChanged.EMPTY
    } else {
        TopTooltipChanged(
            1,
            stringProvider.getString(StringResources.dragdrop_expense_newtooltip),
        )
    }

    /**
     * blockingFirst blocks whichever thread runs the event handler until page 0 has dates.
     */
    private fun getCurrentPeriod() = budgetPeriods
        .getDatesByPage(0)
        .blockingFirst()
        .let(::Period)

    /**
     * OperationsState opens a category with the flag false and CategoryEdit with true; creation
     * items go to handleCreation with that same flag.
     */
    private fun handleCategoryClicked(it: OperationsState) = if (it.category is UiCategory) {
        openCategory(it.category.id, false)
    } else {
        handleCreation(it.category as CreationUiItem, false)
    }

    /**
     * A history request on anything other than a UiCategory opens account creation instead.
     */
    private fun handleHistoryRequested(it: HistoryRequested) = if (it.category is UiCategory) {
        openOperationsHistory(it.category)
    } else {
        openAccountCreation()
    }

    private fun handleCategoryEdit(it: CategoryEdit) = if (it.category is UiCategory) {
        openCategory(it.category.id, true)
    } else {
        handleCreation(it.category as CreationUiItem, true)
    }

    /**
     * CategoryStyle creation items start category creation; any other creation item opens account
     * creation.
     */
    private fun handleCreation(item: CreationUiItem, isIncome: Boolean): Observable<DragAction> =
        if (item.type is CategoryStyle) {
            createCategory(isIncome)
        } else {
            openAccountCreation()
        }

    /**
     * Reads only the first limit value, then either shows the premium pitch or runs manual add;
     * either way no action reaches the state.
     */
    private fun createCategory(isIncome: Boolean): Observable<DragAction> = categoriesInteractor
        .observeLimitReached(isIncome)
        .firstOrError()
        .flatMapCompletable { navigateIfUnlocked(isIncome, it) }
        .toObservable()

    private fun openAccountCreation(): Observable<DragAction> = router
        .observeCategoryNames()
        .flatMapObservable(::emptyAction)

    /**
     * A true limit flag shows the premium pitch; false runs manual add and discards the names it
     * returns.
     */
    private fun navigateIfUnlocked(isIncome: Boolean, it: Boolean?) = if (it!!) {
        router.showPremiumPitch(isIncome)
    } else {
        router.observeManualAddResult(isIncome).flatMapCompletable(::emptyCompletable)
    }

    private fun emptyCompletable(it: String): CompletableSource = Completable.complete()

    /**
     * Runs once for each ScreenOpened event, so a repeated opening is logged again.
     */
    private fun trackDragDropAnalytics(it: ScreenOpened) = fromAction {
        tooltipAnalyticsHelper.trackTooltipShown(Value.DRAG_DROP)
    }

    /**
     * A platinum purchase click only marks the drag tooltip conditions as done.
     */
    private fun onResetRequested(it: PlatinumPurchaseClicked) = fromAction {
        localData.isCoinDragTooltipCloseConditionsDone = true
    }

    /**
     * The retry event opens the premium screen reached from the label; whatever it emits is
     * ignored by reduce.
     */
    private fun handleHeaderAction(it: RetryRequested): Observable<DragAction> =
        router.showPremiumFromLabel().toObservable()
}
