/*
 * Returns the PassCodeViewModel for an activity from its retain store, and creates it on the first
 * request. The store key is PassCodeViewModel's canonical name, while the object built is a
 * PassCodeProfileViewModelImpl resolved from the Koin scope. It is stored only after the check
 * that it implements PassCodeViewModel.
 */
package com.lanbevan.injector.di.module

import androidx.fragment.app.FragmentActivity
import retain.RetainedObject
import retain.RetainStoreFactory
import com.lanbevan.coinkeeper3.presentation.profile.passcode.PassCodeProfileViewModelImpl
import com.lanbevan.coinkeeper3.presentation.profile.passcode.PassCodeViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PassCodeViewModelDefinition : Function2<Scope, ParametersHolder, PassCodeViewModel> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): PassCodeViewModel {
        // Callers must supply the activity as the first parameter, or the cast throws.
        val activity: FragmentActivity = parameters.values.first() as FragmentActivity
        val retainSpec = RetainStoreFactory.instance.forActivity(activity) {
            scope.get<PassCodeProfileViewModelImpl>()
        }
        // Because the key is the interface name, each store holds at most one pass code view model
        // that this code put there.
        val key = PassCodeViewModel::class.java.canonicalName!!
        var retainedObject: RetainedObject? = retainSpec.store[key]
        if (retainedObject == null) {
            retainedObject = retainSpec.factory() as RetainedObject
            if (retainedObject !is PassCodeViewModel) {
                throw RuntimeException("Retain object should be instance of ${PassCodeViewModel::class.java.canonicalName}")
            }
            retainSpec.store.put(key, retainedObject)
        }
        return retainedObject as PassCodeViewModel
    }
}
