/*
 * Custom card view that shows the mini budgets state. While attached to a window, it subscribes to
 * the view model's state, moves delivery to the UI scheduler, and writes each distinct model into
 * the image, texts, visibility, alpha, diagram height and constraints. The view model and the
 * scheduler provider are fetched from Koin only on first use, inside subscribeToState, with the
 * host activity as the parameter. Each attach creates a new disposable container and each detach
 * disposes it, so the subscription lives only between those two calls.
 */
package com.lanbevan.statistics.budgets_chart.mini

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.parametersOf
import io.reactivex.rxkotlin.addTo
import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import com.lanbevan.core.utils.InjectorHolder
import com.lanbevan.core.utils.applyConstraintSet
import com.lanbevan.core.utils.getFragmentActivity
import com.lanbevan.core.utils.setVisibleOrInvisible
import com.lanbevan.domain.SchedulerProvider
import com.lanbevan.statistics.R
import app.statistics.databinding.MiniBudgetsStatisticsBinding

class MiniBudgetsStatisticsView(context: Context) : FrameLayout(context) {

    /**
     * Inflated without a parent, so the root is attached to this FrameLayout by addView in init.
     */
    private val binding = MiniBudgetsStatisticsBinding.inflate(LayoutInflater.from(context))

    // Resolved lazily from the DI container, with the host activity passed as parameter
    private val viewModelLazy: Lazy<MiniBudgetsViewModel> = run {
        val injector = InjectorHolder.injector
        // Runs during construction, so the activity is captured when the view is built, even
        // though the Koin lookup waits for first access.
        val fragmentActivity = getFragmentActivity()
        lazy {
            injector.application.getKoin()
                .get(MiniBudgetsViewModel::class, null) { parametersOf(fragmentActivity) }
        }
    }
    private val schedulerProviderLazy: Lazy<SchedulerProvider> = run {
        val injector = InjectorHolder.injector
        val fragmentActivity = getFragmentActivity()
        lazy {
            injector.application.getKoin()
                .get(SchedulerProvider::class, null) { parametersOf(fragmentActivity) }
        }
    }
    private val viewModel by viewModelLazy
    private val schedulerProvider by schedulerProviderLazy

    /**
     * A var because a disposed CompositeDisposable immediately disposes anything added later, so
     * each attach needs a fresh instance.
     */
    private var disposables = io.reactivex.disposables.CompositeDisposable()

    init {
        addView(binding.root)
    }

    private fun subscribeToState() {
        val disposable = viewModel.state()
            .distinctUntilChanged()
            .observeOn(schedulerProvider.ui())
            .subscribe({ model ->
                binding.diagramView.setImageDrawable(resources.getDrawable(model.image, null))
                // The same alpha is applied to the diagram and to the zero-state text, so both
                // fade together.
                binding.diagramView.alpha = model.alpha
                // The zero-state text uses setVisibleOrInvisible, while the figures below use
                // isVisible, which sets them to GONE when hidden.
                binding.zeroState.setVisibleOrInvisible(model.zeroState)
                binding.zeroState.setText(model.textRes)
                binding.zeroState.alpha = model.alpha

                binding.expenses.isVisible = !model.zeroState
                binding.expenses.text = resources.getString(R.string.out_of_s, model.totalBudgets)
                binding.totalView.isVisible = !model.zeroState
                binding.totalView.text = model.currentAmount
                binding.description.isVisible = !model.zeroState
                // Joins the label text resource with the formatted period, separated by a space.
                binding.description.text = "${resources.getText(model.textRes)} ${model.formattedPeriod}"

                // The view model picks the chart height resource for zero state and the line chart
                // height resource otherwise.
                binding.diagramView.layoutParams.height = context.resources.getDimensionPixelSize(model.diagramHeight)

                // A fresh ConstraintSet is handed to the helper together with the container, the
                // diagram id and the model's bottomConstraintTo, which the view model chooses by
                // zero state.
                val set = ConstraintSet()
                set.applyConstraintSet(this.binding.container, R.id.diagramView, model.bottomConstraintTo)
            }, StatisticsViewErrorLogger)
        disposable.addTo(disposables)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Recreated before subscribing because onDetachedFromWindow disposed the previous
        // container.
        disposables = io.reactivex.disposables.CompositeDisposable()
        subscribeToState()
    }

    override fun onDetachedFromWindow() {
        // Stops state updates while off-screen; the next attach subscribes again from scratch.
        disposables.dispose()
        super.onDetachedFromWindow()
    }
}
