/*
 * Returns the PromoCardsViewModel2 kept per activity in its retain store. On a miss it calls
 * PromoCardsViewModel2Factory and accepts the result only if it is a PromoCardsViewModel2. It then
 * stores the result under that class's canonical name, so later calls for the same activity get
 * the same object.
 */
package com.lanbevan.injector.di.module

import androidx.fragment.app.FragmentActivity
import com.lanbevan.coinkeeper3.presentation.profile.promocards.PromoCardsViewModel2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retain.RetainStoreFactory

object PromoCardsViewModel2Definition :
    (Scope, ParametersHolder) -> PromoCardsViewModel2 {

    override fun invoke(scope: Scope, parameters: ParametersHolder): PromoCardsViewModel2 {
        // Throws if no parameter is passed or if the first one is not a FragmentActivity.
        val activity: FragmentActivity = parameters.values.first() as FragmentActivity
        val spec = RetainStoreFactory.instance.forActivity(
            activity,
            PromoCardsViewModel2Factory(scope)
        )
        val retain = PromoCardsViewModel2::class.java.canonicalName!!
        // Reuse the retained instance, creating and storing it on first request
        var retainedObject = spec.store[retain]
        if (retainedObject == null) {
            retainedObject = spec.factory()
            // A result of another type throws, so the `put` below runs only for a valid instance.
            if (retainedObject !is PromoCardsViewModel2) {
                throw RuntimeException("Retain object should be instance of " + PromoCardsViewModel2::class.java.canonicalName)
            }
            spec.store.put(retain, retainedObject)
        }
        return retainedObject as PromoCardsViewModel2
    }
}
