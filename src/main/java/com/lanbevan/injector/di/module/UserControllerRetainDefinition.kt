/*
 * Returns the UserController retained for the FragmentActivity given as the first Koin parameter.
 * On first request, UserControllerRetainFactory supplies a ProfileUserViewModelImpl from the
 * scope, which is stored under the UserController key.
 */
package com.lanbevan.injector.di.module

import androidx.fragment.app.FragmentActivity
import org.koin.core.parameter.ParametersHolder
import com.lanbevan.coinkeeper3.presentation.profile.user.controller.UserController
import org.koin.core.scope.Scope
import retain.RetainStoreFactory

object UserControllerRetainDefinition : (Scope, ParametersHolder) -> UserController {
    override fun invoke(scope: Scope, params: ParametersHolder): UserController {
        // Passing anything but an activity first throws ClassCastException.
        val activity = params.values.first() as FragmentActivity
        val holder = RetainStoreFactory
            .forActivity(activity, UserControllerRetainFactory(scope))

        // Reuse the instance retained for this activity, creating it on first request
        val key = UserController::class.java.canonicalName!!
        val existingInstance = holder.store.get(key)

        if (existingInstance != null) {
            return existingInstance as UserController
        }

        val controller = holder.factory.invoke()

        // The created object must implement UserController, or a RuntimeException is thrown and
        // nothing is stored.
        if (controller is UserController) {
            holder.store.put(key, controller)
            return controller
        } else throw RuntimeException("Retain object should be instance of ${UserController::class.java.canonicalName}")
    }
}
