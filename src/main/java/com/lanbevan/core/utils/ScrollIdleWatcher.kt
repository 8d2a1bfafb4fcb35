/*
 * Polls a detector's scroll offsets, reposting itself through postIdleTask while they keep
 * changing. It holds the detector only weakly, so a collected detector reads as 0,0.
 */
package com.lanbevan.core.utils

import java.lang.ref.WeakReference

// Stops the detector's RecyclerView once its scroll offsets stop changing between runs
internal class ScrollIdleWatcher constructor(private val weakDetector: WeakReference<ScrollIdleDetector>) : Runnable {
    /**
     * The first run compares against offsets read at construction.
     */
    private var lastScrollX: Int = weakDetector.get()?.scrollX ?: 0
    private var lastScrollY: Int = weakDetector.get()?.scrollY ?: 0

    override fun run() {
        val currScrollX = weakDetector.get()?.scrollX ?: 0
        val currScrollY = weakDetector.get()?.scrollY ?: 0

        // On a match the loop ends without reposting, even when the view is detached or still
        // being touched.
        val hasStopped = (lastScrollX == currScrollX && lastScrollY == currScrollY)

        if (hasStopped) {
            weakDetector.get()?.let { template ->
                template.recycler?.let { rv ->
                    if (rv.isAttachedToWindow && !template.isTouching) {
                        rv.stopScroll()
                    }
                }
            }
        } else {
            lastScrollX = currScrollX
            lastScrollY = currScrollY
            weakDetector.get()?.postIdleTask(this)
        }
    }
}
