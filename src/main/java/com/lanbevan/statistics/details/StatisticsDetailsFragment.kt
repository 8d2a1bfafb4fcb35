/*
 * Shows statistics details in a RecyclerView that is fed by a view model's state stream. The
 * adapter's click and bubble callbacks turn user actions into events sent to that same view model.
 * Each UI model it emits replaces the list through a DiffUtil pass. The subscription is bound to
 * the fragment lifecycle by an observer that is registered shortly after construction. Detaching
 * sends a Standard event, and the fromWidget flag set by newInstance becomes the view model's
 * injection parameter.
 */
package com.lanbevan.statistics.details

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chart.ItemActionListener
import app.chart.ItemPageProvider
import app.chart.StatisticsAdapterFactory
import app.money.MoneyFormatter
import app.resources3.Log2
import app.resources3.Period
import io.reactivex.rxkotlin.addTo
import com.lanbevan.core.fragment.BaseFragment
import com.lanbevan.core.utils.RuDateFormatter
import com.lanbevan.core.utils.args
import com.lanbevan.core.utils.injectFromFragment
import com.lanbevan.coinkeeper3.utils.RxLifecycleObserver
import com.lanbevan.domain.AppState
import com.lanbevan.statistics.LayoutIds
import com.lanbevan.statistics.ViewIds
import com.lanbevan.statistics.details.adapter.StatisticsDetailsAdapter
import com.lanbevan.statistics.details.adapter.StatisticsDiffCallback

class StatisticsDetailsFragment: BaseFragment() {

    private var fromWidget: Boolean by args()
    /**
     * Resolved on first access with fromWidget as its parameter, so the flag must already be set,
     * as newInstance does, before the view model is first touched.
     */
    private val viewModel: StatisticDetailsViewModel by injectFromFragment { arrayOf(fromWidget) }

    private val dataSource: MoneyFormatter by injectFromFragment()
    private val preferences: RuDateFormatter by injectFromFragment()
    private val loader: ItemPageProvider by injectFromFragment()
    private val navigator: StatisticsAdapterFactory by injectFromFragment()
    /**
     * Lazy, so it is built on first use, either in onViewCreated or in the first updateItems call;
     * each callback only forwards an event to viewModel.
     */
    private val adapter: StatisticsDetailsAdapter by lazy {
        StatisticsDetailsAdapter(
            amountFormatter = dataSource,
            periodFormatter = preferences,
            bubblesDataProvider = loader,
            itemClickListener = { viewModel.sendEvent(OnChartClicked(it)) },
            bubblesListener = object : ItemActionListener {
                override fun onItemToggled(period: Period, id: String, availability: Boolean) {
                    viewModel.sendEvent(OpenBubbleClicked(period, id, availability))
                }

                override fun onItemSelected(period: Period, id: String) {
                    viewModel.sendEvent(OpenOtherClicked(period, id))
                }

                override fun onItemRemoved(period: Period) {
                }

            },
            onAddCategoryClick = { viewModel.sendEvent(Premium) },
            onCategoryClick = { viewModel.sendEvent(CategoryClicked(it)) },
            onTabClicked = { viewModel.sendEvent(OnTabClicked(it)) },
            statisticsRouteContract = navigator
        )
    }

    /**
     * Posting defers registering the observer to a later pass of the main looper, after the
     * constructor has returned; the subscription goes into the container the observer passes in,
     * so its lifetime follows that observer.
     */
    init {
        Handler(Looper.getMainLooper())
            .post {
                lifecycle.addObserver(RxLifecycleObserver {
                    viewModel.state()
                        .subscribe(
                            { updateItems(it) },
                            {
                                // When AppState.instance.isFirstFlag is set, errors are rethrown instead of
                                // only logged; either way the stream has ended and no further
                                // states reach the list.
                                if (AppState.instance.isFirstFlag) {
                                    throw it
                                }

                                Log2.error(it)
                            }
                        )
                        .addTo(it)
                })
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(LayoutIds.fragment_statistics_details, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(ViewIds.recyclerView).apply { layoutManager = LinearLayoutManager(context) }.adapter = adapter
    }

    /**
     * The Standard event is sent before the base class finishes detaching.
     */
    override fun onDetach() {
        viewModel.sendEvent(Standard)
        super.onDetach()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun updateItems(model: StatisticDetailsUiModel) {
        // Summary items come first and history entries follow, so each history entry sits
        // model.items.size positions further down.
        val items = model.items.plus(model.history)
        // The adapter's current list, which must not be null, is captured as the old side before
        // anything is replaced.
        val diffCallback = adapter.items!!.let { StatisticsDiffCallback(it, items) }
        // Passing false reports reordering as removes and inserts, so old [A, B] and new [B, A]
        // give no move events.
        val diff = DiffUtil.calculateDiff(diffCallback, false)
        // The new list is stored before dispatching so the adapter already reports the new
        // contents and size when the notifications arrive.
        adapter.setItems(items)
        diff.dispatchUpdatesTo(adapter)
    }

    companion object {

        /**
         * Sets fromWidget on the new instance before its view model can be injected with it.
         */
        fun newInstance(fromWidget: Boolean): StatisticsDetailsFragment = StatisticsDetailsFragment()
            .apply { this.fromWidget = fromWidget }

    }

}
