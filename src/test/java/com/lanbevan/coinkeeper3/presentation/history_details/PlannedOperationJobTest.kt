package com.lanbevan.coinkeeper3.presentation.history_details

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.lanbevan.coinkeeper3.presentation.category.category
import com.lanbevan.coinkeeper3.presentation.category.seed
import com.lanbevan.coinkeeper3.presentation.history_details.controller.HistoryDetailsViewModel
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import com.lanbevan.database.TransactionRunner
import com.lanbevan.database.dao.OperationDAO
import com.lanbevan.database.dao.RemindOperationDAO
import com.lanbevan.database.entity.RemindOperationEntity
import com.lanbevan.database.entity.Sign
import com.lanbevan.domain.model.OperationSource
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tariff.Operation
import java.math.BigDecimal
import java.sql.Timestamp
import java.util.Date

/** Three reminders due today in the history list: one confirmed, one skipped, one swiped away and restored. */
@RunWith(RobolectricTestRunner::class)
class PlannedOperationJobTest {
    private val koin get() = GlobalContext.get()
    private val t = Timestamp(1_700_000_000_000)

    private fun await(what: String, done: () -> Boolean) {
        repeat(200) { shadowOf(Looper.getMainLooper()).idle(); if (done()) return; Thread.sleep(50) }
        throw AssertionError(what)
    }

    private fun deleted(id: String) = koin.get<RemindOperationDAO>().findById(id)!!.isDeleted
    private fun remind(id: String) = Operation(id = id, accountId = "a1", creationSource = OperationSource.REMIND, plannedAt = Date())

    @Test
    fun plannedOperationsAreConfirmedSkippedOrDeleted() {
        seed(listOf(category("food", "Food")))
        koin.get<TransactionRunner>().transaction {
            listOf("r1", "r2", "r3").forEach {
                koin.get<RemindOperationDAO>().create(RemindOperationEntity(it, "u1", sourceAccountId = "a1", amount = BigDecimal(40), sign = Sign.MINUS,
                    currency = "RUB", mainTagId = "food", plannedAt = Date(), tags = "", createdAt = t))
            }
        }
        // one view model per screen, kept in its activity's retain store
        val history = koin.get<HistoryDetailsViewModel> { parametersOf(Robolectric.buildActivity(FragmentActivity::class.java).setup().get()) }
        history.sendEvent(ConfirmEvent(remind("r1")))
        await("confirmed") { deleted("r1") && koin.get<OperationDAO>().listAll().size == 1 }
        val confirmed = koin.get<OperationDAO>().listAll().single()
        assertEquals(listOf("a1", "food", Sign.MINUS, 0), listOf(confirmed.accountId, confirmed.mainTagId, confirmed.sign, BigDecimal(40).compareTo(confirmed.amount)))
        history.sendEvent(CancelEvent(remind("r2")))
        await("skipped") { deleted("r2") }
        history.sendEvent(DeleteOperationEvent(remind("r3")))
        await("deleted") { deleted("r3") }
        history.sendEvent(RestoreOperationEvent(remind("r3")))
        await("restored") { !deleted("r3") }
        assertEquals(1, koin.get<OperationDAO>().listAll().size)
    }
}
