/*
 * Returns the single StartScreenViewModel for an activity, taken from that activity's retain
 * store. The first request builds it with StartScreenViewModelFactory and checks that the result
 * is a StartScreenViewModel. The result is then stored under the canonical class name, and every
 * later request for that activity reads the stored object.
 */
package com.lanbevan.injector.di.module

import androidx.fragment.app.FragmentActivity
import com.lanbevan.coinkeeper3.presentation.profile.startscreen.StartScreenViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retain.RetainStoreFactory
import retain.RetainedObject

object StartScreenViewModelDefinition :
    (Scope, ParametersHolder) -> StartScreenViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): StartScreenViewModel {
        // The first injection parameter is read as the activity whose store owns the instance.
        val activity: FragmentActivity = parameters.elementAt(0, FragmentActivity::class)
        val spec =
            RetainStoreFactory.instance.forActivity(
                activity,
                StartScreenViewModelFactory(
                    scope
                )
            )
        val retain = StartScreenViewModel::class.java.canonicalName!!
        // Reuse the retained instance, creating and storing it on first request
        var retainedObject: RetainedObject? = spec.store[retain]
        if (retainedObject == null) {
            retainedObject = spec.factory()
            // A mistyped factory result throws before it can be stored, so a bad object never
            // stays cached.
            if (retainedObject !is StartScreenViewModel) {
                throw RuntimeException("Retain object should be instance of " + StartScreenViewModel::class.java.canonicalName)
            }
            spec.store.put(retain, retainedObject)
        }
        return retainedObject as StartScreenViewModel
    }
}
