/*
 * Returns the single ProfilePromoViewModel for an activity, reading it from that activity's retain
 * store. On the first request ProfilePromoViewModelFactory builds it, and only a result of the
 * right type is stored under the canonical class name.
 */
package com.lanbevan.injector.di.module

import androidx.fragment.app.FragmentActivity
import com.lanbevan.coinkeeper3.presentation.profile.promocode.ProfilePromoViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retain.RetainStoreFactory
import retain.RetainedObject

object ProfilePromoViewModelDefinition : (Scope, ParametersHolder) -> ProfilePromoViewModel { override fun invoke(scope : Scope, parameters : ParametersHolder) : ProfilePromoViewModel {
         // Index 0 of the parameters supplies the activity, so callers must pass it first.
         val activity : FragmentActivity = parameters.elementAt(0, FragmentActivity::class)
        val spec = RetainStoreFactory.instance.forActivity(
            activity,
            ProfilePromoViewModelFactory(scope)
        )
        // Every lookup for this class uses the same key, so a second call for the same activity
        // returns the object already stored.
        val retain = ProfilePromoViewModel::class.java.canonicalName!!
        // Reuse the retained instance, creating and storing it on first request
        var retainedObject: RetainedObject? = spec.store[retain]

        if (retainedObject == null) {
            retainedObject = spec.factory()
            if (retainedObject !is ProfilePromoViewModel) {
                throw RuntimeException("Retain object should be instance of "
                        + ProfilePromoViewModel::class.java.canonicalName
                )
            }
            spec.store.put(retain, retainedObject)
        }

        // This cast cannot fail, because both branches leave a ProfilePromoViewModel here.
        return retainedObject as ProfilePromoViewModel
    }
}
