package com.lanbevan.statistics.area_chart

import app.chart.AreaChartPeriod
import app.money.MoneyFormatter
import java.math.BigDecimal

class AreaChartItemsLoader(
    private val amountFormatter: MoneyFormatter,
    private val dataProvider: AreaChartPresenter,
) {

    fun loadItems(index: Int): be.p_2<List<AreaChartItem>> =
        dataProvider.getData2(index)
            .I(oe.a_2.c())
            .w { accounts -> mapAccountItems(index, accounts) }
            .Q()

    /**
     * Every mapped item carries the requested index unchanged.
     */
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
