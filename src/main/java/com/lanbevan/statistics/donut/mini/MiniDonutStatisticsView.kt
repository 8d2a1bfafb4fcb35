/*
 * Renders the mini donut tile from a view model stream. Layout inflation and diagram setup happen
 * once, at construction. The view subscribes to the view model while attached to a window and
 * drops the subscription on detach. Each snapshot updates the total, period, zero-state text and
 * diagram together, so they always show the same data.
 */
package com.lanbevan.statistics.donut.mini

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import app.resources3.Log2
import app.statistics.databinding.MiniDonutsStatisticsBinding
import app.statistics.model.CategoryFilter
import com.lanbevan.core.utils.InjectorHolder
import com.lanbevan.core.utils.applyConstraintSet
import com.lanbevan.core.utils.setTextIfChanged
import com.lanbevan.core.utils.setVisibleOrInvisible
import com.lanbevan.domain.FlowSet
import com.lanbevan.statistics.ViewIds
import com.lanbevan.statistics.donut.DonutDiagram
import com.lanbevan.statistics.donut.SegmentsListener
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo

internal class MiniDonutStatisticsView(context: Context, private val type: CategoryFilter) : FrameLayout(context) {

    private val binding: MiniDonutsStatisticsBinding = MiniDonutsStatisticsBinding.inflate(LayoutInflater.from(context))
    private lateinit var donutDiagramView: DonutDiagram
    private var disposables = CompositeDisposable()
    /**
     * Resolved with this view's category filter passed as its parameter.
     */
    private val viewModel: MiniDonutViewModel by InjectorHolder.injector.injectFromView(this) { arrayOf(type) }
    private val schedulerProvider: FlowSet by InjectorHolder.injector.injectFromView(this)

    init {
        addView(binding.root)
        setupDiagram()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A disposed CompositeDisposable disposes anything added later immediately, so each attach
        // after a detach needs a new one.
        disposables = CompositeDisposable()
        bindViewModel()
    }

    override fun onDetachedFromWindow() {
        disposables.dispose()
        super.onDetachedFromWindow()
    }

    private fun bindViewModel() {
        // distinctUntilChanged runs after the switch to the UI scheduler, so an equal consecutive
        // snapshot causes no view update.
        viewModel.stream()
            .observeOn(schedulerProvider.ui())
            .distinctUntilChanged()
            .subscribe({ model ->
                binding.totalView.setTextIfChanged(model.formattedAmount)
                binding.totalView.setTextColor(ContextCompat.getColor(context, model.colorResId))
                binding.totalView.setVisibleOrInvisible(!model.isZeroState)

                binding.periodView.setTextIfChanged(model.formattedPeriod)
                binding.periodView.setVisibleOrInvisible(!model.isZeroState)

                binding.zeroState.alpha = model.alpha
                binding.zeroState.setVisibleOrInvisible(model.isZeroState)
                binding.zeroState.setText(model.zeroStateDescription)

                (donutDiagramView as SegmentsListener).onSegmentsUpdated(model.newSections, model.dataHash)
                // In zero state the total and period are hidden and the description is shown; the
                // diagram gets the same flag and the alpha chosen for that state.
                donutDiagramView.miniDiagramZeroState = model.isZeroState
                donutDiagramView.alpha = model.alpha
                val constraints = ConstraintSet()
                constraints.applyConstraintSet(binding.container, ViewIds.donutDiagram, model.bottomConstraintTo)
            }, ErrorLogger).addTo(disposables)
    }

    private fun setupDiagram() {
        // Starts in mini zero-state mode until the first snapshot arrives, and is made neither
        // clickable nor focusable.
        donutDiagramView = binding.donutDiagram.apply {
            miniDiagram = true
            miniDiagramZeroState = true

            isClickable = false
            isFocusable = false
        }
    }

    /**
     * Logs stream errors both as a debug message and as an error; after an error the Rx
     * subscription ends.
     */
    private object ErrorLogger : Consumer<Throwable> {
        override fun accept(e: Throwable) {
            logError(e)
        }

        fun logError(e: Throwable) {
            Log2.debug("log error: $e")
            Log2.error(e)
        }
    }

}
