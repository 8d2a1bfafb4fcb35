/*
 * Adds swipe-left-to-delete to a RecyclerView: dragging to reorder is off, and a swipe only counts
 * for operation rows that are not locked. While a row slides left, a red strip is painted under
 * the space it uncovers, and once the strip is wider than a margin a delete icon is drawn inside
 * it. A fling never completes a swipe, so the row must be dragged past half its width. A finished
 * swipe passes the row's adapter position to the lambda.
 */
package com.lanbevan.coinkeeper3.presentation.main.mainrecyclerview

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.lanbevan.coinkeeper3.R
import com.lanbevan.coinkeeper3.presentation.operation.operations.adapter.OperationAdapterDelegate
import kotlin.math.abs

/**
 * The lambda gets the adapter position of the swiped row; SimpleCallback(0, LEFT) gives no drag
 * directions and left as the only swipe direction.
 */
class SwipeToDeleteCallback(
    private val swipeAction: (Int) -> Unit
) : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

    /**
     * Cached so the vector drawable is built once, on the first frame that needs the icon, and
     * reused on later frames.
     */
    private var deleteIcon : Drawable? = null

    private fun loadDeleteIcon(resources: Resources) : Drawable {
        if (deleteIcon == null) {
            deleteIcon = VectorDrawableCompat.create(resources, R.drawable.ic_operations_delete, null)
        }
        return deleteIcon!!
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // Returning false means a drag never moves an item.
        return false
    }

    // Only operation items that are deletable can be swiped
    override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // A null operation still counts as swipeable, because null == false is false. Only a non-null
        // operation with isDeletable false is locked.
        if (viewHolder !is OperationAdapterDelegate.BaseOperationViewHolder || viewHolder.operation?.isDeletable == false) {
            return 0
        }
        return super.getSwipeDirs(recyclerView, viewHolder)
    }

    override fun onChildDraw(c: Canvas,
                             recyclerView: RecyclerView,
                             viewHolder: RecyclerView.ViewHolder,
                             dX: Float, dY: Float,
                             actionState: Int,
                             isCurrentlyActive: Boolean) {
        val resources = recyclerView.resources
        val itemView = viewHolder.itemView
        val paint = Paint().apply {
            color = Color.RED
        }
        // dX is negative while swiping left; with right = 1080 and dX = -300 the red rect spans x
        // 780 to 1080, exactly the uncovered strip.
        if (dX < 0) {
            c.drawRect(dX + itemView.right, itemView.top.toFloat()
                    , itemView.right.toFloat(), itemView.bottom.toFloat()
                    , paint)
            val margin = resources.getDimension(R.dimen.default_margin_double).toInt()
            // The icon is drawn only once the strip is wider than the margin, so it never appears
            // squeezed into a sliver.
            if(dX < -margin) {

                val icon = loadDeleteIcon(resources)

                val fullImageHorizontalSize = resources.getDimension(R.dimen.feed_delete_icon_width).toInt()
                val fullImageVirticalSize = resources.getDimension(R.dimen.feed_delete_icon_height).toInt()

                // Centres the icon vertically: a row 200 px tall with a 48 px icon gives 76 px
                // above and below.
                val additionalMarginVirtical = (abs(itemView.top - itemView.bottom) - fullImageVirticalSize) / 2

                icon.setBounds(itemView.right - margin - fullImageHorizontalSize
                    , itemView.top + additionalMarginVirtical
                    , itemView.right - margin
                    , itemView.bottom - additionalMarginVirtical)

                c.save()

                // Clipping to the uncovered strip lets the icon slide into view with the row;
                // save/restore stop the clip from affecting later drawing on the same canvas.
                c.clipRect(itemView.right + dX.toInt(), itemView.top, itemView.right, itemView.bottom)
                icon.draw(c)

                c.restore()

            }
        }
        // The base class moves the item view by dX, so the row is drawn over the background
        // painted above.
        super.onChildDraw(c, recyclerView, viewHolder,
                                                    dX, dY, actionState, isCurrentlyActive);
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        swipeAction(viewHolder.adapterPosition)
    }

    override fun getSwipeEscapeVelocity(defaultValue: Float): Float {
        // An escape velocity of Int.MAX_VALUE can't be reached, so the threshold below is the only
        // way to finish a swipe.
        return Int.MAX_VALUE.toFloat()
    }

    override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder): Float {
        // The row has to be dragged past half its width to count as swiped.
        return 0.5f;
    }
}
