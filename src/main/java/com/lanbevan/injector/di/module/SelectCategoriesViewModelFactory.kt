/*
 * Returns the SelectCategoriesViewModel kept in a fragment's retain store under the class's
 * canonical name, creating and storing one only when that key is empty, so repeat calls for the
 * same store share one instance.
 */
package com.lanbevan.injector.di.module

import androidx.fragment.app.Fragment
import org.koin.core.parameter.ParametersHolder
import com.lanbevan.coinkeeper3.presentation.main.promocards.select_categories.SelectCategoriesViewModel
import org.koin.core.scope.Scope
import retain.RetainStoreFactory

internal object SelectCategoriesViewModelFactory : (Scope, ParametersHolder) -> SelectCategoriesViewModel {
    override fun invoke(scope: Scope, parameter: ParametersHolder): SelectCategoriesViewModel {
        // The fragment must come as the first injection parameter.
        val fragment = parameter.component1<Fragment>()
        val selectCategoriesViewModelCreator = SelectCategoriesViewModelCreator(scope)
        val retainSpec = RetainStoreFactory.instance.forFragment(fragment, selectCategoriesViewModelCreator)
        val canonicalName = SelectCategoriesViewModel::class.java.canonicalName!!
        // Reuse the retained instance, or create one and keep it in the store
        val storedObject = retainSpec.store[canonicalName]
        return (storedObject ?: retainSpec.factory().also {
            // A result of another type throws before anything is stored, so this path never puts a
            // wrong-typed entry into the store.
            if (it !is SelectCategoriesViewModel) {
                throw RuntimeException("Retain object should be instance of ${SelectCategoriesViewModel::class.java.canonicalName}")
            }
            retainSpec.store.put(canonicalName, it)
        }) as SelectCategoriesViewModel
    }
}
