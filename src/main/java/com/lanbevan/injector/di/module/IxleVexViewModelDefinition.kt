/*
 * Returns the IxleVexViewModel kept in the activity's retain store, keyed by that interface's
 * canonical name. On a miss, the factory resolves IxleVexViewModelImpl from the Koin scope, and
 * the result is type-checked and then stored. Later lookups on the same store therefore return
 * that one instance.
 */
package com.lanbevan.injector.di.module

import androidx.fragment.app.FragmentActivity
import retain.RetainedObject
import retain.RetainStoreFactory
import com.lanbevan.coinkeeper3.presentation.profile.ixlevex.IxleVexViewModel
import com.lanbevan.coinkeeper3.presentation.profile.ixlevex.IxleVexViewModelImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object IxleVexViewModelDefinition : Function2<Scope, ParametersHolder, IxleVexViewModel> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): IxleVexViewModel {
        // The activity must be the first parameter, or the call throws.
        val activity: FragmentActivity = parameters.values.first() as FragmentActivity
        val retainSpec = RetainStoreFactory.instance.forActivity(activity) {
            scope.get<IxleVexViewModelImpl>()
        }
        val key = IxleVexViewModel::class.java.canonicalName!!
        var retainedObject: RetainedObject? = retainSpec.store[key]
        if (retainedObject == null) {
            retainedObject = retainSpec.factory() as RetainedObject
            // A factory result that is not an IxleVexViewModel throws before the put below, so
            // this code never stores a wrong type under this key.
            if (retainedObject !is IxleVexViewModel) {
                throw RuntimeException("Retain object should be instance of ${IxleVexViewModel::class.java.canonicalName}")
            }
            retainSpec.store.put(key, retainedObject)
        }
        return retainedObject as IxleVexViewModel
    }
}
