package com.lanbevan.injector.di.module

import androidx.fragment.app.FragmentActivity
import com.lanbevan.statistics.donut.DonutStatisticsViewModel
import app.statistics.model.CategoryFilter
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import retain.RetainStoreFactory

/**
 * Parameters are positional: the activity first, then the filter.
 */
internal fun Module.DonutStatisticsViewModelFactory() = factory { (fragmentActivity: FragmentActivity, type: CategoryFilter) ->
    val retainHolder = RetainStoreFactory.instance.forActivity(fragmentActivity) {
        donutStatisticsFactory(this, type)
    }
    // Reuse the object retained for this activity and type, creating it on first request.
    val key = DonutStatisticsViewModel::class.java.canonicalName!! + type
    // The filter's string form is part of the key, so each filter value keeps its own retained
    // instance.
    var retained = retainHolder.store.get(key)
    if (retained == null) {
        retained = retainHolder.factory.invoke()
        if (retained !is DonutStatisticsViewModel) {
            throw RuntimeException("Retain object should be instance of " + DonutStatisticsViewModel::class.java.canonicalName)
        }
        retainHolder.store.put(key, retained)
    }
    retained as DonutStatisticsViewModel
}

// Builds the view model for one filter; every other constructor argument is resolved by type.
private fun donutStatisticsFactory(scope: Scope, type: CategoryFilter) = DonutStatisticsViewModel(
    scope.get(), scope.get(), scope.get(), type, scope.get(), scope.get(), scope.get(), scope.get(),
    scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get()
)
