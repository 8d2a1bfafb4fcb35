/*
 * Builds the data for each page of a budgets bar chart of expense categories, as one stream per
 * page index. observePageData reacts to the expense zero state, resolves the page's dates and
 * switches to combinePageData, which joins the period's total expenses with category sections
 * rebuilt on each profile currency change. When ZeroStateRules shows the placeholder, the real
 * sections are swapped for a page built from fake categories, and either page then passes through
 * limitSections. Bars are scaled against the largest budget among the bars that stay visible, and
 * buildOtherSection depends on the original amount and section id that buildSection attaches to
 * each section.
 */
package com.lanbevan.statistics.budgets_chart

import app.resources3.Period
import app.resources3.TimeProvider
import app.resources3.roundHalfUp
import app.model.TagCategory
import app.money.MoneyFormatter
import app.resources5.DrawableResolver
import app.resources5.StringResolver
import io.reactivex.Observable
import com.lanbevan.core.viewmodel.DisposableViewModel
import com.lanbevan.domain.FlowSet
import com.lanbevan.domain.actions.BudgetPeriodsHelper
import com.lanbevan.domain.actions.GetAmountAction
import com.lanbevan.domain.actions.GetCategoriesAction
import com.lanbevan.domain.actions.ProfileCurrencyObservable
import com.lanbevan.domain.budget.BudgetStatus
import com.lanbevan.domain.model.CategoryType
import com.lanbevan.domain.utils.DateUtils
import com.lanbevan.statistics.DrawableIds
import com.lanbevan.statistics.StatisticsResources
import com.lanbevan.statistics.StringResources
import com.lanbevan.statistics.ZeroStateFakeDataProvider
import com.lanbevan.statistics.ZeroStateRules
import com.lanbevan.statistics.statzerostate.StatisticsZeroState
import com.lanbevan.statistics.statzerostate.StatisticsZeroStateProvider
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Only observePageData is public; every other method is a private step reached from it.
 */
class BudgetsChartPageDataInteractor(
  private val getExpensesAmountAction: GetAmountAction,
  private val getCurrentProfileCurrencyAction: ProfileCurrencyObservable,
  private val getTagViewsAction: GetCategoriesAction,
  private val zeroStateProvider: StatisticsZeroStateProvider,
  private val budgetPeriods: BudgetPeriodsHelper,
  private val zeroStateFakeData: ZeroStateFakeDataProvider,
  private val strings: StringResolver,
  private val amountFormatter: MoneyFormatter,
  private val router: BudgetsChartActions,
  private val timeProvider: TimeProvider,
  private val drawableProvider: DrawableResolver,
  private val schedulers: FlowSet,
) : DisposableViewModel() {

  /**
   * Bar colors chosen by budget status in buildSection; redColor is also matched in
   * colorForStatus, and noneColor and greenColor are compared in buildZeroStatePage.
   */
  private val noneColor = StatisticsResources.bar_chart_none
  private val redColor = StatisticsResources.operations_icon_background_red
  private val brightRedColor = StatisticsResources.operations_icon_background_red_bright
  private val yellowColor = StatisticsResources.operations_icon_background_yellow
  private val greenColor = StatisticsResources.light_green

  //region Sections

  private fun buildSections(
    period: Period,
    currency: String,
  ): Observable<List<BudgetsChartSection>> {
    // Hidden categories that have operations are included, and ordering comes from
    // sortByBudgetAndAmount rather than the query, so the scale and the index-based cut below use
    // the same order.
    return getTagViewsAction.queryCategories(
      isExpense = true,
      start = period.start,
      end = period.end,
      includeHiddenWithOperation = true,
      withOrder = false,
    ).map { list -> list.sortByBudgetAndAmount() }
      .map { it to findMaxAmount(it) }
      .map { (visibleCategories, maxAmount) ->
        visibleCategories.mapIndexed { index, category ->
          buildSection(index, category, maxAmount, currency, period)
        }
      }
  }

  private fun findMaxAmount(categories: List<TagCategory>): BigDecimal {
    // Uses the same cut as limitSections, so sections folded into "other" never set the scale; an
    // empty list gives zero, which buildSection treats as having no scale.
    val limited = limitSectionList(categories)
    return limited.maxByOrNull { it.resolveBudget() }?.resolveBudget() ?: BigDecimal.ZERO
  }

  private fun buildSection(
    index: Int,
    category: TagCategory,
    maxAmount: BigDecimal,
    currency: String,
    period: Period,
  ): BudgetsChartSection {
    val nowMs = timeProvider.getTime()
    // Last millisecond of the current day
    val todayMs = DateUtils.startOfDay(Date(nowMs)).time + TimeUnit.DAYS.toMillis(1) - 1
    // Period length in seconds; the elapsed time below is also in seconds, so their ratio is the
    // elapsed share of the period.
    val periodDays = ((period.end.time - period.start.time) / 1000).toFloat()

    // Null when today lies outside start to end plus one day; the clamp keeps that last day at 1.
    // E.g. in a 30-day period, the end of day 15 gives about 0.5.
    val wishPointFraction: Float? = todayMs.takeIf { it in period.start.time..(period.end.time + TimeUnit.DAYS.toMillis(1)) }
      ?.let { tzAware ->
        val fractionOfPeriod = (tzAware - period.start.time) / 1000
        fractionOfPeriod.toFloat() / periodDays
      }
      ?.coerceIn(0f, 1f)

    val maxValue = maxAmount.toFloat()
    // Budget and spending as shares of the largest budget: max 500, budget 400, amount 450 gives
    // 0.8 and 0.9. A zero max makes both zero.
    val budget = if (maxValue == 0f) 0f else category.budgetOrZero().toFloat() / maxValue
    val amount = if (maxValue == 0f) 0f else category.amount.toFloat() / maxValue
    val noBudget = amount == 0f && budget == 0f
    // This value is the filled length and becomes the section's fillFraction, while budget becomes
    // its outlineFraction; a category with neither budget nor spending gets a full-length bar with
    // no fill color.
    val outlineFraction = if (noBudget) 1f else amount
    // Expected spending by today, the budget times the elapsed share; null with no budget or when
    // today is outside the period.
    val barrierFraction = wishPointFraction?.takeIf { budget != 0f }?.times(budget)
    // Order matters: a missing expectedAmount wins over any status, and any status other than
    // NONE, BAD or OK gives green.
    val fillColor = when {
      noBudget -> null
      category.expectedAmount == null -> noneColor
      category.budgetStatus == BudgetStatus.NONE -> noneColor
      category.budgetStatus == BudgetStatus.BAD -> redColor
      category.budgetStatus == BudgetStatus.OK -> yellowColor
      else -> greenColor
    }
    // True when spending runs past the budget, which suppresses the stripes.
    val noBudgetWarning = outlineFraction > budget
    val stripes = if (budget <= 0f || noBudgetWarning) {
      Stripes.EMPTY
    } else {
      // One stripe per whole day; periods of 32 days or more get no stripes.
      val stripesCount = ((period.end.time - period.start.time) / TimeUnit.DAYS.toMillis(1)).toInt()
      if (stripesCount < 32) {
        val endFl = if (wishPointFraction == null) {
          outlineFraction
        } else {
          minOf(barrierFraction ?: 0f, outlineFraction)
        }
        // Stripes are drawn from activeCount on, ending at today's barrier when it is known: 30
        // stripes with endFl 0.5 gives 16.
        val activeCount = if (endFl == 0f) 0 else ((endFl * stripesCount).toInt()).coerceIn(0, stripesCount) + 1
        // Spending ahead of today's expected level draws the stripes above the fill.
        val endsEarly = barrierFraction != null && barrierFraction < outlineFraction
        Stripes(
          count = stripesCount,
          startFromNum = activeCount,
          needShowAboveFilling = endsEarly,
        )
      } else {
        Stripes.EMPTY
      }
    }
    // Only the first bar carries today's date label.
    return BudgetsChartSection(
      name = category.name,
      amount = amountFormatter.formatCurrency(category.amount.roundHalfUp(), currency),
      budget = category.expectedAmount?.roundHalfUp()?.toString(),
      barrierDesc = if (index == 0) formatToday() else "",
      leftTopDrawable = if (category.isLocked) drawableProvider.getDrawable(DrawableIds.ic_lock) else null,
      outlineFraction = budget,
      barrierFraction = barrierFraction,
      fillFraction = outlineFraction,
      stripes = stripes,
      fillColorResId = fillColor,
      overFillColorResId = fillColor.colorForStatus(),
      isEnabled = !category.isHidden && !category.isLocked,
      onClick = { openCategory(category, period) },
    ).apply {
      // buildOtherSection sums these original amounts and reuses the first id.
      setOriginalAmount(category.amount)
      setSectionId(category.id)
    }
  }

  private fun buildOtherSection(
    sectionsToJoin: List<BudgetsChartSection>,
    currency: String,
    isZeroState: Boolean,
    period: Period,
  ): BudgetsChartSection {
    // Amounts are summed as doubles and converted through their string form, so the total can
    // carry double rounding.
    val total = BigDecimal(sectionsToJoin.sumOf { it.getOriginalAmount().toDouble() }.toString())
    val formattedTotal = amountFormatter.formatCurrency(total.roundHalfUp(), currency)
    // Needs a non-empty list; limitSections only calls this with at least two sections, and the
    // click opens the other list keyed by the first folded section's id.
    val firstSectionId = sectionsToJoin[0].sectionId
    return BudgetsChartSection(
      name = strings.getString(StringResources.bubbles_other),
      amount = formattedTotal,
      budget = null,
      barrierDesc = "",
      specialNameColor = 0xFF007AFF.toInt(),
      nameRightDrawable = drawableProvider.getDrawable(DrawableIds.ic_keyboard_arrow_right),
      needNamePadding = false,
      needSmallerTopPadding = true,
      isEnabled = !isZeroState,
      onClick = {
        if (!isZeroState) {
          router.openOtherCategoryList(period, firstSectionId)
        }
      },
    ).apply {
      setOriginalAmount(total)
      setSectionId(firstSectionId)
    }
  }

  /**
   * Overfill color: no fill gives transparent, red gives the brighter red, any other color is
   * reused.
   */
  private fun Int?.colorForStatus(): Int {
    return when (this) {
      null -> android.R.color.transparent
      redColor -> brightRedColor
      else -> this
    }
  }

  //endregion

  //region Common

  private fun loadPageData(forIndex: Int, zeroState: StatisticsZeroState): Observable<BudgetsChartPageData> {
    // switchMap drops the previous period's stream whenever the page dates change.
    return budgetPeriods.getDatesByPage(forIndex).map { (start, end) -> Period(start, end) }.switchMap { period ->
      combinePageData(period, forIndex, zeroState)
    }
  }

  private fun combinePageData(
    period: Period,
    forIndex: Int,
    zeroState: StatisticsZeroState,
  ): Observable<BudgetsChartPageData> {
    // combineLatest emits once both sources have emitted, then on any change to the total or to
    // the sections and currency; the placeholder decision uses the total.
    return Observable.combineLatest<BigDecimal, Pair<List<BudgetsChartSection>, String>, BudgetsChartPageData>(
      getExpensesAmountAction.getAmount2(isExpense = true, start = period.start, end = period.end),
      observeCurrency(period),
    ) { amount, (visibleSections, currency) ->
      if (ZeroStateRules.isPlaceholderVisible(zeroState, forIndex, amount)) {
        buildZeroStatePage(
          currency = currency,
          forIndex = forIndex,
          period = period,
          zeroState = zeroState,
        )
      } else {
        BudgetsChartPageData(
          startDate = period.start,
          endDate = period.end,
          sections = visibleSections,
          currency = currency,
          commonZeroState = zeroState,
          thisPageHasZeroState = false,
        )
      }
    }.map { pageData ->
      limitSections(period, pageData)
    }
  }

  private fun observeCurrency(period: Period): Observable<Pair<List<BudgetsChartSection>, String>> {
    // Sections are rebuilt on each currency change, dropping the previous query.
    return getCurrentProfileCurrencyAction.currencyObservable.switchMap { currency ->
      buildSections(
        period = period,
        currency = currency,
      ).map { sections -> sections to currency }
    }
  }

  private fun buildZeroStatePage(
    forIndex: Int,
    period: Period,
    currency: String,
    zeroState: StatisticsZeroState,
  ): BudgetsChartPageData {
    // Fake budgets are set to 1.2 times the fake amounts
    val cats = zeroStateFakeData
      .buildPeriodData(currency, CategoryType.EXPENSE, forIndex)
      .first
      .map { it.copy(expectedAmount = (it.amount * BigDecimal("1.2"))) }
    val sortedCategories = cats.sortByBudgetAndAmount()

    val maxAmount = findMaxAmount(sortedCategories)
    return BudgetsChartPageData(
      startDate = period.start,
      endDate = period.end,
      currency = currency,
      sections = sortedCategories.mapIndexed(fun(index, category): BudgetsChartSection {
        // Fixed color and fill share per index to draw the placeholder, not derived from the fake
        // amounts; indexes past 7 get a plain full bar.
        val (fillColor, barrierValue) = when (index) {
          0 -> greenColor to 0.8f
          1 -> redColor to 0.8f
          2 -> redColor to 0.8f
          3 -> greenColor to 0.8f
          4 -> noneColor to 1f
          5 -> greenColor to 0.8f
          6 -> yellowColor to 0.8f
          7 -> greenColor to 0.8f
          else -> noneColor to 1f
        }
        // Budget over the largest budget, rounded half-even at the budget's own scale.
        val outlineFraction = category.resolveBudget()
          .divide(maxAmount, RoundingMode.HALF_EVEN).toFloat()
        // A plain bar gets no barrier, green puts it past the fill and others short of it: outline
        // 1 gives fill 0.8, with barrier 0.88 for green and 0.48 for red.
        val barrierFactor = when {
          fillColor == noneColor -> 0f
          fillColor == greenColor -> 1.1f
          else -> 0.6f
        }
        val fillFraction = outlineFraction * barrierValue
        // buildSection still supplies name, amount, lock icon and the date label; the visuals are
        // replaced and the bar is disabled.
        return buildSection(index, category, maxAmount, currency, period).copy(
          outlineFraction = outlineFraction,
          fillFraction = fillFraction,
          fillColorResId = fillColor,
          overFillColorResId = fillColor.colorForStatus(),
          stripes = Stripes.EMPTY,
          barrierFraction = if (barrierFactor == 0f) null else barrierFactor * fillFraction,
          isEnabled = false,
          onClick = null,
        )
      }),
      commonZeroState = zeroState,
      thisPageHasZeroState = true,
    )
  }

  // Keeps the first six sections and joins the rest into one "other" section
  private fun limitSections(
    period: Period,
    data: BudgetsChartPageData
  ): BudgetsChartPageData {
    // Exactly seven sections are kept as they are, so a page shows at most seven bars; eight
    // become six plus an "other" of two.
    return if (data.sections.size > 7) {
      data.copy(sections = buildList {
        addAll(data.sections.subList(0, 6))
        val otherSection = buildOtherSection(
          data.sections.subList(6, data.sections.size),
          data.currency,
          data.thisPageHasZeroState,
          period,
        )
        add(otherSection)
      })
    } else {
      data
    }
  }

  private fun limitSectionList(sections: List<TagCategory>): List<TagCategory> {
    // Must use the same threshold as limitSections, or the scale would count folded bars or miss
    // visible ones.
    return if (sections.size > 7) {
      sections.subList(0, 6)
    } else {
      sections
    }
  }

  /**
   * Locked categories show the lock prompt instead of their operations.
   */
  private fun openCategory(category: TagCategory, period: Period) {
    if (category.isLocked) {
      router.showBudgetsChartLock()
    } else {
      router.openCategoryOperations(category.id, period)
    }
  }

  //endregion

  fun observePageData(forIndex: Int): Observable<BudgetsChartPageData> {
    // Each zero state change restarts the page load, and downstream work runs on schedulers.retry;
    // ZeroStateRules adjusts the index before the page dates are looked up.
    return zeroStateProvider.observeExpenses().observeOn(schedulers.retry).switchMap { zeroState ->
      loadPageData(ZeroStateRules.adjustIndex(zeroState, forIndex), zeroState)
    }
  }

  private fun formatToday(): String {
    // SimpleDateFormat is not thread-safe and this instance is shared through the companion
    // object, so each format call locks on it.
    return synchronized(dayMonthFormat) { dayMonthFormat.format(Date(timeProvider.getTime())) }
  }

  companion object {
    /**
     * Day and month, e.g. "05.03"; the fixed locale keeps the digits and separator stable.
     */
    private val dayMonthFormat = SimpleDateFormat("dd.MM", Locale.US)
  }
}
