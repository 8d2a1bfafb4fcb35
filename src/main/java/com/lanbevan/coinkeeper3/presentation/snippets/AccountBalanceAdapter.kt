/*
 * Lists EnterBalanceData rows, inflating item_enter_import_balance for each and binding it through
 * AccountViewHolder. Every holder gets the same currency helper and both callbacks, so text edits
 * and refresh taps go from the holder straight to whoever built the adapter.
 */
package com.lanbevan.coinkeeper3.presentation.snippets

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.lanbevan.coinkeeper3.R
import com.lanbevan.coinkeeper3.presentation.snippets.check_balances.EnterBalanceData
import com.lanbevan.core.recycler.common.ListDiffCallback
import com.lanbevan.domain.currency.CurrencyHelper

class AccountBalanceAdapter(
    private val currencyHelper: CurrencyHelper,
    private val doAfterTextChanged: (String, String) -> Unit,
    private val refreshClick: (EnterBalanceData) -> Unit
) : RecyclerView.Adapter<AccountViewHolder>() {

    /**
     * Starts empty, so the list shows no rows until submitItems is first called.
     */
    private var items = emptyList<EnterBalanceData>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_enter_import_balance, parent, false)
        return AccountViewHolder(view, currencyHelper, doAfterTextChanged, refreshClick)
    }

    override fun onBindViewHolder(holder: AccountViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item)
    }

    override fun getItemCount(): Int = items.size

    fun submitItems(items: List<EnterBalanceData>) {
        val callback = ListDiffCallback(this.items, items)
        val diffResult = DiffUtil.calculateDiff(callback)
        // The diff is computed against the old list first. The new list must be stored before
        // dispatching so that rebinds triggered by the updates read the new items.
        this.items = items
        diffResult.dispatchUpdatesTo(this)
    }
}
