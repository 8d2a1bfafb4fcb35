/*
 * Binds currencies to rows that show the symbol and name, and reports the tapped row's currency
 * code through the click callback. submitItems swaps in a new list and lets DiffUtil work out
 * which rows changed, comparing old and new items by code.
 */
package com.lanbevan.coinkeeper3.presentation.common.currency

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.res.LayoutResources
import com.lanbevan.core.utils.setOnDebouncedClickListener
import com.lanbevan.domain.currency.CurrencyInfo

class SelectCurrencyAdapter(
    private var items: List<CurrencyInfo>,
    private val clickListener: ((String) -> Unit)
) : RecyclerView.Adapter<CurrencyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CurrencyViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(LayoutResources.item_currency_info, parent, false)
        return CurrencyViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: CurrencyViewHolder, position: Int) {
        val item = items[position]
        holder.symbolView.text = item.symbol
        holder.nameView.text = item.name
        // The listener captures this item's code, so a recycled holder reports the item it was
        // last bound to.
        holder.buttonView.setOnDebouncedClickListener {
            clickListener(item.code)
        }
    }

    fun submitItems(items: List<CurrencyInfo>) {
        val diffCallback = CurrencyDiffCallback(this.items, items)
        // Passing false turns off move detection, so a reordered currency shows up as a removal
        // plus an insertion.
        val diffResult: DiffUtil.DiffResult = DiffUtil.calculateDiff(diffCallback, false)
        // The list is swapped before dispatching because the notifications make RecyclerView read
        // the new size and rows.
        this.items = items
        diffResult.dispatchUpdatesTo(this)
    }
}
