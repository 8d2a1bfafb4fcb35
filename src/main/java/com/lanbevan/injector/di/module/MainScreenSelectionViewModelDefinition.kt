/*
 * Gives each activity a single MainScreenSelectionViewModel through the retain store for that
 * activity. The first call for an activity runs MainScreenSelectionViewModelFactory, checks the
 * type of the result and stores it under the class's canonical name, and later calls return the
 * stored object.
 */
package com.lanbevan.injector.di.module

import androidx.fragment.app.FragmentActivity
import com.lanbevan.mainscreenselection.MainScreenSelectionViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retain.RetainStoreFactory

internal object MainScreenSelectionViewModelDefinition :
    (Scope, ParametersHolder) -> MainScreenSelectionViewModel {

    override fun invoke(scope: Scope, parameters: ParametersHolder): MainScreenSelectionViewModel {
        // The activity must be the first injection parameter, because its store is what keeps the
        // instance between calls.
        val activity: FragmentActivity = parameters.elementAt(0, FragmentActivity::class)
        val spec = RetainStoreFactory.instance.forActivity(
            activity,
            MainScreenSelectionViewModelFactory(scope)
        )
        val retain = MainScreenSelectionViewModel::class.java.canonicalName!!
        // Reuse the retained instance, creating and storing it on first request
        var retainedObject = spec.store[retain]
        if (retainedObject == null) {
            retainedObject = spec.factory()
            // Throwing before the `put` leaves the store empty for this key, so the next call runs
            // the factory again.
            if (retainedObject !is MainScreenSelectionViewModel) {
                throw RuntimeException("Retain object should be instance of " + MainScreenSelectionViewModel::class.java.canonicalName)
            }
            spec.store.put(retain, retainedObject)
        }
        return retainedObject as MainScreenSelectionViewModel
    }
}
