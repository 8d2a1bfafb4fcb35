/*
 * Builds the category-list controller for a fragment, picking the categories or tags
 * implementation from the screen type in the passed arguments. Both paths go through a retain
 * store tied to the host fragment: the store is looked up under one key, and the builder lambda
 * runs only on a miss. Once stored, that object is returned as-is, whatever arguments later calls
 * carry.
 */
package com.lanbevan.injector.di.module

import androidx.fragment.app.Fragment
import com.lanbevan.coinkeeper3.presentation.category.list.controller.CategoriesTagsViewModelImpl
import com.lanbevan.coinkeeper3.presentation.category.list.controller.CategoriesViewModelArgs
import com.lanbevan.coinkeeper3.presentation.category.list.controller.CategoriesViewModelImpl
import com.lanbevan.coinkeeper3.presentation.category.list.controller.CategoryListController
import com.lanbevan.domain.model.CategoriesScreenType
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retain.RetainStoreFactory

object CategoryListControllerFactory : Function2<Scope, ParametersHolder, CategoryListController>{
    override fun invoke(factory: Scope, params: ParametersHolder): CategoryListController {
        // Callers must pass the host fragment at position 0 and the view-model arguments at
        // position 1.
        val host = params.elementAt<Fragment>(0, Fragment::class)
        val args = params.elementAt<CategoriesViewModelArgs>(1, CategoriesViewModelArgs::class)

        // The when is an expression with no else, so adding a screen type stops compilation until
        // a branch is added here.
        return when(args.type){
            CategoriesScreenType.CATEGORIES -> {
                // The lambda is only a recipe: nothing is constructed or resolved from the scope
                // unless the store misses.
                val retainBinding = RetainStoreFactory
                    .forFragment(host) {
                        CategoriesViewModelImpl(
                            args,
                            factory.get(),
                            factory.get(),
                            factory.get(),
                            factory.get(),
                            factory.get()
                        )
                    }
                // Reuse the retained instance, or create and store a new one
                val key = CategoryListController::class.java.canonicalName!!
                var retained = retainBinding.store.get(key)
                if (retained == null) {
                    retained = retainBinding.factory.invoke()
                    // Keeps anything but a controller out of the store, which the cast on later
                    // hits depends on.
                    if (retained !is CategoryListController) {
                        throw RuntimeException("Retain object should be instance of " + CategoryListController::class.java.canonicalName)
                    }
                    retainBinding.store.put(key, retained)
                }
                // On a hit the stored object is cast directly, so a non-controller under this key
                // would throw ClassCastException.
                retained as CategoryListController
            }
            CategoriesScreenType.TAGS -> {
                val retainBinding = RetainStoreFactory
                    .forFragment(host) {
                        // The tags variant takes seven scope-resolved dependencies after the
                        // arguments, against five for the categories variant.
                        CategoriesTagsViewModelImpl(
                            args,
                            factory.get(),
                            factory.get(),
                            factory.get(),
                            factory.get(),
                            factory.get(),
                            factory.get(),
                            factory.get()
                        )
                    }
                // Reuse the retained instance, or create and store a new one
                val key = CategoryListController::class.java.canonicalName!!
                var retained = retainBinding.store.get(key)
                if (retained == null) {
                    retained = retainBinding.factory.invoke()
                    if (retained !is CategoryListController) {
                        throw RuntimeException("Retain object should be instance of " + CategoryListController::class.java.canonicalName)
                    }
                    retainBinding.store.put(key, retained)
                }
                retained as CategoryListController
            }
        }

    }
}
