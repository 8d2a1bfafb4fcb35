package com.lanbevan.statistics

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
import java.math.BigDecimal
import java.sql.Timestamp
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Jobs 64 and 65 on a database that holds this month's expenses in two categories (Food 300,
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
        val items = koin.get<StatisticsInteractor>().observePeriodStatistics(true)
            .timeout(20, TimeUnit.SECONDS).blockingFirst()
        assertTrue(items.first() is TotalItem)
        assertEquals(listOf("Food" to "75.0%", "Transport" to "25.0%"), items.filterIsInstance<HistoryCategoryItem>()
            .map { (it.name as StringOrAny.Str).value to it.percentsOfTotalInPeriodText })
    }
}
