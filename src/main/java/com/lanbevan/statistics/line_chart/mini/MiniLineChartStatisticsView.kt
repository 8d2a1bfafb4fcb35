/*
 * A compact statistics card that renders MiniLineChartViewModel state. It shows either a
 * zero-state message, or expense and income texts with a description, plus a diagram image whose
 * alpha, height and bottom constraint come from the state. The subscription lives only while the
 * view is attached: attaching creates a fresh CompositeDisposable and subscribes, and detaching
 * disposes it. Repeated equal states are skipped, updates are applied on the UI scheduler, and
 * errors go to ErrorConsumer.
 */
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
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo

class MiniLineChartStatisticsView(context: Context) : FrameLayout(context) {

    /**
     * Inflated without a parent, so init must add its root to this FrameLayout before anything
     * shows.
     */
    private val binding: ViewMiniLineChartStatisticsBinding = ViewMiniLineChartStatisticsBinding.inflate(LayoutInflater.from(context))

    private val viewModel: MiniLineChartViewModel by injectFromView()
    private val schedulerProvider: SchedulerProvider by injectFromView()

    private var disposables = CompositeDisposable()

    init {
        addView(binding.root)
        loadIcon()
    }

    private fun observeState() {
        viewModel.state().distinctUntilChanged()
                .observeOn(schedulerProvider.ui())
                .subscribe(Consumer { state ->
                    binding.zeroState.setVisibleOrInvisible(state.zeroState)
                    binding.zeroState.setText(state.textRes)
                    binding.zeroState.alpha = state.alpha
                    // In zero state the expenses, total and description views are GONE; otherwise
                    // they are VISIBLE. The same textRes is set on both zeroState and description.
                    binding.expenses.visibility = if (!state.zeroState) View.VISIBLE else View.GONE
                    binding.expenses.text = state.expenses
                    binding.totalView.visibility = if (!state.zeroState) View.VISIBLE else View.GONE
                    binding.totalView.text = state.incomes
                    binding.description.visibility = if (state.zeroState) View.GONE else View.VISIBLE
                    binding.description.setText(state.textRes)
                    binding.diagramView.alpha = state.alpha
                    // diagramHeight is in dp and is converted to pixels before it is written to
                    // the layout params.
                    binding.diagramView.layoutParams.height = state.diagramHeight.dpToPxInt()

                    val constraints = ConstraintSet()
                    constraints.applyConstraintSet(binding.container,
                            ViewIds.diagramView,
                            state.bottomConstraintTo)

                }, ErrorConsumer).addTo(disposables)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A disposed CompositeDisposable disposes anything added to it later, so each attach needs
        // a new one before subscribing.
        disposables = CompositeDisposable()
        observeState()
    }

    override fun onDetachedFromWindow() {
        // Ends the state subscription, so no updates reach the view after it leaves the window.
        disposables.dispose()
        super.onDetachedFromWindow()
    }

    /**
     * Rethrows the error when AppState.instance.isFirstFlag is set, and otherwise only logs it.
     */
    object ErrorConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            handleError(t)
        }

        fun handleError(e: Throwable) {
            if (AppState.instance.isFirstFlag) {
                throw e
            } else {
                Log2.error(e)

            }
        }
    }

    private fun loadIcon() {
        binding.diagramView.setImageDrawable(ContextCompat.getDrawable(context, DrawableIds.ic_linechart))
    }


}
