/*
 * Registers a Koin factory that returns a MiniDonutViewModel retained per activity and
 * CategoryFilter; callers pass both as definition parameters, in that order.
 */
package com.lanbevan.injector.di.module

import androidx.fragment.app.FragmentActivity
import com.lanbevan.statistics.donut.mini.MiniDonutViewModel
import app.statistics.model.CategoryFilter
import org.koin.core.module.Module
import retain.RetainStoreFactory

internal fun Module.MiniDonutViewModelFactory() = factory { (fragmentActivity: FragmentActivity, type: CategoryFilter) ->
    val retainHolder = RetainStoreFactory.instance.forActivity(fragmentActivity) {
        // The filter from the parameters goes second; the other arguments are resolved by type.
        MiniDonutViewModel(
            get(),
            type,
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }
    // Reuse the object retained for this activity and type, creating it on first request.
    val key = MiniDonutViewModel::class.java.canonicalName!! + type
    // Because the key ends with the filter's toString(), each filter that prints differently gets
    // its own instance, while filters that print alike share one.
    var retained = retainHolder.store.get(key)
    if (retained == null) {
        retained = retainHolder.factory.invoke()
        if (retained !is MiniDonutViewModel) {
            throw RuntimeException("Retain object should be instance of " + MiniDonutViewModel::class.java.canonicalName)
        }
        retainHolder.store.put(key, retained)
    }
    retained as MiniDonutViewModel
}
