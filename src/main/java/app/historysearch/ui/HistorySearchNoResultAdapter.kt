/*
 * Shows an empty-result row in the history-search list for any NoOperationsItem. The row is
 * inflated from a layout, and its gradient ImageView is looked up once per holder. On every bind,
 * a background drawable is chosen by the adapter's oldMain flag and set on that image.
 */
package app.historysearch.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.list.items.ListItem
import app.list.items.NoOperationsItem
import app.resources2.DrawableResources
import app.resources2.IdRes
import app.resources2.LayoutRes
import adapter.BaseDelegateAdapter

class HistorySearchNoResultAdapter(private val oldMain: Boolean) :
    BaseDelegateAdapter<NoOperationsItem, ListItem, HistorySearchNoResultAdapter.NoResultViewHolder>() {

    override fun isForViewType(item: ListItem, items: MutableList<ListItem>, position: Int): Boolean {
        return item is NoOperationsItem
    }

    override fun createViewHolder(parent: ViewGroup): NoResultViewHolder {
        // attachToRoot is false because RecyclerView attaches the view itself, while the parent
        // still supplies layout params.
        val view = LayoutInflater.from(parent.context).inflate(LayoutRes.item_history_search_no_result, parent, false)
        return NoResultViewHolder(view)
    }

    override fun bind(item: NoOperationsItem, vh: NoResultViewHolder, payloads: MutableList<Any>) {
        val context: Context = vh.itemView.context
        // When oldMain is true, the night-dark variant is used, otherwise the black-pearl variant.
        // The choice is the same for every row of one adapter.
        val drawableRes = if (oldMain){
            DrawableResources.background_white_shade_up_night_dark
        } else {
            DrawableResources.background_white_shade_up_night_black_pearl
        }
        val backgroundResource = ContextCompat.getDrawable(context, drawableRes)
        vh.gradientView.setImageDrawable(backgroundResource)
    }

    class NoResultViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The lookup is done once here so bind does not search the view tree each time.
         */
        val gradientView: ImageView = itemView.findViewById(IdRes.gradient)
    }
}
