/*
 * Returns a CategoriesController kept in a retain store tied to the activity passed as the first
 * Koin parameter. The store is keyed by CategoriesController's canonical name. If the key is
 * present, that object is returned unchanged. Otherwise the entry's factory creates a new one, its
 * type is checked, and it is stored before being returned.
 */
package com.lanbevan.injector.di.module

import androidx.fragment.app.FragmentActivity
import com.lanbevan.coinkeeper3.presentation.operation.edit.categories.controller.CategoriesController
import com.lanbevan.coinkeeper3.presentation.operation.edit.categories.controller.EditOperationCategoriesViewModelImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retain.RetainStoreFactory
import retain.RetainedObject

internal object CategoriesControllerDefinition : Function2<Scope, ParametersHolder, CategoriesController> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CategoriesController {
        val activity = parameters.values.first() as FragmentActivity
        val entry = RetainStoreFactory.forActivity(activity) {
            // The view model comes from the Koin scope and is returned as a RetainedObject; the
            // check below also requires it to be a CategoriesController, or a RuntimeException is
            // thrown.
            scope.get<EditOperationCategoriesViewModelImpl>() as RetainedObject
        }
        // Reuse the retained instance if one exists, otherwise create and store it
        val canonicalName = CategoriesController::class.java.canonicalName!!
        var retained = entry.store.get(canonicalName)
        if (retained == null) {
            retained = entry.factory.invoke()
            if (retained !is CategoriesController) {
                throw RuntimeException("Retain object should be instance of " + CategoriesController::class.java.canonicalName)
            }
            entry.store.put(canonicalName, retained)
        }
        return retained as CategoriesController
    }
}
