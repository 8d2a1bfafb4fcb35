/*
 * Shows the summary balance card, writing its total and available amounts through MoneyFormatter
 * in the card's currency. Each bind sets the card and total transition names and the debounced
 * click callback, with no visibility or styling changes.
 */
package com.lanbevan.coinkeeper3.presentation.main.accounts

import android.view.View
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.lanbevan.core.utils.KeyPrefixes
import com.lanbevan.core.utils.setOnDebouncedClickListener
import app.model.CommonCard
import app.model.IdentifiedItem
import app.money.MoneyFormatter
import app.resources2.IdRes

class BalanceViewHolder(
    private val view: View,
    private val amountFormatter: MoneyFormatter,
    private val cardClickListener: (View, IdentifiedItem) -> Unit,
) : RecyclerView.ViewHolder(view) {

    fun bind(card: CommonCard) {
        val totalAmountView = view.findViewById<TextView>(IdRes.totalAmountView)
        val availableAmountView = view.findViewById<TextView>(IdRes.availableAmountView)

        // Only the root and total views get transition names, keyed by card.id like the account
        // card's views.
        ViewCompat.setTransitionName(view, KeyPrefixes.cardKey(card.id))
        ViewCompat.setTransitionName(totalAmountView, KeyPrefixes.totalKey(card.id))

        view.setOnDebouncedClickListener { cardClickListener.invoke(view, card) }

        availableAmountView.text = amountFormatter.formatCurrency(card.availableAmount, card.currency)
        totalAmountView.text = amountFormatter.formatCurrency(card.totalAmount, card.currency)
    }
}
