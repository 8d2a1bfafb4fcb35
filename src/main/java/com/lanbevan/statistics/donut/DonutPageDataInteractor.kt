/*
 * Builds the data for one page of a donut chart that splits a period's total into category or
 * tag-group sections. observePage picks a zero-state stream for the filter and maps the page index
 * through ZeroStateRules. For that page's dates it then combines the profile currency, the period
 * amount and either categories or tag groups into a DonutPageData. When ZeroStateRules marks the
 * page as a placeholder, data from ZeroStateFakeDataProvider replaces the real data and its
 * sections lose their click handlers. Each section carries its fraction of the total and a percent
 * label, longer lists fold into five sections plus an "other" one, and clicks are reported to
 * DonutAnalytics.
 */
package com.lanbevan.statistics.donut

import com.lanbevan.domain.actions.BudgetPeriodsHelper
import com.lanbevan.domain.actions.GetAmountAction
import com.lanbevan.domain.actions.GetCategoriesAction
import com.lanbevan.domain.actions.GetOperationsByTagsAction
import com.lanbevan.domain.actions.ProfileCurrencyObservable
import com.lanbevan.domain.model.CategoryType
import com.lanbevan.statistics.StatisticsResources
import com.lanbevan.statistics.StringResources
import com.lanbevan.statistics.ZeroStateFakeDataProvider
import com.lanbevan.statistics.ZeroStateRules
import com.lanbevan.statistics.statzerostate.StatisticsZeroState
import com.lanbevan.statistics.statzerostate.StatisticsZeroStateProvider
import app.resources3.Period
import app.resources3.isNotNullOrEmpty
import app.statistics.model.CategoryFilter
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import tariff.Operation
import app.model.TagCategory
import app.model.TagGroupedOperations
import app.model.sumConvertedAmountAsDouble
import app.model.totalAmount
import app.resources5.StringResolver
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Date
import kotlin.math.abs

class DonutPageDataInteractor(
    private val getExpensesAmountAction: GetAmountAction,
    private val getCurrentProfileCurrencyAction: ProfileCurrencyObservable,
    private val operationsByTag: GetOperationsByTagsAction,
    private val getTagViewsAction: GetCategoriesAction,
    private val zeroStateProvider: StatisticsZeroStateProvider,
    private val budgetPeriods: BudgetPeriodsHelper,
    private val router: DonutAnalytics,
    private val strings: StringResolver,
    private val zeroStateFakeData: ZeroStateFakeDataProvider,
) {
    /**
     * switchMap drops the page stream built for an earlier zero state as soon as a new state
     * arrives, so one page never mixes two states; all of this work is subscribed on the io
     * scheduler.
     */
    fun observePage(
        pageIndex: Int,
        type: CategoryFilter,
        lighten: Boolean = false,
    ): Observable<DonutPageData> = observeZeroState(type).switchMap { zeroState ->
        observePageData(
            adjustedIndex = ZeroStateRules.adjustIndex(zeroState, pageIndex),
            type = type,
            zeroState = zeroState,
            lighten = lighten,
        )
    }.subscribeOn(Schedulers.io())

    /**
     * The all-categories filter uses the tag zero state; any other filter uses the expense or the
     * income state, chosen by isExpense.
     */
    fun observeZeroState(type: CategoryFilter): Observable<StatisticsZeroState> = when (type) {
        is CategoryFilter.AllCategoriesFilter -> zeroStateProvider.observeTags()
        else -> if (type.isExpense()) zeroStateProvider.observeExpenses() else zeroStateProvider.observeIncome()
    }

    /**
     * The adjusted page index chooses the date range. combineLatest emits only after currency,
     * amount and source data have each emitted once, and then again whenever any one of them
     * changes.
     */
    private fun observePageData(
        adjustedIndex: Int,
        type: CategoryFilter,
        zeroState: StatisticsZeroState,
        lighten: Boolean,
    ): Observable<DonutPageData> = budgetPeriods.getDatesByPage(adjustedIndex).flatMap { dates ->
        val (start, end) = dates
        val amountObservable = getExpensesAmountAction.getAmount2(type.isExpense(), start, end)
        val sourceDataObservable = loadSourceData(type, start, end)

        Observable.combineLatest(
            getCurrentProfileCurrencyAction.currencyObservable,
            amountObservable,
            sourceDataObservable,
        ) { currency, amount, data ->
            val isPlaceholder = ZeroStateRules.isPlaceholderVisible(zeroState, adjustedIndex, amount)
            // The cast in the categories branch holds because loadSourceData returns
            // SourceData.Categories only for a CategoryTypeFilter.
            when (data) {
                is SourceData.Categories -> buildCategoriesPage(
                    startDate = start,
                    endDate = end,
                    spentAmount = amount,
                    currency = currency,
                    categoryType = (type as CategoryFilter.CategoryTypeFilter).categoryType,
                    categories = data.categories,
                    isPlaceholder = isPlaceholder,
                    pageIndex = adjustedIndex,
                    zeroState = zeroState,
                    lighten = lighten,
                )

                is SourceData.Tags -> buildTagsPage(
                    startDate = start,
                    endDate = end,
                    currency = currency,
                    tags = data.tags,
                    isPlaceholder = isPlaceholder,
                    pageIndex = adjustedIndex,
                    zeroState = zeroState,
                    lighten = lighten,
                )
            }
        }
    }

    /**
     * Categories are queried unordered and include hidden ones that have operations; buildSections
     * sorts them later.
     */
    private fun loadSourceData(
        type: CategoryFilter,
        start: Date,
        end: Date,
    ): Observable<SourceData> = when (type) {
        is CategoryFilter.CategoryTypeFilter -> getTagViewsAction.queryCategories(
            isExpense = type.isExpense(),
            start = start,
            end = end,
            includeHiddenWithOperation = true,
            withOrder = false,
        ).map { SourceData.Categories(it) }

        // Only expense tag groups are read. Groups with a blank tag string are dropped and the
        // rest are sorted by converted sum, largest first, which buildTagsSections relies on when
        // it takes the first five.
        CategoryFilter.AllCategoriesFilter -> operationsByTag.getOperationsByTags(
            leftEdgeDate = start,
            rightEdgeDate = end,
            type = CategoryType.EXPENSE,
        )
            .map { tags ->
                val filtered = tags
                    .filterNot { it.tags.isBlank() }
                    .sortedByDescending { it.operations.sumConvertedAmountAsDouble() }

                SourceData.Tags(filtered)
            }
    }

    private fun buildCategoriesPage(
        startDate: Date,
        endDate: Date,
        spentAmount: BigDecimal,
        currency: String,
        categoryType: CategoryType,
        categories: List<TagCategory>,
        isPlaceholder: Boolean,
        pageIndex: Int,
        zeroState: StatisticsZeroState,
        lighten: Boolean,
    ): DonutPageData = if (isPlaceholder) {
        // The fake provider supplies both the categories and their total, with the page index
        // passed as shift, so the placeholder shares are taken against the fake total and not the
        // real amount.
        val period = Period(startDate, endDate)
        val (fallbackCategories, fallbackSpent) = zeroStateFakeData.buildPeriodData(
            currency = currency,
            type = categoryType,
            shift = pageIndex,
        )
        // Placeholder sections are not clickable
        val placeholderSections = buildSections(
            type = categoryType,
            period = period,
            spentAmount = fallbackSpent,
            categories = fallbackCategories,
            lighten = lighten,
        ).map { it.copy(onClick = null) }
        // thisPageHasZeroState marks this page as showing placeholder data, while commonZeroState
        // passes the shared state through unchanged.
        DonutPageData(
            startDate = startDate,
            endDate = endDate,
            spentAmount = fallbackSpent,
            currency = currency,
            data = placeholderSections,
            commonZeroState = zeroState,
            thisPageHasZeroState = true,
        )
    } else {
        // Real sections divide each category amount by the period amount from getAmount2, not by
        // the sum of the listed categories.
        val sections = buildSections(
            type = categoryType,
            period = Period(startDate, endDate),
            spentAmount = spentAmount,
            categories = categories,
            lighten = lighten,
        )
        DonutPageData(
            startDate = startDate,
            endDate = endDate,
            spentAmount = spentAmount,
            currency = currency,
            data = sections,
            commonZeroState = zeroState,
            thisPageHasZeroState = false,
        )
    }

    private fun buildTagsPage(
        startDate: Date,
        endDate: Date,
        currency: String,
        tags: List<TagGroupedOperations>,
        isPlaceholder: Boolean,
        pageIndex: Int,
        zeroState: StatisticsZeroState,
        lighten: Boolean,
    ): DonutPageData = if (isPlaceholder) {
        // Fake tag groups and their total come from the provider with the page index as shift;
        // lightenTags is false here, while real tag sections keep the default true.
        val (fallbackTags, fallbackSpent) = zeroStateFakeData.buildChartData(
            currency = currency,
            shift = pageIndex,
        )
        // Placeholder sections are not clickable
        val placeholderSections = buildTagsSections(
            period = Period(startDate, endDate),
            spentAmount = fallbackSpent,
            tags = fallbackTags,
            needLighten = lighten,
            lightenTags = false,
        ).map { it.copy(onClick = null) }
        DonutPageData(
            startDate = startDate,
            endDate = endDate,
            spentAmount = fallbackSpent,
            currency = currency,
            data = placeholderSections,
            commonZeroState = zeroState,
            thisPageHasZeroState = true,
        )
    } else {
        // The denominator is the sum of the tag groups themselves, so the shown groups plus
        // "other" make up the whole; the amount observed in observePageData is not used for it.
        val fakeSpent = tags.totalAmount()
        DonutPageData(
            startDate = startDate,
            endDate = endDate,
            spentAmount = fakeSpent,
            currency = currency,
            data = buildTagsSections(
                period = Period(startDate, endDate),
                spentAmount = fakeSpent,
                tags = tags,
                needLighten = lighten,
            ),
            commonZeroState = zeroState,
            thisPageHasZeroState = false,
        )
    }

    // Up to six sections are shown as they are; beyond that the top five plus one "other" section.
    private fun buildSections(
        type: CategoryType,
        period: Period,
        spentAmount: BigDecimal,
        categories: List<TagCategory>,
        lighten: Boolean,
    ): List<DonutDiagramSection> = if (categories.isNotEmpty() && spentAmount.toFloat() != 0f) {
        // Zero-amount categories are removed and the rest sorted largest first, so the first five
        // are the biggest and each one's position picks its color.
        val sorted = categories
            .filterNot { it.amount.toFloat() == 0f }
            .sortedByDescending { it.amount }
        when {
            // Six or fewer non-zero categories map one to one, with position 0 being the largest.
            sorted.size <= 6 -> arrayListOf<DonutDiagramSection>().apply { addAll(sorted.mapIndexed { index, category -> mapNotZeroCategory(type, period, spentAmount, index, category) }) }
            else -> arrayListOf<DonutDiagramSection>().apply {
                val topCategories = sorted.take(5)
                addAll(topCategories.mapIndexed { index, category -> mapNotZeroCategory(type, period, spentAmount, index, category) })
                val topSum = topCategories.sumOf { it.amount.toDouble() }.toFloat()
                // The "other" share is whatever the top five leave of the total: with a total of
                // 1000 and a top-five sum of 800 it is 0.2, shown as 20.0%.
                val otherShare = (spentAmount.toFloat() - topSum) / spentAmount.toFloat()
                // The sixth category is the largest one left out of the top five; its id is what
                // the "other" click reports.
                val firstIdOfAnother = sorted[5].id
                add(DonutDiagramSection(
                    fraction = otherShare,
                    fractionPercentText = otherShare.formatPercent(),
                    colorResId = DonutSegments.INSTANCE.getColorId(5, true),
                    textColorResId = StatisticsResources.donut_text,
                    text = listOf(strings.getString(StringResources.bubbles_other)),
                    isLocked = false,
                    onClick = { router.trackOtherCategoryClicked(type, period, firstIdOfAnother) },
                ))
            }
        }
    } else {
        // With no categories or a zero total, the default segments from DonutSegments are
        // returned, lightened when requested.
        DonutSegments.INSTANCE.getSegments(lighten)
    }

    // Up to six sections are shown as they are; beyond that the top five plus one "other" section.
    private fun buildTagsSections(
        period: Period,
        spentAmount: BigDecimal,
        tags: List<TagGroupedOperations>,
        needLighten: Boolean,
        lightenTags: Boolean = true,
    ): List<DonutDiagramSection> = if (tags.isNotEmpty() && spentAmount.toFloat() != 0f) {
        when {
            // No filtering or sorting happens here; tag groups arrive already sorted from
            // loadSourceData or straight from the fake provider.
            tags.size <= 6 -> arrayListOf<DonutDiagramSection>().apply { addAll(tags.mapIndexed { index, tag -> mapNotZeroTags(spentAmount, index, tag.tags, tag.operations, period, lightenTags) }) }
            else -> arrayListOf<DonutDiagramSection>().apply {
                val topTags = tags.take(5)
                addAll(topTags.mapIndexed { index, tag -> mapNotZeroTags(spentAmount, index, tag.tags, tag.operations, period, lightenTags) })
                val topTagsSum = topTags.sumOf { it.operations.sumConvertedAmountAsDouble() }.toFloat()
                // The same rule applies as for categories: a total of 500 with a top-five sum of
                // 450 gives 0.1, shown as 10.0%.
                val otherShare = (spentAmount.toFloat() - topTagsSum) / spentAmount.toFloat()
                // The raw tag string of the sixth group, the largest one not shown on its own, is
                // passed with the "other" click.
                val firstNamesOfAnother = tags[5].tags
                add(DonutDiagramSection(
                    fraction = otherShare,
                    fractionPercentText = otherShare.formatPercent(),
                    colorResId = DonutSegments.INSTANCE.getColorId(5, true),
                    textColorResId = StatisticsResources.donut_text,
                    text = listOf(strings.getString(StringResources.bubbles_other)),
                    isLocked = false,
                    onClick = {
                        router.trackOtherTagsClicked(period, firstNamesOfAnother)
                    },
                ))
            }
        }
    } else {
        // An empty tag list or a zero total falls back to the default segments.
        DonutSegments.INSTANCE.getSegments(needLighten)
    }

    /**
     * Callers reach this only after checking that spentAmount is not zero, and the division is
     * done in Float.
     */
    private fun tagShare(
        operations: List<Operation>,
        spentAmount: BigDecimal,
    ): Float {
        val tagSum = operations.sumConvertedAmountAsDouble()
        return tagSum.toFloat() / spentAmount.toFloat()
    }

    /**
     * Computed in Float: an amount of 250 against a total of 1000 gives 0.25.
     */
    private fun categoryShare(
        category: TagCategory,
        spentAmount: BigDecimal,
    ): Float {
        return (category.amount.toFloat() / spentAmount.toFloat()).toFloat()
    }

    private fun mapNotZeroCategory(
        type: CategoryType,
        period: Period,
        spentAmount: BigDecimal,
        position: Int,
        tagCategory: TagCategory,
    ): DonutDiagramSection {
        val share = categoryShare(tagCategory, spentAmount)
        return DonutDiagramSection(
            fraction = share,
            fractionPercentText = share.formatPercent(),
            colorResId = DonutSegments.INSTANCE.getColorId(position, !tagCategory.isHidden),
            textColorResId = if (tagCategory.isHidden) StatisticsResources.donut_text_hidden else StatisticsResources.donut_text,
            text = listOf(tagCategory.name),
            isLocked = tagCategory.isLocked,
            onClick = { openCategory(tagCategory, period, type) },
        )
    }

    private fun mapNotZeroTags(
        spentAmount: BigDecimal,
        position: Int,
        tagNames: String,
        operations: List<Operation>,
        period: Period,
        lighten: Boolean,
    ): DonutDiagramSection {
        val share = tagShare(operations, spentAmount)
        // The tag string is split on "#", empty pieces and repeats are dropped while keeping first
        // order, each piece is prefixed with "#" again and at most four are kept:
        // "#food#cafe#food" becomes ["#food", "#cafe"].
        val categoriesList = tagNames.split("#")
            .filter { string -> string.isNotNullOrEmpty() }
            .toSet()
            .map { string -> "#$string" }
            .take(4)
        // The click reports the full tag string, not the shortened label list.
        return DonutDiagramSection(
            fraction = share,
            fractionPercentText = share.formatPercent(),
            colorResId = DonutSegments.INSTANCE.getColorId(position, lighten),
            textColorResId = StatisticsResources.donut_text,
            text = categoriesList,
            isLocked = false,
            onClick = { router.trackTagGroupClicked(tagNames, period) },
        )
    }

    private fun openCategory(
        category: TagCategory,
        period: Period,
        categoryType: CategoryType,
    ) {
        // Locked categories report a pitch-lock click with the expense flag; all others report the
        // category id and period.
        if (category.isLocked) {
            router.trackPitchLockClicked(categoryType.isExpense
)
        } else {
            router.trackCategoryClicked(category.id, period)
        }
    }

    private fun Float.formatPercent(): String {
        // The value is made absolute, scaled to percent and rounded half-up to one decimal through
        // its decimal string, so a fraction of 0.1234 becomes 12.3.
        val rounded = BigDecimal(abs(this * 100).toString())
            .setScale(1, RoundingMode.HALF_UP)
            .toFloat()
        // Anything at or below 0.1 after rounding, zero included, shows as "<0.1%"; a fraction of
        // 0.0004 rounds to 0.0 and lands here.
        return if (rounded <= 0.1f) {
            "<0.1%"
        } else {
            "$rounded%"
        }
    }
}
