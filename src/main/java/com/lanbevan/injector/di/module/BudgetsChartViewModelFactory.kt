/*
 * Registers a Koin factory that returns one BudgetsChartViewModel per FragmentActivity, kept in
 * that activity's retain store; callers must pass the activity as the definition parameter.
 */
package com.lanbevan.injector.di.module

import androidx.fragment.app.FragmentActivity
import com.lanbevan.statistics.budgets_chart.BudgetsChartViewModel
import org.koin.core.module.Module
import retain.RetainStoreFactory

internal fun Module.BudgetsChartViewModelFactory() = factory { (fragmentActivity: FragmentActivity) ->
    val retainHolder = RetainStoreFactory.instance.forActivity(fragmentActivity) {
        // Each of the eleven arguments is resolved by type from the Koin scope.
        BudgetsChartViewModel(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
        )
    }
    // Reuse the object retained for this activity, creating it on first request.
    val key = BudgetsChartViewModel::class.java.canonicalName!!
    var retained = retainHolder.store.get(key)
    if (retained == null) {
        retained = retainHolder.factory.invoke()
        // The check runs before put, so the store never receives a non-matching object under this
        // key.
        if (retained !is BudgetsChartViewModel) {
            throw RuntimeException("Retain object should be instance of " + BudgetsChartViewModel::class.java.canonicalName)
        }
        retainHolder.store.put(key, retained)
    }
    retained as BudgetsChartViewModel
}
