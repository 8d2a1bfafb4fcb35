/*
 * Builds chart pages of expense category bubbles, one page per budget period index. getItemPage
 * follows the expenses zero-state stream, adjusts the requested index through ZeroStateRules, and
 * builds that period's page with getDataForPeriodIndex. That method turns the period's dates into
 * a page made from the profile currency, the period's expense total and the category bubbles. When
 * the placeholder rule holds, it builds the page from fake period data instead. A category becomes
 * a bubble through toBubble, which picks the progress colour from the budget status using four
 * colours resolved once at construction.
 */
package com.lanbevan.injector

import io.reactivex.Observable
import com.lanbevan.coinkeeper3.R
import com.lanbevan.domain.actions.BudgetPeriodsHelper
import com.lanbevan.domain.actions.GetAmountAction
import com.lanbevan.domain.actions.GetCategoriesAction
import com.lanbevan.domain.actions.ProfileCurrencyObservable
import com.lanbevan.domain.budget.BudgetStatus
import com.lanbevan.domain.model.CategoryType
import com.lanbevan.statistics.ZeroStateFakeDataProvider
import com.lanbevan.statistics.ZeroStateRules
import com.lanbevan.statistics.statzerostate.StatisticsZeroState
import com.lanbevan.statistics.statzerostate.StatisticsZeroStateProvider
import app.chart.BubbleDataModel
import app.chart.ItemPageProvider
import app.chart.PageData
import app.model.TagCategory
import app.operations.cards.OperationCardMapper
import app.resources5.ColorResolver
import java.math.BigDecimal
import java.util.Date

class BubblesDataProviderImpl(
    private val getExpensesAmountAction: GetAmountAction,
    private val getCurrentProfileCurrencyAction: ProfileCurrencyObservable,
    private val getTagViewsAction: GetCategoriesAction,
    private val zeroStateProvider: StatisticsZeroStateProvider,
    private val budgetPeriods: BudgetPeriodsHelper,
    private val zeroStateFakeData: ZeroStateFakeDataProvider,
    colorProvider: ColorResolver) : ItemPageProvider
{
    // Resolved once when the provider is built and shared by the real and the placeholder bubble
    // mapping, so later theme changes are not picked up by an existing instance.
    private val noneColorCode = colorProvider.getColorHex(R.color.operations_icon_background_none)
    private val redColorCode = colorProvider.getColorHex(R.color.operations_icon_background_red)
    private val yellowColorCode = colorProvider.getColorHex(R.color.operations_icon_background_yellow)
    private val lightGreenColorCode = colorProvider.getColorHex(R.color.light_green)
    private fun TagCategory.toBubble(): BubbleDataModel {
        val progressAlpha = OperationCardMapper.progressFraction(this)
        // A category with no expected amount gets a fixed colour whatever its budget status; only
        // categories with an expected amount are coloured by status.
        val progressColorCode = if (expectedAmount == null) {
            "#b4d5d6"
        } else {
            when(budgetStatus) {
                BudgetStatus.NONE -> noneColorCode
                BudgetStatus.BAD -> redColorCode
                BudgetStatus.OK -> yellowColorCode
                BudgetStatus.GOOD -> lightGreenColorCode
            }
        }
        // The fill colour is derived from the progress colour, so the two always match, and a
        // bubble is active only when it is neither hidden nor locked.
        return BubbleDataModel(
            id = this.id,
            icon = this.iconUrl,
            count = operationsCount,
            name = name,
            amount = amount,
            currency = currency,
            expectedAmount = expectedAmount,
            color = OperationCardMapper.toProgressColor(progressColorCode),
            progressColor = progressColorCode,
            progressPercent = progressAlpha,
            isActive = !isHidden && !isLocked,
            isLocked = isLocked)
    }

    override fun getItemPage(i: Int): Observable<PageData> {
        // Because of switchMap, each new zero-state emission drops the pipeline built for the
        // previous state, so pages built under an outdated state stop arriving.
        return zeroStateProvider.observeExpenses().switchMap { state ->
            val adjustedIndex = ZeroStateRules.adjustIndex(state, i)
            getDataForPeriodIndex(adjustedIndex, state)
        }
    }

    private fun createZeroStatePageData(currency: String,
                                        index: Int,
                                        startDate: Date,
                                        endDate: Date): PageData {
        val (tags, total) = zeroStateFakeData.buildPeriodData(currency, CategoryType.EXPENSE, index)

        // Overrides only the fill colour, progress colour and progress fraction, and keeps the
        // rest of the data from toBubble.
        val colorBubbleFunction = { setColor: Pair<String, Float>, bubble: BubbleDataModel ->
            bubble.copy(
                color = OperationCardMapper.toProgressColor(setColor.first),
                progressColor = setColor.first,
                progressPercent = setColor.second)
        }
        // Placeholder bubbles get fixed colors and progress by their position
        val bubbles = tags.mapIndexed { tagIndex, newTag ->
            val bubble = newTag.toBubble()
            // Colour and progress depend only on position: tag 2 gets red at 0.85, and any index
            // past 10 gets the same none colour at full progress as index 10.
            val factory = when (tagIndex) {
                0 -> lightGreenColorCode to 0.7f
                1 -> redColorCode to 0.75f
                2 -> redColorCode to 0.85f
                3 -> lightGreenColorCode to 0.6f
                4 -> noneColorCode to 1f
                5 -> lightGreenColorCode to 0.55f
                6 -> yellowColorCode to 0.72f
                7 -> lightGreenColorCode to 0.7f
                8 -> noneColorCode to 1f
                9 -> lightGreenColorCode to 1f
                10 -> noneColorCode to 1f
                else -> noneColorCode to 1f
            }
            colorBubbleFunction(factory, bubble)
        }
            .sortedWith(compareBy({it.count}, {it.expectedAmount}))
            .toList()

        // The map flag lets consumers tell placeholder pages from real ones.
        return PageData(
            startDate,
            endDate,
            total,
            currency,
            bubbles,
            mapOf("thisPageHasZeroState" to true))
    }

    private fun getDataForPeriodIndex(
        index: Int,
        state: StatisticsZeroState): Observable<PageData> {
        // Each date pair starts a combineLatest, which emits only after currency, amount and
        // categories have each emitted once, and rebuilds the page on any later emission. Bubbles
        // are sorted ascending by count, then by expected amount, with null expected amounts
        // first.
        return budgetPeriods.getDatesByPage(index)
            .flatMap { (startDate, endDate) ->
                Observable.combineLatest(
                    getCurrentProfileCurrencyAction.currencyObservable,
                    getExpensesAmountAction.getAmount2(true, startDate, endDate),
                    getTagViewsAction.queryCategories(true, startDate, endDate, true, false)
                        .map { list -> list.map { it.toBubble() } }
                        .map { list ->
                            list
                                .sortedWith(compareBy({it.count}, {it.expectedAmount}))
                                .toList()
                        },
                    { currency, amount, bubbleData ->
                        if (ZeroStateRules.isPlaceholderVisible(state, index, amount)) {
                            // Placeholder visibility is checked again on every combined emission,
                            // so a page can switch between fake and real data as the amount
                            // changes.
                            createZeroStatePageData(currency, index, startDate, endDate)
                        } else {
                            PageData(
                                startDate, endDate, amount, currency,
                                bubbleData, mapOf("thisPageHasZeroState" to false))
                        }
                    })
            }
    }

}
