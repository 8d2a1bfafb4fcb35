/*
 * Resolves a DebugInfoViewModel that is retained per FragmentActivity. The activity comes from
 * parameter 0, and RetainStoreFactory.forActivity pairs that activity's store with a lambda that
 * builds the view model from scope dependencies. The store is checked first, so repeated
 * resolutions for the same activity reuse one instance.
 */
package com.lanbevan.injector.di.module

import androidx.fragment.app.FragmentActivity
import org.koin.core.parameter.ParametersHolder
import com.lanbevan.core.debug.DebugInfoViewModel
import org.koin.core.scope.Scope
import retain.RetainStoreFactory
import retain.RetainedObject

internal object DebugInfoViewModelDefinition : (Scope, ParametersHolder) -> DebugInfoViewModel {

    override fun invoke(scope: Scope, parameters: ParametersHolder): DebugInfoViewModel {
        // Callers must pass the owning FragmentActivity as the first parameter.
        val owner = parameters.elementAt<FragmentActivity>(0, FragmentActivity::class)
        val entry = RetainStoreFactory.forActivity(owner) {
            DebugInfoViewModel(
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get()
            )
        }

        // The retained instance is stored under the class's canonical name and only created when missing.
        val key = DebugInfoViewModel::class.java.canonicalName!!
        var retained: RetainedObject? = entry.store.get(key)
        if (retained == null) {
            retained = entry.factory.invoke() as RetainedObject
            // Guards against a factory result of the wrong type before it is stored.
            if (retained !is DebugInfoViewModel) {
                throw RuntimeException(
                    "Retain object should be instance of " + DebugInfoViewModel::class.java.canonicalName
                )
            }
            entry.store.put(key, retained)
        }
        return retained as DebugInfoViewModel
    }
}
