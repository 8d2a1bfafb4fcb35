/*
 * Resolves a CardsController kept in an activity's retain store. The first parameter may be an
 * activity or a fragment. The instance is created through CardsViewModelImplFactory only when the
 * store has nothing under the class-name key.
 */
package com.lanbevan.injector.di.module

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.lanbevan.coinkeeper3.presentation.cards.controller.CardsController
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retain.RetainStoreFactory
import retain.RetainedObject

object CardsControllerDefinition : Function2<Scope, ParametersHolder, CardsController> {
    override fun invoke(scope: Scope, params: ParametersHolder): CardsController {
        val activityOrFragment = params.values.first()
        val fragment = (activityOrFragment as? Fragment)
        // A fragment maps to its host activity; any other argument must be a FragmentActivity or
        // this cast throws.
        val activity = fragment?.activity ?: activityOrFragment as FragmentActivity
        val holder = RetainStoreFactory.forActivity(activity, CardsViewModelImplFactory(scope))
        // Reuse the instance retained for this owner, creating it on first request
        val key = CardsController::class.java.canonicalName!!
        var retained: RetainedObject? = holder.store.get(key)
        if (retained == null) {
            retained = holder.factory.invoke()
            // The type is checked before storing, so the store never holds an object of the wrong
            // type.
            if (retained !is CardsController) {
                throw RuntimeException(
                    "Retain object should be instance of " + CardsController::class.java.canonicalName
                )
            }
            holder.store.put(key, retained)
        }
        return retained as CardsController
    }
}
