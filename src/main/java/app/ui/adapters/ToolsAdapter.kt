/*
 * Renders ToolsItem entries of a FeedItem list as one delegate of an adapter-delegates
 * RecyclerView adapter. Its view is a ToolsFrame built in code, full width and wrapping its
 * height. Unlike the other feed delegates, it subscribes to state once when the holder is created,
 * so binding has nothing to do.
 */
package app.ui.adapters

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.article.FeedItem
import app.article.ToolsItem
import com.lanbevan.advices.tools.ToolsFrame
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

class ToolsAdapter : AbsListItemAdapterDelegate<ToolsItem, FeedItem, ToolsAdapter.ToolsViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): ToolsAdapter.ToolsViewHolder {
        val view = ToolsFrame(parent.context).apply {
            subscribeState()
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        return ToolsViewHolder(view)
    }

    override fun isForViewType(item: FeedItem, items: List<FeedItem>, position: Int): Boolean {
        return item is ToolsItem
    }

    override fun onBindViewHolder(
        item: ToolsItem,
        viewHolder: ToolsViewHolder,
        payloads: MutableList<Any?>
    ) {
    }

    class ToolsViewHolder(view: View) :
        RecyclerView.ViewHolder(view)
}
