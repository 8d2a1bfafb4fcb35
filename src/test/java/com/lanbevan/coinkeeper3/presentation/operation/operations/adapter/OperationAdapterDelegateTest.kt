package com.lanbevan.coinkeeper3.presentation.operation.operations.adapter

import android.view.View
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import app.budget.ui.Icon
import app.list.items.OperationItem
import com.lanbevan.domain.model.Sign
import android.widget.TextView
import com.lanbevan.domain.utils.fromString
import com.lanbevan.coinkeeper3.R
import com.lanbevan.coinkeeper3.presentation.category.category
import com.lanbevan.coinkeeper3.presentation.category.idleUntil
import com.lanbevan.coinkeeper3.presentation.category.seed
import com.lanbevan.coinkeeper3.presentation.history_details.openCategoryHistory
import com.lanbevan.coinkeeper3.presentation.history_details.HistoryDetailsRecyclerView
import android.app.Activity
import com.lanbevan.domain.model.OperationSource
import com.lanbevan.database.TransactionRunner
import com.lanbevan.database.dao.OperationDAO
import com.lanbevan.database.entity.OperationEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.koin.core.context.GlobalContext
import java.util.Date
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tariff.Operation
import java.math.BigDecimal

/** An operation row of the history: names, arrow and amounts as the feed shows them. */
@RunWith(RobolectricTestRunner::class)
class OperationAdapterDelegateTest {
    private fun bind(operation: Operation, delegate: OperationAdapterDelegate = OperationAdapterDelegate()): OperationAdapterDelegate.BaseOperationViewHolder {
        val holder = delegate.createViewHolder(FrameLayout(ApplicationProvider.getApplicationContext()))
        delegate.bind(OperationItem(operation, Icon.TRANSPARENT_ICON, formattedAmount = "100"), holder, mutableListOf())
        return holder
    }

    @Test
    fun namesAndArrow() {
        val transfer = bind(Operation(id = "1", sourceName = "Card".fromString(), destinationName = "Food", amount = BigDecimal.TEN))
        assertEquals("Card", transfer.sourceView.text.toString())
        assertEquals("Food", transfer.destinationView.text.toString())
        assertEquals(View.VISIBLE, transfer.arrowView.visibility)

        val lone = bind(Operation(id = "2", destinationName = "Food", amount = BigDecimal.TEN))
        assertEquals("Food", lone.sourceView.text.toString())
        assertEquals("", lone.destinationView.text.toString())
        assertEquals(View.GONE, lone.arrowView.visibility)
    }

    @Test
    fun singleAmountHidesWhenNotPositive() {
        val income = bind(Operation(id = "1", destinationName = "Salary", sign = Sign.PLUS, amount = BigDecimal.TEN))
        assertEquals(View.VISIBLE, income.fromPriceView.visibility)
        assertEquals(View.GONE, income.toPriceView.visibility)
        assertEquals(View.GONE, bind(Operation(id = "2", destinationName = "Salary", amount = BigDecimal.ZERO)).fromPriceView.visibility)
    }

    /** A reminder due today shows confirm and undo with their words under its texts; confirm hands the operation on. */
    @Test
    fun aPlannedOperationsRowShowsConfirmAndUndo() {
        val confirmed = mutableListOf<Operation>()
        val remind = Operation(id = "r1", sourceName = "Cash".fromString(), creationSource = OperationSource.REMIND, plannedAt = Date(), amount = BigDecimal.TEN)
        val row = bind(remind, OperationAdapterDelegate(operationConfirmListener = { confirmed += it }))
        val context = row.itemView.context
        val buttons = listOf(row.buttonConfirm as TextView, row.buttonUndo as TextView)
        assertEquals(View.VISIBLE, row.operationButtons!!.visibility)
        assertEquals(listOf(R.string.common_confirm, R.string.common_undo).map(context::getString), buttons.filter { it.visibility == View.VISIBLE }.map { it.text.toString() })
        buttons[0].performClick()
        assertEquals(listOf("r1"), confirmed.map { it.id })
        assertEquals(View.GONE, bind(Operation(id = "2", sourceName = "Cash".fromString(), amount = BigDecimal.TEN)).operationButtons!!.visibility)
    }

    /** The row the history shows for the operation [id], once it is laid out. */
    private fun Activity.historyRow(id: String): View? = findViewById<HistoryDetailsRecyclerView>(R.id.recyclerView).let { list ->
        val position = list.items.indexOfFirst { (it as? OperationItem)?.operation?.id == id }
        list.findViewHolderForAdapterPosition(position)?.itemView?.takeIf { position >= 0 && it.isShown && !it.isLayoutRequested }
    }

    /** In an account's or category's history a row shows its texts and no confirm or undo; a commented row with a
     * merchant shows the comment under its texts. */
    @Test
    // a phone tall enough that both rows are on screen under the header and search
    @Config(qualifiers = "h2000dp")
    fun aCommentedRowWithAMerchantShowsTheCommentUnderItsTexts() {
        seed(listOf(category("food", "Food")))
        fun op(id: String, comment: String?, merchant: String?) = OperationEntity(id, userId = "u1", accountId = "a1", chargedAt = Date(),
            processedAt = null, createdAt = Date(), comment = comment, merchantName = merchant, amount = BigDecimal(120), currency = "RUB",
            mainTagId = "food", sign = com.lanbevan.database.entity.Sign.MINUS)
        GlobalContext.get().get<TransactionRunner>().transaction {
            GlobalContext.get().get<OperationDAO>().create(op("plain", null, null))
            GlobalContext.get().get<OperationDAO>().create(op("lunch", "Lunch with the team", "Bakery"))
        }
        val screen = openCategoryHistory("food")
        idleUntil { screen.historyRow("plain") != null && screen.historyRow("lunch") != null }
        val plain = screen.historyRow("plain")!!
        assertEquals("Cash", plain.findViewById<TextView>(R.id.sourceView).text.toString())
        assertTrue(plain.findViewById<TextView>(R.id.fromPriceView).text.contains("120"))
        assertFalse(plain.findViewById<View>(R.id.operationButtons).isShown)
        val row = screen.historyRow("lunch")!!
        val merchant = row.findViewById<TextView>(R.id.merchantView)
        val comment = row.findViewById<TextView>(R.id.commentView)
        assertEquals(listOf("Bakery", "Lunch with the team"), listOf(merchant, comment).filter { it.isShown }.map { it.text.toString() })
        assertTrue("the comment under the texts", comment.top >= merchant.bottom && comment.top >= row.findViewById<View>(R.id.fromPriceView).bottom)
        assertFalse(row.findViewById<View>(R.id.operationButtons).isShown)
    }
}
