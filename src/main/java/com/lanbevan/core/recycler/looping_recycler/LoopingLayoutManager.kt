package com.lanbevan.core.recycler.looping_recycler

import android.content.Context
import android.graphics.PointF
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/**
 * Lays the items out in one row (or column) that never ends: after the last item comes the first
 * again, in both directions. [reverseLayout] lays the row out from the end.
 */
class LoopingLayoutManager(
    context: Context,
    private val orientation: Int,
    private val reverseLayout: Boolean
) : RecyclerView.LayoutManager(), RecyclerView.SmoothScroller.ScrollVectorProvider {

    /** The adapter position of the first laid-out item and the offset of its leading edge. */
    private var anchorPosition = 0
    private var anchorOffset = 0

    private val horizontal get() = orientation == RecyclerView.HORIZONTAL

    override fun generateDefaultLayoutParams() =
        RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    override fun isAutoMeasureEnabled() = true

    override fun canScrollHorizontally() = horizontal

    override fun canScrollVertically() = !horizontal

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        if (itemCount == 0) {
            removeAndRecycleAllViews(recycler)
            return
        }
        fill(recycler)
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State) = scrollBy(dx, recycler)

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State) = scrollBy(dy, recycler)

    override fun scrollToPosition(position: Int) {
        anchorPosition = position
        anchorOffset = 0
        requestLayout()
    }

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State, position: Int) {
        startSmoothScroll(LinearSmoothScroller(recyclerView.context).apply { targetPosition = position })
    }

    /** The row only goes forward: every position is ahead. */
    override fun computeScrollVectorForPosition(targetPosition: Int): PointF {
        val direction = if (reverseLayout) -1f else 1f
        return if (horizontal) PointF(direction, 0f) else PointF(0f, direction)
    }

    private fun scrollBy(delta: Int, recycler: RecyclerView.Recycler): Int {
        if (childCount == 0 || delta == 0) return 0
        anchorOffset -= if (reverseLayout) -delta else delta
        // The anchor moves to the item that now covers the leading edge, wrapping around both ends
        while (anchorOffset > 0) {
            anchorPosition = wrap(anchorPosition - 1)
            anchorOffset -= itemSize(recycler, anchorPosition)
        }
        while (anchorOffset + itemSize(recycler, anchorPosition) <= 0) {
            anchorOffset += itemSize(recycler, anchorPosition)
            anchorPosition = wrap(anchorPosition + 1)
        }
        fill(recycler)
        return delta
    }

    /** Lays out items from the anchor until the visible extent is covered. */
    private fun fill(recycler: RecyclerView.Recycler) {
        detachAndScrapAttachedViews(recycler)
        anchorPosition = wrap(anchorPosition)
        val extent = if (horizontal) width - paddingRight else height - paddingBottom
        var position = anchorPosition
        var offset = anchorOffset + if (horizontal) paddingLeft else paddingTop
        var laidOut = 0
        while (offset < extent && laidOut < itemCount + extent) {
            val view = recycler.getViewForPosition(position)
            addView(view)
            measureChildWithMargins(view, 0, 0)
            val size = mainSize(view)
            val start = if (reverseLayout) extent - offset - size else offset
            if (horizontal) {
                layoutDecoratedWithMargins(view, start, paddingTop, start + size, paddingTop + getDecoratedMeasuredHeight(view))
            } else {
                layoutDecoratedWithMargins(view, paddingLeft, start, paddingLeft + getDecoratedMeasuredWidth(view), start + size)
            }
            offset += size.coerceAtLeast(1)
            position = wrap(position + 1)
            laidOut++
        }
        recycler.scrapList.toList().forEach { recycler.recycleView(it.itemView) }
    }

    private fun itemSize(recycler: RecyclerView.Recycler, position: Int): Int {
        val view = recycler.getViewForPosition(position)
        measureChildWithMargins(view, 0, 0)
        val size = mainSize(view).coerceAtLeast(1)
        recycler.recycleView(view)
        return size
    }

    private fun mainSize(view: View) = if (horizontal) getDecoratedMeasuredWidth(view) else getDecoratedMeasuredHeight(view)

    private fun wrap(position: Int) = if (itemCount == 0) 0 else Math.floorMod(position, itemCount)
}
