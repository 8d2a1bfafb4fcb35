package com.lanbevan.injector.di.module

import com.lanbevan.statistics.area_chart.AccountListNavigator
import com.lanbevan.statistics.area_chart.AreaChartItemsLoader
import com.lanbevan.statistics.area_chart.AreaChartPresenter
import org.koin.core.module.Module

/** The area chart's page data (presenter and its item loader) and the drill-down into a period's accounts. */
internal fun Module.AreaChartPresenterFactory() {
    factory { AreaChartPresenter(get(), get(), get(), get(), get(), get(), get()) }
    factory { AreaChartItemsLoader(get(), get()) }
    single { AccountListNavigator(get(), get(), get(), get()) }
}
