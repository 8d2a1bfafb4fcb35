/*
 * Drives auto-scrolling with one self-rescheduling task on the main handler. Every scroll event or
 * state change stamps lastScrollTime, and the task compares the elapsed time with the interval to
 * either scroll now or wait out the remainder. Attaching to a window starts the loop and detaching
 * removes it.
 */
package app.ui.carousel

import android.os.SystemClock
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lanbevan.core.utils.addAttachStateListener
import com.lanbevan.core.utils.mainHandler

/**
 * Scrolls the recycler by a fraction of its width once it has been idle for [intervalMillis],
 * while it is attached to a window.
 */
class AutoScroller(
    private val recycler: RecyclerView,
    private val intervalMillis: Long,
    private val scrollFactor: Float = 1f
) {

    private var lastScrollTime = 0L

    private val handler = mainHandler

    private val autoScrollTask = object : Runnable {
        override fun run() {
            val timeForScroll = SystemClock.elapsedRealtime() - lastScrollTime
            // With an interval of 3000 and the last scroll 1000 ms ago, delay is 2000, so the task
            // re-posts itself for the remaining 2000 ms.
            val delay = intervalMillis - timeForScroll
            if (delay <= 0) {
                // The scroll itself fires onScrolled, resetting lastScrollTime, so the next run
                // waits a full interval after the animation settles.
                recycler.smoothScrollBy((recycler.width * scrollFactor).toInt(), 0)
                handler.postDelayed(this, intervalMillis)
            } else {
                handler.postDelayed(this, delay)
            }
        }
    }

    init {
        if (intervalMillis <= 0L) throw IllegalArgumentException()

        recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                lastScrollTime = SystemClock.elapsedRealtime()
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                lastScrollTime = SystemClock.elapsedRealtime()
                super.onScrolled(recyclerView, dx, dy)
            }
        })

        recycler.addAttachStateListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(view: View) {
                handler.postDelayed(autoScrollTask, intervalMillis)
            }

            override fun onViewDetachedFromWindow(view: View) {
                handler.removeCallbacks(autoScrollTask)
            }
        })
    }
}
