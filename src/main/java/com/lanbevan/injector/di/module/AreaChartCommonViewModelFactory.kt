package com.lanbevan.injector.di.module

import androidx.fragment.app.FragmentActivity
import com.lanbevan.statistics.area_chart.AreaChartCommonViewModel
import org.koin.core.module.Module
import retain.RetainStoreFactory

/** The area chart's details page: one view model retained per activity, its ten arguments from the container. */
internal fun Module.AreaChartCommonViewModelFactory() = factory { (fragmentActivity: FragmentActivity) ->
    val retainHolder = RetainStoreFactory.instance.forActivity(fragmentActivity) {
        AreaChartCommonViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get())
    }
    val key = AreaChartCommonViewModel::class.java.canonicalName!!
    val retained = retainHolder.store.get(key) ?: retainHolder.factory.invoke()!!.also { retainHolder.store.put(key, it) }
    retained as AreaChartCommonViewModel
}
