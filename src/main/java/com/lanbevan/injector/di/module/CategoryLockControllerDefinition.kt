/*
 * Provides the CategoryLockController for an activity, keeping one instance in the activity's
 * retain store so later requests reuse it. Only parameter 0, the FragmentActivity, is read, and
 * the four constructor arguments of LockCategoriesViewModelImpl come from the scope.
 */
package com.lanbevan.injector.di.module

import androidx.fragment.app.FragmentActivity
import org.koin.core.parameter.ParametersHolder
import com.lanbevan.coinkeeper3.presentation.category.lock.controller.CategoryLockController
import com.lanbevan.coinkeeper3.presentation.category.lock.controller.LockCategoriesViewModelImpl
import org.koin.core.scope.Scope
import retain.RetainStoreFactory

internal object CategoryLockControllerDefinition :
    (Scope, ParametersHolder) -> CategoryLockController {
    override fun invoke(scope: Scope, params: ParametersHolder): CategoryLockController {
        val activity: FragmentActivity = params.elementAt(0, FragmentActivity::class)
        val store = RetainStoreFactory.forActivity(activity) {
            LockCategoriesViewModelImpl(
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get()
            )
        }
        // Reuse the instance retained for this screen, creating it on first request
        val canonicalName = CategoryLockController::class.java.canonicalName!!
        // On a miss the factory runs once and its result is type-checked before being stored, so
        // this method only puts a CategoryLockController under this key; a mismatched type throws
        // and nothing is stored.
        var retained = store.store.get(canonicalName)
        if (retained == null) {
            retained = store.factory.invoke()
            if (retained !is CategoryLockController) {
                throw RuntimeException(
                    "Retain object should be instance of " + CategoryLockController::class.java.canonicalName
                )
            }
            store.store.put(canonicalName, retained)
        }
        return retained as CategoryLockController
    }
}
