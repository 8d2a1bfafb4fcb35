package com.lanbevan.coinkeeper3.presentation.operation.operations.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanbevan.coinkeeper3.R
import com.lanbevan.domain.model.Sign
import adapter.BaseDelegateAdapter
import app.list.items.ListItem
import app.list.items.OperationItem
import app.money.MoneyFormatter
import java.util.Locale

/**
 * Renders a correction operation as one line of text, such as the balance moving down or up by an
 * amount. The layout's root view is the text itself.
 */
class CorrectionAdapterDelegate(
    private val amountFormatter: MoneyFormatter
) : BaseDelegateAdapter<OperationItem, ListItem, CorrectionAdapterDelegate.CorrectionViewHolder>() {

    /**
     * Claims only correction operations. CommentOperationAdapterDelegate rejects corrections, so
     * the two never match the same item.
     */
    override fun isForViewType(item: ListItem, items: List<ListItem>, position: Int): Boolean {
        return item is OperationItem && item.isCorrection
    }

    override fun createViewHolder(parent: ViewGroup): CorrectionViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_correction_operation, parent, false)
        return CorrectionViewHolder(view)
    }

    override fun bind(item: OperationItem, viewHolder: CorrectionViewHolder, payloads: MutableList<Any>) {
        bindItem(item, viewHolder)
    }

    fun bindItem(item: OperationItem, viewHolder: CorrectionViewHolder) {
        val context = viewHolder.itemView.context

        var text = if (item.operation.sign ==  Sign.MINUS) {
            context.getString(R.string.balance_down_by)
        } else {
            context.getString(R.string.balance_up_by)
        }

        // Prefix the card name when the correction belongs to a displayed card
        if(item.displayedCardForCorrection !="")
            // The phrase is lowercased with the device locale so it reads as a continuation after
            // the card name, e.g. "Wallet" plus "Balance down by" gives "Wallet balance down by".
            text = item.displayedCardForCorrection + " " + text.lowercase(Locale.getDefault())

        val amount = amountFormatter.formatCompact(
            amount = item.operation.amount,
            currency = item.operation.currency
        )

        viewHolder.textView.text = "$text $amount"
    }

    class CorrectionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Throws ClassCastException if the root of item_correction_operation is not a TextView.
         */
        val textView: TextView = view as TextView
    }
}
