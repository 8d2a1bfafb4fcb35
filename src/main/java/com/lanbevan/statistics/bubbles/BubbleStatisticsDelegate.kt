/*
 * Plugs the bubble chart into a mixed StatisticsItem2 list as one row type. isForViewType picks
 * the row, and onCreateViewHolder builds the view once, passing in the delegate's formatters, page
 * provider and listener. The bound BubblesItem's contents are never read, so changing an item's
 * fields does not change what the row shows.
 */
package com.lanbevan.statistics.bubbles

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.chart.ItemActionListener
import app.chart.ItemPageProvider
import com.lanbevan.core.utils.RuDateFormatter
import com.lanbevan.core.utils.dpToPxInt
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import app.statistics.BubblesItem
import app.statistics.StatisticsItem2
import app.money.MoneyFormatter

/**
 * Row delegate for BubblesItem entries. Each row hosts a BubbleStatisticsView that loads its own
 * pages from dataProvider.
 */
class BubbleStatisticsDelegate(
    private val amountFormatter: MoneyFormatter,
    private val periodFormatter: RuDateFormatter,
    private val dataProvider: ItemPageProvider,
    private val bubblesListener: ItemActionListener
) : AbsListItemAdapterDelegate<BubblesItem, StatisticsItem2, RecyclerView.ViewHolder>() {
    /**
     * A plain holder that keeps no state beyond its view.
     */
    class BubbleStatisticsViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView)

    override fun isForViewType(
        item: StatisticsItem2,
        items: List<StatisticsItem2>,
        position: Int
    ): Boolean {
        /**
         * Chooses this delegate only by type; the list and position are not consulted.
         */
        return item is BubblesItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): BubbleStatisticsViewHolder {
        return BubbleStatisticsViewHolder(
            BubbleStatisticsView(
                parent.context,
                amountFormatter,
                periodFormatter,
                dataProvider,
                bubblesListener,
                true
            ).apply {
                // The row is full width and a fixed 468 dp tall, converted to pixels, so it does
                // not size itself to its content.
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 468.dpToPxInt())
            }
        )
    }

    override fun onBindViewHolder(
        item: BubblesItem,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        // Nothing to bind: the view loads its pages from the data provider
    }
}
