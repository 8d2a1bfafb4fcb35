/*
 * Binds HistoryCategoryItem rows, and a tap reports the item id. The row shows the name, a styled
 * amount, an optional budget amount, a lock and an inactive overlay. It also shows either a
 * percent label with a progress bar or a top divider. Every visibility flag and text is written on
 * each bind, so a recycled view keeps none of its previous item's state.
 */
package com.lanbevan.statistics.details.adapter

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.lanbevan.core.utils.SpannedAmountFormatter
import com.lanbevan.core.utils.setTextFromStringOrAny
import com.lanbevan.core.utils.setVisibleOrGone
import com.lanbevan.core.view.CategoryIconView
import com.lanbevan.statistics.StatisticsResources
import app.ui.layout.CategoryBinding
import app.statistics.HistoryCategoryItem
import app.statistics.StatisticsItem2
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

class CategoryAdapterDelegate(
    private val onClick: (categoryId: String) -> Unit,
) : AbsListItemAdapterDelegate<HistoryCategoryItem, StatisticsItem2, CategoryAdapterDelegate.CategoryViewHolder>() {

    override fun isForViewType(item: StatisticsItem2, items: List<StatisticsItem2>, position: Int) = item is HistoryCategoryItem

    override fun onCreateViewHolder(parent: ViewGroup) = CategoryViewHolder(
        CategoryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    override fun onBindViewHolder(item: HistoryCategoryItem, viewHolder: CategoryViewHolder, payloads: MutableList<Any>) {
        // The id is captured at bind time, and rebinding the holder replaces the listener with one
        // for the new item.
        viewHolder.itemView.setOnClickListener { onClick(item.id) }

        viewHolder.iconBackgroundView.isVisible = item.showIcon
        // The icon is set even when its view is hidden.
        viewHolder.iconBackgroundView.setIcon(item.icon)

        viewHolder.nameView.setTextFromStringOrAny(item.name)
        SpannedAmountFormatter.applyAmountStyle(viewHolder.amountView, item.amountText, StatisticsResources.operations_decimal_part)
        // The expected amount shows only when budgets are on and its text is non-empty. Otherwise
        // the text is cleared so a recycled view drops the previous row's budget. The !! relies on
        // the isNullOrEmpty check on the same property.
        when {
            item.showBudgets && !item.expectedAmountText.isNullOrEmpty() ->
                SpannedAmountFormatter.applyAmountStyle(viewHolder.expectedAmountView, item.expectedAmountText!!, StatisticsResources.subtext_gray)
            else ->
                viewHolder.expectedAmountView.text = null
        }
        viewHolder.amountPercentTextView.text = item.percentsOfTotalInPeriodText
        viewHolder.amountPercentTextView.setTextColor(item.totalProgressColor)
        // The lock follows isLocked while the overlay follows !isActive, so a row can be locked
        // without being dimmed, or dimmed without a lock.
        viewHolder.lockView.setVisibleOrGone(item.isLocked)
        viewHolder.disabledOverlayView.setVisibleOrGone(!item.isActive)

        // Divider and percent views are exclusive: with percents on, the label and progress bar
        // replace the divider.
        viewHolder.topDivider.isVisible = !item.showPercents
        viewHolder.amountPercentTextView.isVisible = item.showPercents
        viewHolder.itemProgress.isVisible = item.showPercents
        if (item.showPercents) {
            // If the value is fractional, toInt drops the fraction, so 42.9 gives 42. Progress and
            // tint are only written when the bar is visible.
            viewHolder.itemProgress.progress = item.percentsOfTotalInPeriod.toInt()
            viewHolder.itemProgress.progressTintList = ColorStateList.valueOf(item.totalProgressColor)
        }
    }

    class CategoryViewHolder(binding: CategoryBinding) : RecyclerView.ViewHolder(binding.root) {
        val iconBackgroundView: CategoryIconView = binding.iconBackgroundView
        val nameView: TextView = binding.nameView
        val amountPercentTextView: TextView = binding.amountPercentTextView
        val amountView: TextView = binding.amountView
        val expectedAmountView: TextView = binding.expectedAmountView
        val lockView: View = binding.lockView
        val disabledOverlayView: View = binding.disabledOverlayView
        val itemProgress: ProgressBar = binding.itemProgress
        val topDivider: View = binding.topDivider
    }
}
