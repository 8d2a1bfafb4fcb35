package com.lanbevan.coinkeeper3.presentation.history_details

import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import app.list.items.FutureHeaderItem
import app.list.items.OperationItem
import app.resources3.Period
import com.lanbevan.coinkeeper3.R
import com.lanbevan.coinkeeper3.presentation.category.category
import com.lanbevan.coinkeeper3.presentation.category.idleUntil
import com.lanbevan.coinkeeper3.presentation.category.seed
import com.lanbevan.database.TransactionRunner
import com.lanbevan.database.dao.OperationDAO
import com.lanbevan.database.entity.OperationEntity
import com.lanbevan.database.entity.Sign
import com.lanbevan.domain.history_search.OperationsListType
import java.math.BigDecimal
import java.sql.Timestamp
import java.util.Calendar
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

// The history screen lists each operation once: one dated later today sits among the usual ones only, and a screen
// rebuilt from its saved state shows one details list, not two.
@RunWith(RobolectricTestRunner::class)
class HistoryDetailsOnceTest {
    private val koin get() = GlobalContext.get()

    @Test
    fun anOperationLaterTodayIsListedOnceAmongTheUsualOnes() {
        seed(listOf(category("food", "Food")))
        val lateToday = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 23); set(Calendar.MINUTE, 59); set(Calendar.SECOND, 59) }.time
        koin.get<TransactionRunner>().transaction {
            koin.get<OperationDAO>().create(OperationEntity("late", userId = "u1", accountId = "a1", chargedAt = lateToday,
                processedAt = null, createdAt = Timestamp(1_577_836_800_000), comment = "op70", amount = BigDecimal(70),
                currency = "RUB", mainTagId = "food", sign = Sign.MINUS))
        }
        val list = openCategoryHistory("food").findViewById<HistoryDetailsRecyclerView>(R.id.recyclerView)
        idleUntil { list.items.any { (it as? OperationItem)?.operation?.id == "late" } }
        assertEquals(1, list.items.count { (it as? OperationItem)?.operation?.id == "late" })
        assertTrue(list.items.none { it is FutureHeaderItem })
    }

    @Test
    fun aRecreatedScreenShowsOneDetailsList() {
        seed(listOf(category("food", "Food")), listOf("food" to 300))
        val start = Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 1); set(Calendar.HOUR_OF_DAY, 0) }.time
        val end = Calendar.getInstance().apply { add(Calendar.MONTH, 1); set(Calendar.DAY_OF_MONTH, 1) }.time
        val intent = HistoryDetailsActivity.newIntent(ApplicationProvider.getApplicationContext(),
            OperationsListType.CATEGORIES, "food", Period(start, end), "test", true)
        val screen = Robolectric.buildActivity(HistoryDetailsActivity::class.java, intent).setup()
        idleUntil { (screen.get() as FragmentActivity).supportFragmentManager.fragments.any { it is HistoryDetailsFragment } }
        screen.recreate()
        idleUntil { (screen.get() as FragmentActivity).supportFragmentManager.fragments.any { it is HistoryDetailsFragment } }
        assertEquals(1, (screen.get() as FragmentActivity).supportFragmentManager.fragments.count { it is HistoryDetailsFragment })
    }
}
