/*
 * Fills a recycled category cell from a Category and wires its row, icon and lock listeners. Every
 * bind sets each view's visibility and listener in both branches, so a reused cell keeps nothing
 * from the item it showed before.
 */
package com.lanbevan.core.operation.edit

import android.graphics.Bitmap
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.R
import com.lanbevan.core.utils.setOnDebouncedClickListener
import com.lanbevan.core.utils.toBitmap
import com.lanbevan.core.view.CategoryIconView
import app.budget.ui.Category
import app.budget.ui.CreationUiItem
import app.budget.ui.UiCategory

/**
 * ViewHolder for a category cell.
 */
class OperationViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * Read once when the holder is created, before any bind changes the colour, so that
     * non-CreationUiItem cells can get it back.
     */
    private val defaultNameColors = view.findViewById<TextView>(R.id.nameView).textColors

    fun bind(category: Category,
             clickListener: (category: Category) -> Unit,
             lockedClickListener: (category: Category) -> Unit,
             iconTouchListener: ((category: Category, iconBitmap: Bitmap) -> Unit)?) {

        itemView.findViewById<TextView>(R.id.nameView).text =
            category.name

        itemView.findViewById<CategoryIconView>(R.id.iconBackgroundView).setIcon(category.icon)

        itemView.findViewById<CategoryIconView>(R.id.iconBackgroundView).apply {

            // On each down, the icon is rendered to a new bitmap and passed on. Returning false
            // lets the touch go on to the normal click handling.
            setOnTouchListener { v, event ->
                if (event.action == MotionEvent.ACTION_DOWN
                    && iconTouchListener != null) {
                    iconTouchListener(category, this.toBitmap())
                }

                return@setOnTouchListener false
            }
        }

        itemView.findViewById<ImageView>(R.id.checkView).apply {
            // Only a selected UiCategory shows the check mark; every other Category type hides it.
            visibility = if (category is UiCategory && category.isSelected) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        itemView.setOnClickListener { clickListener(category) }

        // A disabled row does not fire its click listener, so inactive or locked categories ignore
        // row clicks.
        itemView.isEnabled = category.isActive && !category.isLocked

        // Shown exactly when the row is disabled. For example, an active but locked item is
        // disabled and shows both this overlay and the lock icon.
        itemView.findViewById<View>(R.id.inactiveOverlayView).apply {
            visibility = if (category.isActive && !category.isLocked) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }

        itemView.findViewById<ImageView>(R.id.lockView).apply {
            visibility = if (category.isLocked) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        // The lock icon has its own debounced listener, so a locked item still responds there even
        // though the row is disabled.
        itemView.findViewById<ImageView>(R.id.lockView).setOnDebouncedClickListener {
            lockedClickListener(category)
        }

        // When there is no amount, the view is only hidden and its old text is left in place.
        if (category.amountText != null) {
            itemView.findViewById<TextView>(R.id.amountView).apply {
                visibility = View.VISIBLE
            }
            itemView.findViewById<TextView>(R.id.amountView).text = category.amountText
        } else {
            itemView.findViewById<TextView>(R.id.amountView).apply {
                visibility = View.GONE
            }
        }

        // Only CreationUiItem sets a name color. Other categories get the layout's default color
        // back.
        if (category is CreationUiItem) {
            itemView.findViewById<TextView>(R.id.nameView).setTextColor(category.nameTextColor)
        } else {
            itemView.findViewById<TextView>(R.id.nameView).setTextColor(defaultNameColors)
        }


    }
}
