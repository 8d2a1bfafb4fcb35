/*
 * Binds the actions of one card to RecyclerView items, one item per entry of
 * CardActionsData.actions. The adapter keeps the whole CardActionsData as its current snapshot,
 * because each holder needs the card-wide colours as well as its own action. New snapshots arrive
 * through submitData, which diffs the old snapshot against the new one with DiffCallback and then
 * swaps the new one in. After that, onBindViewHolder reads the stored snapshot by position.
 */
package com.lanbevan.coinkeeper3.presentation.main.actions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.lanbevan.coinkeeper3.R
import com.lanbevan.coinkeeper3.presentation.card_actions.NewActivityCardActions
import com.lanbevan.coinkeeper3.presentation.main.CardActionsData
import com.lanbevan.core.recycler.common.ListDiffCallback

class ActionsAdapter(
    private val expandable: Boolean,
    private val click: (data: CardActionsData, action: NewActivityCardActions) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var data = CardActionsData()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // getItemViewType returns 0 for every position, so only the action layout is ever inflated
        // here; any other view type throws.
        return when (viewType) {
            0 -> {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.view_new_main_bank_card_action,
                    parent,
                    false
                )
                ActionViewHolder(view, expandable, click)
            }
            else -> {
                throw IllegalStateException("Wrong view type")
            }
        }
    }

    override fun getItemViewType(position: Int) : Int {
        return 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ActionViewHolder -> {
                // The holder receives the whole snapshot plus the action at this position, so the
                // card colours and the action's ids are bound together.
                holder.bind(data, data.actions[position])
            }
            is FullWidthViewHolder -> {
                holder.bind(data, data.actions[position])
            }
        }
    }

    override fun getItemCount(): Int {
        return data.actions.size
    }

    fun submitData(newData: CardActionsData) {
        val diffCallback = DiffCallback(
            oldData = data,
            newData = newData,
            oldItems = data.actions,
            newItems = newData.actions
        )

        val diffResult = DiffUtil.calculateDiff(diffCallback)

        data = newData

        notifyDataSetChanged()

        diffResult.dispatchUpdatesTo(this)
    }

    class DiffCallback(
        private val oldData: CardActionsData,
        private val newData: CardActionsData,
        oldItems: List<NewActivityCardActions>,
        newItems: List<NewActivityCardActions>,
    ) : ListDiffCallback<NewActivityCardActions> (oldItems, newItems) {

        override fun isSameContent(oldItem: NewActivityCardActions, newItem: NewActivityCardActions): Boolean {
            // Card-wide colours count as part of every item's content. If backgroundColor,
            // textColor or iconColor differs between snapshots, every item compares as changed
            // even when its own ids match. Otherwise two items are equal only when iconId, nameId
            // and expandedNameId all match.
            return oldData.backgroundColor == newData.backgroundColor &&
                    oldData.textColor == newData.textColor &&
                    oldData.iconColor == newData.iconColor &&
                    oldItem.iconId == newItem.iconId &&
                    oldItem.nameId == newItem.nameId &&
                    oldItem.expandedNameId == newItem.expandedNameId
        }
    }

    companion object
}
