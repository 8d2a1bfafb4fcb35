/*
 * One area chart entry: account, label, amount text, colour and period index.
 */
package com.lanbevan.statistics.area_chart

import com.lanbevan.domain.utils.StringOrAny

data class AreaChartItem(
  val accountId: String,
  val name: StringOrAny,
  val amount: String,
  val color: Int,
  val periodIndex: Int,
  val isAnotherAccount: Boolean
)
