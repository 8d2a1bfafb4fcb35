/*
 * Hosts the history list inside a ConstraintLayout and keeps it in sync with a
 * HistoryDetailsViewModel fetched from Koin. While the view is attached, each state the view model
 * emits is delivered on the main thread and pushed into the recycler view, and attaching also
 * sends SetMainScreenOption(true). Detaching drops the subscription, so the same frame can attach
 * again later. refresh and scrollToTop let callers outside the view act on the list.
 */
package com.lanbevan.coinkeeper3.presentation.main.history

import org.koin.android.ext.android.getKoin
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import org.koin.core.parameter.parametersOf
import com.lanbevan.coinkeeper3.presentation.history_details.HistoryDetailsUiModel
import com.lanbevan.coinkeeper3.presentation.history_details.OpenOperationDetails
import com.lanbevan.coinkeeper3.presentation.history_details.SetMainScreenOption
import com.lanbevan.coinkeeper3.presentation.history_details.controller.HistoryDetailsViewModel
import com.lanbevan.coinkeeper3.utils.extensions.observeOnMain
import com.lanbevan.core.utils.InjectorHolder
import com.lanbevan.core.utils.getFragmentActivity
import com.lanbevan.domain.AppState
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.history_frame_content.view.categoryRecyclerView
import app.resources3.Log2
import io.reactivex.rxkotlin.addTo
import resources.R

class HistoryFrame @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    // Resolved lazily from the injector, with the hosting activity passed as a parameter
    private val viewModel: HistoryDetailsViewModel by run {
        // run executes at construction, so the injector and the hosting activity are captured
        // then, while the Koin lookup inside lazy waits until viewModel is first read in
        // onAttachedToWindow.
        val params: () -> Array<Any> = { emptyArray() }
        val injector = InjectorHolder.injector
        val activity = getFragmentActivity()
        lazy {
            injector.application.getKoin()
                .get(HistoryDetailsViewModel::class, null) { parametersOf(activity, *params()) } as HistoryDetailsViewModel
        }
    }
    private val disposables = CompositeDisposable()

    init {
        // Inflates the content with this frame as the attached parent, which makes
        // categoryRecyclerView reachable through the synthetic lookup used below.
        LayoutInflater.from(context).inflate(R.layout.history_frame_content, this, true)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewModel.state()
            .observeOnMain()
            .subscribe({ model -> updateViews(model) }, ErrorLogger)
            .addTo(disposables)

        viewModel.sendEvent(SetMainScreenOption(true))
    }

    override fun onDetachedFromWindow() {
        // clear, unlike dispose, leaves the composite usable, so the next onAttachedToWindow can
        // add a fresh subscription to it.
        disposables.clear()
        super.onDetachedFromWindow()
    }

    /** Redraws the rows, as the main screen's app bar opens or closes over them. */
    fun refresh() {
        // Does nothing while no adapter is set on the list.
        categoryRecyclerView.adapter?.notifyDataSetChanged()
    }

    fun scrollToTop() {
        categoryRecyclerView.scrollToPosition(0)
    }

    private fun updateViews(model: HistoryDetailsUiModel) {
        with(categoryRecyclerView) {
            // The callback handed to updateModel only sends OpenOperationDetails to the view
            // model.
            updateModel(model) { viewModel.sendEvent(OpenOperationDetails.INSTANCE) }
        }
    }

    private object ErrorLogger : Consumer<Throwable> {
        override fun accept(e: Throwable) = when {
            // Rethrows the error while AppState.instance.isFirstFlag is set; otherwise the error
            // is only logged through Log2, and the state stream has already ended either way.
            AppState.instance.isFirstFlag -> throw e
            else -> Log2.error(e)
        }
    }
}
