/*
 * Loads chart data for one index on the IO scheduler and maps each layer into an AreaChartItem.
 * Each item carries the owning index and a formatted amount converted by its currency rate.
 */
package com.lanbevan.statistics.area_chart

import app.chart.AreaChartPeriod
import app.money.MoneyFormatter
import java.math.BigDecimal

class AreaChartItemsLoader(
    private val amountFormatter: MoneyFormatter,
    private val dataProvider: AreaChartPresenter,
) {

    fun loadItems(index: Int): io.reactivex.Observable<List<AreaChartItem>> =
        dataProvider.getData2(index)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .map { accounts -> mapAccountItems(index, accounts) }
            .toObservable()

    private fun mapAccountItems(index: Int, period: AreaChartPeriod): List<AreaChartItem> =
        period.twistedLayersList.map { item ->
            val amount = item.amount.value.multiply(BigDecimal(item.currencyRate.toString()))
            AreaChartItem(
                item.id,
                item.name,
                amountFormatter.formatCurrency(amount, "", true),
                item.color,
                index,
                item.isAnotherAccount
            )
        }
}
