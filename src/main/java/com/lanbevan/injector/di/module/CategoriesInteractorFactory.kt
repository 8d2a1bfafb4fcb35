/*
 * Two factory objects build interactors by resolving every constructor argument from the given
 * Koin scope by its declared type. Neither reads the parameters holder, so callers cannot pass
 * per-call values.
 */
package com.lanbevan.injector.di.module

import com.lanbevan.core.interactor.CategoriesInteractor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import com.lanbevan.coinkeeper3.presentation.operation.edit.categories.interactor.EditOperationCategoriesInteractor

object CategoriesInteractorFactory : Function2<Scope, ParametersHolder, CategoriesInteractor>{
    override fun invoke(
        factory: Scope,
        it: ParametersHolder
    ): CategoriesInteractor {
        return CategoriesInteractor(
            factory.get(),
            factory.get(),
            factory.get(),
            factory.get(),
            factory.get()
        )
    }

    /**
     * Resolves seven arguments from the scope, so each of their types must be registered there, or
     * Koin fails the resolution when this is invoked.
     */
    internal object EditOperation : Function2<Scope, ParametersHolder, EditOperationCategoriesInteractor> {
        override fun invoke(
            p1: Scope,
            p2: ParametersHolder,
        ): EditOperationCategoriesInteractor =
            EditOperationCategoriesInteractor(
                p1.get(),
                p1.get(),
                p1.get(),
                p1.get(),
                p1.get(),
                p1.get(),
                p1.get(),
            )
    }
}
