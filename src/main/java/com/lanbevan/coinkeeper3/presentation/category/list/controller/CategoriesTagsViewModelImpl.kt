/*
 * Builds the category-list screen from operations grouped by tag instead of by category. On
 * construction, a stream of tag groups for the period and expense type in args is combined with
 * the profile currency. Each combined emission filters and sorts the groups, then formats a total
 * plus one row per group, and writes them into the state on viewModelScheduler. The state stream
 * itself is created lazily on first read. Events passed to dispatch reach handleEvent, which
 * either records that the list was scrolled or opens a tag's history through the router.
 */
package com.lanbevan.coinkeeper3.presentation.category.list.controller

import app.operations.cards.OperationCardMapper
import com.lanbevan.coinkeeper3.presentation.category.list.CategoriesUiModel
import com.lanbevan.coinkeeper3.presentation.category.list.CategoryListEmpty
import com.lanbevan.coinkeeper3.presentation.category.list.CategoryListEvent
import com.lanbevan.coinkeeper3.presentation.category.list.ItemClicked
import com.lanbevan.core.utils.RuDateFormatter
import com.lanbevan.core.viewmodel.StatefulViewModel
import com.lanbevan.domain.AppState
import com.lanbevan.domain.FlowSet
import com.lanbevan.domain.actions.GetOperationsByTagsAction
import com.lanbevan.domain.actions.ProfileCurrencyObservable
import com.lanbevan.domain.model.CategoryType
import com.lanbevan.domain.utils.fromString
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import app.resources3.Log2
import app.money.MoneyFormatter
import app.navigation2.CategoryNavigator
import app.model.TagGroupedOperations
import app.model.sumConvertedAmountAsDouble
import app.model.sumConvertedAmounts
import app.model.totalAmount
import app.budget.ui.CategoryItem
import app.budget.ui.CategoryItemBase
import app.budget.ui.Icon

class CategoriesTagsViewModelImpl(private val args: CategoriesViewModelArgs,
                                  private val periodFormatter: RuDateFormatter,
                                  private val amountFormatter: MoneyFormatter,
                                  private val uiMapper: OperationCardMapper,
                                  private val router: CategoryNavigator,
                                  operationsByTag: GetOperationsByTagsAction,
                                  getCurrentProfileCurrencyAction: ProfileCurrencyObservable,
                                  schedulers: FlowSet
) : StatefulViewModel<CategoriesUiModel, CategoryListEvent>(schedulers), CategoryListController {

    companion object {

        /**
         * Drops groups with empty tags and orders the rest by converted amount, largest first.
         * This order later decides each row's palette index.
         */
        private fun filterAndSortTagGroups(tagGroups: List<TagGroupedOperations>): List<TagGroupedOperations> {
                    return tagGroups
                    .filter { it.tags.isNotEmpty() }
                    .sortedByDescending { it.operations.sumConvertedAmountAsDouble() }
        }

        // Returns a two-element list: the formatted total and the list of items
        private fun buildListWithHeader(viewModel: CategoriesTagsViewModelImpl,
                                tagGroups: List<TagGroupedOperations>,
                                currency: String
        ): List<Any> {

            // The total covers only the groups that survived filtering, so every row's percentage
            // is measured against tagged groups alone.
            val totalSum = tagGroups.totalAmount()
            val header = viewModel.amountFormatter.formatCurrency(totalSum, currency, false)


            // The index follows the descending-amount order, so the largest group gets
            // paletteColor(0), the next gets paletteColor(1), and so on.
            val domainList = tagGroups
                    .mapIndexed { index, tg ->
                        val sumByTag = tg.operations.sumConvertedAmounts()
                        val percentage = viewModel.uiMapper.percentOf(totalSum, sumByTag)
                        val percentageText = viewModel.uiMapper.formatPercent(percentage)

                        // Tag rows carry no budget, so the expected text is blank and the row is
                        // always active and unlocked with a transparent icon. The id keeps the raw
                        // tags value, while the name shows its fromString() form.
                        CategoryItem(
                                id = tg.tags,
                                name = tg.tags.fromString(),
                                amountText = viewModel.amountFormatter.formatCurrency(sumByTag, currency, false),
                                expectedAmountText = "",
                                isActive = true,
                                isLocked = false,
                                icon = Icon.TRANSPARENT_ICON,
                                percentsOfTotalInPeriod = percentage,
                                percentsOfTotalInPeriodText = percentageText,
                                totalProgressColor = viewModel.uiMapper.paletteColor(index)
                        )

                    }

            // Position 0 holds the header String and position 1 holds the item list. The onNext
            // handler casts by these positions, so this order must stay.
            return listOf(header, domainList)

        }
    }

    /**
     * Defers the state() call until state is first read; every later read returns the same stream.
     */
    private val stateLazy = lazy { state() }

    override val state: Observable<CategoriesUiModel>
        get() = stateLazy.value


    init {
        // combineLatest emits only after both sources have emitted, then again whenever either one
        // changes. distinctUntilChanged stops a repeated, unchanged currency from rebuilding the
        // whole list.
        val observable = Observable.combineLatest(
            operationsByTag
                    .getOperationsByTags(args.period.start, args.period.end, CategoryType.fromIsExpense(args.isExpense))
                    .map     {               filterAndSortTagGroups(it)                                  },
            getCurrentProfileCurrencyAction.currencyObservable.distinctUntilChanged(),
            { tagGroups, currency ->        buildListWithHeader(this, tagGroups, currency)              }
            )
            .subscribeOn(schedulers.retry)
            .observeOn(viewModelScheduler)


        // The subscription is added to compositeDisposable, which ties its lifetime to that
        // container.
        observable
            .subscribe(
                //cb onNext
                { list ->
                    updateState {
                        // Only the total text, the items and the empty flag are replaced, so
                        // periodText and the scroll flag keep their earlier values. showEmptyView
                        // becomes true when no tagged group remains.
                        it.copy(
                                totalAmountText = list[0] as String,
                                items = list[1] as List<CategoryItemBase>,
                                showEmptyView = (list[1] as List<CategoryItemBase>).isEmpty()
                        )
                    }
                },

                //cb onError
                { throwable ->
                    if (AppState.instance.isFirstFlag) {
                        // When isFirstFlag is set, the error is rethrown out of the error
                        // callback; otherwise it is only logged. In both cases the Rx stream has
                        // terminated, so no further updates arrive.
                        throw throwable
                    } else Log2.error(throwable)
                }
            )
            .addTo(compositeDisposable)
    }



    /**
     * At start only the period text is known. The amounts and items stay blank until the first
     * combined emission replaces them.
     */
    override fun createInitialState(): CategoriesUiModel {
        return CategoriesUiModel(
                periodText = periodFormatter.formatPeriod(args.period),
                totalAmountText = "",
                budgetAmountText = "",
                initialScrollPosition = 0,
                listWasScrolled = false,
                items = listOf()
        )
    }

    override fun dispatch(event: CategoryListEvent) = sendEvent(event)

    override fun handleEvent(event: CategoryListEvent) {
        when (event) {
            // CategoryListEmpty is matched against its INSTANCE object. Any event that is neither
            // this nor an ItemClicked falls through the when and is ignored.
            CategoryListEmpty.INSTANCE -> updateState { it.copy(listWasScrolled = true) }
            is ItemClicked -> router.openTagHistory(event.id, args.period, args.isExpense)
        }
    }
}
