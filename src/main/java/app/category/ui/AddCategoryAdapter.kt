/*
 * Renders the single "add category" row in the delegate-based category list and claims only
 * AddCategoryItem entries. Its view holder looks up three views once. bind switches between a
 * plain icon and a lock with a dimming overlay, depending on the item's premium lock.
 */
package app.category.ui

import adapter.BaseDelegateAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.budget.ui.AddCategoryItem
import app.budget.ui.CategoryItemBase
import app.resources3.R
import com.lanbevan.core.utils.setVisibleOrGone

class AddCategoryAdapter(
    private val onClicked: () -> Unit
) : BaseDelegateAdapter<AddCategoryItem, CategoryItemBase, AddCategoryAdapter.AddCategoryViewHolder>() {

    override fun isForViewType(
        item: CategoryItemBase,
        items: List<CategoryItemBase>,
        position: Int
    ): Boolean {
        return item is AddCategoryItem
    }

    override fun createViewHolder(parent: ViewGroup): AddCategoryViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_add_category, parent, false)
        return AddCategoryViewHolder(view)
    }

    override fun bind(
        item: AddCategoryItem,
        viewHolder: AddCategoryViewHolder,
        payloads: MutableList<Any>
    ) {
        // The click listener is attached even when the item is premium locked, so onClicked fires
        // in both states.
        viewHolder.itemView.setOnClickListener { onClicked() }

        // Icon and lock never show together, and all three views are set on every bind because
        // holders are recycled.
        viewHolder.iconView.setVisibleOrGone(!item.premiumLocked)
        viewHolder.lockView.setVisibleOrGone(item.premiumLocked)

        viewHolder.disabledOverlayView.setVisibleOrGone(item.premiumLocked)
    }

    class AddCategoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val iconView: View = view.findViewById<ImageView>(R.id.iconView)
        val lockView: View = view.findViewById<ImageView>(R.id.lockView)
        val disabledOverlayView: View = view.findViewById(R.id.disabledOverlayView)
    }
}
