/*
 * Adapter delegate that lets a RecyclerView of StatisticsItem2 entries show
 * AreaChartStatisticsItem rows. Each row gets a newly built AreaChartStatisticsSwipeView wrapped
 * in a plain view holder.
 */
package com.lanbevan.statistics.area_chart

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.statistics.AreaChartStatisticsItem
import app.statistics.StatisticsItem2
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

class AreaChartAdapter2 : AbsListItemAdapterDelegate<AreaChartStatisticsItem, StatisticsItem2, RecyclerView.ViewHolder>() {

  override fun onCreateViewHolder(parent: ViewGroup): AreaChartViewHolder {
    val context = parent.context
    val view = AreaChartStatisticsSwipeView(context, true)
    return AreaChartViewHolder(view)
  }

  /**
   * Accepts a position only when its item is an AreaChartStatisticsItem, so the delegate manager
   * sends creation and binding for those positions to this delegate.
   */
  override fun isForViewType(item: StatisticsItem2, items: List<StatisticsItem2>, position: Int): Boolean {
    return item is AreaChartStatisticsItem
  }

  override fun onBindViewHolder(item: AreaChartStatisticsItem, viewHolder: RecyclerView.ViewHolder, payloads: List<Any>) {
  }

  class AreaChartViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
