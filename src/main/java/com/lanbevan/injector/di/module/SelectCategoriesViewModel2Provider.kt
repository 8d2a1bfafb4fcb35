/*
 * Supplies SelectCategoriesViewModel2 to Koin and keys it in an activity's retain store rather
 * than a fragment's. Parameter 0 is the activity and parameter 1 is a loadData flag. The stored
 * model is returned when present; otherwise the factory builds a model and stores it under the
 * canonical class name.
 */
package com.lanbevan.injector.di.module

import androidx.fragment.app.FragmentActivity
import org.koin.core.parameter.ParametersHolder
import com.lanbevan.coinkeeper3.presentation.main.promocards.select_categories.SelectCategoriesViewModel2
import org.koin.core.scope.Scope
import retain.RetainStoreFactory
import retain.RetainedObject

object SelectCategoriesViewModel2Provider : (Scope, ParametersHolder) -> SelectCategoriesViewModel2 {
    override fun invoke(scope: Scope, params: ParametersHolder): SelectCategoriesViewModel2 {
        val activity: FragmentActivity = params.elementAt(0, FragmentActivity::class)
        val retainedObjectSpec = RetainStoreFactory.forActivity(activity) {
            // The flag is read inside the factory, so it matters only on a miss. A first call with
            // (activity, true) builds the model with true, and a later call with (activity, false)
            // returns that same model, still built with true.
            val loadData: Boolean = params.elementAt(1, Boolean::class)
            SelectCategoriesViewModel2(
                    loadData, scope.get(), scope.get(), scope.get(), scope.get(), scope.get()
            )
        }
        var retainedObject: RetainedObject? = retainedObjectSpec.store.get(SelectCategoriesViewModel2::class.java.canonicalName!!)
        if (retainedObject == null) {
            retainedObject = retainedObjectSpec.factory.invoke()
            if (retainedObject is SelectCategoriesViewModel2) {
                retainedObjectSpec.store.put(SelectCategoriesViewModel2::class.java.canonicalName!!, retainedObject)
            } else {
                throw RuntimeException("Retain object should be instance of ${SelectCategoriesViewModel2::class.java.canonicalName}")
            }
        }
        return retainedObject as SelectCategoriesViewModel2
    }
}
