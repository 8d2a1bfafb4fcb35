/*
 * Returns the AdsViewModel kept in an activity's retain store, building it through
 * AdsViewModelFactory only when the store has no entry yet. The activity comes from the injection
 * parameters, and the class's canonical name is the store key, so one activity gets at most one
 * instance under that key.
 */
package com.lanbevan.injector.di.module

import androidx.fragment.app.FragmentActivity
import com.lanbevan.coinkeeper3.presentation.profile.ads.AdsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retain.RetainStoreFactory
import retain.RetainedObject

object AdsViewModelDefinition : (Scope, ParametersHolder) -> AdsViewModel {
    override fun invoke(scope : Scope, parameters : ParametersHolder) : AdsViewModel {
        // Throws if no parameter is passed or if the first one is not a FragmentActivity.
        val activity = parameters.values.first() as FragmentActivity
        val spec =
            RetainStoreFactory.instance.forActivity(
                activity,
                AdsViewModelFactory(scope)
            )
        // The `!!` fails for local or anonymous classes, because Java gives them no canonical
        // name.
        val retain = AdsViewModel::class.java.canonicalName!!
        // Reuse the retained instance, creating and storing it on first request
        var retainedObject : RetainedObject? = spec.store[retain]

        if (retainedObject == null) {
            retainedObject = spec.factory()
            // A factory result of the wrong type throws here before `put`, so the store never
            // holds a mismatched object under this key.
            if (retainedObject !is AdsViewModel) {
                throw RuntimeException(
                    ("Retain object should be instance of "
                            + AdsViewModel::class.java.canonicalName)
                )
            }
            spec.store.put(retain, retainedObject)
        }

        return retainedObject as AdsViewModel
    }
}
