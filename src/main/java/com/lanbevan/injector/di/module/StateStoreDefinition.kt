/*
 * Returns the StateStore retained for the FragmentActivity passed as the first Koin parameter. On
 * first request it is created through the holder's factory and stored.
 */
package com.lanbevan.injector.di.module

import androidx.fragment.app.FragmentActivity
import org.koin.core.parameter.ParametersHolder
import com.lanbevan.passcode.StateStore
import org.koin.core.scope.Scope
import retain.RetainStoreFactory

object StateStoreDefinition : (Scope, ParametersHolder) -> StateStore {
    override fun invoke(scope: Scope, params: ParametersHolder): StateStore {
        // The caller must pass the activity first, or this throws ClassCastException.
        val activity = params.values.first() as FragmentActivity
        val holder = RetainStoreFactory
            .forActivity(activity, PassCodeSetViewModelInitializer(params, scope))

        // Reuse the instance retained for this activity, creating it on first request
        val key = StateStore::class.java.canonicalName!!
        val existingInstance = holder.store.get(key)

        if (existingInstance != null) {
            return existingInstance as StateStore
        }

        val controller = holder.factory.invoke()

        // Storing only after this check means any entry this method adds passes the earlier cast.
        if (controller is StateStore) {
            holder.store.put(key, controller)
            return controller
        } else throw RuntimeException("Retain object should be instance of ${StateStore::class.java.canonicalName}")
    }
}
