package com.lanbevan.statistics.line_chart.mini

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import com.lanbevan.core.utils.applyConstraintSet
import com.lanbevan.core.utils.dpToPxInt
import com.lanbevan.core.utils.injectFromView
import com.lanbevan.core.utils.setVisibleOrInvisible
import com.lanbevan.domain.AppState
import com.lanbevan.domain.SchedulerProvider
import com.lanbevan.statistics.DrawableIds
import com.lanbevan.statistics.ViewIds
import app.resources3.Log2
import app.ui.layout.ViewMiniLineChartStatisticsBinding
import ee.CompositeDisposable
import ge.Consumer
import ne.addTo

/**
 * Shows the mini chart summary and listens to view-model state only while attached to a window.
 */
class MiniLineChartStatisticsView(context: Context) : FrameLayout(context) {

    private val binding: ViewMiniLineChartStatisticsBinding = ViewMiniLineChartStatisticsBinding.inflate(LayoutInflater.from(context))

    private val viewModel: MiniLineChartViewModel by injectFromView()
    private val schedulerProvider: SchedulerProvider by injectFromView()

    private var disposables = CompositeDisposable()

    init {
        // The icon is set once at construction, not on each state update.
        addView(binding.root)
        loadIcon()
    }

    private fun observeState() {
        // One flag shows the zero-state text and hides the expense, total and description views.
        // The zero state and the description show the same text.
        viewModel.state().J()
                .F0(schedulerProvider.main())
                .subscribe(Consumer { state ->
                    setVisibleOrInvisible(binding.zeroState, state.g())
                    binding.zeroState.text = state.f()
                    binding.zeroState.alpha = state.a()
                    binding.expenses.visibility = if (!state.g()) View.VISIBLE else View.GONE
                    binding.expenses.text = state.d()
                    binding.totalView.visibility = if (!state.g()) View.VISIBLE else View.GONE
                    binding.totalView.text = state.e()
                    binding.description.visibility = if (state.g()) View.GONE else View.VISIBLE
                    binding.description.text = state.f()
                    binding.diagramView.alpha = state.a()
                    // The state value is in dp and is converted to pixels here.
                    binding.diagramView.layoutParams.height = dpToPxInt(state.c())

                    val constraints = ConstraintSet()
                    applyConstraintSet(constraints = constraints,
                            view = binding.container,
                            anchorId = ViewIds.diagramView,
                            bias = state.b())

                }, ErrorConsumer).addTo(disposables)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A fresh container is needed on every attach because the previous one was disposed on
        // detach.
        disposables = CompositeDisposable()
        observeState()
    }

    override fun onDetachedFromWindow() {
        // Updates stop before the view leaves the window.
        disposables.dispose()
        super.onDetachedFromWindow()
    }

    /**
     * Rethrows the error when AppState.isFirstFlag is set, and otherwise only logs it.
     */
    object ErrorConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            handleError(t)
        }

        fun handleError(e: Throwable) {
            if (AppState.isFirstFlag) {
                throw e
            } else {
                Log2.logError(e)
            }
        }
    }

    private fun loadIcon() {
        binding.diagramView.setImageDrawable(ContextCompat.getDrawable(context, DrawableIds.ic_linechart))
    }


}
