package com.lanbevan.injector.di.module

import androidx.fragment.app.Fragment
import com.lanbevan.statistics.area_chart.AccountsBalanceViewModel
import org.koin.core.module.Module
import retain.RetainStoreFactory

/** A period's accounts (AreaChartDetailsFragment): the fragment, then the period's index; retained per fragment. */
internal fun Module.AccountsBalanceViewModelFactory() = factory { (fragment: Fragment, index: Int) ->
    val retainHolder = RetainStoreFactory.instance.forFragment(fragment) {
        AccountsBalanceViewModel(get(), get(), get(), index, get(), get(), get(), get(), get(), get())
    }
    val key = AccountsBalanceViewModel::class.java.canonicalName!!
    val retained = retainHolder.store.get(key) ?: retainHolder.factory.invoke()!!.also { retainHolder.store.put(key, it) }
    retained as AccountsBalanceViewModel
}
