/*
 * Shows the mini bubbles statistics tile by rendering MiniBubblesViewModel state into an inflated
 * common mini layout. The subscription lives only while the view is attached: attaching creates a
 * fresh CompositeDisposable and subscribes, and detaching disposes it. Each distinct state is
 * applied on the UI scheduler, which shows either the zero-state text or the period and total
 * texts. Stream errors go to ErrorLogger, which may rethrow them.
 */
package com.lanbevan.statistics.bubbles.mini

import io.reactivex.rxkotlin.addTo
import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import com.lanbevan.core.utils.applyConstraintSet
import com.lanbevan.core.utils.injectFromView
import com.lanbevan.core.utils.setVisibleOrInvisible
import com.lanbevan.domain.AppState
import com.lanbevan.domain.SchedulerProvider
import com.lanbevan.statistics.DrawableIds
import com.lanbevan.statistics.ViewIds
import app.resources3.Log2
import app.ui.layout.ViewMiniCommonStatisticsBinding
import io.reactivex.functions.Consumer

class MiniBubblesStatisticsView(context: Context) : FrameLayout(context) {

    /**
     * This is inflated without a parent, so init must add its root to this layout before anything
     * appears.
     */
    private val binding = ViewMiniCommonStatisticsBinding.inflate(LayoutInflater.from(context))

    private val viewModel by injectFromView<MiniBubblesViewModel>()
    private val schedulerProvider by injectFromView<SchedulerProvider>()
    private var disposables = io.reactivex.disposables.CompositeDisposable()

    init {
        addView(binding.root)
        setupIcon()
    }

    private fun setupIcon() {
        binding.diagramView.setImageDrawable(ContextCompat.getDrawable(context, DrawableIds.ic_bubble))
    }

    private fun bindState() {
        val disposable = viewModel.state()
                .distinctUntilChanged()
                .observeOn(schedulerProvider.ui())
                .subscribe({ state ->
                    binding.zeroState.setVisibleOrInvisible(state.zeroState)
                    binding.zeroState.setText(state.textRes)
                    binding.zeroState.alpha = state.alpha
                    binding.periodView.setVisibleOrInvisible(!state.zeroState)
                    // The label and the formatted period are joined with one space, and the result
                    // is shown only when the state is not a zero state.
                    binding.periodView.text = "${resources.getText(state.textRes)} ${state.textString}"
                    binding.totalView.setVisibleOrInvisible(!state.zeroState)
                    binding.totalView.text = state.amount

                    binding.diagramView.alpha = state.alpha
                    val set = ConstraintSet()
                    // The diagram's constraint target comes from the model, and the default model
                    // points it at the zeroState view id.
                    set.applyConstraintSet(binding.container, ViewIds.diagramView, state.bottomConstraintTo)
                }, ErrorLogger)
        disposable.addTo(disposables)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A disposed CompositeDisposable disposes anything added to it at once, so a view
        // re-attached after detaching needs a new one before bindState runs.
        disposables = io.reactivex.disposables.CompositeDisposable()

        bindState()
    }

    override fun onDetachedFromWindow() {
        disposables.dispose()
        super.onDetachedFromWindow()
    }

    // Rethrows the error when the flag is set, otherwise only logs it.
    private object ErrorLogger : Consumer<Throwable> {
        override fun accept(e: Throwable) {
            if (AppState.instance.isFirstFlag) {
                throw e
            }
            Log2.error(e)
        }
    }
}
