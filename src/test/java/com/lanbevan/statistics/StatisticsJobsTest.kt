package com.lanbevan.statistics

import android.view.View
import com.lanbevan.domain.picture
import android.app.Activity
import android.graphics.Rect
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.TextView
import app.statistics.ui.StatisticsChartsSource
import com.lanbevan.coinkeeper3.presentation.main.MainActivity
import com.lanbevan.coinkeeper3.presentation.main.signInUser
import com.lanbevan.database.dao.OperationTagDAO
import com.lanbevan.database.entity.OperationTagEntity
import com.lanbevan.domain.actions.SaveOperationsAction
import com.lanbevan.domain.actions.TagListAction
import com.lanbevan.domain.apart
import com.lanbevan.domain.tap
import com.lanbevan.domain.touch
import com.lanbevan.statistics.area_chart.AreaChartDetailsActivity
import com.lanbevan.coinkeeper3.presentation.history_details.HistoryDetailsActivity
import com.lanbevan.statistics.area_chart.AreaChartStatisticsSwipeView
import com.lanbevan.statistics.bubbles.BubbleStatisticsView
import com.lanbevan.statistics.budgets_chart.BudgetsChartStatisticsSwipeView
import com.lanbevan.statistics.details.StatisticsDetailsActivity
import com.lanbevan.statistics.budgets_chart.BudgetsChartView
import com.lanbevan.statistics.bubbles.BubblePageView
import com.lanbevan.statistics.donut.DonutDiagram
import com.lanbevan.statistics.donut.DonutStatisticsSwipeView
import com.lanbevan.statistics.area_chart.graphic.AreaChart
import com.lanbevan.statistics.line_chart.LineChartDiagram
import com.lanbevan.statistics.line_chart.LineChartStatisticsSwipeView
import com.lanbevan.statistics.widgets.StatisticsListFrame
import java.time.Duration
import java.util.Calendar
import java.text.SimpleDateFormat
import java.util.Locale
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
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.math.BigDecimal
import java.sql.Timestamp
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * The statistics charts on a database that holds this month's expenses in two categories (Food 300,
 * Transport 100), an income (Salary 1000) and last month's operations, with the classes as Koin
 * joins them.
 */
@RunWith(RobolectricTestRunner::class)
// a phone tall enough that the details pages' rows are on screen under their charts
@Config(qualifiers = "h2000dp")
class StatisticsJobsTest {
    private val koin get() = GlobalContext.get()
    private val t = Timestamp(1_577_836_800_000)

    private fun seed() {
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
    fun incomesHaveTheirOwnDonutAndAnEmptyPeriodShowsTheBlankRing() {
        seed()
        val income = donut(CategoryType.INCOME)
        assertEquals(0, BigDecimal(1000).compareTo(income.spentAmount))
        assertEquals(listOf(listOf("Salary") to "100.0%"), income.data.map { it.text to it.fractionPercentText })
        val empty = donut(CategoryType.EXPENSE, 3)
        assertEquals(0, empty.spentAmount.signum())
        assertEquals(6, empty.data.size)
        assertTrue(empty.data.all { it.fractionPercentText.isEmpty() && it.onClick == null })
    }

    // the bubbles: one bubble per expense category of the period, sized by its amount
    @Test
    fun theBubblesShowEachExpenseCategoryOfThePeriod() {
        seed()
        val page = koin.get<ItemPageProvider>().getItemPage(0).latest()
        assertEquals(0, BigDecimal(400).compareTo(page.spentAmount))
        assertEquals(mapOf("Food" to 300, "Transport" to 100), page.data.associate { it.name to it.amount.toInt() })
        assertEquals(mapOf("Food" to 50, "Transport" to 0), koin.get<ItemPageProvider>().getItemPage(1).latest().data.associate { it.name to it.amount.toInt() })
    }

    // the line chart: each period's point carries its incomes and expenses apart
    @Test
    fun theLineChartShowsIncomesAndExpensesPerPeriod() {
        seed()
        val source = koin.get<LineChartDataSource>()
        val now = source.loadPoints(0).blockingGet().points
        assertEquals("+ 1,000" to "- 400", now.first.label to now.second.label)
        val last = source.loadPoints(1).blockingGet().points
        assertEquals("+ 500" to "- 50", last.first.label to last.second.label)
    }

    // the area chart: this period shows the balance, the one before it the balance less this period's operations
    @Test
    fun theAreaChartWalksTheBalanceBackThroughThePeriods() {
        seed()
        val provider = koin.get<AreaChartProvider>()
        assertEquals(0, BigDecimal(1000).compareTo(provider.observePeriod(0).latest().amount))
        assertEquals(0, BigDecimal(400).compareTo(provider.observePeriod(1).latest().amount))
    }

    // the budgets chart: one bar per expense category with the amount it spent, the smaller budget and amount first
    @Test
    fun theBudgetsChartHasABarPerExpenseCategory() {
        seed()
        val page = koin.get<BudgetsChartPageDataInteractor>().observePageData(0).latest()
        assertEquals(listOf("Transport" to "100 ₽", "Food" to "300 ₽"), page.sections.map { it.name to it.amount })
    }

    private fun expense(id: String, tag: String, amount: String, currency: String = "RUB", rate: Int = 1, deleted: Boolean = false) =
        koin.get<OperationDAO>().create(OperationEntity(id, userId = "u1", accountId = "a1", chargedAt = Date(), processedAt = null,
            createdAt = t, amount = BigDecimal(amount), currency = currency, currencyRate = BigDecimal(rate), mainTagId = tag,
            sign = Sign.MINUS, isDeleted = deleted))

    // the sums: other currencies count at their rate, deleted operations not at all
    @Test
    fun otherCurrenciesCountAtTheirRateAndDeletedOperationsNotAtAll() {
        seed()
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
        seed()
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
        seed()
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
        seed()
        koin.get<LocalData>().statisticsListValue.saveValue("{not a list")
        val items = koin.get<StatisticsItemsUseCase>().statistics.blockingFirst()
        assertEquals(7, items.size)
        assertTrue(items.none(StatisticsItem::isHidden))
    }

    // The charts, through the screens: a signed-in user with Food -270 from Cash (tagged #Trip), Transport -90 from Card
    // and Salary +1500 to Card this month opens Home, whose widget strip leads to each chart's details page.
    private lateinit var home: MainActivity

    private fun openHome(more: () -> Unit = {}) {
        signInUser()
        val profile = koin.get<LocalData>().realProfileId
        val accounts = koin.get<AccountDAO>().list(profile).associate { it.name to it.id }
        koin.get<TransactionRunner>().transaction {
            koin.get<TagDAO>().create(TagEntity("transport", "Transport", TagKind.EXPENSE, true, profile, "ic", createdAt = t))
            koin.get<TagDAO>().create(TagEntity("trip", "Trip", TagKind.UNIVERSAL, false, profile, "ic", createdAt = t))
        }
        val food = koin.get<TagListAction>().listExpenseTags().first { it.name == "Food" }.id
        val salary = koin.get<TagListAction>().listIncomeTags().first { it.name == "Salary" }.id
        val now = Date()
        koin.get<SaveOperationsAction>().saveOperationsWithCheckByExternalId(listOf(Triple("Cash", food, -270),
            Triple("Card", "transport", -90), Triple("Card", salary, 1500)).mapIndexed { i, (account, tag, amount) ->
            OperationEntity("op$i", userId = koin.get<LocalData>().userId, accountId = accounts.getValue(account), mainTagId = tag,
                chargedAt = now, processedAt = now, createdAt = now, amount = BigDecimal(amount).abs(), currency = "RUB",
                sign = if (amount > 0) Sign.PLUS else Sign.MINUS)
        })
        koin.get<TransactionRunner>().transaction { koin.get<OperationTagDAO>().create(OperationTagEntity("trip", "op0")); more() }
        home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        until("Home's widgets") { strip().childCount > 0 }
    }

    private fun until(what: String, ok: () -> Boolean) {
        repeat(1000) {
            if (ok()) return
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        }
        throw AssertionError("never came: $what")
    }

    private fun strip() = home.findViewById<View>(com.lanbevan.coinkeeper3.R.id.statistics).findViewById<RecyclerView>(R.id.recyclerView)

    private fun View.all(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())

    private fun View.texts() = all().filter { it is TextView && it.isShown && it.width > 0 }.map { (it as TextView).text.toString() }

    /** The widget of a chart on Home's strip, scrolled to as a user swipes to it. */
    private fun widget(type: StatisticsType): View {
        val position = (strip().adapter as StatisticsChartsSource).items!!.indexOfFirst { it.type == type }
        strip().scrollToPosition(position)
        until("the $type widget") { strip().findViewHolderForAdapterPosition(position) != null }
        return strip().findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Taps a widget on Home and opens the details page it starts. */
    private fun details(type: StatisticsType): Activity {
        val widget = widget(type)
        tap(if (widget.hasOnClickListeners()) widget else widget.findViewById(R.id.container))
        until("the details page") { shadowOf(home).peekNextStartedActivity() != null }
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(StatisticsDetailsActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(StatisticsDetailsActivity::class.java, intent).setup().get()
    }

    /** The rows of the details list. */
    private fun Activity.rowViews() = findViewById<RecyclerView>(R.id.recyclerView).let { list -> (0 until list.childCount).map(list::getChildAt) }
        .filter { it.findViewById<View>(R.id.nameView)?.parent == it && it.isShown }

    /** The name, amount and share of each row of the details list. */
    private fun Activity.rows() = rowViews().map { it.texts().joinToString(" ") }

    /** Where a view is drawn in its window. */
    private fun View.box() = IntArray(2).also(::getLocationInWindow).let { (x, y) -> Rect(x, y, x + width, y + height) }

    /** The chart a page draws, once it has a size; the details page's rows lie under it. */
    private inline fun <reified V : View> Activity.chart(page: View): V {
        until("the ${V::class.simpleName} with a size") { page.all().any { it is V && it.isShown && it.width > 0 && it.height > 0 } }
        val chart = page.all().first { it is V && it.isShown && it.width > 0 } as V
        assertTrue(rowViews().all { it.box().top >= chart.box().bottom })
        return chart
    }

    private inline fun <reified V : View> Activity.page() = window.decorView.all().filterIsInstance<V>().single()

    // Home's strip shows every chart's widget with this month's figures under its chart
    @Test
    fun homesWidgetsShowThisMonthsFigures() {
        openHome()
        // each widget, swiped to, shows its figures under its chart, which has a size; no text lies over the chart or another text
        mapOf(StatisticsType.DONUT_EXPENSES to listOf("- 360 ₽"), StatisticsType.DONUT_INCOMES to listOf("1,500 ₽"),
            StatisticsType.LINE_CHART to listOf("+1,500 ₽", "-360 ₽"), StatisticsType.AREA_CHART to listOf("3,000 ₽"),
            StatisticsType.BUBBLES to listOf("360 ₽"), StatisticsType.BAR_CHART to listOf("360 ₽", "Out of 500"),
            StatisticsType.DONUT_TAGS to listOf("#Trip")).forEach { (type, figures) ->
            until("the $type widget's $figures") { widget(type).texts().containsAll(figures) }
            val views = widget(type).all()
            val chart = views.single { it.id == R.id.donutDiagram || it.id == R.id.diagramView }
            until("the $type widget's chart") { chart.width > 0 && chart.height > 0 }
            val boxes = (views.filter { it is TextView && it.isShown && it.width > 0 } + chart).map { it.box() }
            assertTrue("$type: $boxes", boxes.indices.all { i -> (0 until i).none { Rect.intersects(boxes[it], boxes[i]) } })
        }
    }

    // The line chart's widget names its figures under them
    @Test
    fun theLineChartsWidgetNamesItsFigures() {
        openHome()
        val name = home.getString(R.string.create_chart_data_expenses_incomes)
        until("the line chart widget's $name") { widget(StatisticsType.LINE_CHART).texts().contains(name) }
    }

    // The expense donut's details page draws the donut as wide as the page over the month's categories
    // with their shares; the incomes tab lists its incomes
    @Test
    fun theDonutsDetailsListTheCategoriesAndTheTabsSwitchThem() {
        openHome()
        val details = details(StatisticsType.DONUT_EXPENSES)
        until("the expense rows") { details.rows().size == 2 }
        assertEquals(listOf("Food 270.00 ₽ 75.0%", "Transport 90.00 ₽ 25.0%"), details.rows())
        val donut = details.chart<DonutDiagram>(details.page<DonutStatisticsSwipeView>())
        assertEquals(details.page<DonutStatisticsSwipeView>().width, donut.width)
        assertEquals("Common incomes", details.findViewById<TextView>(R.id.incomesButton).text.toString())
        tap(details.findViewById(R.id.incomesButton))
        until("the income rows") { details.rows() == listOf("Salary 1,500.00 ₽ 100.0%") }
    }

    // The tags donut's details page draws its donut over the month's tags with their sums
    @Test
    fun theTagsDetailsListTheMonthsTags() {
        openHome()
        val details = details(StatisticsType.DONUT_TAGS)
        until("the tag rows") { details.rows() == listOf("#Trip 270.00 ₽ 100.0%") }
        assertTrue(details.chart<DonutDiagram>(details.page<DonutStatisticsSwipeView>()).height > 0)
    }

    // The bubbles' details page shows a bubble per expense category of the month
    @Test
    fun theBubblesPageShowsTheMonthsCategories() {
        openHome()
        val details = details(StatisticsType.BUBBLES)
        val page = details.page<BubbleStatisticsView>()
        // Food's bubble is named with its amount; Transport's, the smallest size, shows its amount alone
        until("the bubbles") { page.texts().containsAll(listOf("Food", "270", "90")) }
        // each bubble lies inside the page that draws it
        details.chart<BubblePageView>(page)
        val bubbles = page.all().filterIsInstance<BubblePageView>().single { "Food" in it.texts() }
        val bubble = bubbles.all().filter { it.findViewById<View>(R.id.amountView)?.parent == it && it.isShown }
        assertEquals(2, bubble.size)
        assertTrue(bubble.all { bubbles.box().contains(it.box()) })
    }

    // The line chart's details page opens on this year, its chart as wide as the page over the month's categories
    @Test
    fun theLineChartsPageShowsTheYear() {
        openHome()
        val details = details(StatisticsType.LINE_CHART)
        val page = details.page<LineChartStatisticsSwipeView>()
        until("the year") { page.findViewById<TextView>(R.id.periodView).text == Calendar.getInstance().get(Calendar.YEAR).toString() }
        until("the rows") { details.rows() == listOf("Food 270.00 ₽ 75.0%", "Transport 90.00 ₽ 25.0%") }
        assertEquals(page.width, details.chart<LineChartDiagram>(page).width)
    }

    /** The columns of the chart's picture that its income or expense line crosses, the chart drawing one more frame. */
    private fun LineChartDiagram.linedColumns(): Int {
        val picture = picture()
        return (0 until width).count { x -> (0 until height).any { picture.getPixel(x, it) in listOf(0xFF59D99F.toInt(), 0xFFFF5368.toInt()) } }
    }

    // With operations over several months the line chart, scrolled away and back with the list and swiped to older
    // months, draws its income and expense lines across its whole width
    @Test
    @Config(qualifiers = "h400dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theLineChartDrawsItsLinesAcrossTheMonths() {
        openHome {
            koin.get<OperationDAO>().create(OperationEntity("old", userId = koin.get<LocalData>().userId, mainTagId = "transport",
                accountId = koin.get<AccountDAO>().list(koin.get<LocalData>().realProfileId).first().id, processedAt = null, createdAt = t,
                chargedAt = koin.get<BudgetPeriodsHelper>().getDatesByPage(4).blockingFirst().first, amount = BigDecimal(700),
                currency = "RUB", sign = Sign.MINUS))
        }
        val details = details(StatisticsType.LINE_CHART)
        val chart = details.chart<LineChartDiagram>(details.page<LineChartStatisticsSwipeView>())
        val list = details.findViewById<RecyclerView>(R.id.recyclerView)
        list.scrollBy(0, 5000)
        until("the chart scrolled away") { !chart.isAttachedToWindow }
        list.scrollBy(0, -5000)
        until("the chart back") { chart.isShown }
        // a finger drags the chart slowly to the right, over four months
        (0..41).forEach { i ->
            val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; 41 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            chart.dispatchTouchEvent(MotionEvent.obtain(0, i * 100L, action, 10 + chart.width * 1.3f * minOf(i, 40) / 40, chart.height / 2f, 0))
        }
        until("the lines across the chart") { chart.linedColumns() > chart.width * 9 / 10 }
    }

    // The area chart's details page shows the balance, its chart as wide as the page and each account's; the chart's card of the accounts past
    // the fifth opens that period's accounts
    @Test
    fun theAreaChartsPageShowsTheAccountsAndDrillsIntoThePeriod() {
        openHome {
            (3..6).forEach { koin.get<AccountDAO>().create(AccountEntity("a$it", "A$it", koin.get<LocalData>().realProfileId,
                amount = BigDecimal(100), currency = "RUB", color = "#0000FF", createdAt = t, order = 10f + it)) }
        }
        val details = details(StatisticsType.AREA_CHART)
        until("the accounts") { details.rows().size >= 6 }
        assertEquals(listOf("Cash 1,000 ₽", "Card 2,000 ₽", "A3 100 ₽", "A4 100 ₽", "A5 100 ₽", "A6 100 ₽"), details.rows())
        assertTrue(details.window.decorView.texts().containsAll(listOf("Common available", "3,400 ₽")))
        assertEquals(details.page<AreaChartStatisticsSwipeView>().width, details.chart<AreaChart>(details.page<AreaChartStatisticsSwipeView>()).width)
        val cards = details.page<AreaChartStatisticsSwipeView>().findViewById<RecyclerView>(R.id.recyclerView)
        until("the chart's cards") { cards.adapter?.itemCount == 6 }
        // the first two accounts' cards are shown side by side; the second opens its account's operations
        val (cash, card) = (0..1).map { cards.findViewHolderForAdapterPosition(it)?.itemView ?: throw AssertionError("card $it unseen") }
        assertTrue(apart(cash, card))
        assertEquals(listOf("Card", "2,000"), card.texts())
        touch(card)
        until("the account's operations") { shadowOf(details).peekNextStartedActivity() != null }
        assertEquals(HistoryDetailsActivity::class.java.name, shadowOf(details).nextStartedActivity.component!!.className)
        cards.scrollToPosition(5)
        until("the last card") { cards.findViewHolderForAdapterPosition(5) != null }
        tap(cards.findViewHolderForAdapterPosition(5)!!.itemView)
        until("the period's accounts") { shadowOf(details).peekNextStartedActivity() != null }
        val period = Robolectric.buildActivity(AreaChartDetailsActivity::class.java, shadowOf(details).nextStartedActivity).setup().get()
        until("the period's accounts") { period.window.decorView.texts().containsAll(listOf("Cash", "1,000 ₽", "Card", "2,000 ₽", "A3", "100 ₽")) }
    }

    // An account's balance over a million shows to the cent on the period's accounts
    @Test
    fun thePeriodsAccountsShowALargeBalanceToTheCent() {
        openHome {
            (3..6).forEach { koin.get<AccountDAO>().create(AccountEntity("a$it", "A$it", koin.get<LocalData>().realProfileId,
                amount = BigDecimal(if (it == 3) "1234567.89" else "100"), currency = "RUB", color = "#0000FF", createdAt = t, order = 10f + it)) }
        }
        val details = details(StatisticsType.AREA_CHART)
        val cards = details.page<AreaChartStatisticsSwipeView>().findViewById<RecyclerView>(R.id.recyclerView)
        until("the chart's cards") { cards.adapter?.itemCount == 6 }
        cards.scrollToPosition(5)
        until("the last card") { cards.findViewHolderForAdapterPosition(5) != null }
        tap(cards.findViewHolderForAdapterPosition(5)!!.itemView)
        until("the period's accounts") { shadowOf(details).peekNextStartedActivity() != null }
        val period = Robolectric.buildActivity(AreaChartDetailsActivity::class.java, shadowOf(details).nextStartedActivity).setup().get()
        until("the period's accounts") { "A3" in period.window.decorView.texts() }
        val texts = period.window.decorView.texts()
        assertTrue(texts.toString(), "1,234,567.89 ₽" in texts)
    }

    // The budgets chart's details page opens on this month and draws its chart across the page's width
    @Test
    fun theBudgetsPageShowsTheMonth() {
        openHome()
        val details = details(StatisticsType.BAR_CHART)
        val page = details.page<BudgetsChartStatisticsSwipeView>()
        until("the budgets") { page.isShown && page.findViewById<TextView>(R.id.periodView).text.isNotEmpty() }
        assertEquals(SimpleDateFormat("LLLL yyyy", Locale.ENGLISH).format(Date()), page.findViewById<TextView>(R.id.periodView).text.toString())
        assertEquals((page.parent as View).width, page.width)
        assertEquals(page.width, details.chart<BudgetsChartView>(page).width)
    }

    // The details page's "Common setup" opens the widgets' setup; a chart hidden there leaves Home's strip; "done" closes it
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // texts measured as drawn, so a long chart name takes its real width
    fun aChartHiddenOnTheSetupScreenLeavesHome() {
        openHome()
        val details = details(StatisticsType.DONUT_EXPENSES)
        val setupLink = details.page<StatisticsListFrame>().findViewById<TextView>(R.id.statisticsDetails)
        assertEquals("Common setup", setupLink.text.toString())
        tap(setupLink)
        until("the setup screen") { shadowOf(details).peekNextStartedActivity() != null }
        val setup = Robolectric.buildActivity(VerticalStatsActivity::class.java, shadowOf(details).nextStartedActivity).setup().get()
        val list = setup.findViewById<RecyclerView>(R.id.recyclerView)
        until("the charts") { list.childCount > 3 }
        // the expense chart's hide mark keeps its size beside the chart's long name, and the done button reads its word under the list
        val expenses = list.all().first { it.id == R.id.verticalStatContent &&
            it.findViewById<TextView>(R.id.title).text == setup.getString(R.string.create_chart_expense_categories_subtitle) }
        touch(expenses.findViewById(R.id.hideIcon))
        until("Home without the expense chart") { strip().adapter!!.itemCount == 6 }
        assertTrue(StatisticsType.DONUT_EXPENSES !in (strip().adapter as StatisticsChartsSource).items!!.map { it.type })
        val done = setup.findViewById<TextView>(R.id.doneButton)
        assertEquals("Common done", done.text.toString())
        assertTrue(apart(list, done))
        touch(done)
        until("the setup screen closes") { setup.isFinishing }
    }
}
