/*
 * Registers DonutAnalytics as a Koin factory with three type-resolved dependencies.
 */
package com.lanbevan.injector.di.module

import com.lanbevan.statistics.donut.DonutAnalytics
import org.koin.core.module.Module

internal fun Module.DonutAnalyticsFactory() = factory {
    DonutAnalytics(get(), get(), get())
}
