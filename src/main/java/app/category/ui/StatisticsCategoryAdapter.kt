/*
 * Renders one CategoryItem as a statistics row with its icon, name, styled amount, optional
 * expected-amount subtext, percentage share with a tinted progress bar, and lock or inactive
 * markers. The two display flags are fixed per adapter instance, so every row in one list uses the
 * same layout variant. Clicks report the category id to the caller.
 */
package app.category.ui

import adapter.BaseDelegateAdapter
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.budget.ui.CategoryItem
import app.budget.ui.CategoryItemBase
import app.resources3.R
import com.lanbevan.core.utils.SpannedAmountFormatter
import com.lanbevan.core.utils.setTextFromStringOrAny
import com.lanbevan.core.utils.setVisibleOrGone
import com.lanbevan.core.view.CategoryIconView

class StatisticsCategoryAdapter(
    private val showSubtext: Boolean,
    private val showProgress: Boolean,
    private val onClick: (id: String) -> Unit
) : BaseDelegateAdapter<CategoryItem, CategoryItemBase, StatisticsCategoryAdapter.StatisticsCategoryViewHolder>() {

    override fun isForViewType(
        item: CategoryItemBase,
        items: List<CategoryItemBase>,
        position: Int
    ): Boolean {
        return item is CategoryItem
    }

    override fun createViewHolder(parent: ViewGroup): StatisticsCategoryViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_statistics_category, parent, false)
        return StatisticsCategoryViewHolder(view)
    }

    override fun bind(
        item: CategoryItem,
        viewHolder: StatisticsCategoryViewHolder,
        payloads: MutableList<Any>
    ) {
        // The lambda captures this item and is re-created on each bind, so it reports the id of
        // whatever category the recycled holder now shows.
        viewHolder.itemView.setOnClickListener { onClick(item.id) }

        viewHolder.iconBackgroundView.setIcon(item.icon)
        viewHolder.nameView.setTextFromStringOrAny(item.name)
        SpannedAmountFormatter.applyAmountStyle(
            viewHolder.amountView,
            item.amountText,
            R.color.operations_decimal_part
        )
        // Subtext is cleared in both the empty case and the disabled case, so a recycled holder
        // never keeps another category's expected amount.
        if (showSubtext) {
            if (item.expectedAmountText.isNullOrEmpty()) {
                viewHolder.expectedAmountView.text = null
            } else {
                SpannedAmountFormatter.applyAmountStyle(
                    viewHolder.expectedAmountView,
                    item.expectedAmountText,
                    R.color.subtext_gray,
                )
            }
        } else {
            viewHolder.expectedAmountView.text = null
        }
        // The percentage text and the progress tint share totalProgressColor, so the label and the
        // bar match.
        viewHolder.amountPercentTextView.text = item.percentsOfTotalInPeriodText
        viewHolder.amountPercentTextView.setTextColor(item.totalProgressColor)

        // The lock follows isLocked and the overlay follows isActive separately, so either can
        // show without the other.
        viewHolder.lockView.setVisibleOrGone(item.isLocked)
        viewHolder.disabledOverlayView.setVisibleOrGone(!item.isActive)

        // INVISIBLE rather than GONE keeps the hidden views' space, so the surrounding views keep
        // their positions. Neither branch restores visibility, which relies on showProgress
        // staying constant for this adapter.
        if (!showProgress) {
            viewHolder.itemProgress.visibility = View.INVISIBLE
            viewHolder.amountPercentTextView.visibility = View.INVISIBLE
        } else {
            viewHolder.topDivider.visibility = View.INVISIBLE
            // toInt drops any fraction, so 42.7 percent draws as 42.
            viewHolder.itemProgress.progress = item.percentsOfTotalInPeriod.toInt()
            viewHolder.itemProgress.progressTintList = ColorStateList.valueOf(item.totalProgressColor)
        }
    }

    class StatisticsCategoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val iconBackgroundView: CategoryIconView = view.findViewById(R.id.iconBackgroundView)
        val nameView: TextView = view.findViewById(R.id.nameView)
        val amountPercentTextView: TextView = view.findViewById(R.id.amountPercentTextView)
        val amountView: TextView = view.findViewById(R.id.amountView)
        val expectedAmountView: TextView = view.findViewById(R.id.expectedAmountView)
        val lockView: View = view.findViewById<ImageView>(R.id.lockView)
        val disabledOverlayView: View = view.findViewById(R.id.disabledOverlayView)
        val itemProgress: ProgressBar = view.findViewById(R.id.itemProgress)
        val topDivider: View = view.findViewById(R.id.topDivider)
    }
}
