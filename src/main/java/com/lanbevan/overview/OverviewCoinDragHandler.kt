/*
 * Lets the user drag a category from one ViewPager onto a category shown in another, drawing the
 * moving image through a CoinDragOverlay. onDragBegin stores the category, its bitmap and its
 * source pager; the overlay then pulls that bitmap through the image provider and reports gestures
 * to the listener installed in init. While moving, the other pagers are hit-tested and paged near
 * their edges, the overlay's scale and glow show whether the hovered category accepts the drop,
 * and a Dragging state goes to the store on each move. In onDragEnd, each accepted target is
 * passed to onSelected, ScreenClosed is dispatched and the drag state is cleared.
 */
package com.lanbevan.overview

import android.graphics.Bitmap
import android.os.SystemClock
import android.view.View
import app.budget.ui.Category
import app.budget.ui.CreationUiItem
import app.budget.ui.UiCategory
import app.budget.ui.isActiveAndUnlocked
import com.lanbevan.core.operation.edit.BitmapProvider
import com.lanbevan.core.operation.edit.CoinDragOverlay
import com.lanbevan.core.operation.edit.EditGestureListener
import com.lanbevan.core.operation.edit.paging.CategoryViewPagerAdapter
import com.lanbevan.core.swipeback.SwipeBackLayout
import com.lanbevan.core.utils.smoothScrollPage
import com.lanbevan.core.view.TouchDenyViewPager

class OverviewCoinDragHandler(
        private val coinDragOverlay: CoinDragOverlay,
        categoryViewPagers: List<Pair<TouchDenyViewPager, CategoryViewPagerAdapter>>,
        private val categoriesViewModel: OverviewStore,
        private val swipeBackLayout: SwipeBackLayout? = null,
        private val onSelected: (Category, Category) -> Unit
) {
    private val categoryViewPagers: List<Pair<TouchDenyViewPager, CategoryViewPagerAdapter>> =
            categoryViewPagers
    /**
     * Drag state: startDrag sets these three together and clearDrag nulls them, so null means no
     * drag is active.
     */
    private var draggedCategory: Category? = null
    private var dragBitmap: Bitmap? = null
    private var sourcePager: TouchDenyViewPager? = null
    /**
     * elapsedRealtime of the last automatic page switch; starting at 0 lets the first switch
     * through.
     */
    private var lastSwitchTime = 0L

    init {
        coinDragOverlay.imageProvider = object : BitmapProvider {
            override fun sampleBitmap(x: Float, y: Float): Bitmap? {
                return createDragImage(x, y)
            }
        }

        coinDragOverlay.dragListener = object : EditGestureListener {
            override fun onDown(x: Float, y: Float) {
                onDragEnd(x, y, onSelected);
            }

            override fun onUp() {
                onDragStart()
            }

            override fun onMove(x: Float, y: Float) {
                onDragMove(x, y)
            }
        }
    }


    /**
     * Hit-tests the point in every pager except the source, and calls onMove for each pager whose
     * current page has an accepting category, so several pagers can fire. ScreenClosed and
     * clearDrag run even when nothing was dragged.
     */
    private fun onDragEnd(x: Float, y: Float, onMove: (Category, Category) -> Unit) {
        swipeBackLayout?.isSwipeLocked = false
        swipeBackLayout?.resetSwipe()
        val from = draggedCategory
        if (from != null) {
            otherPagers.forEach { (pager, adapter) ->
                val (localX, localY) = pager.toLocalCoordinates(x, y)
                adapter.findCategoryAt(pager.currentItem, localX, localY + findItemYOffset)?.let {
                    if (it.isValidDrop(from)) {
                        onMove(from, it)
                    }
                }
            }
        }
        categoriesViewModel.dispatch(ScreenClosed.INSTANCE)
        clearDrag()
    }

    /**
     * Recomputed on each read; excluding the source stops a drop inside its own pager, and with
     * sourcePager null every pager is included.
     */
    private val otherPagers get() = categoryViewPagers.filter { it != sourcePager }

    /**
     * Sets the overlay to the inactive look (scale 1.4, glow alpha 160) and locks swipe-back until
     * onDragEnd unlocks it.
     */
    private fun onDragStart() {
        coinDragOverlay.resetScale()
        coinDragOverlay.hideGlow()
        coinDragOverlay.draggingImageTargetScale = DragImageInactive
        coinDragOverlay.glowTargetAlpha = 160
        swipeBackLayout?.isSwipeLocked = true
        draggedCategory?.let { categoriesViewModel.dispatch(CategoryClicked(it.id)) }
    }

    private fun onDragMove(x: Float, y: Float) {
        var destination: Category? = null
        otherPagers.forEach { (pager, adapter) ->
            val (localX, localY) = pager.toLocalCoordinates(x, y)
            // switch page
            if (SystemClock.elapsedRealtime() - lastSwitchTime > 800 &&
                    localY > 0 &&
                    localY < pager.height
            ) {
                // If edgeDetectDistance is 56 px on a 1080 px pager, localX below 56 pages back
                // and above 1024 pages forward.
                val isToLeft = localX < edgeDetectDistance
                val isToRight = localX > pager.measuredWidth - edgeDetectDistance
                val currentItem = pager.currentItem
                if (isToLeft && currentItem > 0) {
                    lastSwitchTime = SystemClock.elapsedRealtime()
                    smoothScrollPage(pager, pageDuration, forward = false)
                } else if (isToRight && currentItem < adapter.count) {
                    lastSwitchTime = SystemClock.elapsedRealtime()
                    smoothScrollPage(pager, pageDuration, forward = true)
                }
            }
            // Scale and glow are overwritten for each pager checked, so the look shown comes from
            // the last pager in the list, even if an earlier one had a valid target.
            draggedCategory?.let { draggedCategory ->
                val category = adapter
                        .findCategoryAt(pager.currentItem, localX, localY + findItemYOffset)
                if (category != null) {
                    destination = category
                }
                if (category != null && category.isValidDrop(draggedCategory)) {
                    coinDragOverlay.draggingImageTargetScale = DragImageTarget
                    coinDragOverlay.glowTargetAlpha = 0
                } else {
                    coinDragOverlay.draggingImageTargetScale = DragImageInactive
                    coinDragOverlay.glowTargetAlpha = 160
                }
            }
        }
        // only the last found category is reported, and only if it accepts the drop
        categoriesViewModel.dispatch(
                Dragging(draggedCategory?.id, destination?.takeIf { it.isValidDrop(draggedCategory) }?.id))
    }

    /**
     * The receiver is the target; ids must differ and both categories must be active and unlocked.
     */
    private fun Category.isValidDrop(from: Category?): Boolean = from != null &&
            isDraggable(this) && this.id != from.id &&
            from.isActiveAndUnlocked && isSwapAllowed(from, this)


    private fun isDraggable(category: Category) =
            category.isActiveAndUnlocked && category !is CreationUiItem

    /**
     * Both must be UiCategory. Allowed pairs are a non-expense onto an account, an account onto an
     * account, and an account onto an expense; an expense that is not an account matches none of
     * them.
     */
    private fun isSwapAllowed(from: Category?, to: Category?): Boolean {
        return (from is UiCategory && to is UiCategory) &&
                (!from.isExpense && to.isAccountCategory ||
                        from.isAccountCategory && to.isAccountCategory ||
                        from.isAccountCategory && to.isExpense)
    }

    /**
     * Returns the bitmap only while the point lies strictly inside the source pager, and null when
     * no drag is active. y is made overlay-relative: with the overlay at window y 100 and the
     * pager at window y 300 with height 200, y is accepted strictly between 200 and 400.
     */
    private fun createDragImage(x: Float, y: Float): Bitmap? {

        val pager = sourcePager ?: return null
        val dragImage = dragBitmap ?: return null

        val location = IntArray(2)
        coinDragOverlay.getLocationInWindow(location)
        val parentLocationY = location[1]
        pager.getLocationInWindow(location)
        if (x > location[0] && x < location[0] + pager.width &&
                y > location[1] - parentLocationY &&
                y < location[1] + pager.height - parentLocationY
        ) {
            return dragImage
        }
        return null
    }

    private fun clearDrag() {
        draggedCategory = null
        dragBitmap = null
        sourcePager = null
    }

    private fun startDrag(item: Category, image: Bitmap, pager: TouchDenyViewPager) {
        draggedCategory = item
        dragBitmap = image
        sourcePager = pager
    }

    /**
     * Categories that are inactive, locked or a CreationUiItem are ignored, and any stored drag
     * state stays as it was.
     */
    fun onDragBegin(category: Category, image: Bitmap, fromCategoryViewPager: TouchDenyViewPager) {
        if (isDraggable(category)) {
            startDrag(category, image, fromCategoryViewPager)
        }
    }

    /**
     * Converts the overlay's coordinates (those its touch events carry) to view-local ones: with the
     * overlay at window x 0, a view at window x 40 maps x 100 to 60.
     */
    private fun View.toLocalCoordinates(
            x: Float,
            y: Float
    ): Pair<Float, Float> {
        val coordinates = IntArray(2)
        getLocationInWindow(coordinates)
        val overlay = IntArray(2).also { coinDragOverlay.getLocationInWindow(it) }
        return x + overlay[0] - coordinates[0] to y + overlay[1] - coordinates[1]
    }

    /**
     * Width in px of the edge zones that trigger paging, read from the overlay's resources on
     * first use.
     */
    private val edgeDetectDistance by lazy {
        coinDragOverlay.resources.getDimensionPixelSize(R.dimen.margin_28)
    }
    /**
     * Added to localY before both hit-tests, so the item looked up lies this many px below the
     * touch point.
     */
    private val findItemYOffset by lazy {
        coinDragOverlay.resources.getDimensionPixelSize(R.dimen.margin_20)
    }

    companion object {
        /**
         * Passed to smoothScrollPage as the page-scroll duration.
         */
        private const val pageDuration: Int = 500
        /**
         * The drag image scales to 1.4 when no accepting target is under it and to 1.1 over one.
         */
        private const val DragImageInactive: Float = 1.4f
        private const val DragImageTarget: Float = 1.1f
    }
}
