/*
 * Supplies the list cell for history-search entries. Any HistorySearchItem gets a
 * HistorySearchFrame view, which receives the adapter's oldMain flag once when the holder is
 * created. Binding is empty, so the frame shows nothing taken from the item itself.
 */
package app.historysearch.ui

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.list.items.HistorySearchItem
import app.list.items.ListItem
import com.lanbevan.coinkeeper3.presentation.history_search.HistorySearchFrame
import adapter.BaseDelegateAdapter

class HistorySearchAdapter(
    private val oldMain: Boolean = false
) :
    BaseDelegateAdapter<HistorySearchItem, ListItem, HistorySearchAdapter.HistorySearchViewHolder>() {
    override fun isForViewType(item: ListItem, items: MutableList<ListItem>, position: Int): Boolean {
        return item is HistorySearchItem
    }

    override fun createViewHolder(parent: ViewGroup): HistorySearchViewHolder {
        val context: Context = parent.context
        val historySearchView = HistorySearchFrame(context)
        // The flag is set only at creation, and a recycled holder keeps it. This works because the
        // flag is fixed for the adapter's lifetime.
        historySearchView.setIsOldMain(oldMain)
        return HistorySearchViewHolder(historySearchView)
    }

    override fun bind(item: HistorySearchItem, vh: HistorySearchViewHolder, payloads: MutableList<Any>) {

    }

    /**
     * A plain holder that caches no child views.
     */
    class HistorySearchViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }
}
