/*
 * Provides the CategoryEditController for a fragment, keeping one instance in the fragment's
 * retain store so repeated requests get the same object. Parameters arrive by position: the
 * Fragment, a Maybe<String> unwrapped to a nullable value, a Boolean and a String. The other six
 * constructor arguments come from the scope, and the store's factory builds an
 * EditCategoryViewModelImpl that is kept under the controller's canonical class name.
 */
package com.lanbevan.injector.di.module

import androidx.fragment.app.Fragment
import org.koin.core.parameter.ParametersHolder
import com.lanbevan.coinkeeper3.presentation.category.edit.controller.CategoryEditController
import com.lanbevan.coinkeeper3.presentation.category.edit.controller.EditCategoryViewModelImpl
import app.resources3.Maybe
import org.koin.core.scope.Scope
import retain.RetainStoreFactory

internal object CategoryEditControllerDefinition :
    (Scope, ParametersHolder) -> CategoryEditController {

    override fun invoke(scope: Scope, params: ParametersHolder): CategoryEditController {
        val fragment: Fragment = params.elementAt(0, Fragment::class)
        val store = RetainStoreFactory.forFragment(fragment) {
            // Parameters 1 to 3 are read only inside this factory, so they take effect only when
            // no retained instance exists yet.
            EditCategoryViewModelImpl(
                params.elementAt<Maybe<String>>(1, Maybe::class).getOrNull(),
                params.elementAt(2, Boolean::class),
                params.elementAt(3, String::class),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get()
            )
        }
        // Reuse the instance retained for this screen, creating it on first request
        val canonicalName = CategoryEditController::class.java.canonicalName!!
        var retained = store.store.get(canonicalName)
        if (retained == null) {
            retained = store.factory.invoke()
            if (retained !is CategoryEditController) {
                throw RuntimeException(
                    "Retain object should be instance of " + CategoryEditController::class.java.canonicalName
                )
            }
            // Only a value that passed the type check is put under this key, so the next request
            // finds it and skips the factory.
            store.store.put(canonicalName, retained)
        }
        return retained as CategoryEditController
    }
}
