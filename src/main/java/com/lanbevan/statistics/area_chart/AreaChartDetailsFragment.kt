/*
 * Shows a category list and a period label for one area chart index. The index lives in the
 * fragment arguments and is passed, together with the fragment, to a view model resolved from the
 * DI container. Once a lifecycle observer is registered, the view model's state stream is
 * subscribed. Each emitted state replaces the period text and the adapter items. A tap on a list
 * item is sent back to the view model as a PeriodSelected event.
 */
package com.lanbevan.statistics.area_chart

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.parametersOf
import io.reactivex.rxkotlin.addTo
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.category.ui.CategoryListAdapter
import app.resources3.Log2
import com.lanbevan.core.fragment.BaseFragment
import com.lanbevan.core.utils.FragmentArgumentDelegate
import com.lanbevan.core.utils.InjectorHolder
import com.lanbevan.coinkeeper3.utils.RxLifecycleObserver
import com.lanbevan.domain.AppState
import com.lanbevan.statistics.LayoutIds
import com.lanbevan.statistics.StringResources
import com.lanbevan.statistics.ViewIds

class AreaChartDetailsFragment : BaseFragment() {
    /**
     * The index is kept in the arguments bundle through getInt/putInt, so it survives fragment
     * recreation; it is written by newInstance.
     */
    private var index: Int? by FragmentArgumentDelegate( { name -> getInt(name) },
        { name, value -> putInt(name, value) }

    )

    private val appContext = InjectorHolder.injector

    // Resolves the view model from the DI container with this fragment and the index as parameters
    private val viewModel: AccountsBalanceViewModel by lazy {
        appContext.application.getKoin().get(AccountsBalanceViewModel::class, null) {
            parametersOf(this, index)
        }
    }

    /**
     * The adapter is lazy, so the view model is first resolved when setupViews attaches the
     * adapter. The last callback turns a chosen item into a PeriodSelected event.
     */
    private val adapter by lazy {
        CategoryListAdapter(
            false,
            true,
            { },
            { viewModel.sendEvent(PeriodSelected(it)) }
        )
    }

    init {
        // Posting defers registering the observer until the constructor has returned and the main
        // looper runs the message; the subscription is added to the disposables the observer
        // supplies.
        Handler(Looper.getMainLooper()).post {
            lifecycle.addObserver(RxLifecycleObserver { disposables ->
                viewModel.state()
                        .subscribe({ renderState(it) }, {
                            // When AppState.instance.isFirstFlag is true, a stream error is
                            // rethrown from the error handler; otherwise it is only logged.
                            if (AppState.instance.isFirstFlag) throw it
                            Log2.error(it)
                        }).addTo(disposables)
            })
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        val view = inflater.inflate(LayoutIds.fragment_categories, container, false)
        setupViews(view)

        return view
    }

    private fun setupViews(view: View) {
        with(view) {
            val list = findViewById<RecyclerView>(ViewIds.recyclerView)
            list.layoutManager = LinearLayoutManager(list.context, LinearLayoutManager.VERTICAL, false)
            list.adapter = adapter

            findViewById<TextView>(ViewIds.totalTitleView).text = getText(StringResources.common_available)
            findViewById<TextView>(ViewIds.budgetTitleView).text = getText(StringResources.legend_total)
        }
    }

    private fun renderState(state: AccountsBalanceState) {
        // requireView throws if a state arrives while no view exists, for example before
        // onCreateView or after onDestroyView.
        requireView().findViewById<TextView>(ViewIds.periodView).text = state.period

        adapter.items = state.items
        // The item list is replaced wholesale, so the whole list is redrawn rather than diffed.
        adapter.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * The index is set on a fresh fragment before it is attached, so the arguments are present
         * when viewModel is first resolved.
         */
        fun newInstance(index: Int): AreaChartDetailsFragment {
            val detailsFragment = AreaChartDetailsFragment()
            detailsFragment.index = index
            return detailsFragment
        }
    }
}
