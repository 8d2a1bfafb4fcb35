package com.lanbevan.coinkeeper3.presentation.main.promocards.select_goals

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import goals.CategoriesItem
import goals.SelectGoalsItem
import app.resources2.IdRes
import app.resources2.LayoutRes
import com.lanbevan.core.recycler.common.ListDiffCallback
import com.lanbevan.coinkeeper3.utils.extensions.hideWithAnimation
import com.lanbevan.coinkeeper3.utils.extensions.showWithAnimation

/**
 * Delegate for CategoriesItem rows. A single CategoryListAdapter per delegate is attached to the
 * recycler of every bound holder.
 */
class CategoriesDelegate(
    private val onExpandCategories: () -> Unit,
    onSelectCategory: (String) -> Unit,
    onCreateCategory: () -> Unit
) : BaseGoalItemDelegate() {

    class CategoriesViewHolder(
        view: View
    ) : BaseGoalItemDelegate.GoalItemViewHolder(view) {

        val container: LinearLayout = itemView.findViewById(IdRes.categoriesContainer)
        val recyclerView: RecyclerView = itemView.findViewById(IdRes.recyclerView)
    }

    /**
     * Because this is created only once, its current list carries over between binds and serves as
     * the old list for the diff.
     */
    private val categoriesAdapter = CategoryListAdapter(
        onSelectCategory,
        onCreateCategory
    )

    override fun onCreateViewHolder(parent: ViewGroup): CategoriesViewHolder {
        val itemView = LayoutInflater
            .from(parent.context)
            .inflate(
                LayoutRes.select_goals_categories_item,
                parent,
                false
            )
        return CategoriesViewHolder(itemView)
    }

    override fun onBindViewHolder(
        item: SelectGoalsItem,
        viewHolder: BaseGoalItemDelegate.GoalItemViewHolder,
        payloads: List<Any>
    ) {
        super.onBindViewHolder(item, viewHolder, payloads)

        val noteViewItem = item as CategoriesItem
        // The diff must be computed before the list is replaced, since it compares the previous
        // list with the new one. With detectMoves set to false, a reordered item is reported as a
        // remove plus an insert.
        val diffResult = DiffUtil.calculateDiff(ListDiffCallback(
            categoriesAdapter.categories,
            noteViewItem.categories
        ), false)
        categoriesAdapter.run {
            // The new list must be assigned before dispatching, so the notified RecyclerView reads
            // the new items.
            categories = noteViewItem.categories
            diffResult.dispatchUpdatesTo(this)
        }

        val categoriesViewHolder = viewHolder as CategoriesViewHolder
        categoriesViewHolder.recyclerView.apply {
            setHasFixedSize(true)
            adapter = categoriesAdapter
        }
        // Only expanding calls onExpandCategories. Collapsing just hides the container.
        viewHolder.toggle.setOnCheckedChangeListener { compoundButton, isChecked ->
            if (isChecked) {
                onExpandCategories()
                showWithAnimation(categoriesViewHolder.container)
            } else {
                hideWithAnimation(categoriesViewHolder.container)
            }
        }
    }

    override fun isForViewType(
        item: SelectGoalsItem,
        items: List<SelectGoalsItem>,
        position: Int
    ): Boolean {
        return item is CategoriesItem
    }
}
