/*
 * Shows a vertical list of history details for one operations list type, id, period and expense
 * flag, driven by HistoryDetailsViewModel. newInstance stores these values through the argument
 * delegates, and onCreateView inflates the layout and hands them to the view model as an OnCreate
 * event. UI state comes back through a state stream, subscribed by a lifecycle observer and drawn
 * by updateViews. The main-screen option is switched off when the view is created and back on in
 * onDestroy, so those two events bracket this fragment's life from view creation to destruction.
 */
package com.lanbevan.coinkeeper3.presentation.history_details

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CategoryBinding
import app.resources2.IdRes
import app.resources3.Period
import com.lanbevan.coinkeeper3.presentation.history_details.controller.HistoryDetailsViewModel
import com.lanbevan.coinkeeper3.presentation.main.mainrecyclerview.OperationDividerDecoration
import com.lanbevan.core.fragment.BaseFragment
import com.lanbevan.core.utils.InjectorHolder
import com.lanbevan.core.utils.RxLifecycleObserver
import com.lanbevan.core.utils.args
import com.lanbevan.core.utils.serializedArgs
import com.lanbevan.core.utils.setOnDebouncedClickListener
import com.lanbevan.domain.history_search.OperationsListType
import com.google.android.material.card.MaterialCardView
import io.reactivex.rxkotlin.addTo
import java.util.Date

class HistoryDetailsFragment : BaseFragment() {

    /**
     * Null before onCreateView and after onDestroy; each use goes through a safe call, so a state
     * update that arrives then is dropped.
     */
    private var binding: CategoryBinding? = null

    /**
     * Set by newInstance and read in initViews to build the OnCreate event.
     */
    private var type: OperationsListType by serializedArgs()
    private var id: String by args()
    private var periodStart: Date by args()
    private var periodEnd: Date by args()
    private var isExpense: Boolean by args()

    private val viewModel: HistoryDetailsViewModel by InjectorHolder.injector.injectFromFragment(this)

    init {
        // The lifecycle observer is registered after construction, on the main thread.
        Handler(Looper.getMainLooper()).post {
            lifecycle.addObserver(
                RxLifecycleObserver {
                    viewModel.state().subscribe(::updateViews).addTo(this)
                }
            )
        }
    }

    companion object {
        fun newInstance(
            type: OperationsListType,
            isExpense: Boolean,
            id: String,
            period: Period
        ): HistoryDetailsFragment {
            return HistoryDetailsFragment().apply {
                this.type = type
                this.id = id
                // The Period is split into two Date arguments here and rebuilt as
                // Period(periodStart, periodEnd) in initViews.
                periodStart = period.start
                periodEnd = period.end
                this.isExpense = isExpense
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = CategoryBinding.inflate(inflater, container, false).let { newBinding ->
        binding = newBinding
        // Sent before initViews, so the view model gets this event ahead of OnCreate.
        viewModel.sendEvent(SetMainScreenOption(false))
        initViews()
        newBinding.root
    }

    override fun onDestroy() {
        viewModel.sendEvent(SetMainScreenOption(true))
        binding = null
        super.onDestroy()
    }

    private fun initViews() {
        viewModel.sendEvent(OnCreate(type, id, Period(periodStart, periodEnd), isExpense))
        binding?.let {
            // The close card sits inside the historySearch layout, so it is looked up by id rather
            // than through a binding field.
            it.historySearch.findViewById<MaterialCardView>(IdRes.closeHistory).setOnDebouncedClickListener {
                viewModel.sendEvent(HideHistoryDetails.INSTANCE)
            }
            it.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            it.recyclerView.addItemDecoration(OperationDividerDecoration(resources))
        }
    }

    private fun updateViews(state: HistoryDetailsUiModel) {
        // The callback given to updateModel sends OpenOperationDetails and passes no data of its
        // own.
        binding?.recyclerView?.updateModel(state) {
            viewModel.sendEvent(OpenOperationDetails.INSTANCE)
        }
    }
}
