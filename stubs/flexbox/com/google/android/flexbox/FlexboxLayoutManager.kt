// Stand-in for Google's flexbox library (not on Maven Central): the members the app calls. Lays
// the children out in rows that wrap at the parent's width, measures to them, and scrolls vertically.
package com.google.android.flexbox

import android.content.Context
import androidx.recyclerview.widget.RecyclerView

object FlexDirection {
    const val ROW = 0
}

object FlexWrap {
    const val WRAP = 1
}

class FlexboxLayoutManager(context: Context, flexDirection: Int, private val flexWrap: Int) :
    RecyclerView.LayoutManager() {

    private var scrolled = 0
    private var contentHeight = 0

    override fun generateDefaultLayoutParams() = RecyclerView.LayoutParams(
        RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT
    )

    // a wrap_content list takes the height of its rows, as the real one measures
    override fun isAutoMeasureEnabled() = true

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        detachAndScrapAttachedViews(recycler)
        var x = paddingLeft
        var y = paddingTop
        var rowHeight = 0
        for (i in 0 until state.itemCount) {
            val view = recycler.getViewForPosition(i)
            addView(view)
            measureChildWithMargins(view, 0, 0)
            val w = getDecoratedMeasuredWidth(view)
            val h = getDecoratedMeasuredHeight(view)
            if (flexWrap == FlexWrap.WRAP && x > paddingLeft && x + w > width - paddingRight) {
                x = paddingLeft
                y += rowHeight
                rowHeight = 0
            }
            layoutDecoratedWithMargins(view, x, y - scrolled, x + w, y + h - scrolled)
            x += w
            rowHeight = maxOf(rowHeight, h)
        }
        contentHeight = y + rowHeight + paddingBottom
    }

    override fun canScrollVertically() = contentHeight > height

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        val consumed = dy.coerceIn(-scrolled, maxOf(0, contentHeight - height - scrolled))
        scrolled += consumed
        offsetChildrenVertical(-consumed)
        return consumed
    }
}
