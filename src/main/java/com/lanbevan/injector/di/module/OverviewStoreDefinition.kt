/*
 * Gives each fragment a single OverviewStore, looking it up in that fragment's retain store rather
 * than an activity's. On a miss it builds the object through
 * OverviewCategoriesViewModelImplProvider, requires the result to be an OverviewStore and stores
 * it under the canonical class name.
 */
package com.lanbevan.injector.di.module

import androidx.fragment.app.Fragment
import com.lanbevan.overview.OverviewStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retain.RetainStoreFactory

object OverviewStoreDefinition : (Scope, ParametersHolder) -> OverviewStore {

    override fun invoke(scope: Scope, parameters: ParametersHolder): OverviewStore {
        // The first injection parameter must be a Fragment, or the cast throws.
        val fragment: Fragment = parameters.values.first() as Fragment
        val spec = RetainStoreFactory.instance.forFragment(
            fragment,
            OverviewCategoriesViewModelImplProvider(scope)
        )
        val retain = OverviewStore::class.java.canonicalName!!
        // Reuse the retained instance, creating and storing it on first request
        var retainedObject = spec.store[retain]
        if (retainedObject == null) {
            retainedObject = spec.factory()
            // A provider that returns another type fails here, and nothing is stored.
            if (retainedObject !is OverviewStore) {
                throw RuntimeException("Retain object should be instance of " + OverviewStore::class.java.canonicalName)
            }
            spec.store.put(retain, retainedObject)
        }
        return retainedObject as OverviewStore
    }
}
