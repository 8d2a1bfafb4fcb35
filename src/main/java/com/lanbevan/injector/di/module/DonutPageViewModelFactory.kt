/*
 * Returns a DonutPageViewModel kept in an activity-bound retain store, building one only when the
 * store has nothing under the key for the requested filter. The filter taken from the parameters
 * is both passed to the view model and folded into that key.
 */
package com.lanbevan.injector.di.module

import androidx.fragment.app.FragmentActivity
import com.lanbevan.statistics.donut.DonutPageViewModel
import app.statistics.model.CategoryFilter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retain.RetainStoreFactory

object DonutPageViewModelFactory : Function2<Scope, ParametersHolder, DonutPageViewModel>{
    override fun invoke(factory: Scope, params: ParametersHolder): DonutPageViewModel {
        // Position 0 must be the host activity and position 1 the category filter.
        val host = params.elementAt<FragmentActivity>(0, FragmentActivity::class)
        val type = params.elementAt<CategoryFilter>(1, CategoryFilter::class)

        val retainBinding = RetainStoreFactory
                .forActivity(host) {
                    DonutPageViewModel(
                        factory.get(),
                        type
                    )
                }
        // One retained instance per filter type: the key carries the type
        val canonicalName = DonutPageViewModel::class.java.canonicalName!!
        // The filter is joined through its string form, so two filters get separate instances only
        // if their toString results differ.
        val key = canonicalName + type
        var retained = retainBinding.store.get(key)
        if (retained == null) {
            retained = retainBinding.factory.invoke()
            if (retained !is DonutPageViewModel) {
                throw RuntimeException("Retain object should be instance of " + DonutPageViewModel::class.java.canonicalName)
            }
            retainBinding.store.put(key, retained)
        }
        // A stored value of another type under this key would throw ClassCastException here.
        return retained as DonutPageViewModel
    }
}
