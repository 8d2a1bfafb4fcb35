/*
 * Renders the row for a NoActiveAccountsItem, which has one action button labelled with
 * action_refresh_full whose clicks invoke onUpdateImport, plus two alternative titles. Inflation,
 * title toggling and margin handling mirror the category delegate and use the same one-button
 * layout, so a change to that layout or its ids affects both. The showMainTitle flag is set in the
 * constructor and never changes. All rows this delegate binds therefore get the same title and
 * margin choice.
 */
package com.lanbevan.coinkeeper3.presentation.operation.operations.adapter.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.list.items.ListItem
import app.list.items.NoActiveAccountsItem
import app.resources2.DimenRes
import app.resources2.IdRes
import app.resources2.LayoutRes
import app.resources2.StringIds
import com.lanbevan.core.utils.setOnDebouncedClickListener
import com.google.android.material.button.MaterialButton
import adapter.BaseDelegateAdapter

class EmptyHistoryImportConnectedAdapterDelegate(
    private val onUpdateImport: () -> Unit,
    private val showMainTitle: Boolean
) : BaseDelegateAdapter<NoActiveAccountsItem, ListItem, EmptyHistoryImportConnectedAdapterDelegate.EmptyHistoryImportConnectedViewHolder>() {

    /**
     * Selects only by the item's type; the item's contents, the other items and the position play
     * no part.
     */
    override fun isForViewType(item: ListItem, items: List<ListItem>, position: Int): Boolean {
        return item is NoActiveAccountsItem
    }

    override fun bind(
        item: NoActiveAccountsItem,
        viewHolder: EmptyHistoryImportConnectedViewHolder,
        payloads: MutableList<Any>
    ) {
        // With showMainTitle true, mainTitleView becomes VISIBLE and layerTitleView GONE; with
        // false, the opposite.
        viewHolder.mainTitleView.visibility = if (showMainTitle) View.VISIBLE else View.GONE
        viewHolder.layerTitleView.visibility = if (showMainTitle) View.GONE else View.VISIBLE

        with(viewHolder.actionButton) {
            // The label is overwritten on each bind because this layout is also used by a delegate
            // that labels the button differently.
            text = viewHolder.itemView.context.getString(StringIds.action_refresh_full)
            // Assumes the button sits in a ConstraintLayout; only the bottom margin can change,
            // and the other three are reused as they are.
            val layoutParams2 = (layoutParams as ConstraintLayout.LayoutParams).apply {
                setMargins(this.leftMargin, this.topMargin, this.rightMargin,
                    if (showMainTitle) {
                        // The bottom margin switches to the float_bar_new_height dimension rounded
                        // to whole pixels, so a dimension of 10.4px becomes 10.
                        viewHolder.itemView.context.resources.getDimensionPixelSize(DimenRes.float_bar_new_height)
                    } else {
                        // Otherwise the margin already on the params is reapplied unchanged.
                        bottomMargin
                    }
                )
            }
            // Reassigning the edited params triggers a new layout pass so the margin takes effect.
            setLayoutParams(layoutParams2)
            // The handler is reattached on each bind, so a recycled holder always reaches
            // onUpdateImport; item and payloads are otherwise unused.
            setOnDebouncedClickListener {
                onUpdateImport()
            }
        }
    }

    override fun createViewHolder(parent: ViewGroup): EmptyHistoryImportConnectedViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val layout = inflater.inflate(LayoutRes.item_history_no_operations_one_button, parent, false)
        return EmptyHistoryImportConnectedViewHolder(layout)
    }

    class EmptyHistoryImportConnectedViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val mainTitleView: TextView = view.findViewById(IdRes.mainHistoryTitle)
        val layerTitleView: TextView = view.findViewById(IdRes.layerHistoryTitle)
        val actionButton: MaterialButton = view.findViewById(IdRes.action)
    }
}
