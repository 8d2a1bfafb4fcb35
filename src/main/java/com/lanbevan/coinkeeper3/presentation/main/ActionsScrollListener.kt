/*
 * Fades the actions list and bottom feed while the user drags the list this listener is attached
 * to, and restores them when scrolling stops. Each drag step adds dx to dragOffset, and the
 * distance against half the height becomes an alpha passed to both frames. Settling clears the
 * offset. At idle the position from currentScrolledAccountPosition is compared with the last one:
 * a new position restores both frames, is recorded and is passed to doOnIdle, while the same
 * position restores the frames and refreshes the feed state.
 */
package com.lanbevan.coinkeeper3.presentation.main

import androidx.recyclerview.widget.RecyclerView
import com.lanbevan.coinkeeper3.presentation.main.actions.ActionsListFrame
import com.lanbevan.coinkeeper3.presentation.main.bottom_feed.BottomFeedFrame
import kotlin.math.abs

class ActionsScrollListener(
  height: Int,
  private val actionsListFrame: ActionsListFrame,
  private val bottomFeedFrame: BottomFeedFrame,
  private val currentScrolledAccountPosition: () -> Int?,
  private val doOnIdle: (Int) -> Unit,
) : RecyclerView.OnScrollListener() {

  /**
   * Integer half of the height; with height 800 a 400 px drag fades fully, and with height below 2
   * the threshold is 0 so no fade is applied.
   */
  private val slideThreshold = height / 2
  private var dragOffset = 0F
  /**
   * Starts at 0, so a first idle on position 0 takes the same-account branch and doOnIdle is not
   * called.
   */
  private var lastAccountPosition = 0

  override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
    super.onScrollStateChanged(recyclerView, newState)
    when (newState) {
      RecyclerView.SCROLL_STATE_IDLE -> {
        // A null position skips both branches, leaving the frames as the drag left them.
        currentScrolledAccountPosition()?.let { newPosition ->
          if (newPosition != lastAccountPosition) {
            //show actions by default
            actionsListFrame.showHidable()
            bottomFeedFrame.onStart()
            lastAccountPosition = newPosition

            //fire this action
            doOnIdle(newPosition)
          } else {
            // Settling back on the same account shows again the actions a drag faded.
            actionsListFrame.showHidable()
            bottomFeedFrame.onStateChanged()
          }
        }
      }

      RecyclerView.SCROLL_STATE_SETTLING -> {
        // Only settling clears the offset, so a drag that goes straight to idle carries its offset
        // into the next drag.
        dragOffset = 0F
      }
    }
  }

  override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
    super.onScrolled(recyclerView, dx, dy)

    when (recyclerView.scrollState) {
      RecyclerView.SCROLL_STATE_DRAGGING -> {
        dragOffset += dx
        // Example: offset -100 with threshold 400 gives alpha 0.75. At or past the threshold
        // nothing is set, so the last alpha stays.
        if (dragOffset != 0F && abs(dragOffset) < slideThreshold) {
          val alpha = 1f - (abs(dragOffset)/slideThreshold)
          // tiny alpha values snap to fully transparent
          val newAlpha = if (alpha > 0.02f) {
            alpha
          } else {
            0F
          }
          actionsListFrame.setHidableProgress(newAlpha)
          bottomFeedFrame.setOffset(newAlpha)
        }
      }
    }
  }
}
