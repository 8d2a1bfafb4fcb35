package com.lanbevan.statistics

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.chart.ItemPageProvider
import com.lanbevan.database.dao.AccountDAO
import com.lanbevan.database.entity.AccountEntity
import com.lanbevan.domain.model.statistics.StatisticsItem
import com.lanbevan.domain.model.statistics.StatisticsType
import com.lanbevan.domain.usecase.StatisticsItemsUseCase
import com.lanbevan.statistics.area_chart.AreaChartProvider
import com.lanbevan.statistics.budgets_chart.BudgetsChartPageDataInteractor
import com.lanbevan.statistics.line_chart.LineChartDataSource
import com.lanbevan.statistics.line_chart.mini.MiniLineChartViewModel
import com.lanbevan.statistics.verticalstats.VerticalStatsActivity
import com.lanbevan.statistics.widgets.StatisticsListViewModel
import io.reactivex.Observable
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import app.statistics.HistoryCategoryItem
import app.statistics.TotalItem
import app.statistics.model.CategoryFilter
import com.lanbevan.database.TransactionRunner
import com.lanbevan.database.dao.OperationDAO
import com.lanbevan.database.dao.ProfileDAO
import com.lanbevan.database.dao.TagDAO
import com.lanbevan.database.entity.DurationType
import com.lanbevan.database.entity.OperationEntity
import com.lanbevan.database.entity.ProfileEntity
import com.lanbevan.database.entity.Sign
import com.lanbevan.database.entity.TagEntity
import com.lanbevan.database.entity.TagKind
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.actions.BudgetPeriodsHelper
import com.lanbevan.domain.model.CategoryType
import com.lanbevan.domain.utils.StringOrAny
import com.lanbevan.statistics.donut.DonutPageDataInteractor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.math.BigDecimal
import java.sql.Timestamp
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Jobs 63 to 70 on a database that holds this month's expenses in two categories (Food 300,
 * Transport 100), an income (Salary 1000) and last month's operations, with the classes as Koin
 * joins them.
 */
@RunWith(RobolectricTestRunner::class)
class StatisticsJobsTest {
    private val koin get() = GlobalContext.get()
    private val t = Timestamp(1_577_836_800_000)

    @Before
    fun seed() {
        koin.get<LocalData>().realProfileId = "p1"
        val tx = koin.get<TransactionRunner>()
        // the periods come from the profile, so it is stored before they are read
        tx.transaction { koin.get<ProfileDAO>().create(ProfileEntity("p1", "Home", "RUB", t, DurationType.MONTH, t)) }
        val lastMonth = koin.get<BudgetPeriodsHelper>().getDatesByPage(1).blockingFirst().first
        tx.transaction { seedRows(lastMonth) }
    }

    private fun seedRows(lastMonth: Date) {
        koin.get<AccountDAO>().create(AccountEntity("a1", "Card", "p1", amount = BigDecimal(1000), currency = "RUB",
            color = "#00FF00", createdAt = t, order = 1f))
        listOf("food" to "Food", "transport" to "Transport").forEach { (id, name) ->
            koin.get<TagDAO>().create(TagEntity(id, name, TagKind.EXPENSE, true, "p1", "ic", createdAt = t))
        }
        koin.get<TagDAO>().create(TagEntity("salary", "Salary", TagKind.INCOME, true, "p1", "ic", createdAt = t))
        listOf(Triple("food", 300, Date()), Triple("transport", 100, Date()), Triple("food", 50, lastMonth),
            Triple("salary", 1000, Date()), Triple("salary", 500, lastMonth)).forEachIndexed { i, (tag, amount, at) ->
            koin.get<OperationDAO>().create(OperationEntity("o$i", userId = "u1", accountId = "a1", chargedAt = at,
                processedAt = null, createdAt = t, amount = BigDecimal(amount), currency = "RUB", mainTagId = tag,
                sign = if (tag == "salary") Sign.PLUS else Sign.MINUS))
        }
    }

    @After
    fun stop() = stopKoin()

    /** The latest value of a stream that may deliver on the main thread, idling the main looper for it. */
    private fun <T : Any> Observable<T>.latest(until: (T) -> Boolean = { true }): T {
        val seen = test()
        repeat(100) {
            if (seen.values().lastOrNull()?.let(until) != true) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() }
        }
        return seen.values().last()
    }

    private fun donut(type: CategoryType, page: Int = 0) = koin.get<DonutPageDataInteractor>()
        .observePage(page, CategoryFilter.CategoryTypeFilter(type)).timeout(20, TimeUnit.SECONDS).blockingFirst()

    @Test
    fun theExpenseDonutSharesThisMonthsSpendingBetweenTheCategories() {
        val page = donut(CategoryType.EXPENSE)
        assertEquals(0, BigDecimal(400).compareTo(page.spentAmount))
        assertEquals(listOf(listOf("Food") to "75.0%", listOf("Transport") to "25.0%"),
            page.data.map { it.text to it.fractionPercentText })
    }

    @Test
    fun incomesHaveTheirOwnDonutAndAnEmptyPeriodShowsTheBlankRing() {
        val income = donut(CategoryType.INCOME)
        assertEquals(0, BigDecimal(1000).compareTo(income.spentAmount))
        assertEquals(listOf(listOf("Salary") to "100.0%"), income.data.map { it.text to it.fractionPercentText })
        val empty = donut(CategoryType.EXPENSE, 3)
        assertEquals(0, empty.spentAmount.signum())
        assertEquals(6, empty.data.size)
        assertTrue(empty.data.all { it.fractionPercentText.isEmpty() && it.onClick == null })
    }

    @Test
    fun theDetailsListTotalsThePeriodAndRanksItsCategories() {
        koin.get<StatisticsViewModel>().setPage(0)
        val items = koin.get<StatisticsInteractor>().observePeriodStatistics(true).latest()
        assertTrue(items.first() is TotalItem)
        assertEquals(listOf("Food" to "75.0%", "Transport" to "25.0%"), items.filterIsInstance<HistoryCategoryItem>()
            .map { (it.name as StringOrAny.Str).value to it.percentsOfTotalInPeriodText })
    }

    // job 63: the Home widgets list every chart in the default order, and the mini line chart shows the month's figures
    @Test
    fun theHomeWidgetsListTheChartsAndTheMiniLineChartShowsThisMonth() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val list = koin.get<StatisticsListViewModel> { parametersOf(activity) }.state().latest { it.items.isNotEmpty() }
        assertEquals(listOf(StatisticsType.AREA_CHART, StatisticsType.DONUT_TAGS, StatisticsType.BAR_CHART, StatisticsType.LINE_CHART,
            StatisticsType.DONUT_EXPENSES, StatisticsType.DONUT_INCOMES, StatisticsType.BUBBLES), list.items.map { it.type })
        val mini = koin.get<MiniLineChartViewModel> { parametersOf(activity) }.state().latest { !it.zeroState }
        assertEquals("+1,000 ₽" to "-400 ₽", mini.incomes to mini.expenses)
    }

    // job 66: one bubble per expense category of the period, sized by its amount
    @Test
    fun theBubblesShowEachExpenseCategoryOfThePeriod() {
        val page = koin.get<ItemPageProvider>().getItemPage(0).latest()
        assertEquals(0, BigDecimal(400).compareTo(page.spentAmount))
        assertEquals(mapOf("Food" to 300, "Transport" to 100), page.data.associate { it.name to it.amount.toInt() })
        assertEquals(mapOf("Food" to 50, "Transport" to 0), koin.get<ItemPageProvider>().getItemPage(1).latest().data.associate { it.name to it.amount.toInt() })
    }

    // job 67: each period's point carries its incomes and expenses apart
    @Test
    fun theLineChartShowsIncomesAndExpensesPerPeriod() {
        val source = koin.get<LineChartDataSource>()
        val now = source.loadPoints(0).blockingGet().points
        assertEquals("+ 1,000" to "- 400", now.first.label to now.second.label)
        val last = source.loadPoints(1).blockingGet().points
        assertEquals("+ 500" to "- 50", last.first.label to last.second.label)
    }

    // job 68: this period shows the balance, the one before it the balance less this period's operations
    @Test
    fun theAreaChartWalksTheBalanceBackThroughThePeriods() {
        val provider = koin.get<AreaChartProvider>()
        assertEquals(0, BigDecimal(1000).compareTo(provider.observePeriod(0).latest().amount))
        assertEquals(0, BigDecimal(400).compareTo(provider.observePeriod(1).latest().amount))
    }

    // job 69: one bar per expense category with the amount it spent, the smaller budget and amount first
    @Test
    fun theBudgetsChartHasABarPerExpenseCategory() {
        val page = koin.get<BudgetsChartPageDataInteractor>().observePageData(0).latest()
        assertEquals(listOf("Transport" to "100 ₽", "Food" to "300 ₽"), page.sections.map { it.name to it.amount })
    }

    // job 70: hiding a chart on the widgets' setup screen stores it as hidden, and Home drops it
    @Test
    fun hidingAChartOnTheSetupScreenTakesItOffHome() {
        val activity = Robolectric.buildActivity(VerticalStatsActivity::class.java,
            VerticalStatsActivity.createIntent(ApplicationProvider.getApplicationContext())).setup().get()
        val recycler = activity.findViewById<RecyclerView>(R.id.recyclerView)
        Observable.just(0).latest { recycler.childCount > 3 }
        (0 until recycler.childCount).firstNotNullOf { recycler.getChildAt(it).findViewById<View>(R.id.hideIcon) }.performClick()
        val items = koin.get<StatisticsItemsUseCase>().statistics.latest { it.any(StatisticsItem::isHidden) }
        assertEquals(listOf(StatisticsType.AREA_CHART), items.filter { it.isHidden }.map { it.type })
    }

    private fun expense(id: String, tag: String, amount: String, currency: String = "RUB", rate: Int = 1, deleted: Boolean = false) =
        koin.get<OperationDAO>().create(OperationEntity(id, userId = "u1", accountId = "a1", chargedAt = Date(), processedAt = null,
            createdAt = t, amount = BigDecimal(amount), currency = currency, currencyRate = BigDecimal(rate), mainTagId = tag,
            sign = Sign.MINUS, isDeleted = deleted))

    // the sums: other currencies count at their rate, deleted operations not at all
    @Test
    fun otherCurrenciesCountAtTheirRateAndDeletedOperationsNotAtAll() {
        koin.get<TransactionRunner>().transaction {
            expense("usd", "food", "10", "USD", 90)
            expense("gone", "transport", "1000", deleted = true)
        }
        val page = donut(CategoryType.EXPENSE)
        assertEquals(0, BigDecimal(1300).compareTo(page.spentAmount))
        assertEquals(listOf(listOf("Food") to "92.3%", listOf("Transport") to "7.7%"), page.data.map { it.text to it.fractionPercentText })
    }

    // the donut's slices: past six categories, the top five and one "other" slice for what they leave
    @Test
    fun pastSixCategoriesTheRestShareOneOtherSlice() {
        koin.get<TransactionRunner>().transaction {
            listOf("0.5", "10", "20", "30", "40", "60").forEachIndexed { i, amount ->
                koin.get<TagDAO>().create(TagEntity("c$i", "C$i", TagKind.EXPENSE, true, "p1", "ic", createdAt = t))
                expense("c$i", "c$i", amount)
            }
        }
        val sections = donut(CategoryType.EXPENSE).data
        assertEquals(listOf("Food", "Transport", "C5", "C4", "C3"), sections.take(5).map { it.text.single() })
        assertEquals("5.4%", sections.last().fractionPercentText)
        assertEquals(6, sections.size)
    }

    // the area chart: five accounts shown apart, the rest in one layer; an account left out of the balance is not summed
    @Test
    fun pastFiveAccountsTheRestShareOneLayerAndExcludedOnesAreNotSummed() {
        koin.get<TransactionRunner>().transaction {
            (2..7).forEach {
                koin.get<AccountDAO>().create(AccountEntity("a$it", "A$it", "p1", amount = BigDecimal(if (it == 7) 5000 else 100),
                    currency = "RUB", color = "#0000FF", createdAt = t, order = it.toFloat(), isExceptFromBalance = it == 7))
            }
        }
        val period = koin.get<AreaChartProvider>().loadPeriodInCurrency(0).blockingGet()
        assertEquals(0, BigDecimal(1500).compareTo(period.amount))
        assertEquals(0, BigDecimal(6500).compareTo(period.amountWithExcepted))
        assertEquals(listOf("a1", "a2", "a3", "a4", "a5"), period.twistedLayersList.take(5).map { it.id })
        assertEquals(0, BigDecimal(100).compareTo(period.twistedLayersList.drop(5).single().amount.value))
    }

    // the chart list: a stored list that can't be read gives the default one, every chart shown
    @Test
    fun anUnreadableStoredChartListFallsBackToTheDefaults() {
        koin.get<LocalData>().statisticsListValue.saveValue("{not a list")
        val items = koin.get<StatisticsItemsUseCase>().statistics.blockingFirst()
        assertEquals(7, items.size)
        assertTrue(items.none(StatisticsItem::isHidden))
    }
}
