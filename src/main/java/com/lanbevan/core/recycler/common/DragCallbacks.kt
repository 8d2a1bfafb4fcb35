package com.lanbevan.core.recycler.common

import android.animation.Animator
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Vertical drag-to-reorder after a long press. Each step over a droppable row calls onMoveItem;
 * on release onItemReleased gets the start and end positions of the whole drag. The lifted row
 * plays the scale-up animator and the released one the scale-down animator. Auto-scroll near the
 * edges starts past scrollThreshold and is capped at maxDragScroll pixels a frame.
 */
class DragCallbacks(
    private val onMoveItem: (fromPosition: Int, toPosition: Int) -> Unit,
    private val canDrag: (fromPosition: Int) -> Boolean,
    private val canDropOver: (fromPosition: Int, toPosition: Int) -> Boolean,
    private val onItemReleased: (fromPosition: Int, toPosition: Int) -> Unit,
    private val onItemScaleUpAnimator: Animator,
    private val onItemScaleDownAnimator: Animator,
    private val maxDragScroll: Int,
    private val scrollThreshold: Int
) : ItemTouchHelper.Callback() {

    private var dragFrom = RecyclerView.NO_POSITION
    private var dragTo = RecyclerView.NO_POSITION

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        val position = viewHolder.bindingAdapterPosition
        val dragFlags = if (position != RecyclerView.NO_POSITION && canDrag(position))
            ItemTouchHelper.UP or ItemTouchHelper.DOWN else 0
        return makeMovementFlags(dragFlags, 0)
    }

    override fun canDropOver(
        recyclerView: RecyclerView,
        current: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = canDropOver(current.bindingAdapterPosition, target.bindingAdapterPosition)

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        val from = viewHolder.bindingAdapterPosition
        val to = target.bindingAdapterPosition
        if (dragFrom == RecyclerView.NO_POSITION) dragFrom = from
        dragTo = to
        onMoveItem(from, to)
        recyclerView.adapter?.notifyItemMoved(from, to)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) = Unit

    override fun isLongPressDragEnabled(): Boolean = true

    override fun isItemViewSwipeEnabled(): Boolean = false

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        super.onSelectedChanged(viewHolder, actionState)
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && viewHolder != null) {
            onItemScaleUpAnimator.setTarget(viewHolder.itemView)
            onItemScaleUpAnimator.start()
        }
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        onItemScaleDownAnimator.setTarget(viewHolder.itemView)
        onItemScaleDownAnimator.start()
        if (dragFrom != RecyclerView.NO_POSITION) onItemReleased(dragFrom, dragTo)
        dragFrom = RecyclerView.NO_POSITION
        dragTo = RecyclerView.NO_POSITION
    }

    override fun interpolateOutOfBoundsScroll(
        recyclerView: RecyclerView,
        viewSize: Int,
        viewSizeOutOfBounds: Int,
        totalSize: Int,
        msSinceStartScroll: Long
    ): Int {
        if (Math.abs(viewSizeOutOfBounds) < scrollThreshold) return 0
        val scroll = super.interpolateOutOfBoundsScroll(recyclerView, viewSize, viewSizeOutOfBounds, totalSize, msSinceStartScroll)
        return scroll.coerceIn(-maxDragScroll, maxDragScroll)
    }
}
