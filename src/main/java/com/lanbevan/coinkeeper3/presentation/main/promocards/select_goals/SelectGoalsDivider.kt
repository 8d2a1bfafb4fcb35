/*
 * Spaces the goals list and draws a divider drawable in the gap between consecutive items.
 * getItemOffsets reserves bottomSpacing plus topSpacing below each item and four times
 * bottomSpacing below the last, while onDrawOver paints the divider bottomSpacing below each
 * non-last child's bottom margin, so the line falls inside that reserved gap. Both sizes and the
 * drawable are read once from resources when the decoration is built.
 */
package com.lanbevan.coinkeeper3.presentation.main.promocards.select_goals

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import app.resources2.DimenRes
import app.resources2.DrawableResources

class SelectGoalsDivider(
    context: Context
) : RecyclerView.ItemDecoration() {

    private val bottomSpacing = context.resources.getDimensionPixelSize(
        DimenRes.select_goals_details_divider_bottom
    )
    private val topSpacing = context.resources.getDimensionPixelSize(
        DimenRes.select_goals_details_divider_top
    )
    /**
     * The !! makes construction throw NullPointerException if the drawable cannot be resolved.
     */
    private val divider: Drawable =
        ContextCompat.getDrawable(context, DrawableResources.select_goals_divider)!!

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        parent.adapter?.let { adapter ->
            val position = parent.getChildAdapterPosition(view)
            // Example with bottomSpacing 8 px and topSpacing 4 px: inner items get 12 px below
            // them, the last item gets 32 px, and a view without an adapter position gets 0.
            outRect.bottom = when (position) {
                RecyclerView.NO_POSITION -> 0
                adapter.itemCount - 1 -> {
                    bottomSpacing * 4
                }
                else -> {
                    bottomSpacing + topSpacing
                }
            }
        }
    }

    // Draws a divider below every child except the last item; stops at the first child without a position.
    override fun onDrawOver(c: Canvas, parent: RecyclerView) {
        parent.adapter?.let { adapter ->
            parent.children.forEach { child ->
                val childPosition = parent.getChildAdapterPosition(child)
                when (childPosition) {
                    RecyclerView.NO_POSITION -> return
                    adapter.itemCount - 1 -> {
                    }
                    else -> {
                        val params = child.layoutParams as RecyclerView.LayoutParams
                        // Horizontal bounds come from the child's margins measured from the
                        // parent's edges, not from the child's own left and right.
                        val left = (child.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0
                        val right = parent.width - ((child.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0)
                        val top = child.bottom + params.bottomMargin + bottomSpacing
                        val bottom = top + divider.intrinsicHeight

                        divider.setBounds(left, top, right, bottom)
                        divider.draw(c)
                    }
                }
            }
        }
    }
}
