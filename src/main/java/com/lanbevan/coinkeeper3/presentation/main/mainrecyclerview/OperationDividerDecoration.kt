/*
 * Adds a thin coloured line between consecutive operation rows in a RecyclerView. getItemOffsets
 * leaves dividerHeight of room under every row, and onDrawOver paints into that room only when the
 * row and the adapter item after it are both operation types. The line follows the row's alpha and
 * translation, so it moves and fades with the row during animations or swipes.
 */
package com.lanbevan.coinkeeper3.presentation.main.mainrecyclerview

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.lanbevan.coinkeeper3.presentation.main.adapter.MainViewType
import resources.R

// Draws a divider under each operation item that is followed by another operation item
class OperationDividerDecoration(resources: Resources) : RecyclerView.ItemDecoration() {
    /**
     * getDimension returns pixels as a float and toInt truncates, so 1.5 px becomes 1.
     */
    private val dividerHeight = resources.getDimension(R.dimen.feed_divider_height).toInt()
    private val paint = Paint().apply {
        color = ResourcesCompat.getColor(resources, R.color.operations_divider, null)
        style = Paint.Style.FILL_AND_STROKE
    }

    /**
     * Compares view types against enum ordinals, so the adapter's view types must be MainViewType
     * ordinals.
     */
    private fun isOperationView(view: View, recyclerView: RecyclerView) =
        recyclerView.getChildViewHolder(view).itemViewType.let { viewType ->
            viewType == MainViewType.OPERATION.ordinal || viewType == MainViewType.OPERATION_WITH_COMMENT.ordinal
        }

    private fun isNextItemOperation(view: View, recyclerView: RecyclerView) =
        getNextItemViewType(view, recyclerView).let { nextViewType ->
            nextViewType == MainViewType.OPERATION.ordinal || nextViewType == MainViewType.OPERATION_WITH_COMMENT.ordinal
        }

    private fun getNextItemViewType(view: View, recyclerView: RecyclerView): Int {
        val currentPosition = recyclerView.getChildAdapterPosition(view)
        // NO_POSITION covers a view with no known adapter position, such as one being removed; -1
        // matches no ordinal, so no line is drawn for it.
        if (currentPosition == RecyclerView.NO_POSITION) {
            return -1
        }

        val nextPosition = currentPosition + 1
        // The last item has no follower and gets no line; adapter!! throws if no adapter is set.
        if (nextPosition >= recyclerView.adapter!!.itemCount) {
            return -1
        }
        return recyclerView.adapter!!.getItemViewType(nextPosition)
    }

    /**
     * Drawn after the children, so the line sits on top of them.
     */
    override fun onDrawOver(canvas: Canvas, recyclerView: RecyclerView, state: RecyclerView.State) {
        val left = recyclerView.paddingLeft
        val right = recyclerView.width - recyclerView.paddingRight

        for (i in 0 until recyclerView.childCount) {
            val view = recyclerView.getChildAt(i)
            if (isOperationView(view, recyclerView) && isNextItemOperation(view, recyclerView)) {
                val params = view.layoutParams as RecyclerView.LayoutParams
                val top = view.bottom + params.bottomMargin
                val bottom = top + dividerHeight
                // A view alpha of 0.5 gives a paint alpha of 127; coerceIn keeps the result within
                // 0..255.
                paint.alpha = (view.alpha * 255).toInt().coerceIn(0, 255)
                canvas.drawRect(left + view.translationX, top + view.translationY, right + view.translationX, bottom + view.translationY, paint)
            }
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Every row, operation or not, gets this bottom space, even where no line is drawn.
        outRect.set(0, 0, 0, dividerHeight)
    }
}
