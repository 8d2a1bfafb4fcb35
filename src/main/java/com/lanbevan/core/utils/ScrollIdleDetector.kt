/*
 * Reports when a RecyclerView's scrolling reaches idle, and tracks summed scroll offsets and
 * whether a finger is down. The constructor replaces any touch listener already on the recycler.
 * When scrolling starts, a ScrollIdleWatcher holding a weak reference to this detector is posted
 * with a 250 ms delay. Reaching SCROLL_STATE_IDLE cancels it and calls onIdle.
 */
package com.lanbevan.core.utils

import android.os.Handler
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import java.lang.ref.WeakReference

class ScrollIdleDetector(
    val recycler: RecyclerView, private val onIdle: () -> Unit
) {

    private val handler: Handler = mainHandler
    private var pendingTask: Runnable? = null

    /**
     * These are running sums of every dx and dy since creation, and nothing here resets them.
     */
    var scrollX = 0
    var scrollY = 0

    private var touching = false
    val isTouching get() = touching

    init {
        recycler.setOnTouchListener(::onTouch)
        recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    removePendingTask()
                    onIdle()
                } else if (pendingTask == null) {
                    // The weak reference lets the detector be collected while the delayed task
                    // waits in the queue.
                    pendingTask = ScrollIdleWatcher(WeakReference(this@ScrollIdleDetector))
                    pendingTask?.let { postIdleTask(it) }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                scrollX += dx
                scrollY += dy
            }
        })
    }

    // Only tracks whether a finger is down; the event is never consumed
    private fun onTouch(view: View, event: MotionEvent): Boolean {
        touching = when (event.action) {
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> false
            else -> true
        }
        return false
    }

    private fun removePendingTask() {
        pendingTask?.let { handler.removeCallbacks(it) }
        pendingTask = null
    }

    fun postIdleTask(task: Runnable) {
        // Tasks posted directly by callers are not stored in pendingTask, so removePendingTask
        // cannot cancel them.
        handler.postDelayed(task, 250)
    }
}
