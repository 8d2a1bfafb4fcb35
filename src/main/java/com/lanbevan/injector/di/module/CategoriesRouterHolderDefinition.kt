/*
 * Returns a CategoriesRouterHolder kept in the retain store of the activity passed as the first
 * parameter. The factory resolves a CategoriesRouter from the scope, and the result must also be a
 * CategoriesRouterHolder. The first call for an activity creates and stores the object, and later
 * calls return that same object.
 */
package com.lanbevan.injector.di.module

import androidx.fragment.app.FragmentActivity
import categories.CategoriesRouter
import categories.CategoriesRouterHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retain.RetainStoreFactory
import retain.RetainedObject

internal object CategoriesRouterHolderDefinition : Function2<Scope, ParametersHolder, CategoriesRouterHolder> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CategoriesRouterHolder {
        val activity = parameters.values.first() as FragmentActivity
        val entry = RetainStoreFactory.forActivity(activity) {
            scope.get<CategoriesRouter>() as RetainedObject
        }
        // Reuse the retained instance if one exists, otherwise create and store it
        val canonicalName = CategoriesRouterHolder::class.java.canonicalName!!
        // The key is the holder's class name, not CategoriesRouter's, so any lookup with this key
        // in the same activity store gets this object.
        var retained = entry.store.get(canonicalName)
        if (retained == null) {
            retained = entry.factory.invoke()
            if (retained !is CategoriesRouterHolder) {
                throw RuntimeException("Retain object should be instance of " + CategoriesRouterHolder::class.java.canonicalName)
            }
            entry.store.put(canonicalName, retained)
        }
        return retained as CategoriesRouterHolder
    }
}
