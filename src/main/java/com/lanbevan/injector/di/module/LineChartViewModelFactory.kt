package com.lanbevan.injector.di.module

import androidx.fragment.app.FragmentActivity
import com.lanbevan.statistics.line_chart.LineChartViewModel
import org.koin.core.module.Module
import retain.RetainStoreFactory

/** The line chart's details page: one view model retained per activity, its ten arguments from the container. */
internal fun Module.LineChartViewModelFactory() = factory { (fragmentActivity: FragmentActivity) ->
    val retainHolder = RetainStoreFactory.instance.forActivity(fragmentActivity) {
        LineChartViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get())
    }
    val key = LineChartViewModel::class.java.canonicalName!!
    val retained = retainHolder.store.get(key) ?: retainHolder.factory.invoke()!!.also { retainHolder.store.put(key, it) }
    retained as LineChartViewModel
}
