/*
 * Binds one category tile in a RecyclerView list: its icon, name, amount, optional limit line,
 * lock badge and inactive overlay. bind takes three callbacks: a debounced click on the tile, a
 * debounced click on the lock badge, and an optional listener that handleIconTouch gives a bitmap
 * of the icon view. Creation items put their name in the amount slot, in their own colour. Other
 * categories show name and amount, plus a coloured amount and limit line when a UiCategory has a
 * budget text. Holders are recycled, so bind re-sets colours, texts and visibility instead of
 * relying on layout defaults.
 */
package com.lanbevan.core.operation.edit

import android.graphics.Bitmap
import android.graphics.Color
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanbevan.core.R
import com.lanbevan.core.utils.setOnDebouncedClickListener
import com.lanbevan.core.utils.toBitmap
import com.lanbevan.core.view.CategoryIconView
import app.budget.ui.Category
import app.budget.ui.CreationUiItem
import app.budget.ui.UiCategory

class OverviewViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * This is read once from the inflated layout, so non-creation categories can get the original
     * colour back after an earlier binding recoloured the view.
     */
    private val defaultAmountTextColors = view.findViewById<TextView>(R.id.amountView).textColors

    // Hands the icon snapshot to the listener on touch down; never consumes the event.
    private fun handleIconTouch(iconBitmapListener: ((category: Category, bitmap: Bitmap) -> Unit)?, category: Category, itemView: View, view: View?, event: MotionEvent): Boolean {
        // Only the down action produces a snapshot, so one tap gives one bitmap rather than one
        // per move event.
        if (event.action == MotionEvent.ACTION_DOWN) {
            if (iconBitmapListener != null) {
                val iconBackgroundView = itemView.findViewById<CategoryIconView>(R.id.iconBackgroundView)
                val bitmap = iconBackgroundView.toBitmap()
                iconBitmapListener.invoke(category, bitmap)
            }
        }
        return false
    }

    fun bind(category: Category, clickListener: (Category) -> Unit, lockedClickListener: (Category) -> Unit, iconBitmapListener: ((category: Category, bitmap: Bitmap) -> Unit)?) {
        itemView.findViewById<CategoryIconView>(R.id.iconBackgroundView).setIcon(category.icon)
        // The lambda captures this bind's category and listener, so rebinding a recycled holder
        // replaces both.
        itemView.findViewById<CategoryIconView>(R.id.iconBackgroundView).setOnTouchListener { view, event -> handleIconTouch(iconBitmapListener, category, itemView, view, event) }
        itemView.setOnDebouncedClickListener { clickListener(category) }
        // A locked tile ignores clicks, but the lock badge keeps its own listener and still
        // reports lockedClickListener.
        itemView.isEnabled = !category.isLocked
        // The overlay shows for any inactive or locked category; for example, an active but locked
        // category still gets VISIBLE.
        itemView.findViewById<View>(R.id.inactiveOverlayView).visibility = if (category.isActive && !category.isLocked) {
            View.GONE
        } else {
            View.VISIBLE
        }
        itemView.findViewById<ImageView>(R.id.lockView).visibility = if (category.isLocked) {
            View.VISIBLE
        } else {
            View.GONE
        }
        itemView.findViewById<ImageView>(R.id.lockView).setOnDebouncedClickListener { lockedClickListener(category) }
        if (category is CreationUiItem) {
            itemView.findViewById<TextView>(R.id.nameView).text = ""
            itemView.findViewById<TextView>(R.id.amountView).apply {
                visibility = View.VISIBLE
                text = category.name
                setTextColor(category.nameTextColor)
            }
            itemView.findViewById<TextView>(R.id.budgetView).apply {
                visibility = View.VISIBLE
                text = ""
                // Side and top padding stay as they are and only the bottom is zeroed.
                setPadding(paddingLeft, paddingTop, paddingRight, 0)
            }
        } else {
            // The layout colour is restored here because a creation item or budget colouring may
            // have changed it on this recycled view.
            itemView.findViewById<TextView>(R.id.amountView).setTextColor(defaultAmountTextColors)
            if (category.amountText != null) {
                itemView.findViewById<TextView>(R.id.amountView).apply {
                    visibility = View.VISIBLE
                    text = category.amountText
                }
            } else {
                itemView.findViewById<TextView>(R.id.amountView).visibility = View.GONE
            }
            itemView.findViewById<TextView>(R.id.nameView).text = category.name
            (category as? UiCategory)?.budgetAmountText?.let { budgetAmountText ->
                // An account's mainColor is its icon's glyph colour (white): its amount takes the coin's colour.
                itemView.findViewById<TextView>(R.id.amountView).setTextColor(Color.parseColor(if (category.isAccountCategory) category.icon.bgColor else category.icon.mainColor))
                // An account has no limit: the mapper's formatted zero only colours its amount, no limit line shows.
                itemView.findViewById<TextView>(R.id.budgetView).apply {
                    visibility = if (category.isAccountCategory) View.GONE else View.VISIBLE
                    text = budgetAmountText
                }
            } ?: itemView.findViewById<TextView>(R.id.budgetView).apply {
                // With no budget text the limit line is hidden, so a recycled holder does not keep
                // showing an earlier category's limit.
                visibility = View.GONE
            }
        }
    }
}
