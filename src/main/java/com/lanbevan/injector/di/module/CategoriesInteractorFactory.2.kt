package com.lanbevan.injector.di.module

import com.lanbevan.coinkeeper3.presentation.operation.edit.categories.interactor.EditOperationCategoriesInteractor

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Adding a constructor parameter needs another get() here, and its type also needs a definition in
 * the scope.
 */
internal object CategoriesInteractorFactory : Function2<Scope, ParametersHolder, EditOperationCategoriesInteractor> {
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
