/*
 * Returns the MainController kept in the retain store of the activity given as the first
 * parameter. It builds one from the scope's MainViewModelImpl only when the store holds nothing
 * under MainController's canonical name.
 */
package com.lanbevan.injector.di.module

import androidx.fragment.app.FragmentActivity
import com.lanbevan.coinkeeper3.presentation.main.controller.MainController
import com.lanbevan.coinkeeper3.presentation.main.controller.MainViewModelImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retain.RetainStoreFactory

object MainControllerProvider : Function2<Scope, ParametersHolder, MainController> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): MainController {
        val activity = parameters.values.first() as FragmentActivity
        // The lambda defers resolution, so the scope is asked for MainViewModelImpl only on a
        // store miss, not on every call.
        val retainHandle = RetainStoreFactory.forActivity(activity) {
            scope.get<MainViewModelImpl>()
        }
        // Reuse the instance retained for this activity, creating it on first request
        val canonicalName = MainController::class.java.canonicalName!!
        var retained = retainHandle.store.get(canonicalName)
        if (retained == null) {
            retained = retainHandle.factory.invoke()
            // Throws if the resolved view model does not implement MainController.
            if (retained !is MainController) {
                throw RuntimeException("Retain object should be instance of " + MainController::class.java.canonicalName)
            }
            retainHandle.store.put(canonicalName, retained)
        }
        return retained as MainController
    }
}
