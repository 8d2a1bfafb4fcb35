/*
 * Renders the row for a NoCardsItem, which has one action button labelled from
 * add_operation_button whose clicks go to onAddOperation. It inflates the same
 * item_history_no_operations_one_button layout as the import-connected delegate and differs from
 * it only in label and callback. The constructor flag showMainTitle picks which of the two titles
 * appears. It also decides whether the button's bottom margin is replaced with the
 * float_bar_new_height dimension.
 */
package com.lanbevan.coinkeeper3.presentation.operation.operations.adapter.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.list.items.ListItem
import app.list.items.NoCardsItem
import app.resources2.DimenRes
import app.resources2.IdRes
import app.resources2.LayoutRes
import app.resources2.StringIds
import com.lanbevan.core.utils.setOnDebouncedClickListener
import com.google.android.material.button.MaterialButton
import adapter.BaseDelegateAdapter

class EmptyHistoryCategoryAdapterDelegate(
    private val onAddOperation: () -> Unit,
    private val showMainTitle: Boolean
) : BaseDelegateAdapter<NoCardsItem, ListItem, EmptyHistoryCategoryAdapterDelegate.EmptyHistoryCategoryViewHolder>() {

    /**
     * Chosen purely by runtime type; the list and position are ignored.
     */
    override fun isForViewType(item: ListItem, items: List<ListItem>, position: Int): Boolean {
        return item is NoCardsItem
    }

    override fun bind(item: NoCardsItem, viewHolder: EmptyHistoryCategoryViewHolder, payloads: MutableList<Any>) {
        viewHolder.mainTitleView.visibility = if (showMainTitle) View.VISIBLE else View.GONE
        // The two titles are mutually exclusive, so hiding one with GONE always shows the other.
        viewHolder.layerTitleView.visibility = if (showMainTitle) View.GONE else View.VISIBLE

        with(viewHolder.actionButton) {
            // The label is set on each bind because the same layout also serves another delegate
            // that uses a different label.
            text = viewHolder.itemView.context.getString(StringIds.add_operation_button)
            // The cast requires the button's parent in the inflated layout to be a
            // ConstraintLayout; any other parent type throws ClassCastException here. The left,
            // top and right margins are copied through unchanged.
            val layoutParams2 = (layoutParams as ConstraintLayout.LayoutParams).apply {
                setMargins(this.leftMargin, this.topMargin, this.rightMargin,
                    if (showMainTitle) {
                        // getDimensionPixelSize converts to whole pixels, so a 10dp dimension on a
                        // 2.5-density screen gives 25.
                        viewHolder.itemView.context.resources.getDimensionPixelSize(DimenRes.float_bar_new_height)
                    } else {
                        // When the flag is false, the bottom margin already on the params is kept.
                        this.bottomMargin
                    }
                )
            }
            // The params were edited in place; passing them back through setLayoutParams makes the
            // view lay out again with the new margin.
            setLayoutParams(layoutParams2)
            setOnDebouncedClickListener {
                onAddOperation()
            }
        }
    }

    override fun createViewHolder(parent: ViewGroup): EmptyHistoryCategoryViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val layout = inflater.inflate(LayoutRes.item_history_no_operations_one_button, parent, false)
        return EmptyHistoryCategoryViewHolder(layout)
    }

    class EmptyHistoryCategoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val mainTitleView: TextView = view.findViewById(IdRes.mainHistoryTitle)
        val layerTitleView: TextView = view.findViewById(IdRes.layerHistoryTitle)
        val actionButton: MaterialButton = view.findViewById(IdRes.action)
    }
}
