/*
 * A NestedScrollView whose scrolling can be switched off at runtime through setLocked. While
 * locked, it stops intercepting touches from its children, refuses new touch gestures at their
 * down event, and drops the scroll distance that nested children leave unconsumed.
 */
package com.lanbevan.coinkeeper3.presentation.operation.edit.main

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.widget.NestedScrollView

    /**
     * Блокировка: лочим не только обработку тач-событий, но и nested-скролл.
     */
    class LockableScrollView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0
    ) : NestedScrollView(context, attrs, defStyleAttr) {
        /**
         * Checked by every override below; false by default, so the view scrolls normally until
         * locked.
         */
        private var scrollLocked = false
        fun setLocked(locked: Boolean) {
            scrollLocked = locked
        }

        override fun onNestedScroll(
            target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, type: Int
        ) {
            // Returning before super means leftover scroll reported by a nested child is not
            // applied by this view.
            if (scrollLocked) return
            super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type)
        }

        override fun onNestedScroll(
            target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, type: Int,
            consumed: IntArray
        ) {
            if (scrollLocked) return
            super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed)
        }

        override fun onTouchEvent(ev: MotionEvent): Boolean {
            // Refusing ACTION_DOWN means Android sends this view no further events of that
            // gesture, while a gesture already under way keeps scrolling.
            return if (ev.action == MotionEvent.ACTION_DOWN) {
                if (scrollLocked) false else super.onTouchEvent(ev)
            } else super.onTouchEvent(ev)
        }

        override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
            if (scrollLocked) return false
            return super.onInterceptTouchEvent(ev)
        }
    }
