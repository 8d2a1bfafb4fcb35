/*
 * Renders the list row shown for an EmptySearchItem, which has two alternative titles and two
 * buttons whose clicks go to the callbacks passed in. createViewHolder inflates the layout and
 * caches its views once per holder. bind then only toggles title visibility and re-attaches the
 * click handlers. Because showMainTitle is fixed at construction, every row this delegate binds
 * shows the same title.
 */
package com.lanbevan.coinkeeper3.presentation.operation.operations.adapter.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.list.items.EmptySearchItem
import app.list.items.ListItem
import app.resources2.IdRes
import app.resources2.LayoutRes
import com.lanbevan.core.utils.setOnDebouncedClickListener
import com.google.android.material.button.MaterialButton
import adapter.BaseDelegateAdapter

class EmptyHistoryAdapterDelegate(
    private val onConnectImport: () -> Unit,
    private val onAddOperation: () -> Unit,
    private val showMainTitle: Boolean
) : BaseDelegateAdapter<EmptySearchItem, ListItem, EmptyHistoryAdapterDelegate.EmptyHistoryViewHolder>() {

    /**
     * Matches on the item's runtime type alone; the list and position are not consulted.
     */
    override fun isForViewType(item: ListItem, items: List<ListItem>, position: Int): Boolean {
        return item is EmptySearchItem
    }

    override fun bind(item: EmptySearchItem, viewHolder: EmptyHistoryViewHolder, payloads: MutableList<Any>) {
        // Exactly one title is visible: true shows mainTitleView and hides layerTitleView with
        // GONE, and false does the reverse.
        viewHolder.mainTitleView.visibility = if (showMainTitle) View.VISIBLE else View.GONE
        viewHolder.layerTitleView.visibility = if (showMainTitle) View.GONE else View.VISIBLE
        // Handlers are reassigned on every bind, so a recycled holder always reaches this
        // delegate's callbacks; item and payloads are not read.
        viewHolder.connectImportButton.setOnDebouncedClickListener {
            onConnectImport()
        }
        viewHolder.addOperationButton.setOnDebouncedClickListener {
            onAddOperation()
        }
    }

    override fun createViewHolder(parent: ViewGroup): EmptyHistoryViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false, so the parent only supplies layout params and the RecyclerView
        // adds the view itself.
        val layout = inflater.inflate(LayoutRes.item_history_no_operations, parent, false)
        return EmptyHistoryViewHolder(layout)
    }

    /**
     * The four views are looked up once when the holder is created, not on each bind.
     */
    class EmptyHistoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val mainTitleView: TextView = view.findViewById(IdRes.mainHistoryTitle)
        val layerTitleView: TextView = view.findViewById(IdRes.layerHistoryTitle)
        val connectImportButton: MaterialButton = view.findViewById(IdRes.connectImport)
        val addOperationButton: Button = view.findViewById(IdRes.addOperation)
    }
}
