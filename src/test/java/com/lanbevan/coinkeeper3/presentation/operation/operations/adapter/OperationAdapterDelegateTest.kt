package com.lanbevan.coinkeeper3.presentation.operation.operations.adapter

import android.view.View
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import app.budget.ui.Icon
import app.list.items.OperationItem
import com.lanbevan.domain.model.Sign
import com.lanbevan.domain.utils.fromString
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tariff.Operation
import java.math.BigDecimal

/** An operation row of the history: names, arrow and amounts as the feed shows them. */
@RunWith(RobolectricTestRunner::class)
class OperationAdapterDelegateTest {
    private fun bind(operation: Operation): OperationAdapterDelegate.BaseOperationViewHolder {
        val delegate = OperationAdapterDelegate()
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
}
