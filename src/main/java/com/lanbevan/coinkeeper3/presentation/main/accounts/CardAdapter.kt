package com.lanbevan.coinkeeper3.presentation.main.accounts

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.lanbevan.core.recycler.common.ListDiffCallback
import app.model.CommonCard
import app.model.IdentifiedItem
import app.money.MoneyFormatter
import app.resources2.LayoutRes
import card.theme.CardColorStyler

/**
 * Uses two view types: 0 for CommonCard, shown with BalanceViewHolder, and 1 for every other item,
 * shown with AccountViewHolder.
 */
class CardAdapter(
    private val amountFormatter: MoneyFormatter,
    private val cardDecorator: CardColorStyler,
    private val cardClickListener: (View, IdentifiedItem) -> Unit,
    private val cardEditClickListener: () -> Unit,
    private val isBankConnected: (accountId: String, bankId: String) -> Boolean,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items = emptyList<IdentifiedItem>()

    /**
     * The diff is computed against the old list before items is replaced. items must hold the new
     * list before dispatch, because the binds it triggers read from items.
     */
    fun setItems(newData: List<IdentifiedItem>) {
        val diffCallback = CardDiffCallback(items, newData)
        val diffResult = DiffUtil.calculateDiff(diffCallback)

        items = newData
        diffResult.dispatchUpdatesTo(this)
    }

    fun getItem(position: Int) = items[position]

    /**
     * These numbers must match the cases in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is CommonCard -> 0
            else -> 1
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(LayoutRes.view_new_main_general_info, parent, false)
                BalanceViewHolder(view, amountFormatter, cardClickListener)
            }
            1 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(LayoutRes.view_new_main_bank_cards, parent, false)
                AccountViewHolder(
                    view,
                    amountFormatter,
                    cardDecorator,
                    cardClickListener,
                    cardEditClickListener,
                    isBankConnected,
                )
            }
            else -> {
                // This is reached only if getItemViewType returns a value other than 0 or 1.
                throw IllegalStateException("Wrong view type")
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is BalanceViewHolder -> {
                // The cast holds because view type 0 is produced only for CommonCard.
                holder.bind(items[position] as CommonCard)
            }
            is AccountViewHolder -> {
                holder.bind(items[position])
            }
        }
    }

    class CardDiffCallback(
        oldItems: List<IdentifiedItem>,
        newItems: List<IdentifiedItem>
    ) : ListDiffCallback<IdentifiedItem>(oldItems, newItems) {

        /**
         * Items match only when they are equal, so a changed field makes them different items.
         */
        override fun isSameItem(oldItem: IdentifiedItem, newItem: IdentifiedItem): Boolean {
            return oldItem == newItem
        }

        /**
         * Only the class is compared. Items that already matched as equal always pass this check.
         */
        override fun isSameContent(oldItem: IdentifiedItem, newItem: IdentifiedItem): Boolean {
            return oldItem.javaClass == newItem.javaClass
        }
    }
}
