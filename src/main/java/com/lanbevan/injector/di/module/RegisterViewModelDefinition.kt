/*
 * Provides the RegisterViewModel for an activity, retaining one instance in that activity's store
 * so repeated requests share it. The first parameter must be the FragmentActivity and the second
 * an Int, and an optional third Boolean sets isStory.
 */
package com.lanbevan.injector.di.module

import androidx.fragment.app.FragmentActivity
import org.koin.core.parameter.ParametersHolder
import com.lanbevan.register.controller.RegisterViewModel
import org.koin.core.error.NoParameterFoundException
import org.koin.core.scope.Scope
import retain.RetainStoreFactory

internal object RegisterViewModelDefinition : (Scope, ParametersHolder) -> RegisterViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): RegisterViewModel {
        val activity = params.values.first() as FragmentActivity
        // A missing third parameter raises NoParameterFoundException, which is caught to default
        // to false; parameters (activity, 5) therefore give isStory false.
        val isStory: Boolean = try {
            params.elementAt(2, Boolean::class)
        } catch (e: NoParameterFoundException) {
            false
        }
        // The Int at index 1 is read inside the factory, so it matters only when nothing is
        // retained yet; a later request with another Int gets the stored model unchanged.
        val store = RetainStoreFactory.forActivity(activity) {
            RegisterViewModel(
                params.elementAt(1, Int::class),
                isStory,
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get()
            )
        }
        // Reuse the instance retained for this screen, creating it on first request
        val canonicalName = RegisterViewModel::class.java.canonicalName!!
        var retained = store.store.get(canonicalName)
        if (retained == null) {
            retained = store.factory.invoke()
            if (retained !is RegisterViewModel) {
                throw RuntimeException(
                    "Retain object should be instance of " + RegisterViewModel::class.java.canonicalName
                )
            }
            store.store.put(canonicalName, retained)
        }
        return retained as RegisterViewModel
    }
}
