/*
 * Builds the item lists for three statistics views as RxJava streams, each list headed by a
 * TotalItem. observeItems turns the selected chart page into a total plus one row per layer.
 * observePeriodStatistics combines the budget amount, totals, categories and limit flag for each
 * period from StatisticsViewModel. observeTagStatistics turns operations grouped by tags into
 * percentage rows. The chart-page and tag streams share the lazily built profileCurrency, a
 * currency code resolved through CurrencyTranslationsStorage.
 */
package com.lanbevan.statistics

import io.reactivex.Observable
import io.reactivex.ObservableSource
import app.operations.cards.OperationCardMapper
import app.chart.AreaChartPeriod
import app.chart.StatisticsAdapterFactory
import com.lanbevan.core.interactor.CategoriesInteractor
import com.lanbevan.domain.actions.GetOperationsByTagsAction
import com.lanbevan.domain.actions.ProfileCurrencyObservable
import com.lanbevan.domain.currency.CurrencyTranslationsStorage
import app.model.TagCategory
import com.lanbevan.domain.model.CategoryType
import com.lanbevan.domain.utils.fromString
import app.statistics.AddCategoryItem
import app.statistics.HistoryCategoryItem
import app.statistics.StatisticsItem2
import app.statistics.TotalItem
import app.model.Amount2
import app.model.TagGroupedOperations
import app.model.sumConvertedAmountAsDouble
import app.model.sumConvertedAmounts
import app.model.totalAmount
import app.money.MoneyFormatter
import app.resources5.ColorResolver
import app.budget.ui.Icon
import app.resources3.Period
import app.resources3.colorToHex

class StatisticsInteractor(
        private val statisticsMediator: StatisticsViewModel,
        private val amountFormatter: MoneyFormatter,
        private val categoryMapper: OperationCardMapper,
        private val interactor: CategoriesInteractor,
        private val statisticsRouteContract: StatisticsAdapterFactory,
        private val getCurrencyAction: ProfileCurrencyObservable,
        private val translationsStorage: CurrencyTranslationsStorage,
        private val colors: ColorResolver,
        private val operationsByTag: GetOperationsByTagsAction,
        private val uiMapper: OperationCardMapper
) {

    /**
     * Built on first access and then reused. It resolves the profile currency, replaces it with
     * the code from its translation, and exposes that code as an Observable for combineLatest.
     */
    val profileCurrency: Observable<String> by lazy {
        getCurrencyAction.getCurrencyOnce()
                .flatMap { currency ->
                    translationsStorage.getTranslation(currency)
                            .map { translation -> translation.code }
                }
                .toObservable()
    }

    /**
     * combineLatest emits only after both the page data and the currency have emitted, then again
     * whenever either changes. flatMap keeps the stream of every page selected so far subscribed,
     * not only the latest one.
     */
    fun observeItems(): Observable<List<StatisticsItem2>> = Observable.combineLatest(
            statisticsMediator.observeSelectedPage.flatMap { selector -> periodDataStream(selector) },
            profileCurrency
    ) { pageData, currency ->
        buildPeriodItems(pageData, currency)
    }

    /**
     * A new budget stream is built for each emitted period. isEditing switches the total and icon
     * handling in buildBudgetItems, and includeAvailableTotal is passed on to the category mapper.
     */
    fun observePeriodStatistics(isIncome: Boolean, isEditing: Boolean = false, includeAvailableTotal: Boolean = true): Observable<List<StatisticsItem2>> = statisticsMediator.observePageItems().flatMap { period ->
        buildPeriodStream(isIncome, isEditing, includeAvailableTotal, period)
    }

    /**
     * Like observePeriodStatistics, this builds one tag stream per period emitted by the view
     * model.
     */
    fun observeTagStatistics(isIncome: Boolean): Observable<List<StatisticsItem2>> = statisticsMediator.observePageItems().flatMap { period ->
        buildTagStream(isIncome, period)
    }

    // ── Period statistics ──

    private fun periodDataStream(selector: Int): ObservableSource<AreaChartPeriod> {
        return statisticsRouteContract.getAdapterPage(selector)
    }

    /**
     * Output is the available-balance total, then one HistoryCategoryItem per layer. sortedWith is
     * stable and orders false before true, so layers [A excluded, B included] become [B, A], with
     * the original order kept inside each group.
     */
    private fun buildPeriodItems(pageData: AreaChartPeriod, currency: String): List<StatisticsItem2> {
        val totalItem = TotalItem(
                R.string.common_available,
                amountFormatter.formatCurrency(
                        pageData.amount, currency, true
                )
        )

        // Слои, не исключённые из баланса, — сверху.
        val layerItems: List<StatisticsItem2> = pageData.twistedLayersList
                .sortedWith { l, r -> compareValues(l.isExceptFromBalance, r.isExceptFromBalance) }
                .map { visual ->
                    val chartIcon = Icon(
                            visual.icon,
                            colorToHex(visual.color),
                            colors.getColorHex(R.color.white),
                            0f,
                            false
                    )
                    // The layer amount is multiplied by its currencyRate before formatting; for
                    // example, a value of 100 at rate 0.5 shows as 50 in the profile currency.
                    // Excluded layers are inactive, and the icon is shown unless the built Icon
                    // equals Icon.TRANSPARENT_ICON.
                    HistoryCategoryItem(
                            id = visual.id,
                            name = visual.name,
                            amountText = amountFormatter.formatCurrency(
                                    visual.amount.value.multiply(visual.currencyRate.toBigDecimal()),
                                    currency,
                                    true
                            ),
                            expectedAmountText = null,
                            isActive = !visual.isExceptFromBalance,
                            isLocked = false,
                            icon = chartIcon,
                            totalProgressColor = visual.color,
                            showIcon = chartIcon != Icon.TRANSPARENT_ICON
                    )
                }

        return listOf(totalItem) + layerItems
    }

    // ── Budget total statistics ──

    private fun buildPeriodStream(isIncome: Boolean, isEditing: Boolean, includeAvailableTotal: Boolean, period: Period): Observable<List<StatisticsItem2>> {
        // Emits only once all four interactor sources have produced a value, then on every change.
        // Totals are formatted to plain text before combining.
        return Observable.combineLatest(
                interactor.observeAmount(isIncome, period),
                interactor.observeTotals(isIncome, period).map { amountFormatter.formatPlain(it) },
                interactor.observeCategories(isIncome, period),
                interactor.observeLimitReached(isIncome)
        ) { amount, totalAmount, categories, isMaxCategoriesLimitReached ->
            buildBudgetItems(
                    isEditing, includeAvailableTotal, amount, totalAmount, categories, isMaxCategoriesLimitReached
            )
        }
    }

    /**
     * Both modes return the same order: the total, the add-category item, then the category rows.
     * In editing mode the total's budget holds the formatted totals and category icons stay as
     * mapped. Otherwise budget is null and icons go through withBlankCategoryIcons.
     */
    private fun buildBudgetItems(
            isEditing: Boolean,
            includeAvailableTotal: Boolean,
            amount: Amount2,
            totalAmount: String,
            categories: List<TagCategory>,
            isMaxCategoriesLimitReached: Boolean
    ): List<StatisticsItem2> {

        val formattedAmount = amountFormatter.formatCurrency(
                amount.value, amount.currency, false
        )
        val categoryItems = categoryMapper.categoryItems(categories, amount.value, isEditing, includeAvailableTotal)
        val withIcons = if (isEditing) categoryItems else categoryMapper.withBlankCategoryIcons(categoryItems)

        return if (!isEditing) {
            listOf(TotalItem(amount = formattedAmount, budget = null)) +
                    listOf(AddCategoryItem(isMaxCategoriesLimitReached)) +
                    withIcons
        } else {
            listOf(TotalItem(budget = totalAmount, amount = formattedAmount)) +
                    listOf(AddCategoryItem(isMaxCategoriesLimitReached)) +
                    withIcons
        }
    }

    // ── Tag statistics ──

    private fun buildTagStream(
            isIncome: Boolean,
            period: Period
    ): Observable<List<StatisticsItem2>> = Observable.combineLatest(
            operationsByTag.getOperationsByTags(
                    period.start, period.end, CategoryType.fromIsExpense(isIncome)
            ).map { groups -> filterAndSortTagGroups(groups) },
            profileCurrency
    ) { tagGroups, currency ->
        buildTagItems(tagGroups, currency)
    }

    /**
     * Drops groups whose tags are empty, then orders the rest by converted operation sum, largest
     * first. For example, sums 30 and 120 plus an untagged 500 give [120, 30].
     */
    private fun filterAndSortTagGroups(
            groups: List<TagGroupedOperations>
    ): List<TagGroupedOperations> = groups
            .filter { it.tags.isNotEmpty() }
            .sortedByDescending { it.operations.sumConvertedAmountAsDouble() }

    /**
     * The total is summed over the filtered groups only, so percents are shares of tagged
     * operations. Palette colour follows position after sorting, so the first, largest group gets
     * paletteColor(0).
     */
    private fun buildTagItems(tagGroups: List<TagGroupedOperations>, currency: String): List<StatisticsItem2> {
        val totalCurrencyAmount = tagGroups.totalAmount()
        val formattedTotal = amountFormatter.formatCurrency(totalCurrencyAmount, currency, false)
        val items = tagGroups.mapIndexed { index, tag ->
            val tagValue = tag.operations.sumConvertedAmounts()
            val percent = uiMapper.percentOf(totalCurrencyAmount, tagValue)
            HistoryCategoryItem(
                    id = tag.tags,
                    name = tag.tags.fromString(),
                    amountText = amountFormatter.formatCurrency(tagValue, currency, false),
                    expectedAmountText = "",
                    isActive = true,
                    isLocked = false,
                    icon = Icon.TRANSPARENT_ICON,
                    percentsOfTotalInPeriod = percent,
                    percentsOfTotalInPeriodText = uiMapper.formatPercent(percent),
                    totalProgressColor = uiMapper.paletteColor(index),
                    showIcon = false,
                    showPercents = true

            )
        }

        return listOf(
                TotalItem(
                        R.string.create_chart_tags_title_subtitle,
                        formattedTotal
                )
        ) + items
    }
}
