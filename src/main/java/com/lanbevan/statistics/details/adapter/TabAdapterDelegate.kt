/*
 * Draws the expenses and incomes button pair for a Tabs item and reports taps as CategoryTab
 * values. On each bind the selected button gets the highlight tint, the other gets a transparent
 * one, and both click listeners are reset. A tap does not retint the row itself; the look changes
 * only when a new Tabs item with another selectedCategory is bound.
 */
package com.lanbevan.statistics.details.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lanbevan.core.model.statistics.CategoryTab
import com.lanbevan.core.utils.setBackgroundTint
import com.lanbevan.core.utils.setOnDebouncedClickListener
import com.lanbevan.statistics.LayoutIds
import com.lanbevan.statistics.StatisticsResources
import com.lanbevan.statistics.ViewIds
import app.statistics.StatisticsItem2
import app.statistics.Tabs
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

class TabAdapterDelegate(
    private val onTabClicked: (CategoryTab) -> Unit,
) : AbsListItemAdapterDelegate<Tabs, StatisticsItem2, TabAdapterDelegate.TabViewHolder>() {

    override fun isForViewType(item: StatisticsItem2, items: List<StatisticsItem2>, position: Int) = item is Tabs

    override fun onCreateViewHolder(parent: ViewGroup) = TabViewHolder(
        LayoutInflater.from(parent.context).inflate(
            LayoutIds.item_tabs_category,
            parent,
            false
        )
    )

    override fun onBindViewHolder(item: Tabs, viewHolder: TabViewHolder, payloads: MutableList<Any>) {
        val context = viewHolder.itemView.context

        // Only EXPENSES is matched, so any other value, INCOMES included, highlights the incomes
        // button, and a new CategoryTab value would show as incomes.
        when (item.selectedCategory) {
            CategoryTab.EXPENSES -> {
                viewHolder.expensesButton.setBackgroundTint(
                    ContextCompat.getColor(
                        context,
                        StatisticsResources.select_category_icon_expense
                    )
                )
                viewHolder.incomesButton.setBackgroundTint(
                    ContextCompat.getColor(
                        context,
                        StatisticsResources.day_transparent_white_night_transparent_black
                    )
                )
            }
            else -> {
                // This uses the same two colors as the EXPENSES branch, with the buttons swapped.
                viewHolder.incomesButton.setBackgroundTint(
                    ContextCompat.getColor(
                        context,
                        StatisticsResources.select_category_icon_expense
                    )
                )
                viewHolder.expensesButton.setBackgroundTint(
                    ContextCompat.getColor(
                        context,
                        StatisticsResources.day_transparent_white_night_transparent_black
                    )
                )
            }
        }

        // Each button reports a fixed tab whichever one is selected, so tapping the already
        // selected tab still calls onTabClicked.
        viewHolder.expensesButton.setOnDebouncedClickListener {
            onTabClicked(CategoryTab.EXPENSES)
        }
        viewHolder.incomesButton.setOnDebouncedClickListener {
            onTabClicked(CategoryTab.INCOMES)
        }
    }

    class TabViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The lookup runs once per holder. If the id is missing from the layout, assigning to a
         * non-null Button fails here with a null error.
         */
        val expensesButton: Button = view.findViewById(ViewIds.expensesButton)
        val incomesButton: Button = view.findViewById(ViewIds.incomesButton)
    }
}
