/*
 * Inflates the stub into a bar of five frame buttons, turns taps on them into FloatBarClickEvent
 * messages for FloatBarViewModel, and draws the model's state back onto the bar. Each event
 * carries stateHolder.current() as read at tap time. Nothing is wired until enable runs; enable
 * subscribes to viewModel.state() while the bar is attached to a window and drops that
 * subscription on detach. Each emitted FloatBarUiModel reaches updateState through StateConsumer,
 * and stream errors go to ErrorConsumer.
 */
package com.lanbevan.coinkeeper3.presentation.main.floatbar

import android.app.Activity
import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.ActivityOptionsCompat
import com.lanbevan.coinkeeper3.R
import com.lanbevan.coinkeeper3.utils.FloatingBehavior
import com.lanbevan.core.utils.injectFromView
import com.lanbevan.core.utils.setOnDebouncedClickListener
import com.lanbevan.domain.AppState
import app.resources3.Log2
import io.reactivex.rxkotlin.addTo
import app.intro.IntroState

class FloatBarDelegate(viewStub: ViewStub) {

    private val viewModel: FloatBarViewModel by viewStub.injectFromView()
    private val stateHolder: IntroState by viewStub.injectFromView()

    /**
     * Inflating at construction means one ViewStub can back only one delegate, because a second
     * inflate of the same stub throws IllegalStateException.
     */
    private val rootView = viewStub.inflate()
    /**
     * Lazy, so the five lookups run once, on the first updateState call. The Expense frame is
     * included so that it is deselected when another frame becomes selected.
     */
    private val allButtons by lazy {
        with(rootView) {
            arrayListOf<FrameLayout>(
                findViewById(R.id.floatBarFrameMain),
                findViewById(R.id.floatBarFrameExpense),
                findViewById(R.id.floatBarFrameOverview),
                findViewById(R.id.floatBarFrameProfile),
                findViewById(R.id.floatBarFrameAdvices)
            )
        }
    }

    /**
     * Shows the bar and wires its click listeners and state subscription, and always returns true.
     * Each call adds another attach listener.
     */
    fun enable(showHistory: Boolean): Boolean {
        with(rootView) {
            visibility = View.VISIBLE
            (layoutParams as? CoordinatorLayout.LayoutParams)?.apply {
                behavior = FloatingBehavior(context)
            }
            setOnClickListener { onRootClick(it) }

            findViewById<View>(R.id.floatBarFrameMain).setOnDebouncedClickListener {
                openMain(showHistory)
            }
            findViewById<View>(R.id.floatBarFrameExpense).setOnDebouncedClickListener {
                viewModel.sendEvent(FloatBarClickEvent(FloatBarClick.Expense(stateHolder.current())))
            }
            findViewById<View>(R.id.floatBarFrameOverview).setOnDebouncedClickListener {
                viewModel.sendEvent(FloatBarClickEvent(FloatBarClick.Overview(stateHolder.current())))
            }
            findViewById<View>(R.id.floatBarFrameAdvices).setOnDebouncedClickListener {
                viewModel.sendEvent(FloatBarClickEvent(FloatBarClick.Advices(stateHolder.current())))
            }
            findViewById<View>(R.id.floatBarFrameProfile).setOnDebouncedClickListener {
                viewModel.sendEvent(FloatBarClickEvent(FloatBarClick.Profile(stateHolder.current())))
            }

            val onAttachStateChangeListener = object : View.OnAttachStateChangeListener {

                // Guards against subscribing twice when the manual call below and a later attach
                // callback both arrive.
                private var attached = false
                private val disposables = io.reactivex.disposables.CompositeDisposable()

                override fun onViewAttachedToWindow(v: View) {
                    if (!attached) {
                        attached = true
                        viewModel.state()
                            .subscribe(StateConsumer(this@FloatBarDelegate), ErrorConsumer)
                            .addTo(disposables)
                    }
                }

                override fun onViewDetachedFromWindow(v: View) {
                    attached = false
                    // clear disposes the current subscription but leaves the composite usable, so
                    // a later attach can subscribe again.
                    disposables.clear()
                }
            }

            addOnAttachStateChangeListener(onAttachStateChangeListener)
            // A view that is already in a window gets no attach callback for a newly added
            // listener, so the first subscription is started here.
            if (isAttachedToWindow) onAttachStateChangeListener.onViewAttachedToWindow(this)
        }
        return true
    }

    /**
     * The cast throws ClassCastException unless the bar was inflated with an Activity context.
     * mainBtn.isSelected tells the receiver whether Main was already the selected tab.
     */
    fun openMain(showHistory: Boolean = false) {
        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(rootView.context as Activity)
        val mainBtn = rootView.findViewById<FrameLayout>(R.id.floatBarFrameMain)
        viewModel.sendEvent(FloatBarClickEvent(FloatBarClick.Main(stateHolder.current(), options, mainBtn.isSelected, showHistory)))
    }

    /**
     * Sends the same event as a tap on the Overview frame, for callers outside the bar.
     */
    fun showOverview() {
        viewModel.sendEvent(FloatBarClickEvent(FloatBarClick.Overview(stateHolder.current())))
    }

    private fun updateState(state: FloatBarUiModel) {
        if (state.needToShowAdvices) {
            rootView.findViewById<FrameLayout>(R.id.floatBarFrameAdvices).visibility = View.VISIBLE
        } else {
            rootView.findViewById<FrameLayout>(R.id.floatBarFrameAdvices).visibility = View.GONE
        }
        val dot = rootView.findViewById<ImageView>(R.id.floatBarSuggestionDot)
        dot.visibility = if (state.needShowAdvicesDot) View.VISIBLE else View.GONE
        // Expense and any other click type map to null, which leaves the selection as it is. For
        // example, clicked = Overview clears all five frames and then selects only Overview.
        val selectedView = when (state.clicked) {
            is FloatBarClick.Main -> rootView.findViewById<FrameLayout>(R.id.floatBarFrameMain)
            is FloatBarClick.Overview -> rootView.findViewById<FrameLayout>(R.id.floatBarFrameOverview)
            is FloatBarClick.Profile -> rootView.findViewById<FrameLayout>(R.id.floatBarFrameProfile)
            is FloatBarClick.Advices -> rootView.findViewById<FrameLayout>(R.id.floatBarFrameAdvices)
            else -> null
        }
        if (selectedView != null) {
            allButtons.forEach { it.isSelected = false }
            selectedView.isSelected = true
        }
    }

    private fun onRootClick(view: View) {
        // Intentionally empty: swallows clicks on the bar's background
    }

    private class StateConsumer(private val delegate: FloatBarDelegate) : io.reactivex.functions.Consumer<FloatBarUiModel> {
        override fun accept(state: FloatBarUiModel) {
            delegate.updateState(state)
        }
    }

    private object ErrorConsumer : io.reactivex.functions.Consumer<Throwable> {
        override fun accept(t: Throwable) {
            handleError(t)
        }

        private fun handleError(e: Throwable) {
            // When AppState.instance.isFirstFlag is set, state errors are rethrown instead of only being
            // logged.
            if (AppState.instance.isFirstFlag) {
                throw e
            }
            // Once the error is logged the stream has ended, so the bar stops updating until it is
            // detached and attached again, which resubscribes.
            Log2.error(e)
        }
    }

}
