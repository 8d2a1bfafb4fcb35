/*
 * Shows the mini area chart card: it inflates a shared layout binding, sets the chart icon, and
 * while attached to a window renders each distinct state emitted by MiniAreaChartViewModel.
 * Attaching creates a fresh CompositeDisposable and subscribes, and detaching disposes it, so each
 * attach/detach cycle gets its own subscription.
 */
package com.lanbevan.statistics.area_chart.mini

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

class MiniAreaChartStatisticsView(context: Context) : FrameLayout(context) {

    /**
     * The binding is inflated without a parent and then added in init as this frame's only child.
     */
    private val binding: ViewMiniCommonStatisticsBinding = ViewMiniCommonStatisticsBinding.inflate(
        LayoutInflater.from(context)
    )

    private val viewModel: MiniAreaChartViewModel by injectFromView()

    private val schedulerProvider: SchedulerProvider by injectFromView()

    private var disposables: io.reactivex.disposables.CompositeDisposable = io.reactivex.disposables.CompositeDisposable()

    init {
        this.addView(binding.root)
        bindIcon()
    }

    private fun observeState() {
        val disposable = viewModel.state()
            .distinctUntilChanged()
            .observeOn(schedulerProvider.ui())
            .subscribe(
                { state ->
                    with(binding){
                        // In zero state only the placeholder text is visible; otherwise the period
                        // and total views are shown instead.
                        zeroState.setVisibleOrInvisible(state.zeroState)
                        zeroState.setText(state.textRes)
                        zeroState.alpha = state.alpha

                        periodView.setVisibleOrInvisible(state.zeroState.not())
                        // The period label is the state's text resource, followed by the formatted
                        // period on a second line.
                        periodView.text = "${resources.getText(state.textRes)}\n${state.formattedPeriod}"
                        totalView.setVisibleOrInvisible(state.zeroState.not())
                        totalView.text = state.amount

                        diagramView.alpha = state.alpha

                        // Re-applies constraints for the diagram view using the state's
                        // bottomConstraintTo on every emission.
                        val set = ConstraintSet()
                        set.applyConstraintSet(container, ViewIds.diagramView, state.bottomConstraintTo)
                    }
                },
                {
                    // Errors are rethrown when AppState's isFirstFlag is set, and otherwise only
                    // logged.
                    if (AppState.instance.isFirstFlag) {
                        throw it
                    } else {
                        Log2.error(it)
                    }
                }
            )
        disposable.addTo(disposables)
    }

    private fun bindIcon() {
        binding.diagramView
            .setImageDrawable(ContextCompat.getDrawable(context, DrawableIds.ic_areachart))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A disposed CompositeDisposable immediately disposes anything added later, so a new one
        // is needed after each detach before subscribing again.
        disposables = io.reactivex.disposables.CompositeDisposable()
        observeState()
    }

    override fun onDetachedFromWindow() {
        disposables.dispose()
        super.onDetachedFromWindow()
    }
}
