/*
 * A RecyclerView that keeps two boolean subjects: one for whether a touch is in progress on it and
 * one for whether it is scrolling. The touch dispatch, intercept and handling steps each record
 * their result combined with whether the event is still ongoing. A scroll listener records any
 * non-idle state.
 */
package com.lanbevan.coinkeeper3.utils

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.subjects.BehaviorSubject

class UserScrollObservableRecycler @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * Both subjects start at false and hold only their latest value.
     */
    private val touchSubject = BehaviorSubject.createDefault(false)
    private val scrollingSubject = BehaviorSubject.createDefault(false)

    init {
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Dragging and settling both count as scrolling; only IDLE clears the flag.
                scrollingSubject.onNext(newState != SCROLL_STATE_IDLE)
            }
        })
    }

    override fun dispatchTouchEvent(e: MotionEvent): Boolean {
        // Records true only if the event was handled and is neither UP nor CANCEL, so lifting the
        // finger resets the flag.
        return super.dispatchTouchEvent(e).also { touchResult ->
            touchSubject.onNext(touchResult && e.isActiveTouchEvent())
        }
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        // An intercept that returns false writes false, even while a finger is still down.
        return super.onInterceptTouchEvent(e).also { touchResult ->
            touchSubject.onNext(touchResult && e.isActiveTouchEvent())
        }
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        return super.onTouchEvent(e).also { touchResult ->
            touchSubject.onNext(touchResult && e.isActiveTouchEvent())
        }
    }

    private fun MotionEvent.isActiveTouchEvent(): Boolean =
        action != MotionEvent.ACTION_CANCEL && action != MotionEvent.ACTION_UP

}
