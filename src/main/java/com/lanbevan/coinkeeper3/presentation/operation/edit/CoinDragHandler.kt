/*
 * Drives dragging a category coin from one category pager onto a category in a second pager, with
 * a CoinDragOverlay drawing the dragged bitmap. attach must run first: it fills the lateinit views
 * and wires the overlay's bitmap provider and gesture callbacks to startDrag, updateDrag and
 * finishDrag. setDragSource arms a source, and getDragImage then lends its bitmap to the overlay
 * only while the touch is over the source pager. During a move, the handler pages the target pager
 * at its edges, finds the category under the pointer and dispatches events to
 * CategoriesController. Finishing reports a valid source-and-target pair through onSelected, then
 * clears the drag state.
 */
package com.lanbevan.coinkeeper3.presentation.operation.edit

import android.graphics.Bitmap
import android.os.SystemClock
import android.view.View
import app.budget.ui.Category
import app.budget.ui.CreationUiItem
import app.budget.ui.isActiveAndUnlocked
import app.resources2.DimenRes
import com.lanbevan.coinkeeper3.presentation.operation.edit.categories.controller.CategoriesController
import com.lanbevan.core.operation.edit.BitmapProvider
import com.lanbevan.core.operation.edit.CoinDragOverlay
import com.lanbevan.core.operation.edit.EditGestureListener
import com.lanbevan.core.operation.edit.paging.CategoryViewPagerAdapter
import com.lanbevan.core.swipeback.SwipeBackLayout
import com.lanbevan.core.utils.smoothScrollPage
import com.lanbevan.core.view.TouchDenyViewPager
import screen.DragEndedEvent
import screen.CategorySelectedEvent
import screen.DraggingStartedEvent

class CoinDragHandler {

    /**
     * These are set only by attach. A drag callback or a lazy dimension read before attach throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var coinDragOverlay: CoinDragOverlay
    private lateinit var fromCategoryViewPager: TouchDenyViewPager
    private lateinit var toCategoryViewPager: TouchDenyViewPager
    private lateinit var toCategoryViewPagerAdapter: CategoryViewPagerAdapter
    private lateinit var categoriesViewModel: CategoriesController
    private var swipeBackLayout: SwipeBackLayout? = null

    /**
     * The current drag source; null means no drag is armed. With no source, start still resets the
     * overlay and locks swipe-back, and move still pages the target pager. No category events are
     * sent except DragEndedEvent.
     */
    private var dragCategory: Category? = null
    private var dragImage: Bitmap? = null

    /**
     * Time of the last edge page turn, from elapsedRealtime. It starts at 0, so the first edge hit
     * can scroll at once.
     */
    private var lastScrollTime = 0L

    /**
     * Resolved on first use, so the overlay must already be attached by then.
     */
    private val edgeDetectDistance by lazy {
        coinDragOverlay.resources.getDimensionPixelSize(DimenRes.margin_28)
    }
    private val findItemYOffset by lazy {
        coinDragOverlay.resources.getDimensionPixelSize(DimenRes.margin_20)
    }

    fun attach(coinDragOverlay: CoinDragOverlay,
               fromCategoryViewPager: TouchDenyViewPager,
               toCategoryViewPager: TouchDenyViewPager,
               toCategoryViewPagerAdapter: CategoryViewPagerAdapter,
               swipeBackLayout: SwipeBackLayout?,
               categoriesViewModel: CategoriesController,
               onSelected: (Category, Category) -> Unit) {

        this.coinDragOverlay = coinDragOverlay
        this.fromCategoryViewPager = fromCategoryViewPager
        this.toCategoryViewPager = toCategoryViewPager
        this.toCategoryViewPagerAdapter = toCategoryViewPagerAdapter
        this.swipeBackLayout = swipeBackLayout
        this.categoriesViewModel = categoriesViewModel

        coinDragOverlay.imageProvider = object : BitmapProvider {
            override fun sampleBitmap(x: Float, y: Float) = getDragImage(x, y)
        }

        coinDragOverlay.dragListener = object : EditGestureListener {
            override fun onDown(x: Float, y: Float) = finishDrag(x, y, onSelected)
            override fun onUp() = startDrag()
            override fun onMove(xRaw: Float, yRaw: Float) = updateDrag(xRaw, yRaw)
        }
    }

    /**
     * A source that is inactive, locked or a CreationUiItem is ignored, and any drag armed earlier
     * stays in place.
     */
    fun setDragSource(category: Category, image: Bitmap) {
        if (isDroppable(category)) setDrag(category, image)
    }

    private fun finishDrag(x: Float, y: Float, onSelected: (Category, Category) -> Unit) {
        swipeBackLayout?.run {
            setSwipeLocked(false)
            resetSwipe()
        }
        dragCategory?.let { draggingCategory ->
            val (localX, localY) = toLocalCoordinates(x, y, toCategoryViewPager)
            // findItemYOffset moves the probe point down before the lookup. updateDrag uses the
            // same offset, so the highlighted target and the drop target agree.
            toCategoryViewPagerAdapter.findCategoryAt(toCategoryViewPager.currentItem, localX, localY + findItemYOffset)?.let {
                if (canDropOnCategory(draggingCategory, it)) {
                    onSelected(draggingCategory, it)
                }
            }
        }
        // DragEndedEvent is dispatched and the drag cleared even when nothing was dragged or no
        // valid target lay under the pointer.
        categoriesViewModel.dispatch(DragEndedEvent)
        // After this, setDragSource must be called again before the next drag has a category.
        clearDrag()
    }

    private fun startDrag() {
        coinDragOverlay.resetScale()
        coinDragOverlay.hideGlow()
        // Sets the lifted look: 1.4x scale and glow alpha 160 (64 × 2.5). updateDrag restores the
        // same values when the pointer leaves a valid target.
        coinDragOverlay.draggingImageTargetScale = 1.4f
        coinDragOverlay.glowTargetAlpha = (64f * 2.5f).toInt()
        // Swipe-back is locked here and unlocked only in finishDrag.
        swipeBackLayout?.setSwipeLocked(true)
        dragCategory?.let {
            categoriesViewModel.dispatch(CategorySelectedEvent(it.id))
        }
    }

    private fun updateDrag(x: Float, y: Float) {
        val (localX, localY) = toLocalCoordinates(x, y, toCategoryViewPager)
        // page the target pager when the drag reaches its left or right edge
        if (SystemClock.elapsedRealtime() - lastScrollTime > 800 && localY > 0 && localY < toCategoryViewPager.height) {
            val shouldScrollPrev = localX < edgeDetectDistance && toCategoryViewPager.currentItem > 0
            val shouldScrollNext = localX > (toCategoryViewPager.measuredWidth - edgeDetectDistance)

            // lastScrollTime is updated only when a scroll actually fires. The boolean is false
            // for the previous-page branch and true for the next-page branch.
            if (shouldScrollPrev) {
                lastScrollTime = SystemClock.elapsedRealtime()
                smoothScrollPage(toCategoryViewPager, SCROLL_SPEED, false)

            } else if (shouldScrollNext && toCategoryViewPager.currentItem < (toCategoryViewPagerAdapter.count - 1)) {
                lastScrollTime = SystemClock.elapsedRealtime()
                smoothScrollPage(toCategoryViewPager, SCROLL_SPEED, true)
            }
        }
        dragCategory?.let { category ->
            val dropCategory = toCategoryViewPagerAdapter.findCategoryAt(toCategoryViewPager.currentItem, localX, localY + findItemYOffset)
            // For a valid target, the handler dispatches its id, shrinks the image to 1.1x and
            // hides the glow. Otherwise it dispatches null so any highlight clears, and returns to
            // the lifted look.
            if (dropCategory != null && canDropOnCategory(category, dropCategory)) {
                categoriesViewModel.dispatch(DraggingStartedEvent(dropCategory.id))
                coinDragOverlay.draggingImageTargetScale = 1.1f
                coinDragOverlay.glowTargetAlpha = 0
            } else {
                categoriesViewModel.dispatch(DraggingStartedEvent(null))
                coinDragOverlay.draggingImageTargetScale = 1.4f
                coinDragOverlay.glowTargetAlpha = (64f * 2.5f).toInt()
            }
        }
    }

    private fun setDrag(category: Category, image: Bitmap) {
        dragCategory = category
        dragImage = image
    }

    private fun clearDrag() {
        dragCategory = null
        dragImage = null
    }

    private fun isDroppable(category: Category) = category.isActiveAndUnlocked && category !is CreationUiItem

    /**
     * A drop needs a droppable target with a different id and an active, unlocked source. The id
     * check rejects dropping a coin on its own category.
     */
    private fun canDropOnCategory(from: Category, to: Category) = isDroppable(to) && to.id != from.id && from.isActiveAndUnlocked

    // the drag image is only handed out while the touch is over the source pager
    private fun getDragImage(x: Float, y: Float): Bitmap? {
        if (dragImage == null) return null

        val coinViewLocation = IntArray(2)
        coinDragOverlay.getLocationInWindow(coinViewLocation)
        // Holds the overlay's window top, index 1 of getLocationInWindow.
        val morePanelEntityViewLeft = coinViewLocation[1]

        fromCategoryViewPager.getLocationInWindow(coinViewLocation)
        val categoryViewPagerLeft = coinViewLocation[0]
        val categoryViewPagerTop = coinViewLocation[1]

        val positionXWithinBounds = x > categoryViewPagerLeft && x < categoryViewPagerLeft + fromCategoryViewPager.width
        // The vertical range is shifted up by the overlay's window top, but the horizontal range
        // is not. Example: overlay top 100, pager top 300 and height 200 give y strictly between
        // 200 and 400.
        val positionYWithinBounds = y > categoryViewPagerTop - morePanelEntityViewLeft
                && y < categoryViewPagerTop + fromCategoryViewPager.height - morePanelEntityViewLeft
        return if (positionXWithinBounds && positionYWithinBounds) dragImage else null
    }

    /**
     * Unlike finishDrag, this neither dispatches DragEndedEvent nor unlocks swipe-back.
     */
    fun resetDrag() = clearDrag()

    /**
     * Subtracts the view's window offset from the given point. Example: a pager at (40, 600) maps
     * (100, 700) to (60, 100).
     */
    private fun toLocalCoordinates(x: Float, y: Float, view: View): Pair<Float, Float> {
        val coordinatesTemp = IntArray(2)
        view.getLocationInWindow(coordinatesTemp)
        return x - coordinatesTemp[0] to y - coordinatesTemp[1]
    }

    companion object {
        private const val SCROLL_SPEED = 500
    }
}
