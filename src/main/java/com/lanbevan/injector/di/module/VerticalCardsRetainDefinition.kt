/*
 * Returns the VerticalCardsController retained for the FragmentActivity given as the first Koin
 * parameter. On first request, VerticalCardsRetainFactory supplies a VerticalCardsViewModelImpl,
 * which is stored under the controller's class name.
 */
package com.lanbevan.injector.di.module

import androidx.fragment.app.FragmentActivity
import org.koin.core.parameter.ParametersHolder
import com.lanbevan.coinkeeper3.presentation.verticalcards.controller.VerticalCardsController
import org.koin.core.scope.Scope
import retain.RetainStoreFactory

object VerticalCardsRetainDefinition : (Scope, ParametersHolder) -> VerticalCardsController {
  override fun invoke(scope: Scope, params: ParametersHolder): VerticalCardsController {
    val activity = params.values.first() as FragmentActivity
    val holder = RetainStoreFactory
      .forActivity(activity, VerticalCardsRetainFactory(scope))

    // Reuse the instance retained for this activity, creating it on first request
    val key = VerticalCardsController::class.java.canonicalName!!
    val existingInstance = holder.store.get(key)

    if (existingInstance != null) {
      return existingInstance as VerticalCardsController
    }

    val controller = holder.factory.invoke()

    // A factory result of another type throws and leaves the slot empty.
    if (controller is VerticalCardsController) {
      holder.store.put(key, controller)
      return controller
    } else throw RuntimeException("Retain object should be instance of ${VerticalCardsController::class.java.canonicalName}")
  }
}
