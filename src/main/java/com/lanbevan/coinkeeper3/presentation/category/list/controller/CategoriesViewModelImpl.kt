/*
 * Turns user events and interactor streams into one replayed stream of category list UI states.
 * Dispatched events pass through a PublishSubject into inputTransformer, which mostly triggers
 * navigation, while four interactor streams are combined into Data actions. Both action streams
 * are merged and folded by scan into CategoriesUiModel. The categories field is written by the
 * combined stream and read by the click handler, so clicks resolve against the most recently
 * observed list.
 */
package com.lanbevan.coinkeeper3.presentation.category.list.controller

import com.lanbevan.coinkeeper3.presentation.category.list.CategoriesUiModel
import com.lanbevan.coinkeeper3.presentation.category.list.CategoryListEvent
import com.lanbevan.coinkeeper3.presentation.category.list.CategoryListEmpty
import com.lanbevan.coinkeeper3.presentation.category.list.CategoryListLoaded
import com.lanbevan.coinkeeper3.presentation.category.list.ItemClicked
import com.lanbevan.coinkeeper3.utils.extensions.flatMapIgnoringResults
import com.lanbevan.core.interactor.CategoriesInteractor
import com.lanbevan.core.utils.PeriodFormatter
import com.lanbevan.core.viewmodel.DisposableViewModel
import app.navigation2.CategoryNavigator
import app.money.MoneyFormatter
import app.operations.cards.OperationCardMapper
import app.model.Amount2
import app.model.TagCategory
import app.budget.ui.AddCategoryItem
import app.budget.ui.CategoryItemBase
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.functions.Function4
import io.reactivex.subjects.PublishSubject

class CategoriesViewModelImpl(
    args: CategoriesViewModelArgs,
    periodFormatter: PeriodFormatter,
    amountFormatter: MoneyFormatter,
    categoryMapper: OperationCardMapper,
    interactor: CategoriesInteractor,
    router: CategoryNavigator
) : DisposableViewModel(), CategoryListController {

    /**
     * Receives events from dispatch; as a PublishSubject it keeps no events for subscribers that
     * arrive later.
     */
    private val events = PublishSubject.create<CategoryListEvent>()

    /**
     * Latest list seen by the categories stream; it stays empty until that stream first emits, so
     * earlier clicks find no category.
     */
    private var categories: List<TagCategory> = emptyList()

    private val inputTransformer = ObservableTransformer<CategoryListEvent, CategoriesAction> { observable ->
        val createClicks = observable.ofType(CategoryListLoaded::class.java).flatMap {
            // Each loaded event reads the limit flag once: true opens the pitch screen, false
            // opens the create screen, and no action is emitted.
            interactor.observeLimitReached(args.isExpense).firstOrError().flatMapCompletable { isCreateLocked ->
                Completable.fromAction { if (isCreateLocked) router.openExpensePitch(args.isExpense, false) else router.openCreateCategory(args.isExpense) }
            }.toObservable<CategoriesAction>()
        }
        val scrolledClicks = observable.ofType(ItemClicked::class.java).flatMapIgnoringResults<ItemClicked, CategoriesAction> {
            // The lookup uses the cached list; an unknown id falls through to the history screen
            // with isExpense false.
            val category = categories.find { category -> category.id == it.id }
            when {
                category != null && category.isLocked -> router.openExpensePitch(category.isExpense, true)
                else -> router.openCategoryHistory(it.id, args.period, category?.isExpense ?: false)
            }
        }

        // CategoryListEmpty events are mapped to CategoryListRefreshed.
        Observable.merge<CategoriesAction>(createClicks, scrolledClicks, observable.ofType(CategoryListEmpty::class.java).map { CategoryListRefreshed })
    }

    /**
     * combineLatest emits nothing until all four streams have emitted, then rebuilds the whole
     * snapshot on any change.
     */
    private val events2: Observable<CategoriesAction> = Observable.combineLatest(
        interactor.observeAmount(args.isExpense, args.period),
        interactor.observeTotals(args.isExpense, args.period).map { amountFormatter.formatFull(it.value) },
        interactor.observeCategories(args.isExpense, args.period).doOnNext { categories = it },
        interactor.observeLimitReached(args.isExpense),
        Function4<Amount2, String, List<TagCategory>, Boolean, CategoriesAction> { amount, budget, list, limit ->
            val formatterAmount = amountFormatter.formatCurrency(amount.value, amount.currency, false)
            val formattedPeriod = periodFormatter.formatPeriod(args.period)
            var items = categoryMapper.budgetItems(list, amount.value)
            if (!args.showBudgets) {
                items = categoryMapper.withBlankBudgetIcons(items)
            }
            val scrollPosition = items.indexOfFirst { it.id == args.idToScroll }
            CategoriesAction.Data(
                formattedPeriod,
                formatterAmount,
                budget,
                listOf(AddCategoryItem(limit) as CategoryItemBase) + items,
                // the add item comes first, so list positions are shifted by one
                when {
                    // Example: a target at items index 2 gives position 3; with no match, a
                    // reached limit points at the add item (0), otherwise at the first category
                    // (1).
                    scrollPosition != -1 -> scrollPosition + 1
                    limit -> 0
                    else -> 1
                }
            )
        }
    )

    /**
     * Lazy, so the chain is built on first access; replay(1).autoConnect shares one upstream
     * subscription, started by the first subscriber, and hands late subscribers the latest state.
     */
    override val state: Observable<CategoriesUiModel> by lazy {
        Observable.merge(
            events.compose(inputTransformer),
            events2
        )
        .scan(CategoriesUiModel.createEmpty()) { state, action ->
            when (action) {
                is CategoriesAction.Data -> CategoriesUiModel(action.periodText, action.amountText, action.budgetText, action.position, items = action.items)
                // Keeps the last snapshot and only marks the list as scrolled.
                CategoryListRefreshed -> state.copy(listWasScrolled = true)
            }
        }
        // drops the seed emitted by scan
        .skip(1)
        .distinctUntilChanged()
        .trackObservable()
        .replay(1)
        .autoConnect()
    }

    /**
     * Pushes the event into the subject that feeds inputTransformer.
     */
    override fun dispatch(event: CategoryListEvent) = events.onNext(event)
}
